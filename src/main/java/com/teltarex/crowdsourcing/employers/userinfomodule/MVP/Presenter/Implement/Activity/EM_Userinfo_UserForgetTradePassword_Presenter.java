/*
 * Drives the forgotten trade-password screen. It checks the phone number, the SMS code and a pair
 * of six-character passwords, requests an SMS code, and sends the reset. commit runs the checks in
 * a fixed order: phone, whether a code was requested, code, then passwords. Only when all pass
 * does it build encrypted parameters and call requestTradePassword. A successful code request
 * starts a countdown on the code button and saves the send time in shared preferences.
 * continueCountDownTimer later reads that time to resume whatever is left of the countdown.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpPath;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserForgetTradePassword_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.teltarex.crowdsourcing.employers.userinfomodule.Util.EM_Userinfo_SharePer_GlobalInfo;
import com.zalsavex.lib.AES;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.CountDownTimerUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EM_Userinfo_UserForgetTradePassword_Presenter extends EM_Userinfo_UserForgetTradePassword_Contract.Presenter {
    //基础的HTTP接口类
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    /**
     * Reassigned by each start or resume, so it always refers to the most recently created
     * countdown.
     */
    CountDownTimerUtils mCountDownTimerUtils;


    @Override
    public void onStart() {

    }

    /**
     * 方法描述：检查手机号码输入框
     *
     * @param phoneEditText 手机号码输入框
     * @return true = 手机号合法
     */
    @Override
    public boolean checkTelephoneEditText(EditText phoneEditText) {
        // Starts false so that either failed check falls through and returns it unchanged.
        boolean isSucc = false;
        String phone = Textutils.getEditText(phoneEditText);
        // Empty input and an invalid number get different messages, and both shake the phone
        // field.
        if (!CheckUtils.checkStringNoNull(phone)) {
            ToastUtils.WarnImageToast(context, "请输入手机号");
            phoneEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.chekPhone(phone)) {
            ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_user_add_address_phone));
            phoneEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isSucc = true;
        }
        return isSucc;
    }

    /**
     * 方法描述：检查验证码输入框
     *
     * @param codeEditText 验证码输入框
     * @return 检查是否合法，true = 合法！
     */
    @Override
    public boolean checkCodeEditText(ClearEditText codeEditText) {
        String code = Textutils.getEditText(codeEditText);
        if (!CheckUtils.checkStringNoNull(code)) {
            ToastUtils.WarnImageToast(context, "请输入短信验证码");
            codeEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else {
            // isAttack returning false rejects the code for special characters; this case uses an
            // error toast rather than a warning.
            if (!CheckUtils.isAttack(code)) {
                ToastUtils.ErrorImageToast(context, "短信验证码不能输入特殊字符");
                codeEditText.startAnimation(MyAnimation.shakeAnimation(5));
                return false;
            }
        }
        return true;
    }

    /**
     * 方法描述：检测密码框
     *
     * @param passwordEditText 密码输入框
     * @param againEditText    再次输入密码框
     * @return true = 有效密码
     */
    @Override
    public boolean checkPassword(ClearEditText passwordEditText, ClearEditText againEditText) {
        String pass = Textutils.getEditText(passwordEditText);
        String pass2 = Textutils.getEditText(againEditText);
        // Checks stop at the first failure and shake the field at fault, while a mismatch shakes
        // the first field. Only length is tested here, so any six characters pass this step.
        if (!CheckUtils.checkStringNoNull(pass)) {
            ToastUtils.WarnImageToast(context, "请输入支付密码");
            passwordEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else if (pass.length() != 6) {
            ToastUtils.WarnImageToast(context, "请输入6位纯数字支付密码");
            passwordEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else if (!CheckUtils.checkStringNoNull(pass2)) {
            ToastUtils.WarnImageToast(context, "请再次输入新的支付密码");
            againEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else if (pass2.length() != 6) {
            ToastUtils.WarnImageToast(context, "请输入6位纯数字支付密码");
            againEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else if (!pass.equals(pass2)) {
            ToastUtils.WarnImageToast(context, "两次输入的密码不一致");
            passwordEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    /**
     * 方法描述：提交
     *
     * @param phoneEditText   手机号码输入框
     * @param codeEditText    验证码输入框
     * @param passwordEditText 密码输入框
     * @param againEditText   再次输入密码框
     * @param codeTextView    获取验证码文本框
     */
    @Override
    public void commit(EditText phoneEditText, ClearEditText codeEditText, ClearEditText passwordEditText, ClearEditText againEditText, TextView codeTextView) {
        if (checkTelephoneEditText(phoneEditText)) {
            // If the code button still shows its initial label, no code is taken to have been
            // requested; once the countdown has changed that label, this check passes.
            if (codeTextView.getText().toString().equals("获取验证码")) {
                ToastUtils.ErrorImageToast(context, "请获取短信验证码");
            } else if (checkCodeEditText(codeEditText)) {
                if (checkPassword(passwordEditText, againEditText)) {
                    // The values are read again after validation so that the parameters hold
                    // exactly what was checked.
                    String telephone = Textutils.getEditText(phoneEditText);
                    String code = Textutils.getEditText(codeEditText);
                    String pass = Textutils.getEditText(passwordEditText);
                    String pass2 = Textutils.getEditText(againEditText);
                    requestTradePassword(getTradePasswordParams(telephone, code, pass, pass2));
                }
            }
        }
    }

    /**
     * 方法描述：获取请求验证码接口参数
     * @param telephone 手机号码
     */
    @Override
    public Map<String, Object> getCodeParams(String telephone) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", telephone);
        // type tells the SMS endpoint which flow the code is for, here recovery of the trade
        // password.
        params.put("type", "findTradePass");
        return params;
    }

    /**
     * 方法描述：请求验证码
     * @param params 请求参数
     */
    @Override
    public void requestCodeParams(final TextView codeTextView, Map<String, Object> params) {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/main/getValidCodeMobile.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean requestState, String resultMsg, Common_RequestBean requestData) {
                // Only a successful send starts the countdown, using the shared default length, so
                // a failed request leaves the button free to be pressed again.
                if (requestState) {
                    ToastUtils.ErrorImageToast(context, resultMsg);
                    startCountDownTimer(codeTextView, Common_PublicMsg.millisInFuture);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 方法描述：重置密码接口参数
     *
     * @param telephone    手机号码
     * @param code         验证码
     * @param password     密码
     * @param againPassword 再次输入密码
     */
    @Override
    public Map<String, Object> getTradePasswordParams(String telephone, String code, String password, String againPassword) {
        Map<String, Object> params = new HashMap<>();
        // Both passwords are AES-encrypted and Base64-encoded with the fixed key string. If
        // encryption throws, the stack trace is printed and the partly filled map is still
        // returned; for example, a failure on the first call leaves only smsCode in it.
        try {
            params.put("smsCode", code);
            String pass = AES.encryptToBase64(password, "YOUR_AES_KEY");
            params.put("newPass", pass);
            String confirmPass = AES.encryptToBase64(againPassword, "YOUR_AES_KEY");
            params.put("confirmNewPass", confirmPass);
        }catch (Exception e){
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 方法描述：请求修改交易密码
     * @param params 请求参数
     */
    @Override
    public void requestTradePassword(Map<String, Object> params) {
        // The parameters are posted to the shared forget-trade-password path; on success the
        // message is shown and the view is told through commitSucc.
        mCommon_Base_HttpRequest_Interface.requestData(context, Common_HttpPath.URL_GET_FORGET_TRADE_PASSWORD, params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean requestState, String resultMsg, Common_RequestBean requestData) {
                if (requestState) {
                    ToastUtils.ErrorImageToast(context, resultMsg);
                    mView.commitSucc();
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    /**
     * 方法描述：检测是否可以重新启动倒计时器
     */
    @Override
    public void continueCountDownTimer(TextView codeTextView, long millisInFuture) {
        // getInstance is called before the static accessor, in the same order startCountDownTimer
        // uses.
        EM_Userinfo_SharePer_GlobalInfo.getInstance();
        Long codeTimeLong = EM_Userinfo_SharePer_GlobalInfo.sharePre_GetForgetTradePasswordCodeTime();
        // Zero means no send time is stored. Otherwise remaining = saved time + millisInFuture −
        // now; for example, saved at T with a 60000 ms window and now T+45000 leaves 15000 ms, so
        // the countdown resumes from there. At T+60000 or later, nothing starts.
        if (codeTimeLong != 0) {
            Long currentTimeLong = codeTimeLong + millisInFuture;
            Long tempTimeLong = currentTimeLong - System.currentTimeMillis();
            //在定时器时间范围内，则继续开始倒计时
            if (tempTimeLong > 0) {
                mCountDownTimerUtils = new CountDownTimerUtils(codeTextView, tempTimeLong,
                        context.getResources().getString(R.string.emUserInfo_register_codeagain),
                        context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
                mCountDownTimerUtils.start();
            }
        }
    }

    /**
     * Starts a fresh countdown and saves the current time as the send time. continueCountDownTimer
     * measures the remaining time from that saved moment when the screen is reopened.
     */
    public void startCountDownTimer(TextView codeTextView, long millisInFuture) {
        mCountDownTimerUtils = new CountDownTimerUtils(codeTextView, millisInFuture,
                context.getResources().getString(R.string.emUserInfo_register_codeagain),
                context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
        mCountDownTimerUtils.start();
        EM_Userinfo_SharePer_GlobalInfo.getInstance();
        EM_Userinfo_SharePer_GlobalInfo.sharePre_PutForgetTradePasswordCodeTime(System.currentTimeMillis());
    }
}
