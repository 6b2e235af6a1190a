/*
 * Handles a forgotten login password. The view exposes its phone and image-code fields and shows a
 * code image by URL. The presenter fetches that image, sends a code using the mobile number and
 * image code, counts down on the code button, and confirms the reset from three fields.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.widget.TextView;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_Userinfo_UserForgotPassword_Contract {
    interface View extends Common_BaseView {

        /**
         * Returns a boolean rather than void, so the caller receives an answer from the view after
         * a reset.
         */
        boolean resetPasswordSuccess(String msg);

        ClearEditText getEditTextPhone();

        ClearEditText getEditTextImgCode();

        void setCodeImage(String imgUrl);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {
        }

        public abstract void initP();

        public abstract void getCode(TextView codeView,String mobile,String imgCode);

        public abstract void getImgCode();

        public abstract void confirmBtn(ClearEditText mobileNumber, ClearEditText imgCode, ClearEditText codeText);
        
        public abstract void continueCountDownTimer(TextView codeView,long codeInterval);
    }
}
