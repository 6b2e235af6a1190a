/*
 * Presenter for the employer login screen. It builds the two-tab adapter for the password and
 * verification-code pages and turns form input into parameter maps. Those maps are posted either
 * to the login endpoint or to the bind-third-party-and-login endpoint. On a successful response
 * with data, the data is parsed into a user bean and handed to logingSuccess, the shared ending
 * that stores the user, caches a phone-shaped account name, notifies the view and sends an
 * analytics event. initP must run before the methods that use the user-all presenter, and
 * onDestroy nulls the helpers, so nothing that relies on them should run after it.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_TabFragmentAdapter;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UmengAuthListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_UserAll_Presenter_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_UserAll_Presenter_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_SharePer_GlobalInfo;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_LogingView_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_PasswordLoging_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_VerificationLoging_Fragment;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalsavex.lib.AES;
import com.zalsavex.lib.CheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvpdemo.com.unmeng_share_librarys.UmengUserInfo;

public class EM_Userinfo_LogingView_Presenter extends EM_Userinfo_LogingView_Contract.Presenter {

    /**
     * Created in initP rather than at declaration, so requestUserInfoOtherLogin and
     * refreshUserData need initP to have run first; onDestroy sets it back to null.
     */
    Common_UserAll_Presenter_Interface mUserInfo_userAll_presenter_interface;
    /**
     * Tab titles (password login, verification-code login); their order must match the fragment
     * order in getTabFragmentAdapter, because the adapter pairs them by position.
     */
    String[] title = new String[]{"密码登录", "验证码登录"};
    /**
     * Application-wide holder that logingSuccess writes the logged-in user into.
     */
    EmployersUser_Application_Interface mUserInfoApplicationInterface = EmployersUser_Application_Utils.getApplication();
    /**
     * Performs each POST in this presenter; nulled in onDestroy, after which a request here throws
     * a NullPointerException.
     */
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    Common_ProjectUtil_Interface mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();

    @Override
    public void initP() {
        mUserInfo_userAll_presenter_interface = new Common_UserAll_Presenter_Implement();
    }


    @Override
    public Common_TabFragmentAdapter getTabFragmentAdapter(FragmentManager fm) {
        List<Fragment> mFragmentList = new ArrayList<Fragment>();
        mFragmentList.add(new EM_Userinfo_PasswordLoging_Fragment());
        mFragmentList.add(new EM_Userinfo_VerificationLoging_Fragment());
        Common_TabFragmentAdapter mTabFragmentAdapter = new Common_TabFragmentAdapter(fm, mFragmentList, title);
        return mTabFragmentAdapter;
    }

    @Override
    public void requestUserInfo(String userName, String password) {
        Map<String, Object> params = getUserInfo_Params(userName, password);
        getUserInfo(params);
    }

    @Override
    public void requestThiryLoging(String userName, String password, String thiryParty_content) {
        Map<String, Object> params = getThiryPartyParams(userName, password, thiryParty_content);
        requestThiryPartyParams(params);
    }


    @Override
    public void requestVerificationCodeThiryLoging(String phoneNum, String codeNum, String thiryParty_content) {
        Map<String, Object> params = getVerificationCodeThiryPartyParams(phoneNum, codeNum, thiryParty_content);
        requestThiryPartyParams(params);
    }

    @Override
    public void requestLoging(String userName, String password) {
        Map<String, Object> params = getUserInfo_Params(userName, password);
        getUserInfo(params);
    }

    /**
     * type "0" marks password login; the password is AES-encrypted and Base64-encoded before
     * sending. If encryption throws, the exception is only printed and the map comes back without
     * "pswd", so the request still goes out with type and mobile alone.
     */
    public Map<String, Object> getUserInfo_Params(String userName, String password) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", "0");
        params.put("mobile", userName);
        try {
            String pswd = AES.encryptToBase64(password, "YOUR_AES_KEY");
            params.put("pswd", pswd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void requestVerificationCodeLoging(String phoneNum, String codeNum) {
        Map<String, Object> params = getVerificationCodeLoging_Params(phoneNum, codeNum);
        getUserInfo(params);

    }

    /**
     * type "1" marks code login; unlike the password path, the code is sent as plain text under
     * validCode.
     */
    public Map<String, Object> getVerificationCodeLoging_Params(String phoneNum, String codeNum) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", "1");
        params.put("mobile", phoneNum);
        params.put("validCode", codeNum);
        return params;
    }

    /**
     * params is final because the callback later reads "mobile" from it to name the user; for both
     * login types that key holds the phone number.
     */
    public void getUserInfo(final Map<String, Object> params) {
        Common_ResultDataListener resultDataListener = new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // A failed request, a null bean or null data is dropped silently: the view gets no
                // callback in those cases.
                if (isSucc && request_bean != null) {
                    if (request_bean.getData() != null) {
                        Common_UserInfoBean infoBean = JSONObject.parseObject(request_bean.getData().toString(), Common_UserInfoBean.class);
                        String username = (String) params.get("mobile");
                        logingSuccess(username, infoBean, msg);
                    }
                }
            }
        };
        mCommonBaseHttpRequestInterface.requestData(context,
                "api/main/login.do", params,
                resultDataListener, true, Common_HttpRequestMethod.POST);
    }

    /**
     * Common end of every successful login. The order is: store the user, cache the account name,
     * notify the view, then report analytics.
     */
    public void logingSuccess(String userName, Common_UserInfoBean userInfoBean, String logingSuccessMsg) {
        mUserInfoApplicationInterface.setUseInfoVo(userInfoBean);
        // Only a value that passes the phone check is cached, so a non-phone userName leaves the
        // cached account unchanged.
        if (CheckUtils.chekPhone(userName))
            //保存用户账号
            Common_SharePer_GlobalInfo.sharePre_PutUserNameCache(userName);
        mView.longSuccess(logingSuccessMsg);
        //TalkingData报表
        boolean isRegister=mView.getisRegister();
        if(isRegister)
            TalkingDataAppCpa.onRegister(userInfoBean.getUserId()+"");
        else
            TalkingDataAppCpa.onLogin(userInfoBean.getUserId()+"");
    }

    @Override
    public void bindWXOnClick() {
        TalkingDataAppCpa.onCustEvent2();
        bindUmengAuth(context, SHARE_MEDIA.WEIXIN, new Common_UmengAuthListener(context).umAuthListener);
    }

    @Override
    public void bindQQOnClick() {
        TalkingDataAppCpa.onCustEvent3();
        bindUmengAuth(context, SHARE_MEDIA.QQ, new Common_UmengAuthListener(context).umAuthListener);
    }

    @Override
    public void bindWBOnClick() {
        TalkingDataAppCpa.onCustEvent4();
        bindUmengAuth(context, SHARE_MEDIA.SINA, new Common_UmengAuthListener(context).umAuthListener);
    }

    @Override
    public void bindUmengAuth(Context context, SHARE_MEDIA platform, UMAuthListener umAuthListener) {
        UmengUserInfo umengUserInfo = new UmengUserInfo();
        umengUserInfo.getPlatformInfo(context, platform, umAuthListener);
    }

    @Override
    public void requestUserInfoOtherLogin(String loginType, String openId) {
        try {
            JSONObject json = new JSONObject();
            json.put("openId", openId);
            json.put("loginType", loginType);
            String content = AES.encryptToBase64(json.toString(), "YOUR_AES_KEY");
            mUserInfo_userAll_presenter_interface.refreshOtherLogin(context, content, loginType, openId,
                    new Common_UserAll_Presenter_Implement.RefreshUserInfoListener() {
                        @Override
                        public void requestListener(boolean isSucc, Common_UserInfoBean userInfoBean) {

                        }
                    }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshUserData() {
        mUserInfo_userAll_presenter_interface.refreshUserInfo(context, new Common_UserAll_Presenter_Implement.RefreshUserInfoListener() {
            @Override
            public void requestListener(boolean isSucc, Common_UserInfoBean userInfoBean) {
                if (isSucc) {
                    logingSuccess(userInfoBean.getPhone(), userInfoBean, "登录成功");
                }
            }
        }, true);
    }

    /**
     * loginType "0" here means the password variant; the keys are userPhone and password, not the
     * mobile and pswd keys of the plain login. An encryption failure leaves "password" out of the
     * map.
     */
    public Map<String, Object> getThiryPartyParams(String userName, String password, String thiryParty_content) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userPhone", userName);
        try {
            String pswd = AES.encryptToBase64(password, "YOUR_AES_KEY");
            params.put("password", pswd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("thirdContent", thiryParty_content);
        params.put("loginType", "0");
        return params;
    }


    public Map<String, Object> getVerificationCodeThiryPartyParams(String phoneNum, String codeNum, String thiryParty_content) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userPhone", phoneNum);
        params.put("password", codeNum);
        params.put("thirdContent", thiryParty_content);
        params.put("loginType", "1");
        return params;
    }

    /**
     * Mirrors getUserInfo, but posts to the bind endpoint and reads the user name from
     * "userPhone".
     */
    public void requestThiryPartyParams(final Map<String, Object> params) {
        Common_ResultDataListener resultDataListener = new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // Only a successful response that carries data is parsed and finished as a login;
                // otherwise nothing reaches the view.
                if (isSucc && request_bean.getData() != null) {
                    final Common_UserInfoBean infoBean = JSONObject.parseObject(request_bean.getData().toString(), Common_UserInfoBean.class);
                    String username = (String) params.get("userPhone");
                    logingSuccess(username, infoBean, msg);
                }
            }
        };
        mCommonBaseHttpRequestInterface.requestData(context,
                "api/main/bindThirdAndLogin.do", params,
                resultDataListener, true, Common_HttpRequestMethod.POST);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCommonBaseHttpRequestInterface = null;
        mUserInfoApplicationInterface = null;
        mUserInfo_userAll_presenter_interface = null;
    }
}
