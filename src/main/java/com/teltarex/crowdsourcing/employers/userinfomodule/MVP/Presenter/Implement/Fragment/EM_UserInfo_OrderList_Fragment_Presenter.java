/*
 * Builds a paging query for a task list from values the view supplies, fetches it with a GET
 * request and hands the parsed tasks back to the view. initP has to run first, because it creates
 * the request helper that requestTaskList uses. A typical call is
 * requestTaskList(getTaskList_Params()).
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_UserInfo_OrderList_Fragment_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_TaskBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EM_UserInfo_OrderList_Fragment_Presenter extends EM_UserInfo_OrderList_Fragment_Contract.Presenter {
    /**
     * Created in initP and used by requestTaskList, so a request made before initP has run has no
     * helper to call.
     */
    Common_Base_HttpRequest_Interface baseHttpRequestInterface;

    @Override
    public void initP() {
        baseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }


    @Override
    public Map<String, Object> getTaskList_Params() {
        // Every value is turned into text, e.g. status 2, page 1 and size 10 become
        // {"taskStatus":"2","page":"1","size":"10"}.
        Map<String, Object> params = new HashMap<>();
        params.put("taskStatus", String.valueOf(mView.getTaskStatus()));
        params.put("page", String.valueOf(mView.getPage()));
        params.put("size", String.valueOf(mView.getPageSize()));
        return params;
    }

    @Override
    public void requestTaskList(Map<String, Object> params) {
        baseHttpRequestInterface.requestData(context,
                "api/member/task/requestTaskList.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            // The response payload is turned into text and parsed again with
                            // org.json so its "list" field can be reached.
                            String data = request_bean.getData().toString();
                            try {
                                // getString throws JSONException when "list" is absent, and the
                                // catch below then handles it; the "list" text itself is parsed by
                                // fastjson into EM_UserInfo_TaskBean objects.
                                String list = new JSONObject(data).getString("list");
                                if (list != null) {
                                    List<EM_UserInfo_TaskBean> taskBeanList = JSONArray.parseArray(list, EM_UserInfo_TaskBean.class);
                                    mView.setTaskList(taskBeanList);
                                }
                            } catch (JSONException e) {
                                // After a parse error, or when isSucc is false, the view's task
                                // list is not updated.
                                e.printStackTrace();
                            }
                        }
                    }
                }, true, Common_HttpRequestMethod.GET);
    }
}
