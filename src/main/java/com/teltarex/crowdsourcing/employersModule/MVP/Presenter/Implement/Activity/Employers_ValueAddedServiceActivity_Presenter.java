/*
 * Fetches the list of value-added services with a single GET that takes no parameters and passes
 * the parsed list to mView. The HTTP helper is created in initPresenter, so that must run before
 * requestValueAddedServiceData. onStart does nothing.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_ValueAddedServiceActivity_Contract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_ValueAddedServiceActivity_Presenter extends Employers_ValueAddedServiceActivity_Contract.Presenter{


    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    @Override
    public void onStart() {



    }

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void requestValueAddedServiceData() {

        // The map stays empty, so the request carries no query parameters.
        Map<String,Object> params = new HashMap<>();
        common_base_httpRequest_interface.requestData(context, "api/task/valuleAddedServices.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // The data is turned into a string and parsed as a JSON object before the
                    // "list" key is checked.
                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                    // A successful response without a "list" key leaves the view unchanged, as
                    // does a failed request.
                    if (jsonObject.containsKey("list")) {
                        List<Common_ValueAddedServiceBean> valueAddedServiceBeanList = JSONArray.parseArray(jsonObject.getString("list"),Common_ValueAddedServiceBean.class);
                        mView.setServiceList(valueAddedServiceBeanList);
                    }
                }

            }
        },true, Common_HttpRequestMethod.GET);

    }


}
