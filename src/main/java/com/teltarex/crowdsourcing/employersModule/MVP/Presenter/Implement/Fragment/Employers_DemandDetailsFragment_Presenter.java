/*
 * Drives a task's detail screen: it loads the task's details and lets the user give up the task.
 * requestTaskDetails sends a GET with a map such as the one from getTaskDetale_Params. On success
 * it forwards to the view whichever of task info, business id and contribute id the response
 * contains. requestGiveUp sends the give-up map and tells the view only on success. initPresenter
 * must run first so the HTTP helper exists.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_DemandDetailsFragment_Contract;

import java.util.HashMap;
import java.util.Map;

public class Employers_DemandDetailsFragment_Presenter extends Employers_DemandDetailsFragment_Contract.Presenter {

    private Common_TaskDetailsBean taskDetailsBean;
    /**
     * Hold the last ids taken from a task-details response; each one is replaced only when a later
     * response carries that key.
     */
    private String businessId;
    private String contributeId;

    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    /**
     * 请求任务详情的数据
     * @param params
     */
    @Override
    public void requestTaskDetails(Map<String, Object> params) {
        common_base_httpRequest_interface.requestData(context, "api/member/task/requestTaskDetale.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc){
                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                    // Each key is checked on its own, so a response may update any subset of task
                    // info, business id and contribute id; a missing key leaves the view's earlier
                    // value as it was.
                    if (jsonObject.containsKey("taskInfo")){
                        // taskInfo is turned back into text and parsed again, so fastjson can map
                        // it onto Common_TaskDetailsBean.
                        Common_TaskDetailsBean taskDetailsBeen = JSONObject.parseObject(jsonObject.get("taskInfo").toString(), Common_TaskDetailsBean.class);
                        mView.setTaskDetaleData(taskDetailsBeen);
                    }

                    if (jsonObject.containsKey("businessId"))
                    {
                        businessId = jsonObject.getString("businessId");
                        mView.setBusinessId(businessId);
                    }

                    if (jsonObject.containsKey("contributeId"))
                    {
                        contributeId = jsonObject.getString("contributeId");
                        mView.setContributeId(contributeId);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 任务详情请求，获取参数
     * @param taskId -- 任务id
     * @return
     */
    @Override
    public Map<String, Object> getTaskDetale_Params(String taskId) {
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        return params;
    }

    /**
     * 获取放弃任务的参数
     * @param taskId -- 任务Id
     * @return
     */
    @Override
    public Map<String, Object> getGiveUp_Params(String taskId) {
        // Builds the same taskId-only map as getTaskDetale_Params; the give-up endpoint takes
        // nothing else.
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        return params;
    }

    /**
     * 放弃任务的请求
     * @param params
     */
    @Override
    public void requestGiveUp(Map<String, Object> params) {
        common_base_httpRequest_interface.requestData(context, "api/member/task/giveUp.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // On failure the view gets no call, so it only learns the task was given up when
                // giveUpSuccess arrives.
                if (isSucc){
                    mView.giveUpSuccess();
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }
}
