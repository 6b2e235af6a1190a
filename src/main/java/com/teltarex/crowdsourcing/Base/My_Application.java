/*
 * On creation stores itself as the static instance, starts LitePal, registers router modules by
 * name, then initialises the two business modules with this application. The order matters only as
 * far as those calls need the earlier setup.
 */
package com.teltarex.crowdsourcing.Base;

import com.chenenyu.router.Router;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.release.EmployersUser_Application;
import com.teltarex.crowdsourcing.employersModule.Base.Application.release.Employers_Application;

import org.litepal.LitePal;

/**
 * 应用入口：公共模块、两个业务模块与路由的初始化
 */
public class My_Application extends Common_Application {

    static My_Application myApplication;

    /**
     * Returns null until onCreate has run.
     */
    public static My_Application getInstance() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        LitePal.initialize(this);
        Router.initialize("Main", "EmployersModule", "Employers_UserInfoModule");
        Employers_Application.getInstance().initEmployers_Application(this, this);
        EmployersUser_Application.getInstance().initEmployersUser_Application(this, this);
    }
}
