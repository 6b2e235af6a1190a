/*
 * Validates an instalment-payment form and loads a task's instalment details for the view. isCheck
 * runs three checks in a fixed order: amount, payment password, then SMS code. Each check reads
 * its field, stores the text in a field of this presenter, and on failure shows a toast and shakes
 * the field. Asking for a code only starts a countdown on the view's code TextView. initPresenter
 * must run before requestInstailmentInfo, because it creates the HTTP client that call uses.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StagesPayBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_ByStagesPayActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.CountDownTimerUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 分期付款页面实现类
 */
public class Employers_ByStagesPayActivity_Presenter extends Employers_ByStagesPayActivity_Contract.Presenter {

    /**
     * Countdown length in milliseconds that sendActivateOrCode passes to startCountDownTimer:
     * 120000 ms is 120 seconds.
     */
    long millisInFuture = 120000;
    /**
     * Holds the most recent timer, replaced by a new instance on each startCountDownTimer call.
     */
    CountDownTimerUtils mCountDownTimerUtils;

    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    /**
     * These three fields are filled as a side effect of the check methods and keep the last value
     * read, even when a check fails.
     */
    private String paymentAmount;
    private String password;
    private String verificationCode;


    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        // Must run before requestInstailmentInfo, which calls this client directly.
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    /**
     * @param params
     * @Describe 发送短信激活码请求
     */
    @Override
    public void sendActivateOrCode(Map<String, Object> params) {
        // No request is built here; it only starts the countdown on the view's verification-code
        // TextView for millisInFuture.
        startCountDownTimer(mView.getVerificationCodeView(), millisInFuture);
    }


    /**
     * @param mobile 手机号码
     * @Describe 获取短信验证码请求参数
     */
    @Override
    public Map<String, Object> getActivateOrCode_Params(String mobile) {
        // Single-entry map keyed "mobile", built for the code request.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        return params;
    }


    /**
     * @param byStagesPayEdit       分期付款金额
     * @param safepayPasswordEdit   密码
     * @param verificationCodeEdit  验证码
     * @param unpaid                未付金额
     * @Describe 校验信息
     */
    @Override
    public void isCheck(EditText byStagesPayEdit, EditText safepayPasswordEdit, EditText verificationCodeEdit,String unpaid) {

        // Each check returns false after showing its own toast, so only the first failing field is
        // reported and shaken; later fields are not read.
        if (!checkbyPaymentAmount(byStagesPayEdit,unpaid)) {
            return;
        }

        if (!checkPassword(safepayPasswordEdit)) {
            return;
        }

        if (!checkVerificationCode(verificationCodeEdit)) {
            return;
        }
        // Reached only when all three checks pass, so paymentAmount, password and verificationCode
        // all hold the current field text.
        ToastUtils.ErrorImageToast(context,"校验成功");

    }


    @Override
    public void requestInstailmentInfo(Map<String, Object> params) {
        // GET request whose listener does nothing on failure, so the view keeps whatever it showed
        // before.
        common_base_httpRequest_interface.requestData(context,
                "api/member/task/instailmentInfo.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                        if (isSucc) {
                            // The response data is turned into a string and parsed again; only its
                            // "instailmentInfo" object is mapped to Common_StagesPayBean, and a
                            // response without that key leaves the view unchanged.
                            JSONObject jsonObject= JSONObject.parseObject(request_bean.getData().toString());
                            if (jsonObject.containsKey("instailmentInfo")){
                                Common_StagesPayBean stagesPayBean=JSONObject.parseObject(jsonObject.get("instailmentInfo").toString(),Common_StagesPayBean.class);
                                mView.setInstailmentInfo(stagesPayBean);
                            }
                        }
                    }
                },

                true,
                Common_HttpRequestMethod.GET);
    }

    /**
     * @param taskId
     * @return 分期付款详情请求参数
     */
    @Override
    public Map<String, Object> getInstailmentInfo_Params(String taskId) {
        // taskId is the only parameter requestInstailmentInfo sends.
        Map<String, Object> params = new HashMap<>();
        params.put("taskId",taskId);
        return params;
    }

    /**
     * @param editText editText控件
     * @return
     * @Describe 校验分期金额
     */
    public boolean checkbyPaymentAmount(EditText editText,String unpaid) {
        // Stored before validation, so paymentAmount changes even if the check below fails.
        paymentAmount = Textutils.getEditText(editText);

        if (!CheckUtils.checkStringNoNull(paymentAmount)) {
            ToastUtils.ErrorImageToast(context, "请输入付款金额");
            // 摇摇晃晃
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else if (!isNumber(paymentAmount)) {
            ToastUtils.ErrorImageToast(context, "请输入付款金额");
            // 摇摇晃晃
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else if (Double.parseDouble(unpaid)<Double.parseDouble(paymentAmount)) {
            ToastUtils.ErrorImageToast(context, "付款金额不高于未付金额");
            // 摇摇晃晃
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else {
            return true;
        }

    }


    /**
     * @param editText
     * @return
     * @Describe 校验支付密码
     */
    public boolean checkPassword(EditText editText) {
        password = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(password)) {
            ToastUtils.ErrorImageToast(context, "请输入支付密码");
            // 摇摇晃晃
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    /**
     * @param editText
     * @return
     * @Describe 校验短信验证码
     */

    public boolean checkVerificationCode(EditText editText) {
        verificationCode = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(verificationCode)) {
            ToastUtils.ErrorImageToast(context, "请输入短信验证码");
            // 摇摇晃晃
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param textView 文本框控件
     * @Describe 开始倒计时
     */

    public void startCountDownTimer(TextView textView, long millisInFuture) {
        // The two label strings come from resources, so context must already be set when this
        // runs.
        mCountDownTimerUtils = new CountDownTimerUtils(textView, millisInFuture,
                context.getResources().getString(R.string.employers_safepay_codeagain),
                context.getResources().getString(R.string.employers_safepay_codeagain_down));
        mCountDownTimerUtils.start();
    }

    /**
     * Accepts any text that Double.parseDouble accepts, such as "12.5" or "1e3" (1000), and
     * returns false instead of throwing on text like "12a".
     */
    private static boolean isNumber(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
