/*
 * Declares the application-wide services this module reads: the Application object, the current
 * user's info with a setter, a global and a per-user SharePre store, an HttpDnsService, and a
 * profile request taking a Context.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.zalsavex.lib.SharePre;

public interface EmployersUser_Application_Interface {

    Application getApplication();

    Common_UserInfoBean getUseInfoVo();
    void setUseInfoVo(Common_UserInfoBean useInfoVo);
    SharePre getGlobalSharedPreferences();
    SharePre getUserSharedPreferences();
    HttpDnsService getHttpDnsService();
    void requestProfile(Context context);
}
