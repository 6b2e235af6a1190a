/*
 * Runs the password recovery screen: it loads a captcha image at start, checks the phone and image
 * code before asking the server to send an SMS code, and after a successful send starts a resend
 * countdown whose start time is saved so the countdown can resume later. When requestSwitchFlag
 * reports the GT3 flag, it creates the GT3 helper and sets isOpenGT3, and from then on each SMS
 * request waits for that verification dialog to pass. Confirming checks phone, SMS code and
 * password in turn, encrypts the password, posts the reset and passes the server message to the
 * view. The isImgCode flag, written by captcha responses, decides whether an empty image code is
 * rejected.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpPath;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ImgCodeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_SwitchFlagBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserForgotPassword_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.teltarex.crowdsourcing.employers.userinfomodule.Util.EM_Userinfo_SharePer_GlobalInfo;
import com.geetest.gt3unbindsdk.Bind.GT3GeetestUtilsBind;
import com.geetest.gt3unbindsdk.Bind.GT3Toast;
import com.zalsavex.lib.AES;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.CountDownTimerUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Function:找回密码
 */

public class EM_Userinfo_UserForgotPassword_Presenter extends EM_Userinfo_UserForgotPassword_Contract.Presenter {
    /**
     * True only after the latest captcha request returned an image. It goes false on a failed
     * request or a missing image, and stays unchanged when a successful response carries no data.
     */
    private boolean isImgCode = false;
    EmployersUser_Application_Interface mUserInfoApplicationInterface = EmployersUser_Application_Utils.getApplication();
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    /**
     * A new timer is created on each start or resume; onDestroy is the only place that cancels it.
     */
    CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Stays null until requestSwitchFlag sees the GT3 flag; openGt3 dereferences it, so it must
     * exist before isOpenGT3 is true.
     */
    GT3GeetestUtilsBind gt3GeetestUtils;
    /**
     * Only requestSwitchFlag sets this to true, right after it makes sure gt3GeetestUtils exists;
     * only onDestroy sets it back to false.
     */
    boolean isOpenGT3 = false;

    /**
     * Fetches the captcha as soon as the presenter starts, so isImgCode is set before the user can
     * request an SMS code.
     */
    @Override
    public void initP() {
        //获取图形验证码
        getImgCode();
    }

    /**
     * 初始化极验验证
     */
    private void initGeetestUtils() {
        // The helper is tied to the presenter's context and given the two GT3 endpoints from
        // Common_HttpPath.
        gt3GeetestUtils = new GT3GeetestUtilsBind(context);
        gt3GeetestUtils.gtDologo(Common_HttpPath.URL_GET_GEETEST, Common_HttpPath.URL_VERIFY_GEETEST, null);

        // 设置点击灰色区域是否消失
        gt3GeetestUtils.setDialogTouch(true);
    }

    /**
     * 获取图形验证码
     */
    @Override
    public void getImgCode() {
        // The captcha endpoint is called with no fields.
        Map<String, Object> mParams = new HashMap<>();
        getImgCode(mParams);
    }

    /**
     * 获取图形验证码
     */
    public void getImgCode(Map<String, Object> mParams) {
        mCommonBaseHttpRequestInterface.requestData(context, "api/main/getImgCaptcha.do", mParams, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    if (request_bean.getData() != null) {
                        // The response data is turned back into a JSON string and then parsed into
                        // the captcha bean.
                        Common_ImgCodeBean imgCodeBean = JSONObject.parseObject(request_bean.getData().toString(), Common_ImgCodeBean.class);
                        if (imgCodeBean.getCaptchaImg() != null) {
                            // The captcha string goes to the view as received; the flag tells
                            // checkImgCode that an image is on screen.
                            isImgCode = true;
                            mView.setCodeImage(imgCodeBean.getCaptchaImg());
                        } else {
                            isImgCode = false;
                        }
                    }
                } else {
                    isImgCode = false;
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    /**
     * 开始倒计时
     */
    public void startCountDownTimer(TextView button, long millisInFuture) {
        // The two string resources are the labels CountDownTimerUtils puts on the button.
        mCountDownTimerUtils = new CountDownTimerUtils(button, millisInFuture, context.getResources().getString(R.string.emUserInfo_register_codeagain),
                context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
        mCountDownTimerUtils.start();
        // Saving the start time lets continueCountDownTimer work out how much time is left after
        // the screen is rebuilt.
        EM_Userinfo_SharePer_GlobalInfo.getInstance().sharePre_PutForgotPasswordCodeTime(System.currentTimeMillis());
    }

    /**
     * 继续倒计时
     */
    @Override
    public void continueCountDownTimer(TextView forget_getCode, long millisInFuture) {
        Long userRegisterCodeTime = EM_Userinfo_SharePer_GlobalInfo.getInstance().sharePre_GetForgotPasswordTime();
        // A stored value of 0 means no countdown was ever started, so nothing resumes.
        if (userRegisterCodeTime != 0) {
            // Example: started at 1,000,000 ms with millisInFuture 60,000; at 1,030,000 this gives
            // 30,000, so a 30-second timer restarts; at 1,060,000 or later the result is not
            // positive and no timer starts.
            Long countDownTimes = userRegisterCodeTime + millisInFuture - System.currentTimeMillis();
            if (countDownTimes > 0) {
                mCountDownTimerUtils = new CountDownTimerUtils(forget_getCode, countDownTimes, context.getResources().getString(R.string.emUserInfo_register_codeagain),
                        context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
                mCountDownTimerUtils.start();
            }
        }
    }

    /**
     * 检测手机号的合法性
     */
    public boolean checkPhone(ClearEditText editText) {
        // The checks run in order (empty, phone format, then isAttack), and the first failure
        // shows a toast, shakes the field and returns false.
        boolean is = false;
        String phone = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(phone)) {
            ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_register_phone));
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.chekPhone(phone)) {
            ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_user_add_address_phone));
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(phone)) {
            ToastUtils.WarnImageToast(context, "手机号中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            is = true;
        }
        return is;
    }

    /**
     * 检测图片验证码的合法性
     */
    public boolean checkImgCode(ClearEditText editText) {
        boolean is = false;
        String phone = Textutils.getEditText(editText);
        // An empty image code is rejected only while a captcha image is loaded and the field is
        // visible; otherwise the input still has to pass isAttack.
        if (isImgCode && editText.isShown() && !CheckUtils.checkStringNoNull(phone)) {
            ToastUtils.WarnImageToast(context, "请输入图像中的验证码");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(phone)) {
            ToastUtils.WarnImageToast(context, "图形验证码中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            is = true;
        }
        return is;
    }

    /**
     * 检测短信验证码的合法性
     */
    public boolean checkSmsCode(ClearEditText editText) {
        boolean is = false;
        String phone = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(phone)) {
            ToastUtils.WarnImageToast(context, "短信验证码不能为空");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(phone)) {
            ToastUtils.WarnImageToast(context, "短信验证码中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            is = true;
        }
        return is;
    }

    /**
     * 检测密码是否合法
     */
    public boolean checkPassWord(ClearEditText et_sure_pwd) {
        boolean is = false;
        String sure_pwd = Textutils.getEditText(et_sure_pwd);
        // An empty or blank password fails here with one message; otherwise checkName8_20 must
        // pass, with its own message.
        if (sure_pwd.length() == 0 || !CheckUtils.checkStringNoNull(sure_pwd)) {
            ToastUtils.WarnImageToast(context, Textutils.getValuesString(context, R.string.emUserInfo_register_et_err_pwd));
            et_sure_pwd.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            if (!CheckUtils.checkName8_20(sure_pwd)) {
                ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_register_pswd));
                et_sure_pwd.startAnimation(MyAnimation.shakeAnimation(5));
            } else {
                is = true;
            }
        }
        return is;
    }

    /**
     * 获取验证码
     */
    @Override
    public void getCode(final TextView textView, final String phone, final String imgCode) {
        // The checks read the view's fields, but the request uses the phone and imgCode arguments.
        // Because of &&, the image code is checked only after the phone passes, so at most one
        // toast appears.
        if (checkPhone(mView.getEditTextPhone()) && checkImgCode(mView.getEditTextImgCode())) {
           // With GT3 on, the SMS request is sent only when the dialog reports success; a failure
           // sends nothing.
           if (isOpenGT3) {
               openGt3(new Gt3Listener() {
                   @Override
                   public void onResult(boolean isSucc) {
                       if (isSucc) {
                           getCode(textView, getCode_Params(phone, imgCode));
                       }
                   }
               });
           } else {
               getCode(textView, getCode_Params(phone, imgCode));
           }
        }
    }

    /**
     * On success it shows the server message and starts the resend countdown; on failure it
     * fetches a new captcha image so the user retries with a fresh one.
     */
    public void getCode(final TextView textView, Map<String, Object> params) {
        //请求数据
        mCommonBaseHttpRequestInterface.requestData(context, "api/main/getValidCode.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    ToastUtils.RightImageToast(context, msg);
                    startCountDownTimer(textView, Common_PublicMsg.millisInFuture);
                } else {
                    getImgCode();
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    public Map<String, Object> getCode_Params(String phone, String code) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("mobile", phone);
        // The "forgot" type tells the server that the code is for password recovery.
        mParams.put("type", "forgot");  //forgot 忘记密码
        mParams.put("imgCode", code);  //图形验证码
        return mParams;
    }

    @Override
    public void confirmBtn(ClearEditText et_phone, ClearEditText et_code, ClearEditText et_pwd) {
        // Each check runs only if the one before it passed, so the user sees one warning at a
        // time.
        boolean isTrue_Phone = checkPhone(et_phone);
        if (isTrue_Phone) {
            boolean isTrue_Smscode = checkSmsCode(et_code);
            if (isTrue_Smscode) {
                boolean isTrue_PawwWord = checkPassWord(et_pwd);
                if (isTrue_PawwWord && isTrue_Phone && isTrue_Smscode && isTrue_PawwWord) {
                    // The values are read from the fields again, not taken from the checks, before
                    // the request is built.
                    String commitPhone = Textutils.checkText(Textutils.getEditText(et_phone));
                    String commitSmsCode = Textutils.checkText(Textutils.getEditText(et_code));
                    String password = Textutils.checkText(Textutils.getEditText(et_pwd));
                    //成功进行数据请求
                    requestConfirm(commitPhone, commitSmsCode, password);
                }
            }
        }
    }

    /**
     * Builds the reset parameters and sends them in one step.
     */
    public void requestConfirm(String mobile, String sms_code, String password) {
        Map<String, Object> mParams = getForgotPassword_Params(mobile, sms_code, password);
        requestForgotPassword(mParams);
    }

    public Map<String, Object> getForgotPassword_Params(String mobile, String sms_code, String password) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("mobile", mobile);
        try {
            // The password is sent only as AES Base64 text under "pswd". If encryption throws, the
            // map has no "pswd" entry and the request still goes out with mobile and validCode.
            String pswd = AES.encryptToBase64(password, "YOUR_AES_KEY");
            mParams.put("pswd", pswd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mParams.put("validCode", sms_code);
        return mParams;
    }

    public void requestForgotPassword(Map<String, Object> mParams) {

        // Only success is handled here; a failed reset leaves the view unchanged.
        mCommonBaseHttpRequestInterface.requestData(context, "api/main/forgotPswd.do", mParams, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    resetPasswordSuccess(msg);
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    public void resetPasswordSuccess(String msg) {
        mView.resetPasswordSuccess(msg);
    }

    /**
     * The switch flags only turn features on: the GT3 flag creates the helper once and sets
     * isOpenGT3, and the image flag fetches a new captcha. Nothing here turns either feature off.
     */
    public void requestSwitchFlag(Map<String, Object> mParams) {
        mCommonBaseHttpRequestInterface.requestData(context, "api/main/getSwitchFlag.do", mParams, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    if (request_bean.getData() != null) {
                        // Parsed the same way as the captcha response: the data is made into a
                        // string, then mapped to the flag bean.
                        Common_SwitchFlagBean commonSwitchFlagBean = JSONObject.parseObject(request_bean.getData().toString(), Common_SwitchFlagBean.class);

                        if (commonSwitchFlagBean.isJiyanFlag()) {//极验验证
                            if (gt3GeetestUtils == null) {
                                initGeetestUtils();
                            }
                            isOpenGT3 = true;
                        }

                        if (commonSwitchFlagBean.isImgFlag()) {// 图片验证码
                            getImgCode();
                        }
                    }
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    /**
     * Callback with a single boolean reporting whether GT3 verification passed.
     */
    public interface Gt3Listener {
        void onResult(boolean isSucc);
    }

    /**
     * Each call installs a new listener on the shared helper, replacing the previous one, then
     * getGeetest opens the verification.
     */
    private void openGt3(final Gt3Listener gt3Listener) {
        gt3GeetestUtils.setGtListener(new GT3GeetestUtilsBind.GT3Listener() {

            /**
             * 验证结果回调
             * @param result 二次结果验证所需数据
             */

            @Override
            public void gt3GetDialogResult(String result) {
                L.e("拿到二次验证需要的数据", result);
            }

            @Override
            public void gt3GetDialogResult(boolean stu, String result) {
                L.e("自定义二次验证", "自定义二次验证");
            }

            /**
             * 开启验证回调，区分是否开启自定义
             */

            @Override
            public boolean gtSetIsCustom() {
                // 使用原生验证，不自定义
                return false;
            }

            @Override
            public void gt3FirstResult(org.json.JSONObject jsonObject) {
                L.e("拿到第一个url（API1）返回的数据", jsonObject.toString());
            }

            /**
             * 二次验证完成回调，根据返回的状态结束或关闭验证
             *
             * @param status 二次验证返回的结果
             */
            @Override
            public void gt3DialogSuccessResult(String status) {
                L.e("二次验证完成的回调","二次验证完成的回调");
                // The status JSON decides the outcome: "success" finishes the dialog and reports
                // true, and any other value closes it and reports false. An empty status or a JSON
                // error ends without calling gt3Listener, so getCode sends no request.
                if (!TextUtils.isEmpty(status)) {
                    String sta = null;
                    try {
                        sta = new org.json.JSONObject(status).getString("status");
                        if ("success".equals(sta)) {
                            gt3GeetestUtils.gt3TestFinish();
                            gt3Listener.onResult(true);
                        } else {
                            gt3GeetestUtils.gt3TestClose();
                            gt3Listener.onResult(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    gt3GeetestUtils.gt3TestClose();
                }
            }

            @Override
            public void gt3AjaxResult(String s) {

            }

            @Override
            public void gt3FirstGo() {

            }

            @Override
            public Map<String, String> gt3SecondResult() {
                L.e("往二次验证里面put数据","往二次验证里面put数据");
                // The extra entry is added to every second-stage verification request.
                Map<String, String> map = new HashMap<>();
                // 添加自己的自定义参数到二次验证里面
                map.put("testkey", "12315");
                return map;

            }


            /**
             * 验证码窗口关闭回调
             */
            @Override
            public void gt3CloseDialog() {
                // Closing the dialog only shows a retry toast; gt3Listener is not told.
                GT3Toast.show("验证未通过 请重试", context);
            }

            /**
             * 处理载入验证
             */
            @Override
            public void gereg_21() {

            }


            /**
             * 验证码dialog自定义监听事件用于gt3SetIsCustom为true的时候触发
             */
            @Override
            public void gt3DialogReady() {

            }

            /**
             * 验证框消失的回调
             */
            @Override
            public void gt3CancelDialog() {

            }


            /**
             * 往API1请求中添加参数
             *
             * @return 添加的参数
             */
            @Override
            public Map<String, String> captchaApi1() {
                L.e("往API1请求中添加参数","往API1请求中添加参数");
                Map<String, String> map = new HashMap<>();
                // 添加自己的自定义参数到API1中
                map.put("t", System.currentTimeMillis() + "");
                return map;
            }


            @Override
            public void gt3GeetestStatisticsJson(org.json.JSONObject jsonObject) {
            }

            @Override
            public void gt3DialogOnError(String error) {
                // On a dialog error, pending GT3 tasks are cancelled and gt3Listener is not
                // called.
                gt3GeetestUtils.cancelAllTask();
            }

        });
        gt3GeetestUtils.getGeetest(context);
    }

    /**
     * Cancels a running countdown, drops the request and GT3 helpers, and clears both flags, so a
     * later screen starts from the initial state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCommonBaseHttpRequestInterface = null;
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        isImgCode = false;
        mUserInfoApplicationInterface = null;
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils = null;
        }
        isOpenGT3 = false;
    }
}
