/*
 * Binds ButterKnife views once the base class reports the content view is set, and unbinds them in
 * onDestroy after the base teardown.
 */
package com.teltarex.crowdsourcing.Base;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseActivity;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 主模块 Activity 基类：在公共基类之上绑定 ButterKnife 的视图
 */
public abstract class Main_BaseActivity<P extends Common_BasePresenter, E> extends Common_BaseActivity<P, E> {

    Unbinder unbinder;

    @Override
    protected void onContentViewSet() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onContentViewSet never ran, e.g. an activity destroyed before its content view
        // was set.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
