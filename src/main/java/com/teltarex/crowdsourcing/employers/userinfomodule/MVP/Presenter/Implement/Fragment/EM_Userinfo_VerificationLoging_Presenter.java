/*
 * Backs the SMS-code login screen by validating the phone number and code, requesting a login
 * verification code and running the resend countdown on a text view. A successful code request
 * starts a CountDownTimerUtils and saves the send time through EM_Userinfo_SharePer_GlobalInfo.
 * continueCountDownTimer later reads that time to resume the remaining wait when the screen comes
 * back. login only validates the input and passes the values to the view, which performs either
 * the plain or the third-party login.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment;

import android.widget.TextView;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_VerificationLoging_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.teltarex.crowdsourcing.employers.userinfomodule.Util.EM_Userinfo_SharePer_GlobalInfo;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.CountDownTimerUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类型：验证码登陆
 */

public class EM_Userinfo_VerificationLoging_Presenter extends EM_Userinfo_Fragment_VerificationLoging_Contract.Presenter {
    /**
     * Replaced on each start or resume, so the presenter keeps a reference only to the latest
     * timer.
     */
    CountDownTimerUtils mCountDownTimerUtils;
    //工具类
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();

    @Override
    public void onDestroy() {

    }


    /**
     * Checks run in the order empty, phone format, then CheckUtils.isAttack. The first failure
     * shows a warning toast and shakes the field, and the method returns true only when all three
     * pass.
     */
    public boolean checkPhone(ClearEditText editText) {
        boolean istrue = false;
        // 获取手机号
        String phoneNum = Textutils.getEditText(editText);
        // 1是否为空
        if (!CheckUtils.checkStringNoNull(phoneNum)) {
            ToastUtils.WarnImageToast(context,context.getResources().getString(R.string.emUserInfo_register_phone));
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            // 2判断手机号是否合法
        } else if (!CheckUtils.chekPhone(phoneNum)) {
            ToastUtils.WarnImageToast(context,context.getResources().getString(R.string.emUserInfo_user_add_address_phone));
            editText.startAnimation(MyAnimation.shakeAnimation(5));

        } else if (!CheckUtils.isAttack(phoneNum)) {
            // 3检测是否包含非法字符
            ToastUtils.WarnImageToast(context,"手机号中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));

        } else {
            // 4符合提交规则
            istrue = true;
        }
        return istrue;
    }

    /**
     * Only emptiness and CheckUtils.isAttack are checked here, not the code's length or
     * characters.
     */
    public boolean checkSmsCode(ClearEditText editText) {
        boolean isBool = false;
        // 获取验证码
        String smsCode = Textutils.getEditText(editText);
        // 1检查验证码是否为空
        if (!CheckUtils.checkStringNoNull(smsCode)) {
            ToastUtils.WarnImageToast(context,"请输入验证码");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(smsCode)) {
            // 2检测是否包含非法字符
            ToastUtils.WarnImageToast(context,"短信验证码中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isBool = true;
        }

        return isBool;
    }

    @Override
    public void GetVerificationCode(ClearEditText cetPhone,TextView textView) {
        // An invalid number stops here with the toast from checkPhone, and no request is sent.
        if (checkPhone(cetPhone)) {
            String phone = Textutils.getEditText(cetPhone);
            phone = Textutils.checkText(phone);
            getCode(textView,getCode_Params(phone));
        }
    }

    public Map<String, Object> getCode_Params(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("type", "login");
        return params;
    }

    public void getCode(final TextView textView, Map<String, Object> params) {
        mCommonBaseHttpRequestInterface.requestData(context, "api/main/getValidCode.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // The countdown starts only after the server accepts the request. A failed request
                // shows no toast and leaves the resend text usable.
                if (isSucc) {
                    ToastUtils.RightImageToast(context,msg);
                    startCountDownTimer(textView, Common_PublicMsg.millisInFuture);
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    public void startCountDownTimer(TextView textView, long millisInFuture) {
        mCountDownTimerUtils = new CountDownTimerUtils(textView, millisInFuture, context.getResources().getString(R.string.emUserInfo_register_codeagain)
                , context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
        mCountDownTimerUtils.start();
        //保存更改时间
        EM_Userinfo_SharePer_GlobalInfo.getInstance();
        // The start time is saved so that continueCountDownTimer can compute the remaining wait
        // after the screen is recreated.
        EM_Userinfo_SharePer_GlobalInfo.sharePre_PutLogingVerificationCodeTime(System.currentTimeMillis());
    }

    @Override
    public void continueCountDownTimer(TextView textView, long millisInFuture) {
        EM_Userinfo_SharePer_GlobalInfo.getInstance();
        Long userLogingVerificationCodeTime = EM_Userinfo_SharePer_GlobalInfo.sharePre_GetLogingVerificationCodeTime();
        // When the stored time is 0, no timer is resumed.
        if (userLogingVerificationCodeTime != 0) {
            // The remaining time is the send time plus the full duration minus now. With a 60000
            // ms duration and a code sent 20000 ms ago, the timer resumes at 40000 ms.
            Long countDownTimes = userLogingVerificationCodeTime + millisInFuture - System.currentTimeMillis();
            // Once the full duration has passed, the result is zero or negative and the text view
            // is left as it is.
            if (countDownTimes > 0) {
                mCountDownTimerUtils = new CountDownTimerUtils(textView, countDownTimes, context.getResources().getString(R.string.emUserInfo_register_codeagain)
                        , context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
                mCountDownTimerUtils.start();
            }

        }
    }

    @Override
    public void login(ClearEditText cetPhone,ClearEditText cetCode,String thiryParty_content) {
        // Both fields are checked again at login, and checkSmsCode runs only when the phone
        // passes.
        if (checkPhone(cetPhone) && checkSmsCode(cetCode)){
            String phone = Textutils.getEditText(cetPhone);
            phone = Textutils.checkText(phone);

            String code = Textutils.getEditText(cetCode);
            code = Textutils.checkText(code);
            // A null or empty third-party payload selects the plain code login; otherwise the
            // payload is forwarded with the phone and code.
            if (thiryParty_content == null || "".equals(thiryParty_content)) {
                mView.requestVerificationCodeLoging(phone,code);
            } else {
                mView.requestVerificationCodeThiryLoging(phone,code,thiryParty_content);

            }
        }
    }
}
