/*
 * Declares the view and presenter for setting a login password: confirmBtn reads two ClearEditText
 * fields, and the view reports back through setPasswordSuccess, which returns a boolean.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

/**
 * 用户设置登录密码界面
 */
public interface EM_Userinfo_UserSetLogingPassword_Contract {
    interface View extends Common_BaseView {
        boolean setPasswordSuccess(String register);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract void confirmBtn(ClearEditText editTextPasswordEnsure, ClearEditText mPasswordEditTextEnsureOld);

        public abstract void initP();

        @Override
        public void onStart() {

        }
    }
}
