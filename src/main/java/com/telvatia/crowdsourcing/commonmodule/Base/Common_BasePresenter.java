/*
 * Holds a view and context for a presenter; setVM stores both before calling onStart, so
 * subclasses can use them there, and onDestroy clears them.
 */
package com.telvatia.crowdsourcing.commonmodule.Base;

import android.content.Context;

public abstract class Common_BasePresenter<T> {
    public Context context;
    public T mView;

    public abstract void onStart();

    public void setVM(Context ct, T mView) {
        this.mView = mView;
        this.context = ct;
        onStart();
    }

    public void onDestroy() {
        mView = null;
        context = null;
    }

}
