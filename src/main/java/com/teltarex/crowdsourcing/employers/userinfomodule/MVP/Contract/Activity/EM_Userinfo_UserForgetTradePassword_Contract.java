/*
 * Resets the trade password with a phone verification code. The presenter validates the phone, the
 * code, and the new and confirmation password fields together, requests the code with a countdown
 * on the code button, builds the parameter maps and submits, reporting back through commitSucc.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.Map;

public interface EM_Userinfo_UserForgetTradePassword_Contract {
    interface View extends Common_BaseView {
        void commitSucc();
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract boolean checkTelephoneEditText(EditText phoneEdit);

        public abstract boolean checkCodeEditText(ClearEditText codeEdit);

        public abstract boolean checkPassword(ClearEditText passwordEdit, ClearEditText confirmEdit);

        public abstract void requestCodeParams(TextView codeView, Map<String, Object> params);

        public abstract Map<String, Object> getCodeParams(String phoneNum);

        public abstract void requestTradePassword(Map<String, Object> params);

        /**
         * Receives every input widget plus the code TextView, matching the arguments the three
         * check methods need before getTradePasswordParams is built.
         */
        public abstract void commit(EditText phoneEdit, ClearEditText codeEdit, ClearEditText newPasswordEdit, ClearEditText confirmPasswordEdit, TextView code);

        public abstract Map<String, Object> getTradePasswordParams(String phoneNum, String vailCode, String password, String passwordAgain);

        /**
         * Takes the code TextView and a remaining interval, so the countdown can be resumed on
         * whichever view instance is passed.
         */
        public abstract void continueCountDownTimer(TextView codeView, long codeInterval);
    }
}
