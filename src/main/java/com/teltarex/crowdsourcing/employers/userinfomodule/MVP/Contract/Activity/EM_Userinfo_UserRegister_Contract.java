/*
 * Declares the view and presenter for employer registration. registerBtn receives the input
 * widgets, a CheckBox and a string, while requestRegister works only on plain strings, so field
 * reading happens at the button step. The view exposes its phone and image-code fields directly
 * and shows a code image from a URL. getCode and continueCountDownTimer both take the TextView
 * that the code button uses.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.widget.CheckBox;
import android.widget.TextView;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

/**
 * 雇主注册
 */
public interface EM_Userinfo_UserRegister_Contract {
    interface View extends Common_BaseView {
        ClearEditText getEditTextPhone();

        ClearEditText getEditTextImgCode();

        void setCodeImage(String url);

        boolean registerSuccess();
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void initP();

        public abstract void registerBtn(ClearEditText editTextPhone, ClearEditText editTextVerificationCode
                , ClearEditText editTextPassword, ClearEditText editTextImgCode, CheckBox isCheck
                , String loginBtnWhere);

        public abstract void requestRegister(String phoneNum, String password, String validCode, String smsToke
                ,String loginBtnWhere);

        public abstract void getImgCode();

        /**
         * The long argument is passed unnamed as l, and this contract fixes no unit for it.
         */
        public abstract void continueCountDownTimer(TextView codeView, long l);

        public abstract void getCode(TextView codeView, String phoneNum, String imgCodeEdit);

        public abstract void requestThiryPartyRegitser(String openId, String nickname, String photo
                , String thirdType, String unionId);

        /**
         * Overrides onStart with an empty body, so a concrete presenter does nothing on start
         * unless it overrides this again.
         */
        @Override
        public void onStart() {

        }
    }
}
