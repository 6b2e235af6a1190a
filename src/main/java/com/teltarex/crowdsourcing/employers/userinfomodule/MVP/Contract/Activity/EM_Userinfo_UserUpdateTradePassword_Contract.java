/*
 * Declares the view and presenter for changing the trade password, with the same shape as the
 * login-password contract. commit takes the old, new and confirm widgets, checkOldPass and
 * checkNewPass return booleans, getTradePassParams builds a map from three strings, and
 * requestTradePass takes a map. The view only receives a success message.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.Map;

/**
 * 修改用户交易密码
 */
public interface EM_Userinfo_UserUpdateTradePassword_Contract {
    interface View extends Common_BaseView {
        void commitSuccess(String message);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract void commit(ClearEditText et_tradePassword_old,ClearEditText et_tradePassword_new, ClearEditText et_tradePassword_confirm);

        public abstract Map<String, Object> getTradePassParams(String oldPass, String newPass, String confirmPass);

        public abstract void requestTradePass(Map<String, Object> params);

        public abstract boolean checkNewPass(ClearEditText et_tradePassword_new, ClearEditText et_tradePassword_confirm);

        public abstract boolean checkOldPass(ClearEditText et_tradePassword_old);
    }
}
