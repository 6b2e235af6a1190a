/*
 * Loads one service's details and manages whether the current user has collected it. Every request
 * goes through the HTTP helper from initPresenter and reads the service id from mView. The collect
 * and cancel calls reuse the status parameters (that id plus type "1") and, on success, send the
 * response message to the view and then call requestServiceCollectStatus. The collected state the
 * view shows therefore always comes from a fresh server check, never from flipping it locally.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_ServiceDetail_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_ServiceDetailBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class Employers_ServiceDetail_Presenter extends Employers_ServiceDetail_Contract.Presenter{

    /**
     * Null until initPresenter assigns it; every request below calls it, so initPresenter must run
     * first.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }


    /**
     * -----------------------------------httpRequest method------------------------------------------
     */
    /**
     *  服务详情  "api/main/store/serviceDetail.do", GET
     */
    @Override
    public Map<String, Object> getServiceDetail_Params() {
        Map<String,Object> params = new HashMap<>();
        // The id is read from the view each time the map is built, so it reflects the view's
        // current service.
        params.put("serviceId",mView.getServiceId());
        return params;
    }
    @Override
    public void requestServiceDetail() {
        // On success the whole data string is mapped by fastjson onto Employers_ServiceDetailBean;
        // on failure the view gets nothing.
        common_base_httpRequest_interface.requestData(context, "api/main/store/serviceDetail.do",
                getServiceDetail_Params(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            String data = request_bean.getData().toString();
                            Employers_ServiceDetailBean serviceDetailBean =
                                    JSONObject.parseObject(data,Employers_ServiceDetailBean.class);
                            mView.setServiceData(serviceDetailBean);
                        }

                    }
                },true,Common_HttpRequestMethod.GET);
    }

    /**
     * "api/member/checkCollectStatus.do", GET
     */
    @Override
    public Map<String, Object> getServiceCollectStatus_Params() {
        // Shared by the status, collect and cancel requests, so all three send the same id and the
        // type "1" that marks a service.
        Map<String,Object> params = new HashMap<>();
        params.put("id",mView.getServiceId());
        params.put("type","1");
        return params;
    }

    @Override
    public void requestServiceCollectStatus() {
        common_base_httpRequest_interface.requestData(context, "api/member/checkCollectStatus.do",
                getServiceCollectStatus_Params(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {

                            String data = request_bean.getData().toString();
                            try {
                                // org.json's getBoolean throws JSONException when "isCollect" is
                                // missing or not a boolean; the trace is printed and the view
                                // keeps its old state.
                                org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                                boolean isCollect = jsonObject.getBoolean("isCollect");
                                mView.refreshServiceCollectStatus(isCollect);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }
                },true,Common_HttpRequestMethod.GET);
    }

    /**
     * 服务收藏  "api/member/collect.do",GET
     */

    @Override
    public void requestCollectService() {
        common_base_httpRequest_interface.requestData(context, "api/member/collect.do",
                getServiceCollectStatus_Params(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {

                            String data = request_bean.getData().toString();
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                                // getBoolean acts as a gate: the message and the status refresh
                                // only run when data has a boolean "isSuccess" key, whatever its
                                // value.
                                boolean isSuccess = jsonObject.getBoolean("isSuccess");
                                // The message shown is the response-level msg, not anything read
                                // from the data object.
                                mView.collecteServiceMessage(msg);
                                // Re-querying the status after the change lets the view take its
                                // collected state from the server.
                                requestServiceCollectStatus();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },true,Common_HttpRequestMethod.GET);
    }

    @Override
    public void requestCancleCollectService() {
        // Same flow as requestCollectService against the cancel endpoint: show msg, then re-query
        // the status.
        common_base_httpRequest_interface.requestData(context, "api/member/cancleCollect.do",
                getServiceCollectStatus_Params(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {

                            String data = request_bean.getData().toString();
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                                boolean isSuccess = jsonObject.getBoolean("isSuccess");
                                mView.collecteServiceMessage(msg);
                                requestServiceCollectStatus();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },true,Common_HttpRequestMethod.GET);
    }
}
