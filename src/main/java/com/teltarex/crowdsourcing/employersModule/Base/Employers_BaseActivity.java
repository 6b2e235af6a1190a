package com.teltarex.crowdsourcing.employersModule.Base;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseActivity;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;

/**
 * 雇主模块 Activity 基类
 */
public abstract class Employers_BaseActivity<P extends Common_BasePresenter, E> extends Common_BaseActivity<P, E> {

    public EmployersApplication_Interface mEmployersApplication_interface = EmployersApplication_Utils.getApplication();
}
