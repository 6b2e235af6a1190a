/* Stand-in for the Geetest SDK's com.geetest.gt3unbindsdk.Bind.GT3GeetestUtilsBind (service not rebuilt, no registry serves it): only the members this app calls; no verification dialog is shown. */
package com.geetest.gt3unbindsdk.Bind;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * 极验行为验证. 替代实现: 不连极验服务, getGeetest 立即以 gt3DialogOnError 报告验证不可用.
 */
public class GT3GeetestUtilsBind {
    private static final String TAG = "GT3GeetestUtilsBind";

    private GT3Listener listener;

    /** 验证各阶段的回调. */
    public abstract static class GT3Listener {
        public void gt3GetDialogResult(String result) {
        }

        public void gt3GetDialogResult(boolean status, String result) {
        }

        public boolean gtSetIsCustom() {
            return false;
        }

        public void gt3FirstResult(org.json.JSONObject jsonObject) {
        }

        public void gt3DialogSuccessResult(String result) {
        }

        public void gt3AjaxResult(String result) {
        }

        public void gt3FirstGo() {
        }

        public Map<String, String> gt3SecondResult() {
            return null;
        }

        public void gt3CloseDialog() {
        }

        public void gereg_21() {
        }

        public void gt3DialogReady() {
        }

        public void gt3CancelDialog() {
        }

        public Map<String, String> captchaApi1() {
            return null;
        }

        public void gt3GeetestStatisticsJson(org.json.JSONObject jsonObject) {
        }

        public void gt3DialogOnError(String error) {
        }
    }

    public GT3GeetestUtilsBind(Context context) {
    }

    /** 设置 API1 (取验证参数) 和 API2 (二次验证) 的地址. */
    public void gtDologo(String captchaUrl, String validateUrl, String extra) {
        // This stub only logs the URLs and never stores them, so no API1 or API2 request is ever
        // made. The SDK uses these URLs to fetch and validate the captcha.
        Log.d(TAG, "gtDologo " + captchaUrl + " " + validateUrl);
    }

    public void setDialogTouch(boolean touch) {
    }

    public void setGtListener(GT3Listener listener) {
        this.listener = listener;
    }

    /** 开始验证. */
    public void getGeetest(Context context) {
        if (listener != null) {
            listener.gt3DialogOnError("geetest unavailable");
        }
    }

    /**
     * This method and gt3TestClose are empty in this stub, whereas in the SDK they close the
     * verification dialog.
     */
    public void gt3TestFinish() {
    }

    public void gt3TestClose() {
    }

    public void cancelAllTask() {
    }
}
