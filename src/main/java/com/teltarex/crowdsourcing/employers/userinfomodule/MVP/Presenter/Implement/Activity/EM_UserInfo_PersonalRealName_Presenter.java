/*
 * Fetches the user's real-name verification info from checkAuthStatus.do with type "1", parses it
 * into EM_Userinfo_RealNameInfo and passes it to the view. The parsed bean is also cached in
 * realNameInfoBean, which getRealNameInfoBean returns, so it stays null until a successful
 * response has arrived.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_PersonalRealName_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_RealNameInfo;

import java.util.HashMap;
import java.util.Map;

public class EM_UserInfo_PersonalRealName_Presenter extends EM_UserInfo_PersonalRealName_Contract.Presenter {
    /**
     * Created in the constructor, so getUserRealNameInfo can be called at any point after
     * construction.
     */
    Common_Base_HttpRequest_Interface model_interface;
    
    public EM_UserInfo_PersonalRealName_Presenter() {
        super();
        model_interface = new Common_Base_HttpRequest_Implement();
    }
    
    private EM_Userinfo_RealNameInfo realNameInfoBean;

    @Override
    public EM_Userinfo_RealNameInfo getRealNameInfoBean() {
        return realNameInfoBean;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getUserRealNameInfo() {
        model_interface.requestData(context, "api/member/checkAuthStatus.do", getParams(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc){
                    // The cache is replaced on every successful response, even when parsing gives
                    // null, while the view is updated only for a non-null bean.
                    realNameInfoBean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_RealNameInfo.class);
                    if (realNameInfoBean != null){
                        mView.setUserRealNameInfo(realNameInfoBean);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * Builds a new map on each call, always with type set to "1".
     */
    private Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        return params;
    }
}
