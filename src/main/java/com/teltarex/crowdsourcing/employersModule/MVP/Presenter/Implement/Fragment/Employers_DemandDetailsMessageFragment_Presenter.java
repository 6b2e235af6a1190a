/*
 * Loads a task's leave-message list page by page and posts replies to messages, both as GET
 * requests through a shared HTTP helper, and hands the results to the fragment's view.
 * initPresenter must run first, because it is the only place the helper is created. To page, the
 * view calls setCurrentPage, then getLeaveMsgData_Params, which copies the current page into the
 * request, then passes that map to requestLeaveMsgData. A successful reply asks the view to
 * refresh.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_LeavaMessageBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_DemandDetailsMessageFragment_Contract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_DemandDetailsMessageFragment_Presenter extends Employers_DemandDetailsMessageFragment_Contract.Presenter {

    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    private String taskId;
    // 留言区存放数据数据
    private List<Common_LeavaMessageBean> leavaMessageBeanList = new ArrayList<>();
    /**
     * Starts at 1; page 1 counts as a fresh load that clears the stored messages, and any other
     * value appends to them.
     */
    private int currentPage = 1;
    /**
     * Sent as the string "10", not as a number, in the size parameter.
     */
    private String pageSize = "10";


    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }


    @Override
    public void requestLeaveMsgData(Map<String, Object> params) {
        // Failures and responses without a "list" key are dropped without telling the view.
        common_base_httpRequest_interface.requestData(context, "api/member/task/leaveMsg.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                    if (jsonObject.containsKey("list")) {
                        List<Common_LeavaMessageBean> list = JSONArray.parseArray(jsonObject.getString("list"), Common_LeavaMessageBean.class);
                        // currentPage is read when the response arrives, not when the request was
                        // made, so changing it in between decides whether the list is cleared.
                        // Example: page 1 clears the list and stores ten items, then page 2
                        // appends up to ten more, for twenty.
                        if (currentPage == 1) {
                            leavaMessageBeanList.clear();
                        }
                        leavaMessageBeanList.addAll(list);
                        // The view receives only this page's items, not the accumulated list.
                        mView.setLeaveMsgData(list);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * @return 请求留言信息所需要的参数
     */
    @Override
    public Map<String, Object> getLeaveMsgData_Params(String id) {
        Map<String, Object> params = new HashMap<>();

        params.put("taskId", id);
        // The page is captured here, so setCurrentPage must come before this call for the new page
        // to be requested.
        params.put("page", currentPage);
        params.put("size", pageSize);

        return params;
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }


    @Override
    public void resquestLeaveMsgReply(Map<String, Object> params) {
        common_base_httpRequest_interface.requestData(context, "api/member/task/messageReply.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {

                    // The view is asked to refresh only on success; a failed reply leaves it
                    // unchanged.
                    mView.refreshList();

                }
            }
        },true,Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getLeaveMsgReply_Params(String content, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("content", content);
        return params;
    }





}
