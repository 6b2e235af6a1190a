/*
 * Drives the user settings screen. It fetches account settings from the server, keeps the parsed
 * bean, and uses each platform's status in that bean to decide whether a third-party login button
 * starts binding or unbinding. Binding asks Umeng for the platform's user info, and
 * requestUserLoggedBind sends an openId and login type as an AES-encrypted payload. Unbinding
 * shows the view's confirmation dialog, and requestUnbindLogin_Params then calls the server. Each
 * successful bind or unbind refetches the settings so the view and setting_bean stay in step. The
 * presenter also reports and clears the cache and logs out, using context and mView from the
 * parent contract class.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UmengAuthListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserSetting_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Setting_Bean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalsavex.lib.AES;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.DataCleanManager;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import mvpdemo.com.unmeng_share_librarys.UmengUserInfo;

/**
 * 用户设置
 */
public class EM_Userinfo_UserSetting_Presenter extends EM_Userinfo_UserSetting_Contract.Presenter {

    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface;
    EmployersUser_Application_Interface mUserInfoApplicationInterface;
    Common_ProjectUtil_Interface mCommonProjectUtilInterface;

    /**
     * Holds the settings from the last successful requestSettingInfo. It is null until that first
     * response arrives, and the three bind click handlers and requestUnbindLogin_Params read it
     * without a null check, so settings must be loaded first.
     */
    EM_Userinfo_Setting_Bean setting_bean;

    public EM_Userinfo_UserSetting_Presenter() {
        mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
        mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();
    }

    @Override
    public void onStart() {
    }

    @Override
    public Map<String, Object> getSettingInfoParams() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void requestSettingInfo(Map<String, Object> params) {
        // Sends a GET to the settings endpoint with the given params. If the request fails or
        // returns no data, nothing changes: setting_bean and the view keep their previous state.
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/account/getSetInfo.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean succ, String msg, Common_RequestBean request_bean) {
                if (succ && request_bean != null && request_bean.getData() != null) {
                    // The response data is turned into a string and parsed by fastjson into the
                    // settings bean before the view receives it.
                    setting_bean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_Setting_Bean.class);
                    mView.setSettingInfo(setting_bean);
                }
            }
        }, true, Common_HttpRequestMethod.GET);

    }

    @Override
    public void bindWXOnClick() {
        // A status equal to the bound label sends the click into the unbind flow. Any other status
        // first checks that the client app's package is installed and shows a warning toast
        // instead of authorizing if it is not.
        if (setting_bean.getWechat().getStatus().equals("已绑定")) {
            unbindUmengAuth("wx");
        } else {
            if (!CheckUtils.checkPackage(context, "com.tencent.mm"))
                ToastUtils.WarnImageToast(context, "请安装微信客户端");
            else
                bindUmengAuth(context, SHARE_MEDIA.WEIXIN, new Common_UmengAuthListener(context).umAuthListener);
        }
    }

    @Override
    public void bindQQOnClick() {
        if (setting_bean.getQq().getStatus().equals("已绑定")) {
            unbindUmengAuth("qq");
        } else {
            if (!CheckUtils.checkPackage(context, "com.tencent.mobileqq"))
                ToastUtils.WarnImageToast(context, "请安装QQ客户端");
            else
                bindUmengAuth(context, SHARE_MEDIA.QQ, new Common_UmengAuthListener(context).umAuthListener);
        }
    }

    @Override
    public void bindWBOnClick() {
        if (setting_bean.getMicroblog().getStatus().equals("已绑定")) {
            unbindUmengAuth("wb");
        } else {
            // Unlike the WeChat and QQ handlers, this branch starts authorization without checking
            // for an installed client.
            bindUmengAuth(context, SHARE_MEDIA.SINA, new Common_UmengAuthListener(context).umAuthListener);
        }
    }

    @Override
    public void bindUmengAuth(Context context, SHARE_MEDIA platform, UMAuthListener umAuthListener) {
        UmengUserInfo umengShare = new UmengUserInfo();
        umengShare.getPlatformInfo(this.context, platform, umAuthListener);
    }

    @Override
    public void unbindUmengAuth(String type) {
        // Only shows the view's confirmation dialog for the type "wx", "qq" or "wb"; no server
        // call is made here.
        mView.unBindLoginDailog(type);
    }

    @Override
    public void requestUnbindLogin_Params(String type) {
        String requestUrl = "";
        switch (type) {
            case "wx":
                requestUrl = setting_bean.getWechat().getUrl();
                break;
            case "qq":
                requestUrl = setting_bean.getQq().getUrl();
                break;
            case "wb":
                requestUrl = setting_bean.getMicroblog().getUrl();
                break;
        }
        requestUrl = "api/member/unbindThirdPlatform.do";
        // The type is sent as unBindType. On success the settings are fetched again, which updates
        // setting_bean and the button states shown by the view.
        mCommon_Base_HttpRequest_Interface.requestData(context, requestUrl, getUnbindLoginParams(type), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean succ, String msg, Common_RequestBean request_bean) {
                if (succ) {
                    requestSettingInfo(getSettingInfoParams());
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }


    public Map<String, Object> getUnbindLoginParams(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("unBindType", type);
        return params;
    }

    @Override
    public String getCache() {
        String cache = "";
        try {
            // If computing the cache size throws, the exception is printed and the empty string is
            // returned.
            cache = DataCleanManager.getRunnableCacheSize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cache;
    }

    @Override
    public void clearCache() {
        try {
            DataCleanManager.cleanRunnableData(context);
            ToastUtils.ErrorImageToast(context, "清除成功");
            // Re-reads the cache size after cleaning so the view shows the new value. If cleaning
            // throws, neither the toast nor the refresh happens.
            mView.setCacheData(getCache());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Map<String, Object> getLogOutParams() {
        Map<String, Object> params = new HashMap<>();

        return params;
    }

    @Override
    public void requestLogou() {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/Logout.do", getLogOutParams(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean succ, String msg, Common_RequestBean request_bean) {
                if (succ) {
                    // Local logout runs only after the server reports success, and it runs before
                    // the view is told, so local state is already cleared when quitSucc fires.
                    mCommonProjectUtilInterface.logOut();
                    mView.quitSucc(msg);
                }
            }
        }, true, Common_HttpRequestMethod.GET);

    }

    @Override
    public void requestUserLoggedBind(String type, String userId) {
        try {
            // openId and loginType are packed into one JSON object, encrypted to Base64, and sent
            // as the single thirdContent parameter.
            JSONObject json = new JSONObject();
            json.put("openId", userId);
            json.put("loginType", type);

            String thirdParam = AES.encryptToBase64(json.toString(), "YOUR_AES_KEY");

            Map<String, Object> params = new HashMap<>();
            params.put("thirdContent", thirdParam);

            mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/bindThirdPlatform.do", params, new Common_ResultDataListener() {
                @Override
                public void onResult(boolean succ, String msg, Common_RequestBean request_bean) {
                    if (succ) {
                        requestSettingInfo(getSettingInfoParams());
                    }
                }
            }, true, Common_HttpRequestMethod.GET);

        } catch (Exception e) {
            // Any exception while building or encrypting the payload is printed, and no bind
            // request is sent.
            e.printStackTrace();
        }

    }
}
