/*
 * A screen for changing the trade password. It collects the old password and the new one entered
 * twice, and hands those fields to the presenter's commit. When the presenter reports success, it
 * shows the returned message and closes. The title bar's right-hand action switches to the
 * find-trade-password route instead.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserUpdateTradePassword_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserUpdateTradePassword_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.ToastUtils;

@Route(
        value = "crowdsourcingRoute://userInfo/updateTradePassword",
        interceptors = "crowdsourcingRoute://userInfo"
)
public class EM_Userinfo_UserUpdateTradePassword_View extends EmployersUser_BaseActivity<EM_Userinfo_UserUpdateTradePassword_Contract.Presenter, EM_Userinfo_UserUpdateTradePassword_Presenter>
        implements EM_Userinfo_UserUpdateTradePassword_Contract.View {
    private TextView btn_confirm;
    private ClearEditText oldPass;
    private ClearEditText newPass;
    private ClearEditText newPass2;
    private TextView findPass;

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this method then dispatches on the clicked
        // view's id.
        super.onClick(v);
        // The widgets themselves are passed rather than their text, so reading, comparing and
        // validating the three entries is the presenter's job.
        if (v.getId() == R.id.btn_confirm)
            mPresenter.commit(oldPass, newPass, newPass2);
        else if (v.getId() == R.id.tvRightTitleRight) {
            // This screen finishes right after routing away, so pressing back on the recovery
            // screen does not return to this half-filled form.
            getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://userInfo/findTradePassword");
            finish();
        }
    }

    @Override
    protected void initMyView() {
        // These lookups fill the fields that setListeners attaches click handlers to, so they have
        // to run before listeners are set.
        oldPass = (ClearEditText) findViewById(R.id.oldPass);
        newPass = (ClearEditText) findViewById(R.id.newPass);
        newPass2 = (ClearEditText) findViewById(R.id.newPass2);
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
        findPass = (TextView) findViewById(R.id.findPass);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_update_trade_password_layout);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setListeners() {
        btn_confirm.setOnClickListener(this);
        // tvRightTitleRight is inherited from the base activity; setTitleBar makes it visible and
        // labels it as the password-recovery action.
        tvRightTitleRight.setOnClickListener(this);
        findPass.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("修改支付密码", R.color.white, R.color.account_text_gray, true, true);
        tvRightTitleRight.setVisibility(View.VISIBLE);
        tvRightTitleRight.setText("找回密码");
    }

    @Override
    protected void getData() {

    }

    @Override
    public void commitSuccess(String msg) {
        // The message text comes from the presenter. FinishA then closes the screen, so the toast
        // is the only success feedback.
        ToastUtils.ErrorImageToast(context, msg);
        FinishA();
    }
}
