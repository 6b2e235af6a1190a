/*
 * Validates a request to add money to a task, extend it, or both. The mode is read from a
 * TextView's label and stored in delayModel as 1 for add money, 2 for extend and 3 for both;
 * getDelayType and getPostponeTask_Params reuse it. isChecked validates the days, the amount or
 * both, depending on the mode, and then calls toDelayModel or toPriceMarkup on the view.
 * requestPostponeTask needs initPresenter to have created the request helper, and it reports
 * success back to the view.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_PriceMarkupDelayActivity_Contract;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class Employers_PriceMarkupDelayActivity_Presenter extends Employers_PriceMarkupDelayActivity_Contract.Presenter {

    /**
     * Last text read by checkDelayDays; it stays null if that check has never run, e.g. in mode 1.
     */
    private String dayNum;
    /**
     * 1, 2 or 3 after a recognised label; -1 otherwise.
     */
    private int delayModel;
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void isChecked(EditText et_delayDays, EditText et_delayAddMoney, TextView et_delayModel, int taskType, String totalMoney2, String rewardRemarkCut, String lastestMoney) {
        //1. 得到并验证 延期模式 的合法性
        delayModel = checkDelayModel(et_delayModel);
        // -1 covers both an empty selection, which shows a toast, and text matching none of the
        // three labels, which shows none.
        if (delayModel == -1) {
            return;
        } else {
            // Mode 2 needs valid days only, and mode 1 needs a valid amount only.
            if (delayModel == 2) {
                if (!checkDelayDays(et_delayDays)) {
                    return;
                } else {
                    mView.toDelayModel();
                }
            } else if (delayModel == 1) {
                if (!checkDelayAddMoney(et_delayAddMoney, taskType, totalMoney2, rewardRemarkCut, lastestMoney)) {
                    return;
                } else {
                    mView.toPriceMarkup();
                }
            }
            //延期加价
            if (delayModel == 3) {
                // Mode 3 checks days first and then the amount, and routes to toPriceMarkup, not
                // toDelayModel, once both pass.
                if (checkDelayDays(et_delayDays)) {
                    if (checkDelayAddMoney(et_delayAddMoney, taskType, totalMoney2, rewardRemarkCut, lastestMoney)) {
                        mView.toPriceMarkup();
                    }
                }
            }
        }
    }

    @Override
    public void requestPostponeTask(Map<String, Object> params) {
        // Success calls toDelayModelSuccess whatever the mode; failure shows the server message as
        // a warning toast.
        common_base_httpRequest_interface.requestData(context, "api/member/task/postponeTask.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    mView.toDelayModelSuccess();
                } else {
                    ToastUtils.WarnImageToast(context, msg);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getPostponeTask_Params() {
        // Only taskId, postponeType and dayNum carry values; the remaining keys are sent as empty
        // strings.
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", mView.getCurrentTaskId());//任务id
        params.put("postponeType", delayModel);//1加价2延期3加价延期
        params.put("dayNum", dayNum);//延期天数
        params.put("addAmount", "");//加价数目
        params.put("distribution", "");//分配方案
        params.put("isUsageBrokerage", "");//是否使用佣金
        params.put("password", "");//支付密码
        return params;
    }


    @Override
    public int getDelayType() {
        return delayModel;
    }

    /**
     * Matches the exact labels "延期" to 2, "加价" to 1 and "加价延期" to 3.
     */
    public int checkDelayModel(TextView textView) {
        int modelType = -1;
        String enternumber = Textutils.getEditText(textView);
        if (!CheckUtils.checkStringNoNull(enternumber)) {
            ToastUtils.ErrorImageToast(context, "请选择延期模式");
        } else {
            if (enternumber.equals("延期")) {
                modelType = 2;
            } else if (enternumber.equals("加价")) {
                modelType = 1;
            } else if (enternumber.equals("加价延期")) {
                modelType = 3;
            }
        }
        return modelType;
    }

    /**
     * Accepts 1 to 7 days inclusive; the upper bound is checked first, so "8" gets the over-7
     * toast and "0" the under-1 toast.
     */
    public boolean checkDelayDays(EditText editText) {
        boolean isCheck = false;
        dayNum = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(dayNum)) {
            ToastUtils.ErrorImageToast(context, "请输入延长天数");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (Integer.parseInt(dayNum) > 7) {
            ToastUtils.ErrorImageToast(context, "延长天数不能大于7天");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (Integer.parseInt(dayNum) < 1) {
            ToastUtils.ErrorImageToast(context, "延长天数不能小于1天");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isCheck = true;
        }
        return isCheck;
    }

    public boolean checkDelayAddMoney(EditText editText, int taskType, String totalMoney2, String rewardRemarkCut, String lastestMoney) {
        // Turns the percentage text into a fraction, e.g. "10" becomes 0.1.
        double rewardPercentage = Double.parseDouble(rewardRemarkCut) / 100;
        L.e("rewardPercentage", "" + rewardPercentage);
        boolean isCheck = false;
        String cycle = Textutils.getEditText(editText);
        double totalMoney = 0;
        // Only totalMoney2 is parsed under a catch; if it cannot be parsed, a toast is shown and
        // the check returns false.
        try {
            totalMoney = Double.parseDouble(totalMoney2);
        } catch (NumberFormatException e) {
            ToastUtils.ErrorImageToast(context, "总金额异常");
            return isCheck;
        }
        if (!CheckUtils.checkStringNoNull(cycle)) {
            ToastUtils.ErrorImageToast(context, "请输入增加金额");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            // For taskType 0x100006 the raise must reach total × percentage, e.g. total 1000 at
            // 10% rejects 99 and accepts 100.
            if (taskType == 0x100006) {
                if (Long.parseLong(cycle) < totalMoney * rewardPercentage) {
                    ToastUtils.ErrorImageToast(context, "每次加价金额不能低于现有需求总金额的" + rewardRemarkCut + "%");
                    editText.startAnimation(MyAnimation.shakeAnimation(5));
                    return isCheck;
                }
            } else if (Long.parseLong(lastestMoney) < totalMoney * rewardPercentage) {
                if (Long.parseLong(cycle) < totalMoney * rewardPercentage) {
                    ToastUtils.ErrorImageToast(context, "加价最低金额不低于总金额的" + rewardRemarkCut + "%");
                    editText.startAnimation(MyAnimation.shakeAnimation(5));
                    return isCheck;
                }
            } else {    //最新入围金额不低于总金额的该比例
                if (Long.parseLong(cycle) < Long.parseLong(lastestMoney)) {
                    ToastUtils.ErrorImageToast(context, "加价最低金额不低于" + lastestMoney + "元");
                    editText.startAnimation(MyAnimation.shakeAnimation(5));
                    return isCheck;
                }
            }
            // Keeps total plus raise at or under 9999999, e.g. total 9999000 allows a raise of up
            // to 999 and rejects 1000.
            if (Long.parseLong(cycle) > 9999999 - totalMoney) {
                ToastUtils.ErrorImageToast(context, "赏金总额不能大于9999999");
                editText.startAnimation(MyAnimation.shakeAnimation(5));
            } else {
                isCheck = true;
            }
        }
        return isCheck;
    }
}
