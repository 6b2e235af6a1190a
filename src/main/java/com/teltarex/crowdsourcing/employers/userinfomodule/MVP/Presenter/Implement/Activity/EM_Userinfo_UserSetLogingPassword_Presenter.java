/*
 * Handles setting a login password: it checks two password fields and, if both pass and match,
 * sends them AES-encrypted and Base64-encoded in a POST to api/member/setPwd.do. confirmBtn drives
 * the flow. It validates each field with checkPassWord, compares the two values, then calls
 * requestConfirm, which builds the parameters with geSetetLogingPassword_Params and passes them to
 * requestSetetLogingPassword. The view hears back only through setPasswordSuccess, and only when
 * the request reports success.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserSetLogingPassword_Contract;
import com.zalsavex.lib.AES;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置登录密码
 */
public class EM_Userinfo_UserSetLogingPassword_Presenter extends EM_Userinfo_UserSetLogingPassword_Contract.Presenter {

    /**
     * Request helper created in the constructor and used only by requestSetetLogingPassword.
     */
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface;

    public EM_Userinfo_UserSetLogingPassword_Presenter() {
        mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void initP() {

    }

    /**
     * typs 1 picks the login-password prompt and any other value picks the confirm prompt. Returns
     * true only when the text is non-empty and CheckUtils.checkName8_20 accepts it. Otherwise it
     * shows a warning toast and shakes that field.
     */
    public boolean checkPassWord(ClearEditText pwdEditText, int typs) {
        boolean ispwd = false;
        String pwd = Textutils.getEditText(pwdEditText);

        // The empty case is caught by the length test before checkStringNoNull runs. Both failure
        // branches shake the same field that was checked.
        if (pwd.length() == 0 || !CheckUtils.checkStringNoNull(pwd)) {
            if (typs == 1) {
                ToastUtils.WarnImageToast(context, "请输入登录密码");
            } else {
                ToastUtils.WarnImageToast(context, "请输入确认密码");
            }
            pwdEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.checkName8_20(pwd)) {
            ToastUtils.WarnImageToast(context, "请输入8-20位字母+数字组合密码");
            pwdEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else
            ispwd = true;
        return ispwd;
    }

    @Override
    public void confirmBtn(ClearEditText pwdEditText, ClearEditText pwdEditTextAgain) {
        // Because && short-circuits, the confirm field is checked only after the first field
        // passes, so at most one warning shows per tap.
        if (checkPassWord(pwdEditText, 1) && checkPassWord(pwdEditTextAgain, 2)) {
            // Both values are read again and passed through Textutils.checkText, and the results
            // are what get compared and sent.
            String pwd = Textutils.checkText(Textutils.getEditText(pwdEditText));
            String pwdNew = Textutils.checkText(Textutils.getEditText(pwdEditTextAgain));
            // On a mismatch there is only a toast, with no shake, and no request is made.
            if (!pwd.equals(pwdNew)) {
                ToastUtils.WarnImageToast(context, "确认密码和登录密码不一致，请重新输入！");
            } else {
                requestConfirm(pwd, pwdNew);
            }

        }
    }

    public void requestConfirm(String pwd, String pwdNew) {
        requestSetetLogingPassword(geSetetLogingPassword_Params(pwd, pwdNew));
    }

    /**
     * Both strings are encrypted with the same key and stored under "pswd" and "newPswd". If
     * encryption throws, the stack trace is printed and the map is still returned with whatever
     * was put before the failure, possibly nothing.
     */
    public Map<String, Object> geSetetLogingPassword_Params(String pswd, String newPswd) {
        Map<String, Object> params = new HashMap<>();
        try {
            String pswd_params = AES.encryptToBase64(pswd, "YOUR_AES_KEY");
            String newPswd_params = AES.encryptToBase64(newPswd, "YOUR_AES_KEY");
            params.put("pswd", pswd_params);
            params.put("newPswd", newPswd_params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    public void requestSetetLogingPassword(Map<String, Object> params) {
        // Only succ == true reaches the view, carrying the server message. A failed result is
        // ignored here.
        mCommonBaseHttpRequestInterface.requestData(context, "api/member/setPwd.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean succ, String msg, Common_RequestBean request_bean) {
                if (succ) {
                    mView.setPasswordSuccess(msg);
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }
}
