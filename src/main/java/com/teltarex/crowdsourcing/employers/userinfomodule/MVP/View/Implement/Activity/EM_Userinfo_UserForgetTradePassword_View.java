/*
 * Screen for resetting the trade password through a verification code sent to the logged-in user's
 * phone. The phone field is filled from the stored user info and locked, and a code request always
 * uses that stored number. On confirm, the phone, code, both password fields and the get-code
 * button go to the presenter, which does the checking and the request. On success the presenter
 * calls commitSucc, which closes the screen.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserForgetTradePassword_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserForgetTradePassword_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

/**
 * Opened through the find-trade-password route, with the userInfo interceptor run before the
 * screen is shown.
 */
@Route(interceptors = "crowdsourcingRoute://userInfo", value = "crowdsourcingRoute://userInfo/findTradePassword")
/**
 * 忘记交易密码
 */

public class EM_Userinfo_UserForgetTradePassword_View extends EmployersUser_BaseActivity<
        EM_Userinfo_UserForgetTradePassword_Contract.Presenter,
        EM_Userinfo_UserForgetTradePassword_Presenter> implements
        EM_Userinfo_UserForgetTradePassword_Contract.View {

    private TextView btn_confirm;

    private ClearEditText forget_password_code; //验证码

    private TextView forget_password_get_code; //获取验证码

    private EditText forget_password_telephone; //手机号


    private ClearEditText newPass; //第一次输入的密码框
    private ClearEditText newPass2; //确认密码框

    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            mPresenter.commit(forget_password_telephone, forget_password_code, newPass,
                    newPass2, forget_password_get_code);

        } else if (v.getId() == R.id.forget_password_get_code) {
            // The code is requested for the phone taken from user info, not from the text field,
            // and the button is passed along so the presenter can control it during the countdown.
            mPresenter.requestCodeParams(forget_password_get_code, mPresenter.getCodeParams
                    (mEmployersUserApplicationInterface.getUseInfoVo().getPhone()));
        }
    }


    @Override
    protected void initMyView() {

        forget_password_telephone = (EditText) findViewById(R.id.forget_password_telephone);
        forget_password_code = (ClearEditText) findViewById(R.id.forget_password_code);
        forget_password_get_code = (TextView) findViewById(R.id.forget_password_get_code);


        newPass = (ClearEditText) findViewById(R.id.forget_password_new_password);
        newPass2 = (ClearEditText) findViewById(R.id.forget_password_new_password2);

        btn_confirm = (TextView) findViewById(R.id.btn_confirm);

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_forget_trade_password_layout);
    }

    @Override
    protected void init() {

        // Resumes any countdown still running on the get-code button, using the shared
        // millisInFuture length, so the button does not come back early when the screen is
        // reopened.
        mPresenter.continueCountDownTimer(forget_password_get_code, Common_PublicMsg.millisInFuture);

    }

    @Override
    protected void setListeners() {
        // The number is filled in and the field is disabled, so the user cannot change which phone
        // gets the code.
        forget_password_telephone.setText(mEmployersUserApplicationInterface.getUseInfoVo()
                .getPhone());
        forget_password_telephone.setEnabled(false);
        forget_password_get_code.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("找回交易密码", R.color.white, R.color
                .account_text_gray, true, true);
    }

    @Override
    public void commitSucc() {
        //通知密码修改成功进行下面的操作
        FinishA();
    }
}
