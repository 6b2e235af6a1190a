/*
 * Handles setting a six-character payment password that is typed twice, then POSTs both copies
 * AES-encrypted and Base64-encoded to the trade-password path. commit runs checkNewPass first. If
 * it passes, commit reads both fields again, builds the parameters with getTradePassParams and
 * sends them with requestTradePass. The view's commitSuccess is called only for a successful
 * response. Validation stops at the first rule that fails, which shows a warning toast and shakes
 * a field.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpPath;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserSettingTradePassword_Contract;
import com.zalsavex.lib.AES;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EM_Userinfo_UserSettingTradePassword_Presenter extends EM_Userinfo_UserSettingTradePassword_Contract.Presenter {

    /**
     * Request helper created in the constructor and used only by requestTradePass.
     */
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface;

    public EM_Userinfo_UserSettingTradePassword_Presenter() {
        mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void onStart() {
    }

    /**
     * Checks run in this order: first field non-empty, first field length 6, second field
     * non-empty, the two fields equal, second field length 6. For example, "123456" and "12345"
     * pass the first three checks, then fail equality with the mismatch toast.
     */
    @Override
    public boolean checkNewPass(ClearEditText newPassEditText, ClearEditText newPasspwProEdittext) {
        boolean ispass = false;
        String newPass = Textutils.getEditText(newPassEditText);
        String newPassSuccess = Textutils.getEditText(newPasspwProEdittext);

        if (!CheckUtils.checkStringNoNull(newPass)) {
            ToastUtils.WarnImageToast(context, "请输入支付密码");
            newPassEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (newPass.length() != 6) {
            ToastUtils.WarnImageToast(context, "请输入6位纯数字支付密码");
            newPassEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.checkStringNoNull(newPassSuccess)) {
            ToastUtils.WarnImageToast(context, "请再次输入支付密码");
            newPasspwProEdittext.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!newPass.equals(newPassSuccess)) {
            // On a mismatch the first field shakes, not the confirmation field.
            ToastUtils.WarnImageToast(context, "两次密码输入不一致");
            newPassEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (newPassSuccess.length() != 6) {
            ToastUtils.WarnImageToast(context, "请输入6位纯数字支付密码");
            newPassEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else
            ispass = true;
        return ispass;
    }

    @Override
    public void commit(ClearEditText newPassEditText, ClearEditText newPasspwProEdittext) {
        if (checkNewPass(newPassEditText, newPasspwProEdittext)) {
            // These are the raw field texts, read again after validation. They are not the values
            // checkNewPass held.
            String newPass = Textutils.getEditText(newPassEditText);
            String newPassSuccess = Textutils.getEditText(newPasspwProEdittext);
            requestTradePass(getTradePassParams(newPass, newPassSuccess));
        }
    }

    /**
     * Both values are encrypted with the same key and stored under "tradePwd" and
     * "confirmTradePwd". If the second encryption throws, the stack trace is printed and the map
     * returns with only "tradePwd". If the first throws, the map returns empty.
     */
    @Override
    public Map<String, Object> getTradePassParams(String newPass, String newPassSuccess) {
        Map<String, Object> params = new HashMap<>();
        try {
            String tradePwd = AES.encryptToBase64(newPass, "YOUR_AES_KEY");
            params.put("tradePwd", tradePwd);
            String confirmTradePwd = AES.encryptToBase64(newPassSuccess, "YOUR_AES_KEY");
            params.put("confirmTradePwd", confirmTradePwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void requestTradePass(Map<String, Object> params) {
        // The endpoint comes from Common_HttpPath.URL_GET_SETTING_TRADE_PASSWORD and is sent as
        // POST. Only a result with succ true is passed on, giving the server message to
        // mView.commitSuccess.
        mCommon_Base_HttpRequest_Interface.requestData(context, Common_HttpPath.URL_GET_SETTING_TRADE_PASSWORD, params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean succ, String msg, Common_RequestBean request_bean) {
                if (succ) {
                    mView.commitSuccess(msg);
                }
            }
        }, true, Common_HttpRequestMethod.POST);

    }
}
