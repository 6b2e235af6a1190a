/*
 * Loads one case-display item for the employer. requestCaseContent builds its parameters from the
 * view's case id and sends a GET to the case-detail endpoint. On success it maps the whole
 * response data onto Employers_CaseContentBean and hands the result to the view. On failure
 * nothing is passed on. initPresenter must run first so the HTTP client exists.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_CaseDisplayDetail_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CaseContentBean;

import java.util.HashMap;
import java.util.Map;

public class Employers_CaseDisplayDetail_Presenter extends Employers_CaseDisplayDetail_Contract.Presenter {

    /**
     * Created in initPresenter; it is null until then.
     */
    Common_Base_HttpRequest_Interface baseHttpRequestInterface;

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        baseHttpRequestInterface=new Common_Base_HttpRequest_Implement();
    }

    /**
     * @Describe 雇主请求案例展示的详情内容
     */
    @Override
    public void requestCaseContent() {
        // The parameters are built at call time, so the view must already know its case id.
        baseHttpRequestInterface.requestData(context, "api/main/store/caseDetail.do",getCaseContent_Params(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // The whole data payload is mapped to the bean; unlike the instalment
                    // response, it is not nested under a key.
                    String data = request_bean.getData().toString();
                    Employers_CaseContentBean caseContentBean= JSONObject.parseObject(data,Employers_CaseContentBean.class);
                    mView.setCaseData(caseContentBean);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }


    @Override
    public Map<String, Object> getCaseContent_Params() {
        Map<String, Object> params = new HashMap<>();
        // The value is whatever the view returns and is passed through without checking.
        params.put("caseId",mView.getCaseId());
        return params;
    }


}
