package com.telvatia.crowdsourcing.commonmodule.Base;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.zalsavex.lib.SharePre;

/**
 * 公共 application：共享的偏好设置与当前登录用户
 */
public class Common_Application extends Application {

    static Common_Application commonApplication;

    public static HttpDnsService httpdns;

    SharePre globalSharedPreferences;
    SharePre userSharedPreferences;
    /**
     * 当前登录用户，未登录为 null
     */
    Common_UserInfoBean userInfoBean;

    public static Common_Application getInstance() {
        return commonApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        commonApplication = this;
        globalSharedPreferences = new SharePre(this, "crowdsourcing_global", Context.MODE_PRIVATE);
        userSharedPreferences = new SharePre(this, "crowdsourcing_user", Context.MODE_PRIVATE);
    }

    public SharePre getGlobalSharedPreferences() {
        return globalSharedPreferences;
    }

    public SharePre getUserSharedPreferences() {
        return userSharedPreferences;
    }

    public Common_UserInfoBean getUseInfoVo() {
        return userInfoBean;
    }

    public void setUserInfoBean(Common_UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
