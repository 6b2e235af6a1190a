/*
 * Screen for changing the login password: the layout has an old-password field and two
 * new-password fields, and the confirm button hands all three to the presenter's commit. The
 * presenter reports success through commitSuccess, which closes the screen. The route names an
 * interceptor, so the router runs it before this page opens.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserUpdatePassword_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserUpdatePassword_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

/**
 * @doc 修改登陆密码
 */
@Route(value = "crowdsourcingRoute://userInfo/updatePassword",interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_Userinfo_UserUpdatePassword_View extends EmployersUser_BaseActivity<EM_Userinfo_UserUpdatePassword_Contract.Presenter, EM_Userinfo_UserUpdatePassword_Presenter> implements EM_Userinfo_UserUpdatePassword_Contract.View {

    //views
    private ClearEditText oldPass;
    private ClearEditText newPass;
    private ClearEditText newPass2;
    private TextView btn_confirm;

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_update_password_layout);
    }

    @Override
    protected void initMyView() {
        oldPass = (ClearEditText) findViewById(R.id.oldPass);
        newPass = (ClearEditText) findViewById(R.id.newPass);
        newPass2 = (ClearEditText) findViewById(R.id.newPass2);
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void setListeners() {
        btn_confirm.setOnClickListener(this);

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("修改登录密码", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    protected void getData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            // The presenter gets the edit views themselves rather than their text, so reading and
            // checking the input happen in commit.
            mPresenter.commit(oldPass, newPass, newPass2);
        }
    }


    @Override
    public void commitSuccess(String msg) {
        // The message is ignored; success only closes the screen.
        FinishA();
    }
}
