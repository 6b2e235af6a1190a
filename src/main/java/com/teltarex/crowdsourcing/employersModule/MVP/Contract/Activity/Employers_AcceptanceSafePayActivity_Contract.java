/*
 * Declares the view and presenter pair for the acceptance and escrow payment screen. The view
 * supplies the task id and the verification-code text view, and receives acceptance data or a
 * payment-success call. The presenter builds request parameter maps and sends them.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_AcceptanceBean;

import java.util.Map;

/**
 * 验收&安全托管Contract
 */

public interface Employers_AcceptanceSafePayActivity_Contract {
    interface View extends Common_BaseView{
        TextView getVerificationCodeView(); // 获取验证码
        String getCurrentTaskId(); // 获取当前的TaskId
        void setAcceptancData(Common_AcceptanceBean common_acceptanceBean); // 填充数据
        void paySuccess(); // 验收成功的操作
    }
    /**
     * Each get..._Params method returns a map that the caller passes to the matching request or
     * send method, so building parameters and sending them are separate steps.
     */
    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract Map<String, Object> getAcceptancData_Params(String taskId); // 获取验收的params
        public abstract void requestAcceptancData(Map<String,Object> params); // 获取验收信息
        /**
         * millisInFuture is the remaining time in milliseconds for resuming the countdown on the
         * given text view.
         */
        public abstract void continueCountDownTimer(TextView codeTextView,long millisInFuture); // 继续倒计时
        public abstract Map<String, Object> getActivateOrCode_Params(String username); // 获取发送验证码的params
        public abstract void sendActivateOrCode(Map<String,Object> params); // 发送验证码
        public abstract Map<String,Object> getPayTask_Params(String taskId); // 获取支付任务的params
        /**
         * Takes the phone and code fields directly, so the presenter reads and checks the widget
         * contents itself.
         */
        public abstract void isCheck(EditText phoneEdit,EditText checkCodeEdit); // 判断数据是否合法性
        public abstract void initPresenter(); // 初始化Presenter
    }
}
