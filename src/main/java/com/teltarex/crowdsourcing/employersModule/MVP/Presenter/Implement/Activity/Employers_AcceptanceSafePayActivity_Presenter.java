/*
 * Drives the safe pay step of task acceptance: it loads the acceptance info for a task, sends a
 * mobile verification code and starts a resend countdown, then checks the pay password and code
 * fields and posts the payment. Results come back through Common_ResultDataListener callbacks and
 * are handed to mView. initPresenter must run first, since every request goes through the HTTP
 * helper it creates. The password and code live in fields filled by checkPassword and
 * checkVerificationCode and read by getPayTask_Params, so the checks must run before the
 * parameters are built.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_AcceptanceBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.Util.EM_Userinfo_SharePer_GlobalInfo;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_AcceptanceSafePayActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.CountDownTimerUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付
 */

public class Employers_AcceptanceSafePayActivity_Presenter extends Employers_AcceptanceSafePayActivity_Contract.Presenter {
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Countdown length for a freshly sent code: 120000 ms, which is two minutes.
     */
    long millisInFuture = 120000;
    private String password;
    private String verificationCode;

    /**
     * Does nothing at start; setup lives in initPresenter.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void requestAcceptancData(Map<String, Object> params) {
        // GET request; on failure the listener does nothing, so the view keeps whatever it showed
        // before.
        common_base_httpRequest_interface.requestData(context, "api/member/task/checkAcceptInfo.do", params, new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc == true) {
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                            // The bean is parsed only when the response data has a checkAcceptInfo
                            // key; without it, setAcceptancData is never called.
                            if (jsonObject.containsKey("checkAcceptInfo")) {
                                Common_AcceptanceBean acceptanceBean = JSONObject.parseObject(jsonObject.get("checkAcceptInfo").toString(), Common_AcceptanceBean.class);
                                mView.setAcceptancData(acceptanceBean);
                            }
                        }
                    }
                }
                , true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getAcceptancData_Params(String taskId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("taskId", taskId);
        return params;
    }

    @Override
    public void sendActivateOrCode(Map<String, Object> params) {
        common_base_httpRequest_interface.requestData(context, "api/main/getValidCodeMobile.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc == true) {
                    // On success the countdown runs on the view's code button for the full 120000
                    // ms and the send time is saved, which continueCountDownTimer later reads.
                    startCountDownTimer(mView.getVerificationCodeView(), millisInFuture);
                } else {
                    ToastUtils.WarnImageToast(context, msg);
                }

            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getActivateOrCode_Params(String mobile) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobile", mobile);
        params.put("type", "acceptance");//验收：acceptance
        return params;
    }

    @Override
    public void isCheck(EditText safepayPasswordEdit, EditText verificationCodeEdit) {
        // The && short-circuits: when the password check fails, the code field is not read, no
        // toast for it shows and no payment is requested. The task id is fetched from mView only
        // after both checks pass.
        if (checkPassword(safepayPasswordEdit) && checkVerificationCode(verificationCodeEdit)) {
            resquestPayTask(getPayTask_Params(mView.getCurrentTaskId()));
        }
    }

    @Override
    public Map<String, Object> getPayTask_Params(String taskId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("taskId", taskId);
        L.e("taskId", taskId);
        // Sent as plain text in the request's form body.
        params.put("payPw", password);
        params.put("msgVCode", verificationCode);
        return params;
    }


    private void resquestPayTask(Map<String, Object> params) {
        // POST request; only success is handled, after which the view is told through paySuccess,
        // and a failure shows nothing from this listener.
        common_base_httpRequest_interface.requestData(context, "api/member/task/payTask.do", params, new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc == true) {
                            JSONObject.parseObject(request_bean.getData().toString());
                            ToastUtils.ErrorImageToast(context, "支付成功");
                            mView.paySuccess();

                        }
                    }
                }
                , true, Common_HttpRequestMethod.POST);
    }

    /**
     * 验证支付密码
     */
    public boolean checkPassword(EditText editText) {
        // The text is saved to the password field before the check, so even a rejected value
        // overwrites the earlier one.
        password = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(password)) {
            ToastUtils.ErrorImageToast(context, "请输入支付密码");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;

    }

    /**
     * 验证短信验证码
     */
    public boolean checkVerificationCode(EditText editText) {
        // Same pattern as checkPassword: the value is stored first, then rejected with a toast and
        // a shake if CheckUtils does not accept it.
        verificationCode = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(verificationCode)) {
            ToastUtils.ErrorImageToast(context, "请输入短信验证码");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;

    }

    /**
     * 初始化并开始获取验证码
     */
    public void startCountDownTimer(TextView get_verification_code, long millisInFuture) {
        mCountDownTimerUtils = new CountDownTimerUtils(get_verification_code, millisInFuture, context.getResources().getString(R.string.employers_safepay_codeagain), context.getResources().getString(R.string.employers_safepay_codeagain_down));
        mCountDownTimerUtils.start();
        // The start time is stored so that continueCountDownTimer can resume the countdown later
        // from this saved moment.
        EM_Userinfo_SharePer_GlobalInfo.getInstance().sharePre_PutWithdrawCodeTime(System.currentTimeMillis());
    }

    /**
     * 继续初始化并开始获取验证码
     */
    @Override
    public void continueCountDownTimer(TextView get_verification_code, long millisInFuture) {
        Long userRegisterCodeTime = EM_Userinfo_SharePer_GlobalInfo.getInstance().sharePre_GetWithdrawCodeTime();
        // A stored time of 0 is treated as no code ever sent, so no countdown resumes.
        if (userRegisterCodeTime != 0) {
            // Remaining time is send time plus length minus now. For example, a code sent at
            // 1,000,000 ms with length 120,000 and now at 1,050,000 gives 70,000 ms left; at
            // 1,120,000 or later the result is not positive and no timer starts.
            Long countDownTimes = userRegisterCodeTime + millisInFuture - System.currentTimeMillis();
            if (countDownTimes > 0) {
                mCountDownTimerUtils = new CountDownTimerUtils(get_verification_code, countDownTimes, context.getResources().getString(com.teltarex.crowdsourcing.employers.userinfomodule.R.string.emUserInfo_register_codeagain), context.getResources().getString(com.teltarex.crowdsourcing.employers.userinfomodule.R.string.emUserInfo_register_codeagain_down));
                mCountDownTimerUtils.start();
            }
        }
    }
}
