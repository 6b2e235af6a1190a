/*
 * Declares the view and presenter pair for SMS code login. The presenter requests a code for the
 * phone field and drives a countdown shown on a TextView, which continueCountDownTimer resumes
 * from a remaining time in milliseconds; login takes phone and code fields and a type string, and
 * the view issues one of four requests, code or plain, each with or without a third-party type.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import android.widget.TextView;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_Userinfo_Fragment_VerificationLoging_Contract {
    interface View extends Common_BaseView {
        /**
         * 发起登录请求-短信快捷登录
         */
        public void requestVerificationCodeLoging(String phoneNum, String code);

        /**
         * 发起登录请求-短信快捷登录 第三方登录
         */
        public void requestVerificationCodeThiryLoging(String phoneNum, String code, String thridTYpe);

        /**
         * 发起登录请求 -普通登录
         */
        public void requestLoging(String phoneNum, String code);

        /**
         * 发起登录请求 -第三方登录
         */
        public void requestThiryLoging(String phoneNum, String code, String thridTYpe);
    }

    /**
     * onStart does nothing here, so every step starts from an explicit call.
     */
    abstract class Presenter extends Common_BasePresenter<View> {
        @Override
        public void onStart() {
        }

        /**
         * 获取验证码
         */
        public abstract void GetVerificationCode(ClearEditText phone_EditText, TextView codeTextView);

        /**
         * 继续倒计时
         */
        public abstract void continueCountDownTimer(TextView codeTextView, long millisUntilFinished);

        /**
         * 登录
         */
        public abstract void login(ClearEditText phone_EditText, ClearEditText code_EditText, String type);
    }
}
