/*
 * Queries qualifyResult.do with parameters supplied by the caller, stores authStatus and failMsg
 * from the response, and passes authStatus to the view's setResultView. The HTTP helper is only
 * created in initPresenter, so that call must come before requestQualifyResult. getFailMsg returns
 * the message from the latest response that contained authStatus, or null before any such
 * response.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_RealNameResult_Contract;

import java.util.HashMap;
import java.util.Map;

public class EM_UserInfo_RealNameResult_Presenter extends EM_UserInfo_RealNameResult_Contract.Presenter {
    /**
     * Read with getString, so a numeric 2 in the payload is stored as "2".
     */
    private String authStatus;
    private String failMsg;
    Common_Base_HttpRequest_Interface baseHttpRequestInterface;
    @Override
    public String getFailMsg() {
        return failMsg;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initPresenter() {
        baseHttpRequestInterface = new  Common_Base_HttpRequest_Implement();
    }

    @Override
    public void requestQualifyResult(Map<String, Object> params) {
        baseHttpRequestInterface.requestData(context, "api/member/qualifyResult.do", params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                            // A response without authStatus leaves both stored fields and the view
                            // unchanged; when authStatus is present, failMsg is overwritten, with
                            // null if that key is missing.
                            if (jsonObject.containsKey("authStatus")){
                                authStatus = jsonObject.getString("authStatus");
                                failMsg = jsonObject.getString("failMsg");
                                mView.setResultView(authStatus);
                            }
                        }
                    }
                }, true, Common_HttpRequestMethod.GET);

    }

    /**
     * A new empty map on each call, for a request to requestQualifyResult that needs no
     * parameters.
     */
    @Override
    public Map<String, Object> getQualifyResult_Params() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }
    
}
