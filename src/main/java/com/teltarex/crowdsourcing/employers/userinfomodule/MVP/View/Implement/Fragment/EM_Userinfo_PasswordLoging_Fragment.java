/*
 * Drives the password login form. It enables login styling from the username text, sends login
 * taps to the presenter and forwards results to the host activity. The host activity must
 * implement EM_Userinfo_LogingView_Contract.View, since init casts getActivity to it and the
 * third-party buttons, the thirdparty content and both login callbacks all go through that
 * interface. init must run after initMyView, because it reads cetUsename and sets up the buttons.
 * The forgot-password and register links route to other screens by URI.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.customview.lib.ClearEditText;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_LogingView_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_PasswordLoging_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_PasswordLoging_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Project.EM_UserInfo_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Interface.Project.EM_UserInfo_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.DensityUtils;
import com.zalsavex.lib.Textutils;

/**
 * 雇主端用户中心的密码登录的Fragment
 */
@SuppressLint("ValidFragment")
public class EM_Userinfo_PasswordLoging_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_PasswordLoging_Contract.Presenter
        , EM_Userinfo_PasswordLoging_Presenter> implements EM_Userinfo_Fragment_PasswordLoging_Contract.View {
    ClearEditText cetUsename, cetPwd;
    LinearLayout lyCommonLoginWay, lyWeiXinLoging, lyQQLoging, lyWeiBoLoging;
    TextView tvBtnLoging;
    ImageView imgPasswordIsShowBtn;
    /**
     * Current password visibility. The util gets the old value, toggles the field and icon, and
     * returns the new value, which is stored back here.
     */
    boolean isShowPassword = false;
    EM_Userinfo_LogingView_Contract.View mActivityInterface;
    EM_UserInfo_ProjectUtil_Interface mEMUserInfoProjectUtilInterface;
    TextView tvForgetpwd,tvToregiest;

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before the id dispatch below.
        super.onClick(v);
        if (v.getId() == R.id.tvBtnLoging) {
            //点击登录
            mPresenter.login(cetUsename, cetPwd, mActivityInterface.getThiryPartyContent());
        } else if (v.getId() == R.id.imgPasswordIsShowBtn) {
            // The util returns the new state, which must be stored back or the next tap would
            // toggle from a stale value.
            isShowPassword = mEMUserInfoProjectUtilInterface.isShowPassword(isShowPassword, cetPwd, imgPasswordIsShowBtn);
        } else if (v.getId() == R.id.lyWeiXinLoging) {//微信登录
            mActivityInterface.bindWXOnClick();
        } else if (v.getId() == R.id.lyQQLoging) {//QQ第三方登录
            mActivityInterface.bindQQOnClick();
        } else if (v.getId() == R.id.lyWeiBoLoging) {//微博第三方登录
            mActivityInterface.bindWBOnClick();
        } else if (v.getId() == R.id.tvForgetpwd) {//忘记密码
            // Both links navigate only by route URI and pass no data.
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/forgetPassword");
        } else if (v.getId() == R.id.tvToregiest) {//跳转到注册页面
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userRegister");
        }
    }


    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.em_userinfo_fragment_login_password_layout, null);
    }

    @Override
    protected void initMyView() {
        cetUsename = (ClearEditText) public_view.findViewById(R.id.cetUsename);
        cetPwd = (ClearEditText) public_view.findViewById(R.id.cetPwd);
        lyCommonLoginWay = (LinearLayout) public_view.findViewById(R.id.lyCommonLoginWay);
        lyWeiXinLoging = (LinearLayout) public_view.findViewById(R.id.lyWeiXinLoging);
        lyQQLoging = (LinearLayout) public_view.findViewById(R.id.lyQQLoging);
        lyWeiBoLoging = (LinearLayout) public_view.findViewById(R.id.lyWeiBoLoging);
        tvBtnLoging = (TextView) public_view.findViewById(R.id.tvBtnLoging);
        imgPasswordIsShowBtn = (ImageView) public_view.findViewById(R.id.imgPasswordIsShowBtn);
        tvForgetpwd = (TextView) public_view.findViewById(R.id.tvForgetpwd);
        tvToregiest = (TextView) public_view.findViewById(R.id.tvToregiest);
    }

    @Override
    protected void init() {
        // initP runs before anything else here that uses the presenter.
        mPresenter.initP();
        //获取当前Activity的接口
        mActivityInterface = (EM_Userinfo_LogingView_Contract.View) getActivity();
        //获取ProjectUtil Interface
        mEMUserInfoProjectUtilInterface = new EM_UserInfo_ProjectUtil_Implement();
        //设置 是否默认显示用户名
        mPresenter.setEditTextLoginUserName();


        // Checked after the presenter may have filled in a saved username, so the button style
        // matches the prefilled text on first display.
        if (Textutils.getEditText(cetUsename).length() > 0) {
            setLoginBtn(true);
        } else {
            setLoginBtn(false);
        }
        // Runs last, once all the login-way views have been found.
        initThrideLoging();
    }

    @Override
    protected void setListeners() {
        cetUsename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the login button style in step with the username on every edit. The
                // password field is not watched.
                if (s.length() > 0) {
                    setLoginBtn(true);
                } else {
                    setLoginBtn(false);
                }
            }
        });
        //点击登录
        tvBtnLoging.setOnClickListener(this);
        //是否显示密码
        imgPasswordIsShowBtn.setOnClickListener(this);
        //微信登录
        lyWeiXinLoging.setOnClickListener(this);
        //QQ第三方登录
        lyQQLoging.setOnClickListener(this);
        //微博第三方登录
        lyWeiBoLoging.setOnClickListener(this);
        //忘记密码
        tvForgetpwd.setOnClickListener(this);
        //跳转到注册页面
        tvToregiest.setOnClickListener(this);
    }

    /**
     * 设置登录按钮
     *
     * @param isEnabled
     */
    private void setLoginBtn(boolean isEnabled) {
        // The two branches differ only in background: red when there is a username, grey when it
        // is empty. The button stays enabled in both branches. Padding is re-applied after each
        // background swap, since setting a background can replace the view's padding.
        if (isEnabled) {
            tvBtnLoging.setEnabled(true);
            tvBtnLoging.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_shape_red_bg_radius3));
            tvBtnLoging.setPadding(0, DensityUtils.dp2px(context, 8f), 0, DensityUtils.dp2px(context, 8f));
        } else {
            tvBtnLoging.setEnabled(true);
            tvBtnLoging.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_shape_gray_bg_radius3));
            tvBtnLoging.setPadding(0, DensityUtils.dp2px(context, 8f), 0, DensityUtils.dp2px(context, 8f));
        }
    }

    /**
     * 获取用户名
     *
     * @return
     */
    @Override
    public ClearEditText getEditTextLoginUserName() {
        // Returns the field as it is, which is null only if initMyView has not run yet.
        return cetUsename != null ? cetUsename : null;
    }


    @Override
    public void requestThiryLoging(String userName, String password, String thiryParty_content) {
        // Forwards to the host activity, which performs the actual request.
        mActivityInterface.requestThiryLoging(userName, password, thiryParty_content);
    }

    @Override
    public void requestLoging(String userName, String password) {
        // Same forwarding as above, for the plain username and password login.
        mActivityInterface.requestLoging(userName, password);
    }

    /**
     * 判断是否安装了第三方软件
     */
    public void initThrideLoging() {
        // Each check looks up the app by package name: WeChat, QQ and Weibo. Each button ends up
        // VISIBLE whether or not its package is found.
        if (CheckUtils.checkPackage(context, "com.tencent.mm")) {//微信
            lyWeiXinLoging.setVisibility(View.VISIBLE);
        } else {
            lyWeiXinLoging.setVisibility(View.VISIBLE);
        }
        if (CheckUtils.checkPackage(context, "com.tencent.mobileqq")) {
            lyQQLoging.setVisibility(View.VISIBLE);
        } else {
            lyQQLoging.setVisibility(View.VISIBLE);
        }
        if (CheckUtils.checkPackage(context, "com.sina.weibo")) {
            lyWeiBoLoging.setVisibility(View.VISIBLE);
        } else {
            lyWeiBoLoging.setVisibility(View.VISIBLE);
        }
        // The whole third-party login row is hidden only when none of the three packages is
        // installed; if any one is present, the row stays.
        if (CheckUtils.checkPackage(context, "com.sina.weibo") || CheckUtils.checkPackage(context, "com.tencent.mm") || CheckUtils.checkPackage(context, "com.tencent.mobileqq")) {

        } else {
            lyCommonLoginWay.setVisibility(View.GONE);
        }
    }
}
