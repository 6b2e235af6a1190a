/*
 * Shows two password fields and a confirm button for setting or changing the employer's login
 * password, and passes both fields to the presenter when the button is tapped. The presenter
 * reports success through setPasswordSuccess. That method shows the message in a toast, posts a
 * modify-success event on the default EventBus and routes to the main activity on its my-info tab.
 * The title's left control, the hardware back key and the success path all use that same route.
 * Each of these exits therefore lands on that tab instead of the previous activity.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_Main_PublicCode;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserSetLogingPassword_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus.EM_UserInfo_ModifySuccess_EventBusBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserSetLogingPassword_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.DensityUtils;
import com.zalsavex.lib.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe			:雇主设置/修改登录密码
 */
@Route("crowdsourcingRoute://userInfo/setLogingPassword")
public class EM_Userinfo_User_SetLogingPassword_View
        extends
        EmployersUser_BaseActivity<EM_Userinfo_UserSetLogingPassword_Contract.Presenter, EM_Userinfo_UserSetLogingPassword_Presenter>
        implements EM_Userinfo_UserSetLogingPassword_Contract.View {
    /**
     * The two password inputs and the confirm button are looked up in initMyView. The inputs go to
     * the presenter as widgets, not as strings.
     */
    ClearEditText cetLogingPwd;
    ClearEditText cetConfirmLogingPwd;
    TextView tvBtnConfirm;

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this class reacts only to the confirm button.
        super.onClick(v);
        Bundle mBundle = new Bundle();
        if (v.getId() == R.id.tvBtnConfirm) {
            mPresenter.confirmBtn(cetLogingPwd, cetConfirmLogingPwd);

        }

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_set_loging_password_layout);
    }

    @Override
    protected void initMyView() {
        // These lookups need the layout set in setContentView; without it findViewById returns
        // null.
        this.cetLogingPwd = (ClearEditText) findViewById(R.id.cetLogingPwd);
        this.cetConfirmLogingPwd = (ClearEditText) findViewById(R.id.cetConfirmLogingPwd);
        this.tvBtnConfirm = (TextView) findViewById(R.id.tvBtnConfirm);
    }

    @Override
    protected void init() {
        mPresenter.initP();
        setLoginBtn();
    }

    private void setLoginBtn() {
        // The button is enabled at once and does not depend on what the two fields contain.
        this.tvBtnConfirm.setEnabled(true);
        this.tvBtnConfirm.setBackgroundDrawable(context.getResources()
                .getDrawable(R.drawable.common_shape_red_bg_radius3));
        // Padding is set after the background because assigning a drawable background can replace
        // the view's padding with the drawable's own. This restores 8dp at top and bottom,
        // converted to pixels for the screen density.
        this.tvBtnConfirm.setPadding(0, DensityUtils.dp2px(context, 8), 0,
                DensityUtils.dp2px(context, 8)); // 设置填充

    }

    @Override
    protected void setListeners() {
        this.tvBtnConfirm.setOnClickListener(this);
        this.tvLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://employers/mainActivity" + "?tab=" + Common_Main_PublicCode.Employers_TAB_MYINFO);
            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("", R.color.white, R.color.app_text_black, true,
                false);
    }

    @Override
    protected void getData() {

    }

    @Override
    public boolean setPasswordSuccess(String msg) {
        ToastUtils.RightImageToast(context,msg);
        // The event carries an empty string and true.
        EventBus.getDefault().post(new EM_UserInfo_ModifySuccess_EventBusBean("", true));
        getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://employers/mainActivity" + "?tab=" + Common_Main_PublicCode.Employers_TAB_MYINFO);
        // Always returns true after routing away.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consume = false;
        // Back is consumed and redirected to the main activity's my-info tab instead of the
        // default finish; other keys fall through to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://employers/mainActivity" + "?tab=" + Common_Main_PublicCode.Employers_TAB_MYINFO);
            consume = true;
        } else {
            consume = super.onKeyDown(keyCode, event);
        }
        return consume;
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
    }
}
