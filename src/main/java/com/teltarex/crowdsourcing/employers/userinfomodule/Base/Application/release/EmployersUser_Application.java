/*
 * Connects the user module to the host app. initEmployersUser_Application stores the Application
 * and the common application in static fields, and the interface methods then read or write
 * through the common application. getInstance creates the shared instance lazily with
 * double-checked locking. init must run before the delegating getters, which otherwise use a null
 * field.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.release;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.zalsavex.lib.SharePre;

/**
 * 接口实现类
 */

public class EmployersUser_Application implements EmployersUser_Application_Interface{

    /**
     * Static, so all callers share the application stored by init.
     */
    public static Application mApplication;
    static Common_Application mCommonApplication;
    static EmployersUser_Application employersUserApplication;
    public void initEmployersUser_Application(Application application ,Common_Application common_application){
        mApplication = application;
        mCommonApplication = common_application;
        // Ensures the shared instance exists once init has run, even if getInstance was never
        // called before.
        employersUserApplication = getInstance();
    }

    public static EmployersUser_Application getInstance(){
        if(employersUserApplication == null){
            synchronized (EmployersUser_Application.class){
                if(employersUserApplication == null){
                    employersUserApplication = new EmployersUser_Application();
                }
            }
        }
        return employersUserApplication;
    }

    @Override
    public Application getApplication() {
        return mApplication;
    }

    @Override
    public SharePre getUserSharedPreferences() {
        return mCommonApplication.getUserSharedPreferences();
    }

    @Override
    public SharePre getGlobalSharedPreferences() {
        return mCommonApplication.getGlobalSharedPreferences();
    }

    @Override
    public Common_UserInfoBean getUseInfoVo() {
        // Returns the common application's user bean, or null when it has none.
        return mCommonApplication.getUseInfoVo() != null ? mCommonApplication.getUseInfoVo():null;
    }

    @Override
    public void setUseInfoVo(Common_UserInfoBean useInfoVo) {
        // Passes the bean straight through; the user is held by the common application, not here.
        mCommonApplication.setUserInfoBean(useInfoVo);
    }

    @Override
    public HttpDnsService getHttpDnsService() {
        // Reads the common application's static HTTPDNS field directly, so it does not depend on
        // init.
        return Common_Application.httpdns;
    }

    @Override
    public void requestProfile(Context mContext) {

    }
}
