/*
 * Validates the first page of the public demand form field by field and calls mView.nextStep()
 * only when every check passes. isChecked runs the checks in a fixed order and stops at the first
 * failure, so only one error toast shows at a time. Failing title, content, mobile and QQ fields
 * also get a shake animation, while the classification and type fields do not. When
 * isOpenNoNeedFill is true, the title and content checks are skipped entirely.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_IssuePublicActivity_Contract;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

public class Employers_IssuePublicActivity_Presenter extends Employers_IssuePublicActivity_Contract.Presenter {

    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void isChecked(TextView demandTitleEdit, TextView demandContentEdit, TextView demandClassificationText, TextView demandTypeText, EditText demandMobileEdit, EditText demandQQEdit, boolean isOpenNoNeedFill) {

        // Title and content are only required when the no-need-fill option is off.
        if (!isOpenNoNeedFill) {
            if (!checkTitle(demandTitleEdit)) {
                return;
            }
            if (!checkContent(demandContentEdit)) {
                return;
            }
        }

        if (!checkClassification(demandClassificationText)) {
            return;
        }
        if (!checkType(demandTypeText)) {
            return;
        }
        if (!checkMobile(demandMobileEdit)) {
            return;
        }
        if (!checkQQ(demandQQEdit)) {
            return;
        }

        mView.nextStep();
    }

    public boolean checkContent(TextView demandContentEdit) {
        // Checks run in the order empty, special characters, then length, so a too-short text that
        // also has special characters reports the special-character error.
        String content = demandContentEdit.getText().toString() + "";
        if (!CheckUtils.checkStringNoNull(content)) {
            ToastUtils.ErrorImageToast(context, "请输入需求描述");
            demandContentEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack2(content)) {
            ToastUtils.ErrorImageToast(context, "需求描述不能输入特殊字符");
            demandContentEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (content.length() < 5 || content.length() > 10000) {
            ToastUtils.ErrorImageToast(context, "需求描述为5-10000字");
            demandContentEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            return true;
        }
        return false;
    }

    public boolean checkTitle(TextView demandEdit) {
        String demand = demandEdit.getText().toString() + "";
        if (!CheckUtils.checkStringNoNull(demand)) {
            ToastUtils.ErrorImageToast(context, "请输入需求标题");
            demandEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack2(demand)) {
            ToastUtils.ErrorImageToast(context, "需求标题不能输入特殊字符");
            demandEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (demand.length() < 2 || demand.length() > 50) {
            ToastUtils.ErrorImageToast(context, "需求标题为2-50字");
            demandEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            return true;
        }
        return false;
    }

    public boolean checkClassification(TextView classificationText) {
        // Only checks for non-empty text and stores nothing, unlike the multi-reward checks that
        // write into the demand bean.
        String classificationTextEdit = Textutils.getEditText(classificationText);
        if (!CheckUtils.checkStringNoNull(classificationTextEdit)) {
            ToastUtils.ErrorImageToast(context, "请选择需求分类");
        } else {
            return true;
        }
        return false;
    }

    public boolean checkType(TextView typeText) {
        String typeTextEdit = Textutils.getEditText(typeText);
        if (!CheckUtils.checkStringNoNull(typeTextEdit)) {
            ToastUtils.ErrorImageToast(context, "请选择需求类型");
        } else {
            return true;
        }
        return false;
    }

    /**
     * The mobile number is required and must also pass CheckUtils.chekPhone.
     */
    public boolean checkMobile(EditText demandMobileEdit) {
        String demandMobile = Textutils.getEditText(demandMobileEdit);
        if (!CheckUtils.checkStringNoNull(demandMobile)) {
            ToastUtils.ErrorImageToast(context, "请输入手机号");
            demandMobileEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.chekPhone(demandMobile)) {
            ToastUtils.ErrorImageToast(context, "手机号格式出错");
            demandMobileEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            return true;
        }
        return false;
    }

    /**
     * QQ is optional: empty input passes, and only a non-empty value must satisfy CheckUtils.isQQ.
     */
    public boolean checkQQ(EditText demandQQEdit) {
        String demandQQ = Textutils.getEditText(demandQQEdit);
        if (CheckUtils.checkStringNoNull(demandQQ)) {
            if (!CheckUtils.isQQ(demandQQ)) {
                ToastUtils.ErrorImageToast(context, "QQ号格式出错");
                demandQQEdit.startAnimation(MyAnimation.shakeAnimation(5));
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }
}
