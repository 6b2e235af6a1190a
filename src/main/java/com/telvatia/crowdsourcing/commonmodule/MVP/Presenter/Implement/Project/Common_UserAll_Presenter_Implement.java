/*
 * Sends a user-info refresh (GET) and a third-party login (POST) through one shared HTTP model.
 * Both responses pass through saveUserInfo, which parses the response data into a user bean and
 * stores it on the application singleton. Callers learn the outcome through
 * RefreshUserInfoListener, where success means a bean with a user ID was parsed and stored, not
 * merely that the request succeeded. For third-party login, a stored user also posts an EventBus
 * event. A response whose data carries bound=false instead opens the binding route with openId and
 * loginType.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpPath;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_OtherLoginSuccess_Eventbus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_UserAll_Presenter_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户公共操作：刷新登录用户信息、第三方登录
 */
public class Common_UserAll_Presenter_Implement implements Common_UserAll_Presenter_Interface {

    /**
     * 用户信息请求结果
     */
    public interface RefreshUserInfoListener {
        /**
         * isSucc is true exactly when userInfoBean is non-null, so a failed call always delivers a
         * null bean.
         */
        void requestListener(boolean isSucc, Common_UserInfoBean userInfoBean);
    }

    /**
     * Created with the presenter; both requests in this class go through this one instance.
     */
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();

    @Override
    public void refreshUserInfo(Context context, final RefreshUserInfoListener listener, boolean showLoading) {
        mCommon_Base_HttpRequest_Interface.requestData(context, Common_HttpPath.REFRESH_USER_INFO,
                new HashMap<String, Object>(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        // A failed request and a successful one without usable user data both end
                        // as a null bean, so the listener cannot tell them apart.
                        Common_UserInfoBean userInfoBean = isSucc ? saveUserInfo(request_bean) : null;
                        // The listener is optional; the user info is saved even when it is null.
                        if (listener != null) {
                            listener.requestListener(userInfoBean != null, userInfoBean);
                        }
                    }
                }, showLoading, Common_HttpRequestMethod.GET);
    }

    @Override
    public void refreshOtherLogin(final Context context, String content, final String loginType, final String openId,
                                  final RefreshUserInfoListener listener, boolean showLoading) {
        // Only the encrypted content and loginType go to the server; openId is not sent and is
        // used only for the binding page.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("thirdContent", content);
        params.put("loginType", loginType);
        mCommon_Base_HttpRequest_Interface.requestData(context, Common_HttpPath.REFRESH_OTHER_LOGING_INFO, params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        Common_UserInfoBean userInfoBean = isSucc ? saveUserInfo(request_bean) : null;
                        // The event is posted before the listener runs, and only when a user was
                        // actually stored.
                        if (userInfoBean != null) {
                            // 登录页收到后刷新用户信息并完成登录
                            EventBus.getDefault().post(new Common_OtherLoginSuccess_Eventbus(true));
                        } else if (isNotBound(request_bean)) {
                            // 第三方账号尚未绑定（data.bound 为 false）：选择登录已有账号或注册新账号来绑定
                            Bundle bundle = new Bundle();
                            // The binding page receives the same openId and loginType that the
                            // caller passed in.
                            bundle.putString("openId", openId);
                            bundle.putString("loginType", loginType);
                            new IntentUtil().intent_RouterTo(context, "crowdsourcingRoute://userInfo/hirytLog", bundle);
                        }
                        // In the unbound case the listener still gets false, after navigation has
                        // already been started.
                        if (listener != null) {
                            listener.requestListener(userInfoBean != null, userInfoBean);
                        }
                    }
                }, showLoading, Common_HttpRequestMethod.POST);
    }

    /**
     * Returns true only when data parses to an object whose bound field is explicitly false; for
     * {"bound":false} it is true, while a missing or null bound returns false and opens no page.
     */
    private boolean isNotBound(Common_RequestBean request_bean) {
        if (request_bean == null || request_bean.getData() == null) {
            return false;
        }
        JSONObject data = JSON.parseObject(request_bean.getData().toString());
        return data != null && Boolean.FALSE.equals(data.getBoolean("bound"));
    }

    /**
     * 解析 data 为用户信息并保存到 Common_Application
     */
    private Common_UserInfoBean saveUserInfo(Common_RequestBean request_bean) {
        if (request_bean == null || request_bean.getData() == null) {
            return null;
        }
        // The data value is turned into text with toString and parsed as JSON into the bean.
        Common_UserInfoBean userInfoBean = JSON.parseObject(request_bean.getData().toString(), Common_UserInfoBean.class);
        // A bean without a userId is not stored, and callers see the result as a failure.
        if (userInfoBean == null || userInfoBean.getUserId() == null) {
            return null;
        }
        // The user is stored before this returns, so Common_Application already holds it when the
        // listener or the EventBus subscriber runs.
        Common_Application.getInstance().setUserInfoBean(userInfoBean);
        return userInfoBean;
    }
}
