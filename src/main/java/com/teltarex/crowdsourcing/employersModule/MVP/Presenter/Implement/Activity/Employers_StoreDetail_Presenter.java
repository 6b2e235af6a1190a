/*
 * Loads one store's details and manages whether the current user has collected it, mirroring the
 * service-detail flow with store ids. Requests go through baseHttpRequestInterface and read the
 * store id from mView. Collect and cancel reuse the status parameters (store id plus type "2").
 * After either succeeds, the presenter passes the response message to the view and calls
 * requestStoreCollectStatus, so the displayed state is always re-read from the server.
 * initPresenter must run before any request, because the helper is null until then.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_StoreDetail_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_StoreDetailBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class Employers_StoreDetail_Presenter extends Employers_StoreDetail_Contract.Presenter{

    EmployersUser_Application_Interface employersApplicationInterface;
    /**
     * Explicitly null until initPresenter; any request before that throws a NullPointerException.
     */
    Common_Base_HttpRequest_Interface  baseHttpRequestInterface = null;

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        // Fetched from EmployersUser_Application_Utils once, when initPresenter runs.
        employersApplicationInterface = EmployersUser_Application_Utils.getApplication();
        baseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public Map<String, Object> getStoreDetail_Params() {
        Map<String,Object> params = new HashMap<>();
        // Reads the store id from the view each time, so repeated calls follow the view's current
        // store.
        params.put("storeId",mView.getStoreId());
        return params;
    }

    /**
     * ==================================== httpRequest Method  ===============================================
     */

    /**
     *
     * "api/main/store/storeDetail.do", GET
     */
    @Override
    public void requestStoreDetail() {
        baseHttpRequestInterface.requestData(context, "api/main/store/storeDetail.do",
                getStoreDetail_Params(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        // Any failure returns before parsing, so the view keeps what it already
                        // shows.
                        if (!isSucc) {
                            return;
                        }
                        String data = request_bean.getData().toString();
                        // fastjson maps the whole data string onto the store detail bean in one
                        // step.
                        Employers_StoreDetailBean storeDetailBean =
                                JSONObject.parseObject(data,Employers_StoreDetailBean.class);
                        mView.setStoreData(storeDetailBean);
                    }
                },true,Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getStoreColleatStatus_Params() {
        // Shared by the status, collect and cancel requests; type "2" marks the target as a store,
        // where the service screen sends "1".
        Map<String,Object> params = new HashMap<>();
        params.put("id",mView.getStoreId());
        params.put("type","2");
        return params;
    }

    /**
     * 获取店铺被收藏状态 "api/member/checkCollectStatus.do", GET
     */
    @Override
    public void requestStoreCollectStatus() {
        baseHttpRequestInterface.requestData(context, "api/member/checkCollectStatus.do",
                getStoreColleatStatus_Params(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            String data = request_bean.getData().toString();
                            try {
                                // If "isCollect" is missing or not a boolean, org.json throws
                                // JSONException, the trace is printed and
                                // refreshStoreCollectStatus is not called.
                                org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                                boolean isCollect = jsonObject.getBoolean("isCollect");
                                mView.refreshStoreCollectStatus(isCollect);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                },true,Common_HttpRequestMethod.GET);
    }

    /**
     * 收藏店铺 "api/member/collect.do" GET
     */
    @Override
    public void requestCollecteStore() {
        // Uses the same id and type parameters as the status check.
        baseHttpRequestInterface.requestData(context, "api/member/collect.do",
                getStoreColleatStatus_Params(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            String data = request_bean.getData().toString();

                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                               // getBoolean only gates the next two steps: without a boolean
                               // "isSuccess" key the message is not shown and the status is not
                               // re-queried.
                               boolean isSuccess = jsonObject.getBoolean("isSuccess");
                                mView.collecteStoreMessage(msg);
                                // The follow-up status request updates the view's collected state
                                // from the server.
                                requestStoreCollectStatus();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },true,Common_HttpRequestMethod.GET);
    }

    /**
     *  "api/member/cancleCollect.do" GET
     */
    @Override
    public void requestCancleCollecteStore() {
        // Same flow as requestCollecteStore against the cancel endpoint: show msg, then re-query
        // the status.
        baseHttpRequestInterface.requestData(context, "api/member/cancleCollect.do",
                getStoreColleatStatus_Params(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            String data = request_bean.getData().toString();

                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                                boolean isSuccess = jsonObject.getBoolean("isSuccess");
                                mView.collecteStoreMessage(msg);
                                requestStoreCollectStatus();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                },true,Common_HttpRequestMethod.GET);
    }
}
