/*
 * Shows and submits the safe-payment step of a task acceptance, using the taskId and taskType read
 * from the launching bundle. init asks the presenter for the acceptance data and resumes the
 * verification-code countdown. The presenter later calls back setAcceptancData to fill the screen
 * and paySuccess when the payment goes through. Clicks either request a code for the phone number
 * on screen or hand the password and code fields to the presenter for checking. The success
 * dialog's button posts an EventBus event and closes the screen.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_AcceptanceBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_AcceptanceSafePayActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_AcceptanceSafePayActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import org.greenrobot.eventbus.EventBus;

@Route("crowdsourcingRoute://employers/acceptanceSafePayActivity")
public class Employers_AcceptanceSafePay_Activity
        extends Employers_BaseActivity<Employers_AcceptanceSafePayActivity_Contract.Presenter, Employers_AcceptanceSafePayActivity_Presenter>
        implements Employers_AcceptanceSafePayActivity_Contract.View {
    /**
     * These two rows are shown only for taskType 1048581; setAcceptancData hides them for every
     * other type.
     */
    private LinearLayout jijianHintParent, giveBackMoneyParent;
    private TextView jijianHint, totalMoney, giveBackMoney, bindingPhoneText, getVerificationCode;
    private EditText safepayPasswordEdit, verificationCodeEdit;
    private TextView confirmBt;

    /**
     * When no bundle is supplied these keep Java defaults, so taskId is null and taskType is 0.
     */
    private String taskId;
    private int taskType;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            taskId = mBundle.getString("taskId");
            // getInt yields 0 when the key is missing, which setAcceptancData treats like any
            // non-1048581 type.
            taskType = mBundle.getInt("taskType");
        }
    }

    /**
     * Each cast must match the widget type in the layout set by setContentView, or a
     * ClassCastException is thrown at runtime.
     */
    @Override
    protected void initMyView() {
        //初始化View
        jijianHintParent = (LinearLayout) findViewById(R.id.safe_jijian_hint_parent);
        jijianHint = (TextView) findViewById(R.id.safe_jijian_hint);
        totalMoney = (TextView) findViewById(R.id.safe_total_money);
        giveBackMoney = (TextView) findViewById(R.id.safe_give_back_money);
        giveBackMoneyParent = (LinearLayout) findViewById(R.id.safe_give_back_money_parent);
        bindingPhoneText = (TextView) findViewById(R.id.binding_phone_text);
        safepayPasswordEdit = (EditText) findViewById(R.id.safepay_password_edit);
        verificationCodeEdit = (EditText) findViewById(R.id.verification_code_edit);
        getVerificationCode = (TextView) findViewById(R.id.get_verification_code);
        confirmBt = (TextView) findViewById(R.id.confirm_bt);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_acceptance_safe_pay_layout);
    }

    /**
     * Relies on taskId already being set by getBundleValues; a null taskId is passed on to the
     * presenter unchanged.
     */
    @Override
    protected void init() {
        //初始化Presenter
        mPresenter.initPresenter();
        //获取验收支付信息
        mPresenter.requestAcceptancData(mPresenter.getAcceptancData_Params(taskId));
        //继续倒计时
        mPresenter.continueCountDownTimer(getVerificationCode,Common_PublicMsg.millisInFuture);
    }

    @Override
    protected void setListeners() {
        //设置监听
        getVerificationCode.setOnClickListener(this);
        confirmBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Base-class handling runs first for every click, and only then are this screen's two ids
        // checked.
        super.onClick(v);
        if (v.getId() == R.id.get_verification_code) {

            //请求验证码
            mPresenter.sendActivateOrCode(mPresenter.getActivateOrCode_Params(bindingPhoneText.getText().toString()));

        } else if (v.getId() == R.id.confirm_bt) {

            //确认交易
            mPresenter.isCheck(safepayPasswordEdit, verificationCodeEdit);
        }
    }

    @Override
    protected void setTitleBar() {
        //设置标题栏
        setActionbarBar("安全支付", R.color.white, R.color.app_text_gray, true, true);
    }

    /**
     * Loading is started in init, so nothing is done here.
     */
    @Override
    protected void getData() {

    }


    @Override
    public void setAcceptancData(Common_AcceptanceBean acceptanceBean) {

        // For example, with taskType 1048581 both extra rows appear with the hint and return
        // amount; with taskType 0 (no bundle) both rows are hidden and only the total and phone
        // are shown.
        if (taskType == 1048581) {
            //设置验收信息
            jijianHintParent.setVisibility(View.VISIBLE);
            jijianHint.setText(acceptanceBean.getHint());
            giveBackMoneyParent.setVisibility(View.VISIBLE);
            giveBackMoney.setText(acceptanceBean.getReturnMoney());
        } else {
            //设置验收信息
            jijianHintParent.setVisibility(View.GONE);
            giveBackMoneyParent.setVisibility(View.GONE);
        }
        // Total and phone are set for every task type.
        totalMoney.setText(acceptanceBean.getTotalMoney());
        bindingPhoneText.setText(acceptanceBean.getUserMobile());
    }

    /**
     * Gives the presenter the code button so it can run the countdown on it.
     */
    @Override
    public TextView getVerificationCodeView() {
        return getVerificationCode;
    }

    @Override
    public String getCurrentTaskId() {
        return taskId;
    }

    @Override
    public void paySuccess() {
        //展示验收成功后的弹框
        //自定义通用的弹出框
        final Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        //获取自定义View
        View dialogView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_pay_success_layout, null);

        //显示dialog
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(dialogView, null);

        //找到相应的控件
        TextView confirmBtn = (TextView) dialogView.findViewById(R.id.confirmBtn);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //隐藏dialog
                dialogBuilder.dismiss();

                //发送通知
                EventBus.getDefault().post(new Common_EventBus_CustomBean(true, 100));

                //关闭当前页面
                Employers_AcceptanceSafePay_Activity.this.FinishA();

            }
        });
    }
}
