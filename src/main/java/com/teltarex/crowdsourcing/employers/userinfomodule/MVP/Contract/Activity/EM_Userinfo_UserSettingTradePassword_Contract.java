/*
 * Declares the view and presenter for setting a trade password. The presenter splits the work into
 * a boolean check on the two widgets, a map built from the two password strings, and a request
 * that takes such a map. The view only receives a success message.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.Map;

/**
 * 用户设置交易密码
 */
public interface EM_Userinfo_UserSettingTradePassword_Contract {
    interface View extends Common_BaseView {
        void commitSuccess(String message);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract void commit(ClearEditText et_tradePassword_new, ClearEditText et_tradePassword_confirm);

        public abstract Map<String, Object> getTradePassParams(String newPass, String confirmPass);

        public abstract void requestTradePass(Map<String, Object> params);

        public abstract boolean checkNewPass(ClearEditText et_tradePassword_new, ClearEditText et_tradePassword_confirm);
    }
}
