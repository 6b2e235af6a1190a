/*
 * Drives the withdrawal screen. It validates the account, amount, trade password and SMS code
 * entered in the view, then submits them in two network steps: a GET for a token and, only when
 * that succeeds, a POST of the withdrawal carrying that token. Other methods fetch the fee
 * breakdown, the prompt text, the withdrawal info and whether a trade password is set, and each
 * passes its parsed result to the view. Sending an SMS code starts a countdown whose start time is
 * stored in shared preferences, so continueCountDownTimer can resume it later. All requests go
 * through the one HTTP model created in the constructor.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserWithdraw_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Setting_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WithDrawBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.teltarex.crowdsourcing.employers.userinfomodule.Util.EM_Userinfo_SharePer_GlobalInfo;
import com.zalsavex.lib.AES;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.CountDownTimerUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EM_Userinfo_UserWithdraw_Presenter extends EM_Userinfo_UserWithdraw_Contract.Presenter {
    /**
     * Single HTTP model shared by every request in this presenter; it is created in the
     * constructor, so it exists before any request method runs.
     */
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface;
    /**
     * Reassigned each time a countdown starts or resumes, so it refers only to the most recent
     * timer.
     */
    CountDownTimerUtils mCountDownTimerUtils;//发送验证码计时器

    public EM_Userinfo_UserWithdraw_Presenter() {
        mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean checkAlipay(ClearEditText alipayEditText) {
        boolean checkAlipay = true;
        String aliPay = Textutils.getEditText(alipayEditText);
        //支付宝为空校验
        if (!CheckUtils.checkStringNoNull(aliPay)) {
            ToastUtils.WarnImageToast(context, "请输入支付宝账号！");
            alipayEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return checkAlipay;
    }

    @Override
    public boolean checkBank(String bankId) {
        boolean checkBank = true;

        // 银行卡为空校验
        if (!CheckUtils.checkStringNoNull(bankId)) {
            ToastUtils.WarnImageToast(context, "请选择银行卡！");
            return false;
        }


        return checkBank;
    }

    @Override
    public boolean checkWithdrawMoney(ClearEditText withdrawMoneyEditText, String mWithDrawUsedMoney) {
        boolean checkWithdrawMoney = true;

        String money = Textutils.getEditText(withdrawMoneyEditText);

        //提现金额为空校验
        if (!CheckUtils.checkStringNoNull(money)) {
            ToastUtils.WarnImageToast(context, "请输入提现金额");
            withdrawMoneyEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }

        // Both amounts are parsed inside a guard, so a non-numeric entry or a null or non-numeric
        // withdrawUsedMoney shows a toast here instead of throwing.
        double mount;
        double max;
        try {
            mount = Double.valueOf(money);
            max = Double.valueOf(mWithDrawUsedMoney);
        } catch (NumberFormatException | NullPointerException e) {
            ToastUtils.WarnImageToast(context, "请输入正确的提现金额");
            withdrawMoneyEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }

        //提现金额小于100
        if (mount < 100) {
            ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_withdraw_money_limit_min));
            withdrawMoneyEditText.startAnimation(MyAnimation.shakeAnimation(5));
            checkWithdrawMoney = false;
            return checkWithdrawMoney;
        }

        //提现金额大于提现上限
        if (mount > max) {
            ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_withdraw_money_limit_max));
            withdrawMoneyEditText.startAnimation(MyAnimation.shakeAnimation(5));
            checkWithdrawMoney = false;
            return checkWithdrawMoney;
        }

        return checkWithdrawMoney;
    }

    @Override
    public boolean checkTradePwd(ClearEditText tradePwdEditText) {
        boolean checkTradePwd = true;

        String tradePwd = Textutils.getEditText(tradePwdEditText);

        //交易密码为空
        if (!CheckUtils.checkStringNoNull(tradePwd)) {
            ToastUtils.ErrorImageToast(context, "请输入交易密码");
            tradePwdEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }

        return checkTradePwd;
    }

    @Override
    public boolean checkValidCode(ClearEditText validCodeEditText) {
        boolean checkValidCode = true;

        String validCode = Textutils.getEditText(validCodeEditText);

        //验证码为空
        if (!CheckUtils.checkStringNoNull(validCode)) {
            ToastUtils.ErrorImageToast(context, "请输入短信验证码");
            validCodeEditText.startAnimation(MyAnimation.shakeAnimation(5));
            checkValidCode = false;
            return checkValidCode;
        }

        if (!CheckUtils.isAttack(validCode)) {
            ToastUtils.WarnImageToast(context, "短信验证码中不能包含非法字符！");
            validCodeEditText.startAnimation(MyAnimation.shakeAnimation(5));
            checkValidCode = false;
            return checkValidCode;
        }

        return checkValidCode;
    }

    @Override
    public void commit(ClearEditText alipayEditText, String bankId, ClearEditText withdrawMoneyEditText,
                       ClearEditText tradePwdEditText, ClearEditText validCodeEditText, String withdrawType, String withdrawUsedMoney) {

        //判断提现方式：1为银行卡，2为支付宝；
        if (withdrawType.equals("2")) {//支付宝
            //校验账户不能为空
            if (!checkAlipay(alipayEditText)) {
                return;
            }
        } else if (withdrawType.equals("1")) {//银行卡
            //校验账户不能为空
            if (!checkBank(bankId)) {
                return;
            }
        }

        //校验提现金额
        if (!checkWithdrawMoney(withdrawMoneyEditText, withdrawUsedMoney)) {
            return;
        }

        //校验交易密码
        if (!checkTradePwd(tradePwdEditText)) {
            return;
        }

        //校验验证码
        if (!checkValidCode(validCodeEditText)) {
            return;
        }

        // Alipay withdrawals send the typed account text; every other type sends bankId.
        String widthdrawAccount = "";
        if (withdrawType.equals("2")) {//支付宝
            widthdrawAccount = Textutils.getEditText(alipayEditText);
        } else {
            widthdrawAccount = bankId;
        }
        String withdrawMoney = Textutils.getEditText(withdrawMoneyEditText);

        String password;//加密后的交易密码；
        String tradePwd = Textutils.getEditText(tradePwdEditText);
        password = "";
        // If encryption throws, the stack trace is printed and the flow continues with password
        // still set to the empty string assigned above.
        try {
            password = AES.encryptToBase64(tradePwd, "YOUR_AES_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String validCode = Textutils.getEditText(validCodeEditText);

        // The withdrawal itself is sent from the token callback, so nothing reaches the withdraw
        // endpoint unless the token request succeeds.
        requestToken(withdrawMoney, password, validCode, withdrawType, widthdrawAccount);
    }

    /**
     * 判断信息校验是否通过（不判断验证码）
     */
    @Override
    public boolean checkData(ClearEditText alipayEditText, String bankId, ClearEditText withdrawMoneyEditText,
                             ClearEditText tradePwdEditText, String withdrawType, String withdrawUsedMoney) {

        // Same checks in the same order as commit, minus the SMS code check; it only returns the
        // result and sends no request itself.
        boolean checkData = true;

        //判断提现方式：1为银行卡，2为支付宝；
        if (withdrawType.equals("2")) {//支付宝
            //校验账户不能为空
            if (!checkAlipay(alipayEditText)) {
                checkData = false;
                return checkData;
            }
        } else if (withdrawType.equals("1")) {//银行卡
            //校验账户不能为空
            if (!checkBank(bankId)) {
                checkData = false;
                return checkData;
            }
        }

        //校验提现金额
        if (!checkWithdrawMoney(withdrawMoneyEditText, withdrawUsedMoney)) {
            checkData = false;
            return checkData;
        }

        //校验交易密码
        if (!checkTradePwd(tradePwdEditText)) {
            checkData = false;
            return checkData;
        }

        return checkData;
    }

    /**
     * 获取Token接口需要传入的参数
     */
    private Map<String, Object> getTokenParams() {
        // The token endpoint is called with no parameters, so this map is always empty.
        Map<String, Object> map = new HashMap<>();
        return map;
    }

    /**
     * 请求Token
     */
    private void requestToken(String withdrawMoney, String password, String validCode, String withdrawType, String widthdrawAccount) {
        // A fresh token is fetched on each commit. On failure or missing data the callback does
        // nothing, and the view gets no notice. The token is read from the "token" field of the
        // response data; if that field is absent, getString yields null and the null goes into the
        // withdraw parameters.
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/main/token.do", getTokenParams(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    JSONObject jtoken = JSONObject.parseObject(request_bean.getData().toString());
                    String token = jtoken.getString("token");
                    requestWithdraw(getWithdrawParams(withdrawMoney, password, validCode, withdrawType, widthdrawAccount, token));
                }
            }
        }, false, Common_HttpRequestMethod.GET);
    }

    /**
     * 获取请求提现接口参数
     */
    private Map<String, Object> getWithdrawParams(String withdrawMoney,
                                                  String password, String validCode, String withdrawType, String widthdrawAccount, String token) {
        // Keys are sent exactly as written here, including the spelling widthdrawAccount; renaming
        // one changes the request the endpoint receives.
        Map<String, Object> map = new HashMap<>();

        map.put("withdrawMoney", withdrawMoney);
        map.put("password", password);
        map.put("validCode", validCode);
        map.put("withdrawType", withdrawType);
        map.put("widthdrawAccount", widthdrawAccount);
        map.put("token", token);

        return map;
    }


    /**
     * 请求提现
     */
    private void requestWithdraw(Map<String, Object> map) {
        // Only success reaches the view, through commitSucc with the server message; a failed
        // withdrawal produces no view callback from this presenter.
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/withdraw.do", map, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    mView.commitSucc(msg);
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    /**
     * 获取验证码接口所需参数
     */
    @Override
    public Map<String, Object> getCodeParams(String userName) {
        // Requests a code for the "withdraw" purpose, sent to the number passed in as userName.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "withdraw");
        map.put("mobile", userName);
        return map;
    }

    /**
     * 请求验证码
     */
    @Override
    public void reqeustCodeParams(final TextView textView, Map<String, Object> map) {
        // On success the server message is shown as a toast and the countdown starts for
        // Common_PublicMsg.millisInFuture, which also records the send time; on failure no timer
        // starts.
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/main/getValidCodeMobile.do", map, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, final String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    ToastUtils.ErrorImageToast(context, msg);
                    startCountDownTimer(textView, Common_PublicMsg.millisInFuture);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 获取提现手续费接口所需参数
     */
    @Override
    public Map<String, Object> getWithdrawFeeParams(String money) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        return map;
    }

    /**
     * 请求提现手续费
     */
    @Override
    public void requestWithdrawFee(Map<String, Object> map) {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/getWithdrawFee.do", map, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // setWithdrawFee is called only when all five values are present and non-empty; if
                // any is missing, the view is not updated at all.
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    JSONObject object = JSONObject.parseObject(request_bean.getData().toString());
                    String withdrawFee = object.getString("withdrawFee");        //提现手续费
                    String backMoney = object.getString("backMoney");
                    String yongMoney = object.getString("yongMoney");
                    String inchargeMoney = object.getString("inchargeMoney");
                    String arriveMoney = object.getString("arriveMoney");        //实际到账金额

                    if (!TextUtils.isEmpty(withdrawFee) && !TextUtils.isEmpty(backMoney) && !TextUtils.isEmpty(yongMoney)
                            && !TextUtils.isEmpty(inchargeMoney) && !TextUtils.isEmpty(arriveMoney)) {
                        mView.setWithdrawFee(withdrawFee, backMoney, yongMoney, inchargeMoney, arriveMoney);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 开始计时
     */
    public void startCountDownTimer(TextView textView, long millSecond) {
        // Each call builds a new timer rather than restarting the old one, handing
        // CountDownTimerUtils the two string resources as its labels.
        mCountDownTimerUtils = new CountDownTimerUtils(textView, millSecond,
                context.getResources().getString(R.string.emUserInfo_register_codeagain),
                context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
        mCountDownTimerUtils.start();
        // 发送验证码时间Millis存入shareper中
        EM_Userinfo_SharePer_GlobalInfo.getInstance().sharePre_PutWithdrawCodeTime(System.currentTimeMillis());
    }

    /**
     * 继续计时器
     */
    @Override
    public void continueCountDownTimer(TextView textView, long millSecond) {
        // 获取shareper中发送验证码时间
        Long userRegisterCodeTime = EM_Userinfo_SharePer_GlobalInfo.getInstance().sharePre_GetWithdrawCodeTime();
        // A stored time of 0 is treated as no code sent, and nothing resumes.
        if (userRegisterCodeTime != 0) {
            // Remaining time is the send time plus the full duration minus now. For a code sent at
            // 1,000,000 ms with a 60,000 ms duration, this gives 30,000 ms left at 1,030,000 ms;
            // at 1,070,000 ms it is negative, so no timer starts.
            Long countDownTime = userRegisterCodeTime + millSecond - System.currentTimeMillis();
            if (countDownTime > 0) {
                mCountDownTimerUtils = new CountDownTimerUtils(textView, countDownTime,
                        context.getResources().getString(R.string.emUserInfo_register_codeagain),
                        context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
                mCountDownTimerUtils.start();
            }
        }
    }

    /**
     * 获取提现提示接口所需参数
     */
    private Map<String, Object> getWarmPromptParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("promptType", "2");//2为提现申请提示
        return map;
    }

    /**
     * 请求提现提示
     */
    @Override
    public void requestWarmPrompt() {
        // Prompt type "2" is the only parameter; the warmPrompt field is passed to the view even
        // when it is absent and so null.
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/getWarmPrompt.do", getWarmPromptParams(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    JSONObject object = JSONObject.parseObject(request_bean.getData().toString());
                    String warmPrompt = object.getString("warmPrompt");
                    mView.setWarmPrompt(warmPrompt);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 请求提现信息
     */
    @Override
    public void requestWithDrawInfo() {
        Map<String, Object> map = new HashMap<>();

        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/getWithdrawInfo.do", map, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && request_bean.getData() != null) {
                    // fastjson maps the data object onto EM_Userinfo_WithDrawBean, and the bean is
                    // handed to the view in one step.
                    EM_Userinfo_WithDrawBean userinfoWithDrawBean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_WithDrawBean.class);
                    mView.setWithDrawInfo(userinfoWithDrawBean);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 请求个人设置信息（交易密码是否设置）
     */
    @Override
    public void requestTradePwdSetting() {
        Map<String, Object> map = new HashMap<>();

        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/account/getSetInfo.do", map, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    EM_Userinfo_Setting_Bean userinfo_setting_bean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_Setting_Bean.class);
                    // Only the payPwd value of the settings bean is used; it is passed to the view
                    // so the view can show whether a trade password is set.
                    mView.setTradePwdSetting(userinfo_setting_bean.getPayPwd());
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }
}
