/*
 * Base fragment for screens with a title bar. It answers true to the parent's title-bar question
 * and keeps setTitleBar abstract, so each subclass must build its own bar.
 */
package com.teltarex.crowdsourcing.employersModule.Base;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseFragment;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;

/**
 * 雇主模块带标题栏的 Fragment 基类
 */
public abstract class Employers_BaseFragment<P extends Common_BasePresenter, E> extends Common_BaseFragment<P, E> {

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected abstract void setTitleBar();
}
