/*
 * Drives the employer registration screen. initP asks for an image captcha. getCode validates the
 * phone and captcha fields, requests an SMS code, and on success starts a countdown on the code
 * button while storing its start time in shared preferences. continueCountDownTimer uses that
 * stored time to resume the countdown when the screen is recreated. registerBtn validates every
 * field and the agreement box, then calls requestRegister. requestRegister encrypts the password
 * and chooses a plain register URL or a register-and-bind URL, depending on whether third-party
 * content is present. That content comes either from the caller or from an earlier
 * requestThiryPartyRegitser call. onDestroy drops the request object and cancels the timer.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpPath;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ImgCodeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserRegister_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.teltarex.crowdsourcing.employers.userinfomodule.Util.EM_Userinfo_SharePer_GlobalInfo;
import com.zalsavex.lib.AES;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.CountDownTimerUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Function:雇主注册（图形验证码、短信验证码、密码、邀请码、注册协议；带第三方账号时注册并绑定）
 */
public class EM_Userinfo_UserRegister_Presenter extends EM_Userinfo_UserRegister_Contract.Presenter {

    /**
     * 收到图形验证码后为 true，此时获取短信验证码前必须输入图形验证码
     */
    private boolean isImgCode = false;
    /**
     * requestThiryPartyRegitser 记下的第三方账号（加密后的 {"openId","loginType"}）
     */
    private String thirdContent = "";
    /**
     * Every request in this presenter goes through this one object. It is set to null in
     * onDestroy, so no request may be started after that.
     */
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    /**
     * Holds the countdown that is currently running. Each start or resume replaces it, and
     * onDestroy cancels only the one stored here.
     */
    CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public void initP() {
        //获取图形验证码
        getImgCode();
    }

    /**
     * 获取图形验证码
     */
    @Override
    public void getImgCode() {
        mCommonBaseHttpRequestInterface.requestData(context, "api/main/getImgCaptcha.do", new HashMap<String, Object>(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // A failed request or missing data clears isImgCode, so checkImgCode stops
                // requiring the captcha field to be filled.
                if (isSucc && request_bean.getData() != null) {
                    Common_ImgCodeBean imgCodeBean = JSONObject.parseObject(request_bean.getData().toString(), Common_ImgCodeBean.class);
                    // A response without captchaImg also counts as no captcha. The image is only
                    // replaced when one arrives, so otherwise the old image stays shown.
                    isImgCode = imgCodeBean.getCaptchaImg() != null;
                    if (isImgCode) {
                        mView.setCodeImage(imgCodeBean.getCaptchaImg());
                    }
                } else {
                    isImgCode = false;
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    /**
     * 继续倒计时
     */
    @Override
    public void continueCountDownTimer(TextView codeView, long millisInFuture) {
        // The stored value is the time the last SMS code was requested, and 0 means none was
        // requested.
        Long registerCodeTime = EM_Userinfo_SharePer_GlobalInfo.getInstance().sharePre_GetRegisterCodeTime();
        if (registerCodeTime != 0) {
            // For example, stored time T, millisInFuture 60000 and now T+20000 give 40000, so the
            // button counts down the last 40 seconds instead of starting again.
            long countDownTimes = registerCodeTime + millisInFuture - System.currentTimeMillis();
            // Once the window has passed, no timer is created, and the button stays as the layout
            // left it.
            if (countDownTimes > 0) {
                mCountDownTimerUtils = new CountDownTimerUtils(codeView, countDownTimes, context.getResources().getString(R.string.emUserInfo_register_codeagain),
                        context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
                mCountDownTimerUtils.start();
            }
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountDownTimer(TextView codeView, long millisInFuture) {
        mCountDownTimerUtils = new CountDownTimerUtils(codeView, millisInFuture, context.getResources().getString(R.string.emUserInfo_register_codeagain),
                context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
        mCountDownTimerUtils.start();
        // The start time is stored here because continueCountDownTimer can only work out the
        // remaining time from this saved value.
        EM_Userinfo_SharePer_GlobalInfo.getInstance().sharePre_PutRegisterCodeTime(System.currentTimeMillis());
    }

    /**
     * Checks run in order: not empty, then phone format, then isAttack, where true means the text
     * is accepted. Only the first failure shows a warning, and any failure shakes the field.
     */
    public boolean checkPhone(ClearEditText editText) {
        String phone = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(phone)) {
            ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_register_phone));
        } else if (!CheckUtils.chekPhone(phone)) {
            ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_user_add_address_phone));
        } else if (!CheckUtils.isAttack(phone)) {
            ToastUtils.WarnImageToast(context, "手机号中不能包含非法字符！");
        } else {
            return true;
        }
        editText.startAnimation(MyAnimation.shakeAnimation(5));
        return false;
    }

    public boolean checkImgCode(ClearEditText editText) {
        String imgCode = Textutils.getEditText(editText);
        // The empty test applies only when a captcha was received and the field is visible. For
        // example, with isImgCode false an empty field skips this branch and goes straight to the
        // isAttack test.
        if (isImgCode && editText.isShown() && !CheckUtils.checkStringNoNull(imgCode)) {
            ToastUtils.WarnImageToast(context, "请输入图像中的验证码");
        } else if (!CheckUtils.isAttack(imgCode)) {
            ToastUtils.WarnImageToast(context, "图形验证码中不能包含非法字符！");
        } else {
            return true;
        }
        editText.startAnimation(MyAnimation.shakeAnimation(5));
        return false;
    }

    /**
     * Same pattern as checkPhone: an empty code or one that isAttack rejects shows a warning,
     * shakes the field and returns false.
     */
    public boolean checkSmsCode(ClearEditText editText) {
        String smsCode = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(smsCode)) {
            ToastUtils.WarnImageToast(context, "短信验证码不能为空");
        } else if (!CheckUtils.isAttack(smsCode)) {
            ToastUtils.WarnImageToast(context, "短信验证码中不能包含非法字符！");
        } else {
            return true;
        }
        editText.startAnimation(MyAnimation.shakeAnimation(5));
        return false;
    }

    /**
     * The password must first be non-empty and then be accepted by checkName8_20. Each failure
     * shows its own message.
     */
    public boolean checkPassWord(ClearEditText editText) {
        String password = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(password)) {
            ToastUtils.WarnImageToast(context, Textutils.getValuesString(context, R.string.emUserInfo_register_et_err_pwd));
        } else if (!CheckUtils.checkName8_20(password)) {
            ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_register_pswd));
        } else {
            return true;
        }
        editText.startAnimation(MyAnimation.shakeAnimation(5));
        return false;
    }

    /**
     * 邀请码可不填
     */
    public boolean checkInvitationCode(ClearEditText editText) {
        // Only the isAttack test can reject here. There is no emptiness test like the other checks
        // have.
        if (!CheckUtils.isAttack(Textutils.getEditText(editText))) {
            ToastUtils.WarnImageToast(context, "邀请码中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    /**
     * 获取短信验证码
     */
    @Override
    public void getCode(final TextView codeView, String phoneNum, String imgCodeEdit) {
        // The checks read the view's fields through mView, but the request sends the phoneNum and
        // imgCodeEdit arguments, so callers pass the text of those same fields.
        if (checkPhone(mView.getEditTextPhone()) && checkImgCode(mView.getEditTextImgCode())) {
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", Textutils.checkText(phoneNum));
            params.put("type", "register");
            params.put("imgCode", Textutils.checkText(imgCodeEdit));
            mCommonBaseHttpRequestInterface.requestData(context, "api/main/getValidCode.do", params, new Common_ResultDataListener() {
                @Override
                public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                    if (isSucc) {
                        ToastUtils.RightImageToast(context, msg);
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button free to be pressed again.
                        startCountDownTimer(codeView, Common_PublicMsg.millisInFuture);
                    } else {
                        // 图形验证码已用过，换一张
                        getImgCode();
                    }
                }
            }, true, Common_HttpRequestMethod.POST);
        }
    }

    @Override
    public void registerBtn(ClearEditText editTextPhone, ClearEditText editTextVerificationCode, ClearEditText editTextPassword,
                            ClearEditText editTextInvitationCode, CheckBox isCheck, String loginBtnWhere) {
        // The || chain stops at the first failing check, so only one field warns and shakes per
        // press.
        if (!checkPhone(editTextPhone) || !checkSmsCode(editTextVerificationCode) || !checkPassWord(editTextPassword)
                || !checkInvitationCode(editTextInvitationCode)) {
            return;
        }
        // The agreement box is checked only after every field has passed.
        if (!isCheck.isChecked()) {
            ToastUtils.WarnImageToast(context, "请阅读并同意注册协议");
            return;
        }
        // A non-empty loginBtnWhere from the caller takes precedence. Otherwise the thirdContent
        // saved by requestThiryPartyRegitser is used. If both are "", requestRegister does a plain
        // registration.
        String content = loginBtnWhere != null && !"".equals(loginBtnWhere) ? loginBtnWhere : thirdContent;
        // The argument order is phone, password, SMS code, invitation code. This differs from
        // registerBtn's own parameter order, where the code field comes before the password.
        requestRegister(Textutils.checkText(Textutils.getEditText(editTextPhone)),
                Textutils.checkText(Textutils.getEditText(editTextPassword)),
                Textutils.checkText(Textutils.getEditText(editTextVerificationCode)),
                Textutils.checkText(Textutils.getEditText(editTextInvitationCode)), content);
    }

    /**
     * 注册；带第三方账号（loginBtnWhere 为加密后的第三方信息）时注册并绑定
     */
    @Override
    public void requestRegister(String phoneNum, String password, String validCode, String invitationCode, String loginBtnWhere) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNum);
        try {
            // The password is sent only as AES output encoded in Base64, never as the typed text.
            params.put("pswd", AES.encryptToBase64(password, "YOUR_AES_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("validCode", validCode);
        params.put("inviteCode", invitationCode);
        String url = Common_HttpPath.URL_API_USER_REGISTER;
        // Any non-empty third-party content switches the URL to BIND_NEW_MEMBER and adds
        // thirdContent, so one request both registers and binds.
        if (loginBtnWhere != null && !"".equals(loginBtnWhere)) {
            params.put("thirdContent", loginBtnWhere);
            url = Common_HttpPath.BIND_NEW_MEMBER;
        }
        mCommonBaseHttpRequestInterface.requestData(context, url, params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // Only success is handled here. On failure this listener does not notify the view.
                if (isSucc) {
                    ToastUtils.RightImageToast(context, msg);
                    mView.registerSuccess();
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    /**
     * 记下第三方账号，之后的注册同时绑定它
     */
    @Override
    public void requestThiryPartyRegitser(String openId, String nickname, String photo, String thirdType, String unionId) {
        // No request is made here. It only builds thirdContent, which registerBtn sends when the
        // caller passes no loginBtnWhere, so it must run before registerBtn for the bind to
        // happen. If encryption throws, thirdContent keeps its previous value.
        try {
            JSONObject json = new JSONObject();
            json.put("openId", openId);
            json.put("loginType", thirdType);
            thirdContent = AES.encryptToBase64(json.toString(), "YOUR_AES_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCommonBaseHttpRequestInterface = null;
        // Cancelling the timer stops it from writing to the code TextView after the screen has
        // gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }
}
