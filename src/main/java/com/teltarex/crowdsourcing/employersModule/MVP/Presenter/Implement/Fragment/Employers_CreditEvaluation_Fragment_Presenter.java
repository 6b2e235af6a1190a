/*
 * Loads a store's credit evaluation and gives it to the view as one bean. initPresenter has to run
 * before requestCreditEvaluate, since it creates the HTTP helper the request uses. The request
 * sends only the store id as a GET and maps the whole data payload onto the bean.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_CreditEvaluation_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CreditEvaluateBean;

import java.util.HashMap;
import java.util.Map;

public class Employers_CreditEvaluation_Fragment_Presenter extends Employers_CreditEvaluation_Fragment_Contract.Presenter {

    Common_Base_HttpRequest_Interface baseHttpRequestInterface;

    @Override
    public void initPresenter() {
        baseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }

    /** 获取参数 */
    @Override
    public Map<String, Object> getCreditEvaluate_Params() {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", mView.getStoreId());
        return params;
    }

    /** 请求信用评级的数据 */
    @Override
    public void requestCreditEvaluate() {
        baseHttpRequestInterface.requestData(context, "api/main/store/evaluateCredit.do", getCreditEvaluate_Params(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // On failure the view receives nothing and msg is not used.
                if (isSucc){
                    String data = request_bean.getData().toString();
                    // fastjson fills the bean straight from the data object's text, matching
                    // response fields to bean properties by name; unlike the case list, there is
                    // no inner "list" to unwrap.
                    Employers_CreditEvaluateBean creditEvaluateBean = JSONObject.parseObject(data, Employers_CreditEvaluateBean.class);
                    mView.setCreditEvaluateData(creditEvaluateBean);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }
}
