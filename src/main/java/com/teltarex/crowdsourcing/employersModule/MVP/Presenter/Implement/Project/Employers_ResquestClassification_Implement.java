/*
 * Fetches demand classifications from the server in two levels: the top-level industry list from
 * api/task/getIndustryList.do and, for one industry, its skill list from api/task/getSkillList.do.
 * Both are GET requests made through one shared request object. Callers build each parameter map
 * with the matching get method and pass it to the request method, whose listener receives the
 * parsed list. A listener is called only when the request succeeds and the returned data has a
 * list key; otherwise nothing is delivered.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandClassificationBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_OneLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ResquestClassification_Interface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_ResquestClassification_Implement implements Employers_ResquestClassification_Interface {

    private Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    private Context context;


    /**
     * Creates its own request implementation and keeps the Context, which each request below
     * passes on to it.
     */
    public Employers_ResquestClassification_Implement(Context context) {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
        this.context = context;
    }

    @Override
    public void resquestDemandClassification(Map<String, Object> params, DemandClassificationStateResultListener resultListener) {


        // The response data is turned back into a string and parsed again with fastjson, so its
        // list field can be mapped straight onto the bean class.
        common_base_httpRequest_interface.requestData(context, "api/task/getIndustryList.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                if (isSucc) {
                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                    // Without a list key, or when isSucc is false, resultListener gets no callback
                    // at all, so callers see no error path through it.
                    if (jsonObject.containsKey("list")) {
                        List<Common_DemandClassificationBean> demandClassificationBeanList = JSONArray.parseArray(jsonObject.getString("list"),
                                Common_DemandClassificationBean.class);
                        resultListener.onResult(demandClassificationBeanList);
                    }
                }
            }

        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getDemandClassification() {
        // The top-level list needs no parameters, so an empty mutable map is returned that callers
        // may still add to.
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void requestDemandChildClassification(Map<String, Object> params, final DemandChildClassificationResultListener resultListener) {
        common_base_httpRequest_interface.requestData(context, "api/task/getSkillList.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                if (isSucc) {
                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                    // Same rule as the industry request: a missing list key or a failed request
                    // leaves the listener uncalled.
                    if (jsonObject.containsKey("list")) {
                        List<Common_OneLevelChildBean> demandClassificationBeanList = JSONArray.parseArray(jsonObject.getString("list"),
                                Common_OneLevelChildBean.class);
                        resultListener.onResult(demandClassificationBeanList);
                    }

                }
            }

        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getDemandChildClassification(String industryId) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent under the industryId key as the only parameter of the skill list request.
        params.put("industryId", industryId);
        return params;
    }

    public interface DemandClassificationStateResultListener {
        void onResult(List<Common_DemandClassificationBean> demandClassificationBeanList);
    }

    public interface DemandChildClassificationResultListener {
        void onResult(List<Common_OneLevelChildBean> demandClassificationBeanList);
    }
}
