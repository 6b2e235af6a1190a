/*
 * Lets the user set a trade password. Confirm hands both password fields to the presenter, and on
 * success the cached user info is marked as having a password, a modify-success event is posted,
 * the message is shown and the screen closes. The title's right button and the find-password link
 * both open the find-password screen and close this one.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserSettingTradePassword_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus.EM_UserInfo_ModifySuccess_EventBusBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserSettingTradePassword_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：设置支付密码
 */
@Route(value = "crowdsourcingRoute://userInfo/settingTradePassword", interceptors = "crowdsourcingRoute://userInfo")
public class EM_Userinfo_UserSettingTradePassword_View extends EmployersUser_BaseActivity<EM_Userinfo_UserSettingTradePassword_Contract.Presenter, EM_Userinfo_UserSettingTradePassword_Presenter> implements EM_Userinfo_UserSettingTradePassword_Contract.View {

    //支付密码1
    private ClearEditText newPass;
    //支付密码2
    private ClearEditText newPass2;
    //确认按钮
    private TextView btn_confirm;
    //找回密码
    private TextView findPass;

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_setting_trade_password_layout);
    }

    @Override
    protected void initMyView() {
        newPass = (ClearEditText) findViewById(R.id.newPass);
        newPass2 = (ClearEditText) findViewById(R.id.newPass2);
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
        findPass = (TextView) findViewById(R.id.findPass);
    }


    /**
     * The screen needs no data at start, so nothing is requested.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void setListeners() {
        btn_confirm.setOnClickListener(this);
        tvRightTitleRight.setOnClickListener(this);
        findPass.setOnClickListener(this);

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("支付密码", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    public void commitSuccess(String msg) {
        // The user info object is held by the application, so setting the flag here lets other
        // screens see that a password now exists.
        Common_UserInfoBean useInfoVo = EmployersUser_Application_Utils.getApplication().getUseInfoVo();
        useInfoVo.setPwsd(true);
        // Subscribers get an event built with an empty string and true.
        EventBus.getDefault().post(new EM_UserInfo_ModifySuccess_EventBusBean("", true));
        // The server's success message is shown through ErrorImageToast.
        ToastUtils.ErrorImageToast(context, msg);
        FinishA();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            // The presenter gets the two fields themselves and reads and checks their text.
            mPresenter.commit(newPass, newPass2);
        }else if(v.getId()==R.id.tvRightTitleRight || v.getId()==R.id.findPass){
            // Both taps lead to the same find-password route, and finish() closes this screen
            // behind it.
            getIntentTool().intent_destruction_other_activity_RouterTo(context,"crowdsourcingRoute://userInfo/findTradePassword");
            finish();
        }
    }
}
