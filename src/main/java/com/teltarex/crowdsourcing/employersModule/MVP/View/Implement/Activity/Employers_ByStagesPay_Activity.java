/*
 * Instalment payment screen for one task. init asks the presenter for the task's instalment info,
 * and setInstailmentInfo shows the total, paid and unpaid amounts and the bound phone, storing the
 * unpaid amount. The code button asks the presenter to send a code to the phone text on screen,
 * and confirm hands the amount, password and code fields plus the unpaid amount to
 * presenter.isCheck. The presenter reaches the code button through getVerificationCodeView.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StagesPayBean;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_ByStagesPayActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_ByStagesPayActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;

@Route(value = "crowdsourcingRoute://employers/BysStagesPayActivity")
public class  Employers_ByStagesPay_Activity extends Employers_BaseActivity<Employers_ByStagesPayActivity_Contract.Presenter, Employers_ByStagesPayActivity_Presenter> implements Employers_ByStagesPayActivity_Contract.View {

    private TextView totalMoneyText;
    private TextView paymentAlreadyPaidText;
    private TextView unpaidText;
    private TextView bindingPhoneText;
    private EditText byStagesPayEdit;
    private EditText passwordEdit;
    private EditText verificationCodeEdit;
    private TextView getVerificationCode;
    private TextView confirmBt;
    /**
     * Read with no default, so it stays null when the bundle lacks the key; used for the info
     * request in init.
     */
    private String taskId;

    /**
     * Passed to isCheck as the unpaid amount; setInstailmentInfo sets it to the amount loaded from
     * the server.
     */
    private String unpaidReward = "300";//未付款金额



    @Override
    protected void initMyView() {
        totalMoneyText = (TextView) findViewById(R.id.safe_total_money);//总额
        paymentAlreadyPaidText = (TextView) findViewById(R.id.payment_already_paid);//已付款
        unpaidText = (TextView) findViewById(R.id.unpaid);//未付款
        bindingPhoneText = (TextView) findViewById(R.id.binding_phone_text);//绑定手机号

        byStagesPayEdit = (EditText) findViewById(R.id.by_stages_pay);//分期金额
        passwordEdit = (EditText) findViewById(R.id.safepay_password_edit);//安全密码
        verificationCodeEdit = (EditText) findViewById(R.id.verification_code_edit);//验证码
        getVerificationCode = (TextView) findViewById(R.id.get_verification_code);//获取验证码
        confirmBt = (TextView) findViewById(R.id.confirm_bt);//确认付款按钮
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_by_stages_pay_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            taskId = mBundle.getString("taskId");
        }
    }

    @Override
    protected void init() {
        mPresenter.initPresenter();
        // initPresenter runs first, then the info request for taskId is built and sent.
        mPresenter.requestInstailmentInfo(mPresenter.getInstailmentInfo_Params(taskId));
    }

    @Override
    protected void setListeners() {
        getVerificationCode.setOnClickListener(this);
        confirmBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The phone number is read from the displayed text, so before the info loads it is
        // whatever the layout shows.
        if(v.getId() == R.id.get_verification_code){
            //发送激活码
            mPresenter.sendActivateOrCode(mPresenter.getActivateOrCode_Params(bindingPhoneText.getText().toString()));
        }else if(v.getId() == R.id.confirm_bt){
            //确认付款按钮,检查
            mPresenter.isCheck(byStagesPayEdit,passwordEdit,verificationCodeEdit, unpaidReward);
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("分期付款", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public TextView getVerificationCodeView() {
        // Gives the presenter the send-code button through the contract.
        return getVerificationCode;
    }

    @Override
    public void setInstailmentInfo(Common_StagesPayBean stagesPayInfo) {
        // A null bean leaves every field unchanged, unpaidReward included.
        if(stagesPayInfo != null){
            // A total of "1000" is shown as "1000元".
            totalMoneyText.setText(stagesPayInfo.getTotalMoney()+"元");
            paymentAlreadyPaidText.setText("已付款："+stagesPayInfo.getHasPayMoney()+"元");
            unpaidText.setText("未付款："+stagesPayInfo.getUnPayMoney()+"元");
            // Later confirm checks use this loaded amount in place of the initial one.
            unpaidReward = stagesPayInfo.getUnPayMoney();
            bindingPhoneText.setText(stagesPayInfo.getUserMobile());
        }
    }
}
