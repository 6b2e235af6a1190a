/*
 * Fetches one system notice by its id: getNoticeParams wraps the id as "noticeId", and
 * requestNoticeParams sends those params, parses the response data into a notice bean and passes
 * it to the view.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_SystemNoticeDetailActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_SystemNoticeBean;

import java.util.HashMap;
import java.util.Map;

public class EmployersUser_SystemNoticeDetailActivity_Presenter extends EmployersUser_SystemNoticeDetailActivity_Contract.Presenter {
    Common_Base_HttpRequest_Interface model_interface = new Common_Base_HttpRequest_Implement();

    @Override
    public Map<String, Object> getNoticeParams(String noticeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("noticeId", noticeId);
        return params;
    }

    /**
     * Expects the map from getNoticeParams. The whole data object is mapped onto the bean's fields
     * by name.
     */
    @Override
    public void requestNoticeParams(Map<String, Object> params) {
        model_interface.requestData(context, "api/main/message/getNoticeInfoById.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    EM_Userinfo_SystemNoticeBean EMUserinfoSystemNoticeBean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_SystemNoticeBean.class);
                    mView.setView(EMUserinfoSystemNoticeBean);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }
}
