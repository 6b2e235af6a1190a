/*
 * Runs the registration screen in the same pattern as the password-reset screen. initMyView binds
 * views and setListeners routes clicks to onClick. onClick sends captcha, SMS-code and register
 * actions to the presenter, which answers through setCodeImage and registerSuccess. A "content"
 * string from the opening bundle is stored and passed along with the register request. The
 * protocol link opens a web popup, and third-party login choices are posted on the default
 * EventBus before the screen closes.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_WeiXinHttpPath;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_OtherLoging_Eventbus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_RegisterSuccess_EventBus;
import com.telvatia.crowdsourcing.commonmodule.MVP.View.Implement.PopupWindow.Common_PopupWindow_View_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.View.Interface.PopupWindow.Common_PopupWindow_View_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_Enum_String_Code;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserRegister_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserRegister_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Project.EM_UserInfo_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Interface.Project.EM_UserInfo_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.BitmapUtils;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.DensityUtils;
import com.zalsavex.lib.Textutils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this route string, so callers open registration through the router by URI and
 * may pass a bundle whose "content" entry getBundleValues stores.
 */
@Route("crowdsourcingRoute://userInfo/userRegister")
public class EM_Userinfo_User_Register_View extends EmployersUser_BaseActivity<EM_Userinfo_UserRegister_Contract.Presenter, EM_Userinfo_UserRegister_Presenter>
        implements EM_Userinfo_UserRegister_Contract.View {
    /**
     * Created in init, so the show-password click relies on init having run first.
     */
    EM_UserInfo_ProjectUtil_Interface mEMUserInfoProjectUtilInterface;
    /**
     * Also created in init; the protocol click calls it, so that click before init would find it
     * null.
     */
    Common_PopupWindow_View_Interface mCommon_popupWindow_view_interface;

    ClearEditText cetPhoneNum;//手机号

    LinearLayout lyImageCode;//输入图形验证码
    ClearEditText cetImageCode;//图形验证码
    ImageView imgImageCode;//图形验证码显示

    TextView tvGetVerificationCode;//获取验证码

    ClearEditText cetPwd;//输入密码
    ImageView imgPasswordIsShowBtn;//显示隐藏密码按钮
    ClearEditText cetVerificationCode;//验证码
    ClearEditText cetInvitationCode;//邀请码
    CheckBox cbRegisterProtocal;//同意注册协议
    TextView tvRegisterProtocal;//注册协议
    TextView tvBtnRegister;//注册按钮

    LinearLayout lyCommonLoginWay;//第三方登录
    LinearLayout lyWeiXinLoging;//微信登录
    LinearLayout lyQQLoging;//QQ登录
    LinearLayout lyWeiBoLoging;//微博登录

    /**
     * The helper receives the current visibility state on each toggle click, and its return value
     * replaces this field.
     */
    boolean isShowPassword = false;//密码默认隐藏

    /**
     * Only the latest decoded captcha is kept here, for recycling in onDestroy.
     */
    Bitmap captcha_img;

    /**
     * Starts as an empty string, so registerBtn receives "" rather than null when no bundle
     * arrives. It becomes whatever getString returns for "content", which is null if the bundle
     * lacks that key.
     */
    String thiryParty_content = "";//由Bundle传入的"content"

    /**
     * The single click handler for every view set in setListeners; the branch is chosen by view
     * id, after super handles any base behaviour.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle mBundle = new Bundle();
        if (v.getId() == R.id.imgImageCode) {//图形验证码
            mPresenter.getImgCode();
        } else if (v.getId() == R.id.tvGetVerificationCode) {//获取验证码
            // Phone and captcha text are read when the label is clicked, and the label widget is
            // passed along with them.
            String phone = Textutils.getEditText(getEditTextPhone());
            String imgCode = Textutils.getEditText(getEditTextImgCode());
            mPresenter.getCode(tvGetVerificationCode, phone, imgCode);
        } else if (v.getId() == R.id.imgPasswordIsShowBtn) {//隐藏显示密码
            isShowPassword = mEMUserInfoProjectUtilInterface.isShowPassword(isShowPassword, cetPwd, imgPasswordIsShowBtn);
        } else if (v.getId() == R.id.tvBtnRegister) {//注册按钮
            // Hands over the widgets themselves, including the agreement checkbox, plus the stored
            // bundle content; reading and judging their values is left to the presenter.
            mPresenter.registerBtn(cetPhoneNum, cetVerificationCode, cetPwd, cetInvitationCode, cbRegisterProtocal, thiryParty_content);
        } else if (v.getId() == R.id.lyWeiXinLoging) {//微信登录
            // The three login rows each post an event with their own login-way constant and then
            // close this screen without waiting for any result.
            EventBus.getDefault().post(new Common_OtherLoging_Eventbus(Common_Enum_String_Code.LOGING_WAY_WX));
            FinishA();
        } else if (v.getId() == R.id.lyQQLoging) {//qq登录
            EventBus.getDefault().post(new Common_OtherLoging_Eventbus(Common_Enum_String_Code.LOGING_WAY_QQ));
            FinishA();
        } else if (v.getId() == R.id.lyWeiBoLoging) {//微博登录
            EventBus.getDefault().post(new Common_OtherLoging_Eventbus(Common_Enum_String_Code.LOGING_WAY_WB));
            FinishA();
        } else if (v.getId() == R.id.tvRegisterProtocal) {//注册协议
            // Opens a web popup for the REGISTERPROTOCAL address, passing this screen's layout id
            // and context to the popup helper.
            mCommon_popupWindow_view_interface.commonWebviewPopup(R.layout.em_userinfo_act_user_register_layout, context, Common_WeiXinHttpPath.REGISTERPROTOCAL);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_register_layout);
    }

    @Override
    protected void initMyView() {
        cetPhoneNum = (ClearEditText) findViewById(R.id.cetPhoneNum);//手机号
        lyImageCode = (LinearLayout) findViewById(R.id.lyImageCode);//输入图形验证码
        cetImageCode = (ClearEditText) findViewById(R.id.cetImageCode);//图形验证码
        imgImageCode = (ImageView) findViewById(R.id.imgImageCode);//图形验证码显示
        tvGetVerificationCode = (TextView) findViewById(R.id.tvGetVerificationCode);//获取验证码
        cetPwd = (ClearEditText) findViewById(R.id.cetPwd);//输入密码
        cetVerificationCode = (ClearEditText) findViewById(R.id.cetVerificationCode);//验证码
        cetInvitationCode = (ClearEditText) findViewById(R.id.cetInvitationCode);//邀请码
        cbRegisterProtocal = (CheckBox) findViewById(R.id.cbRegisterProtocal);//同意注册协议
        lyCommonLoginWay = (LinearLayout) findViewById(R.id.lyCommonLoginWay);//第三方登录
        lyWeiXinLoging = (LinearLayout) findViewById(R.id.lyWeiXinLoging);//微信登录
        lyQQLoging = (LinearLayout) findViewById(R.id.lyQQLoging);//QQ登录
        lyWeiBoLoging = (LinearLayout) findViewById(R.id.lyWeiBoLoging);//微博登录
        imgPasswordIsShowBtn = (ImageView) findViewById(R.id.imgPasswordIsShowBtn);//显示隐藏密码按钮
        tvBtnRegister = (TextView) findViewById(R.id.tvBtnRegister);//注册按钮
        tvRegisterProtocal = (TextView) findViewById(R.id.tvRegisterProtocal);//注册协议
    }

    @Override
    protected void init() {
        // Presenter setup first, then both helpers are created. The presenter gets the get-code
        // label and the shared millisInFuture duration through continueCountDownTimer.
        mPresenter.initP();
        mEMUserInfoProjectUtilInterface = new EM_UserInfo_ProjectUtil_Implement();
        mCommon_popupWindow_view_interface = new Common_PopupWindow_View_Implement();
        mPresenter.continueCountDownTimer(tvGetVerificationCode, Common_PublicMsg.millisInFuture);
        // The register button starts in gray to match the empty phone field; the TextWatcher
        // changes the style as the field fills or empties.
        setConfirmBtn(false);
        initThrideLoging();
        initGetCodeView();
    }

    @Override
    protected void setListeners() {
        cetPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The style depends on the phone field's length alone: one character gives red,
                // zero gives gray. The checkbox and other fields do not affect it.
                if (s.length() > 0) {
                    setConfirmBtn(true);
                } else {
                    setConfirmBtn(false);
                }
            }
        });
        imgImageCode.setOnClickListener(this);
        tvGetVerificationCode.setOnClickListener(this);
        imgPasswordIsShowBtn.setOnClickListener(this);
        tvBtnRegister.setOnClickListener(this);
        lyWeiXinLoging.setOnClickListener(this);
        lyQQLoging.setOnClickListener(this);
        lyWeiBoLoging.setOnClickListener(this);
        tvRegisterProtocal.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("", R.color.white, R.color.app_text_black, true, false);
    }

    private void initGetCodeView() {
        // The underline spans the label's full current text, from index 0 to its length, so it
        // must run after the label has its text.
        SpannableString content = new SpannableString(Textutils.getEditText(tvGetVerificationCode));
        content.setSpan(new UnderlineSpan(), 0, Textutils.getEditText(tvGetVerificationCode).length(), 0);
        tvGetVerificationCode.setText(content);
    }

    /**
     * Either branch leaves the register button enabled and reapplies 8dp top and bottom padding;
     * only the red or gray background changes. The padding follows the background because a new
     * background can bring its own padding.
     */
    private void setConfirmBtn(boolean isEnabled) {
        if (isEnabled) {
            tvBtnRegister.setEnabled(true);
            tvBtnRegister.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_shape_red_bg_radius3));
            tvBtnRegister.setPadding(0, DensityUtils.dp2px(context, 8), 0, DensityUtils.dp2px(context, 8));
        } else {
            tvBtnRegister.setEnabled(true);
            tvBtnRegister.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_shape_gray_bg_radius3));
            tvBtnRegister.setPadding(0, DensityUtils.dp2px(context, 8), 0, DensityUtils.dp2px(context, 8));
        }
    }
    /**
     * Every row is set visible in both branches. The container is hidden only when none of the
     * three package names is found, which queries each package a second time.
     */
    public void initThrideLoging() {
        if (CheckUtils.checkPackage(context, "com.tencent.mm")) {//微信登录
            lyWeiXinLoging.setVisibility(View.VISIBLE);
        } else {
            lyWeiXinLoging.setVisibility(View.VISIBLE);
        }
        if (CheckUtils.checkPackage(context, "com.tencent.mobileqq")) {//QQ登录
            lyQQLoging.setVisibility(View.VISIBLE);
        } else {
            lyQQLoging.setVisibility(View.VISIBLE);
        }
        if (CheckUtils.checkPackage(context, "com.sina.weibo")) {//微博登录
            lyWeiBoLoging.setVisibility(View.VISIBLE);
        } else {
            lyWeiBoLoging.setVisibility(View.VISIBLE);
        }
        if (!CheckUtils.checkPackage(context, "com.sina.weibo") && !CheckUtils.checkPackage(context, "com.tencent.mm") && !CheckUtils.checkPackage(context, "com.tencent.mobileqq")) {
            lyCommonLoginWay.setVisibility(View.GONE);
        }
    }
    @Override
    protected void getData() {

    }

    /**
     * Gives the presenter the phone field through the contract; it is null only before initMyView
     * runs.
     */
    @Override
    public ClearEditText getEditTextPhone() {
        return cetPhoneNum != null ? cetPhoneNum : null;
    }

    @Override
    public ClearEditText getEditTextImgCode() {
        return cetImageCode != null ? cetImageCode : null;
    }

    /**
     * Decodes the captcha string with BitmapUtils.stringtoBitmap, displays it, and makes the
     * captcha input row visible.
     */
    @Override
    public void setCodeImage(String captcha_img) {
        this.captcha_img = BitmapUtils.stringtoBitmap(captcha_img);
        imgImageCode.setImageBitmap(this.captcha_img);
        lyImageCode.setVisibility(View.VISIBLE);
    }

    /**
     * Phone and password are copied into final locals before FinishA, because the Runnable runs
     * 300 ms later on the Handler. It then posts the success event with those copies. Unlike the
     * reset screen, no toast is shown. Always returns true.
     */
    @Override
    public boolean registerSuccess() {
        final String userName = Textutils.getEditText(cetPhoneNum);
        final String passWord = Textutils.getEditText(cetPwd);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //延迟发送注册成功事件
                EventBus.getDefault().post(new Common_RegisterSuccess_EventBus(true, userName, passWord));
            }
        }, 300);
        FinishA();
        return true;
    }

    /**
     * The base class handles the bundle first. A null bundle keeps the default empty content;
     * otherwise the "content" value is stored for registerBtn.
     */
    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            thiryParty_content = mBundle.getString("content");
        }
    }

    /**
     * After super.onDestroy, the latest captcha bitmap is recycled if one was ever decoded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (captcha_img != null) {
            captcha_img.recycle();
        }
    }
}
