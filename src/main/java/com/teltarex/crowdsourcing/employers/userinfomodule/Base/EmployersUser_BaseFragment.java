/*
 * Base for user-module fragments that show a title bar: hasTitleBar is fixed to true, and
 * subclasses must supply setTitleBar.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Base;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseFragment;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;

/**
 * 用户模块带标题栏的 Fragment 基类
 */
public abstract class EmployersUser_BaseFragment<P extends Common_BasePresenter, E> extends Common_BaseFragment<P, E> {

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * Redeclared abstract so each subclass has to implement it.
     */
    @Override
    protected abstract void setTitleBar();
}
