/*
 * Declares the services the employer module needs from its host application: the Application
 * object, user and global preference stores, the current user info bean, the HttpDNS service and a
 * profile request.
 */
package com.teltarex.crowdsourcing.employersModule.Base.Application;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.zalsavex.lib.SharePre;

/**
 * application 方法接口
 */

public interface EmployersApplication_Interface {

    Application getApplication();

    SharePre getUserSharedPreferences();

    SharePre getGlobalSharedPreferences();

    Common_UserInfoBean getUseInfoVo();

    void setUseInfoVo(Common_UserInfoBean useInfoVo);

    HttpDnsService getHttpDnsService();

    /**
     * Takes a Context so an implementation can start the profile request from the calling screen.
     */
    void requestProfile(Context mContext);

}
