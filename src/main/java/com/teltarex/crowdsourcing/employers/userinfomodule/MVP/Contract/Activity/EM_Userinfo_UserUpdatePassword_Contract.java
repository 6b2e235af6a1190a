/*
 * Declares the view and presenter for changing the login password. Validation is split into
 * checkOldPass on the old field and checkNewPass on the new and confirm pair, each returning a
 * boolean. getPassParams builds a map from the three strings, and requestPass takes a map.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.Map;

/**
 * 修改用户密码
 */
public interface EM_Userinfo_UserUpdatePassword_Contract {
    interface View extends Common_BaseView {
        void commitSuccess(String message);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract void commit(ClearEditText et_password_old, ClearEditText et_password_new, ClearEditText et_password_confirm);

        public abstract Map<String, Object> getPassParams(String oldPass, String newPass, String confirmPass);

        public abstract void requestPass(Map<String, Object> params);

        public abstract boolean checkNewPass(ClearEditText et_password_new, ClearEditText et_password_confirm);

        public abstract boolean checkOldPass(ClearEditText et_password_old);

    }
}
