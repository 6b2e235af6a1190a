/*
 * Checks the old, new and confirmation fields of a trade-password change form, then posts them to
 * the update-trade-password endpoint. commit calls checkOldPass and checkNewPass; a failure in the
 * first skips the second. Only when both pass does commit read the fields again, build an
 * AES/Base64 map in getTradePassParams, and send it with requestTradePass. Every failed check
 * shows one warning toast and shakes the field at fault. The view is only told about a successful
 * server reply, through commitSuccess.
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
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserUpdateTradePassword_Contract;
import com.zalsavex.lib.AES;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Description :支付密码重置相关 Presenter
 */
public class EM_Userinfo_UserUpdateTradePassword_Presenter extends EM_Userinfo_UserUpdateTradePassword_Contract.Presenter {
    /**
     * The request helper is created in the constructor and shared by every requestTradePass call.
     */
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface;

    public EM_Userinfo_UserUpdateTradePassword_Presenter() {
        mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean checkOldPass(ClearEditText oldPass) {
        // Stays false unless every earlier branch is passed.
        boolean result = false;
        String old_pass = Textutils.getEditText(oldPass);
        // The presence check comes first so length() below runs only on non-empty text.
        if (!CheckUtils.checkStringNoNull(old_pass)) {//1、验证现有支付密码
            ToastUtils.WarnImageToast(context, "请输入支付密码");
            oldPass.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (old_pass.length() != 6) {
            ToastUtils.WarnImageToast(context, "请输入6位纯数字支付密码");
            oldPass.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public boolean checkNewPass(ClearEditText newPassEdit, ClearEditText newPass2Edit) {
        boolean result = false;
        // Both values are read up front. The checks then run on field one (present, length 6),
        // field two (present, length 6), and finally equality, stopping at the first failure.
        String new_pass1 = Textutils.getEditText(newPassEdit);
        String new_pass2 = Textutils.getEditText(newPass2Edit);
        //2、验证新密码
        if (!CheckUtils.checkStringNoNull(new_pass1)) {
            ToastUtils.WarnImageToast(context, "请输入新的交易密码");
            newPassEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (new_pass1.length() != 6) {
            ToastUtils.WarnImageToast(context, "请输入6位纯数字支付密码");
            newPassEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.checkStringNoNull(new_pass2)) {
            ToastUtils.WarnImageToast(context, "请再次输入新的交易密码");
            newPass2Edit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (new_pass2.length() != 6) {
            ToastUtils.WarnImageToast(context, "请输入6位纯数字支付密码");
            newPass2Edit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!new_pass1.equals(new_pass2)) {
            ToastUtils.WarnImageToast(context, "两次输入的密码不一致");
            // When the two entries differ, the first new-password field is the one that shakes.
            newPassEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            result = true;
        }
        return result;
    }


    @Override
    public void commit(ClearEditText oldPass, ClearEditText newPass, ClearEditText newPass2) {
        // Thanks to ||, a bad old password returns here without running the new-password checks,
        // so only one warning shows.
        if (!checkOldPass(oldPass) || !checkNewPass(newPass, newPass2))//验证通过后才提交给服务器
            return;
        // The checks return only booleans, so the texts are read again for the request.
        String old_pass = Textutils.getEditText(oldPass);
        String new_pass1 = Textutils.getEditText(newPass);
        String new_pass2 = Textutils.getEditText(newPass2);
        //3、提交后台
        requestTradePass(getTradePassParams(old_pass, new_pass1, new_pass2));

    }

    @Override
    public Map<String, Object> getTradePassParams(String oldPass, String newPass, String newPass2) {
        // The try covers all three encryptions. If one throws, the exception is printed and the
        // map keeps only the keys already put, so the request may go out with fewer than three
        // entries.
        Map<String, Object> params = new HashMap<>();
        try {
            String old_value = AES.encryptToBase64(oldPass, "YOUR_AES_KEY");
            // These key names differ from the login-password presenter: currentTradePwd,
            // newTradePwd and confirmNewPwd.
            params.put("currentTradePwd", old_value);          //当前交易密码
            String new_1_Value = AES.encryptToBase64(newPass, "YOUR_AES_KEY");
            params.put("newTradePwd", new_1_Value);    //新的交易密码
            String new_2_Value = AES.encryptToBase64(newPass2, "YOUR_AES_KEY");
            params.put("confirmNewPwd", new_2_Value);   //新的交易密码确认
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void requestTradePass(Map<String, Object> params) {
        mCommon_Base_HttpRequest_Interface.requestData(context,
                Common_HttpPath.URL_GET_UPDATE_TRADE_PASSWORD,
                params, new Common_ResultDataListener() {


                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        // Only the success path is handled: the message is toasted and
                        // commitSuccess is called. A failed result leaves the form as it is, and
                        // this code gives no feedback.
                        if (isSucc) {//2.密码重置成功
                            ToastUtils.ErrorImageToast(context, msg);
                            mView.commitSuccess(msg);
                        }

                    }
                }, true, Common_HttpRequestMethod.POST);
    }
}
