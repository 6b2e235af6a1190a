/*
 * Edits one personal-profile field at a time. commit validates the EditText text against rules
 * picked by a type code, then requestPersonalData sends the code as "parameter" and the text as
 * "parameterCon". initPresenter must run before any non-empty commit, since it creates the helper
 * that the request uses. Empty text skips the network and reports success with an empty message.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;

import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_ModifyPersonalData_Contract;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EM_UserInfo_ModifyPersonalData_Presenter extends EM_UserInfo_ModifyPersonalData_Contract.Presenter {

    /**
     * Null until initPresenter runs.
     */
    Common_Base_HttpRequest_Interface baseHttpRequestInterface;

    @Override
    public void initPresenter() {
        baseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }


    @Override
    public Map<String, Object> getPersonalData_Params(String parameter, String parameterCon) {

        Map<String, Object> params = new HashMap<>();

        params.put("parameter", parameter);
        params.put("parameterCon", parameterCon);

        return params;
    }


    @Override
    public void requestPersonalData(String parameter, String parameterCon) {

        // With checkEdit allowing empty QQ, address, intro and phone, clearing one of these ends
        // here: the view is told of success, but no request is sent.
        if (parameterCon.isEmpty()) {

            mView.modifySuccess("");
        } else {

            baseHttpRequestInterface.requestData(context, "api/member/person/changeParameter.do", getPersonalData_Params(parameter, parameterCon), new Common_ResultDataListener() {

                @Override
                public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                    if (isSucc) {

                        // Only a successful request reaches the view, which receives the server's
                        // message.
                        mView.modifySuccess(msg);
                    }
                }
            }, true, Common_HttpRequestMethod.GET);
        }
    }


    /*检查内容合法性*/
    private boolean checkEdit(String type, EditText editText) {

        // Each failing branch shows a toast and shakes the field before it returns false. Any code
        // not handled, including "6" and "7", falls through to true.
        String content = Textutils.getEditText(editText);

        if (type.equals("1")) {// 修改QQ

            // An empty field is accepted here; the format check runs only on non-empty text.
            if (content == null || content.isEmpty()) {

                return true;
            }else if (!CheckUtils.isQQ(content)) {

                ToastUtils.ErrorImageToast(context, "QQ号格式错误");
                editText.setAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }
        }
        else if (type.equals("9")) {// 修改地址

            if (content == null || content.isEmpty()) {

                return true;
            }else if (content.length()>50) {

                ToastUtils.ErrorImageToast(context, "详细地址不能超过50字");
                editText.setAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }else if (!CheckUtils.isAttack2(content)) {

                ToastUtils.WarnImageToast(context, "详细地址中不能含有特殊字符！");
                editText.startAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }
        }
        else if (type.equals("3")) {// 修改个人简介

            if (content == null || content.isEmpty()) {

                return true;
            }else if (content.length()>500) {

                ToastUtils.ErrorImageToast(context, "个人简介不能超过500字");
                editText.setAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }else if (!CheckUtils.isAttack2(content)) {

                ToastUtils.WarnImageToast(context, "个人简介中不能含有特殊字符！");
                editText.startAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }
        }
        else if (type.equals("4")) {// 修改电话

            if (content == null || content.isEmpty()) {

                return true;
            }else if (content.length()>20) {

                ToastUtils.ErrorImageToast(context, "固话不能超过20位");
                editText.setAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }else if (!CheckUtils.isFixedPhone(content)) {

                ToastUtils.ErrorImageToast(context, "固话格式错误");
                editText.setAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }
        }
        else if (type.equals("5")) {// 修改昵称

            // The nickname is the only field for which empty text fails validation.
            if (content == null || content.equals("")) {

                ToastUtils.ErrorImageToast(context, "昵称不能为空");
                editText.setAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }else if (content.length() > 10) {

                ToastUtils.ErrorImageToast(context, "昵称不能超过10个字");
                editText.setAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }else if (CheckUtils.isContainsContinuousNum(content, 4)) {

                ToastUtils.WarnImageToast(context, "昵称中不能包含连续的4个及4个以上数字！");
                editText.startAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }else if (!CheckUtils.isAttack2(content)) {

                ToastUtils.WarnImageToast(context, "内容中不能包含非法字符！");
                editText.startAnimation(MyAnimation.shakeAnimation(5));

                return false;
            }
        }

        else if (type.equals("6")) {

        }

        else if (type.equals("7")) {

        }

        // Reached by valid content and by any code with no branch.
        return true;
    }


    @Override
    public void commit(String type, EditText editText) {

        if (checkEdit(type, editText)) {

            // The text is read again after validation, and the type code itself is sent as the
            // parameter name.
            String content = Textutils.getEditText(editText);
            requestPersonalData(type, content);
        }
    }
}
