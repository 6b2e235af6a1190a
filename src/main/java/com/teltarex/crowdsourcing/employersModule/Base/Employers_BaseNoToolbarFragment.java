/*
 * Base fragment for employer screens without a title bar. It does not override the parent's
 * title-bar answer and adds only the application interface field, read once for each instance.
 */
package com.teltarex.crowdsourcing.employersModule.Base;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseFragment;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;

/**
 * 雇主模块无标题栏的 Fragment 基类
 */
public abstract class Employers_BaseNoToolbarFragment<P extends Common_BasePresenter, E> extends Common_BaseFragment<P, E> {

    public EmployersApplication_Interface mEmployersApplication_interface = EmployersApplication_Utils.getApplication();
}
