/*
 * Fetches the company real-name verification status and keeps the result so it can be read again
 * later. getUserRealNameInfo sends a GET whose only parameter is a fixed type, parses the payload
 * into EM_Userinfo_RealNameInfo, caches it, and passes it to the view when it is not null.
 * getRealNameInfoBean returns that cached bean.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_CompanyRealName_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_RealNameInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * EM_UserInfo_CompanyRealName_Presenter
 * 我的模块 企业实名认证Fragment P层
 */
public class EM_UserInfo_CompanyRealName_Presenter extends EM_UserInfo_CompanyRealName_Contract.Presenter {
    /**
     * Holds the most recent parsed response and stays null until the first successful request.
     */
    private EM_Userinfo_RealNameInfo realNameInfoBean;

    /**
     * 用于网络请求的工具类
     */
    Common_Base_HttpRequest_Interface model_interface = new Common_Base_HttpRequest_Implement();

    @Override
    public EM_Userinfo_RealNameInfo getRealNameInfoBean() {
        // May return null if no request has succeeded yet, so callers must allow for that.
        return realNameInfoBean;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 获取实名认证信息bean
     */
    @Override
    public void getUserRealNameInfo() {
        model_interface.requestData(context,// Context context, // 传入的activity或fragment
                "api/member/checkAuthStatus.do",// String path, // 网络请求的路径信息
                getParams(),// Map<String, Object> params, // 要传的参数
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            // The cache is overwritten before the null check, so a payload that
                            // parses to null also clears any earlier bean.
                            realNameInfoBean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_RealNameInfo.class);
                            if (realNameInfoBean != null) {
                                // On a failed request nothing happens: the cache keeps its old
                                // value and the view gets no call.
                                mView.setUserRealNameInfo(realNameInfoBean);
                            }
                        }
                    }
                },// Common_ResultDataListener listener, // 网络请求的返回信息监听器(即：ui的更改)
                true,// boolean request_boolean, // 是否网络请求
                Common_HttpRequestMethod.GET);
    }

    /**
     * 封装参数
     *
     * @return 请求参数
     */
    private Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // The type value is fixed at "2" for this presenter. Each call builds a fresh map.
        params.put("type", "2");
        return params;
    }

}
