/*
 * Base for user-module activities; each instance gets the module's application interface from
 * EmployersUser_Application_Utils when it is constructed.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Base;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseActivity;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;

/**
 * 用户模块 Activity 基类
 */
public abstract class EmployersUser_BaseActivity<P extends Common_BasePresenter, E> extends Common_BaseActivity<P, E> {

    /**
     * Resolved in the field initializer, so subclass code can use it from construction onward.
     */
    public EmployersUser_Application_Interface mEmployersUserApplicationInterface = EmployersUser_Application_Utils.getApplication();
}
