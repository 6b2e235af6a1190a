/*
 * Runs the password-reset screen. initMyView binds the layout's views, and setListeners routes
 * their clicks to this activity's onClick. onClick forwards captcha, SMS-code and confirm actions
 * to the presenter, which answers through setCodeImage and resetPasswordSuccess. init and
 * setListeners use the views found in initMyView, so they must run after it. Other login ways are
 * not carried out here: the choice is posted on the default EventBus and the screen closes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_OtherLoging_Eventbus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_ResetPasswordsSuccess_EventBus;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_Enum_String_Code;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserForgotPassword_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserForgotPassword_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Project.EM_UserInfo_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Interface.Project.EM_UserInfo_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.BitmapUtils;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.DensityUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this route string, so other modules open the screen through the router by URI
 * rather than by class reference.
 */
@Route("crowdsourcingRoute://userInfo/forgetPassword")
public class EM_Userinfo_User_ForgotPassword_View extends EmployersUser_BaseActivity<EM_Userinfo_UserForgotPassword_Contract.Presenter, EM_Userinfo_UserForgotPassword_Presenter>
        implements EM_Userinfo_UserForgotPassword_Contract.View {

    /**
     * Created in init, not at construction; the show-password click dereferences it, so it relies
     * on init having run.
     */
    EM_UserInfo_ProjectUtil_Interface mEMUserInfoProjectUtilInterface;

    ClearEditText cetPhoneNum;//手机号

    LinearLayout lyImageCode;//输入图形验证码
    ClearEditText cetImageCode;//图形验证码
    ImageView imgImageCode;//图形验证码显示

    TextView tvGetVerificationCode;//获取验证码

    ClearEditText cetPwd;//输入密码
    ImageView imgPasswordIsShowBtn;//显示隐藏密码按钮
    ClearEditText cetVerificationCode;//验证码
    TextView tvBtnConfirm;//确认按钮
    LinearLayout lyCommonLoginWay;//第三方登录
    LinearLayout lyWeiXinLoging;//微信登录
    LinearLayout lyQQLoging;//QQ登录
    LinearLayout lyWeiBoLoging;//微博登录

    /**
     * The current password visibility is handed to the helper on each toggle click, and the value
     * the helper returns replaces it.
     */
    boolean isShowPassword = false;//密码默认隐藏

    /**
     * Holds the last decoded captcha so onDestroy can recycle it; each setCodeImage call replaces
     * it.
     */
    Bitmap captcha_img;

    /**
     * One handler serves every view registered in setListeners and dispatches on view id; super
     * runs first so the base activity's click handling still applies.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle mBundle = new Bundle();
        if (v.getId() == R.id.imgImageCode) {//图形验证码
            mPresenter.getImgCode();
        } else if (v.getId() == R.id.tvGetVerificationCode) {//获取验证码
            // Phone and captcha text are read at click time and passed as strings, together with
            // the label widget, as continueCountDownTimer in init also receives.
            String phone = Textutils.getEditText(getEditTextPhone());
            String imgCode = Textutils.getEditText(getEditTextImgCode());
            mPresenter.getCode(tvGetVerificationCode, phone, imgCode);
        } else if (v.getId() == R.id.imgPasswordIsShowBtn) {//隐藏显示密码
            isShowPassword = mEMUserInfoProjectUtilInterface.isShowPassword(isShowPassword, cetPwd, imgPasswordIsShowBtn);
        } else if (v.getId() == R.id.tvBtnConfirm) {//确认按钮
            // Passes the edit widgets themselves rather than their text, leaving the reading of
            // their contents to the presenter.
            mPresenter.confirmBtn(cetPhoneNum, cetVerificationCode, cetPwd);
        } else if (v.getId() == R.id.lyWeiXinLoging) {//微信登录
            // Posts an event naming the chosen login way for a subscriber elsewhere, then closes
            // this screen; the other two branches follow the same pattern.
            EventBus.getDefault().post(new Common_OtherLoging_Eventbus(Common_Enum_String_Code.LOGING_WAY_WX));
            FinishA();
        } else if (v.getId() == R.id.lyQQLoging) {//qq登录
            EventBus.getDefault().post(new Common_OtherLoging_Eventbus(Common_Enum_String_Code.LOGING_WAY_QQ));
            FinishA();
        } else if (v.getId() == R.id.lyWeiBoLoging) {//微博登录
            EventBus.getDefault().post(new Common_OtherLoging_Eventbus(Common_Enum_String_Code.LOGING_WAY_WB));
            FinishA();
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_forgot_password_layout);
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
        lyCommonLoginWay = (LinearLayout) findViewById(R.id.lyCommonLoginWay);//第三方登录
        lyWeiXinLoging = (LinearLayout) findViewById(R.id.lyWeiXinLoging);//微信登录
        lyQQLoging = (LinearLayout) findViewById(R.id.lyQQLoging);//QQ登录
        lyWeiBoLoging = (LinearLayout) findViewById(R.id.lyWeiBoLoging);//微博登录
        imgPasswordIsShowBtn = (ImageView) findViewById(R.id.imgPasswordIsShowBtn);//显示隐藏密码按钮
        tvBtnConfirm = (TextView) findViewById(R.id.tvBtnConfirm);//确认按钮
    }

    @Override
    protected void init() {
        // Presenter setup runs before anything else, and the helper is created before any click
        // can reach onClick.
        mPresenter.initP();
        mEMUserInfoProjectUtilInterface = new EM_UserInfo_ProjectUtil_Implement();
        mPresenter.continueCountDownTimer(tvGetVerificationCode, Common_PublicMsg.millisInFuture);
        // The button starts in the gray style to match the empty phone field; the TextWatcher in
        // setListeners switches the style as text is entered.
        setConfirmBtn(false);
        initThrideLoging();
        // The underline wraps whatever text the label holds when this runs, so later setText calls
        // on the label replace the span.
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
                // Only the phone field's length chooses the style: typing one digit gives the red
                // style, and clearing back to length 0 gives gray.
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
        tvBtnConfirm.setOnClickListener(this);
        lyWeiXinLoging.setOnClickListener(this);
        lyQQLoging.setOnClickListener(this);
        lyWeiBoLoging.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("", R.color.white, R.color.app_text_black, true, false);
    }

    private void initGetCodeView() {
        // The UnderlineSpan covers the whole current text, from index 0 to its length; for
        // example, a 5-character label gets a span over 0..5.
        SpannableString content = new SpannableString(Textutils.getEditText(tvGetVerificationCode));
        content.setSpan(new UnderlineSpan(), 0, Textutils.getEditText(tvGetVerificationCode).length(), 0);
        tvGetVerificationCode.setText(content);
    }

    /**
     * Both branches leave the button enabled and set the same 8dp vertical padding; only the
     * background drawable differs, red for true and gray for false. Padding is set after the
     * background because replacing a background can apply the drawable's own padding.
     */
    private void setConfirmBtn(boolean isEnabled) {
        if (isEnabled) {
            tvBtnConfirm.setEnabled(true);
            tvBtnConfirm.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_shape_red_bg_radius3));
            tvBtnConfirm.setPadding(0, DensityUtils.dp2px(context, 8), 0, DensityUtils.dp2px(context, 8));
        } else {
            tvBtnConfirm.setEnabled(true);
            tvBtnConfirm.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_shape_gray_bg_radius3));
            tvBtnConfirm.setPadding(0, DensityUtils.dp2px(context, 8), 0, DensityUtils.dp2px(context, 8));
        }
    }

    /**
     * Each of the three rows ends visible in either branch. The enclosing container is hidden only
     * when CheckUtils.checkPackage finds none of the three package names, and the final test
     * queries each package again.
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
     * Lets the presenter reach the phone field through the contract; the result is null only
     * before initMyView has assigned it.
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
     * The presenter supplies the captcha as a string. BitmapUtils.stringtoBitmap decodes it, the
     * image is shown, and the captcha input row is made visible.
     */
    @Override
    public void setCodeImage(String captcha_img) {
        this.captcha_img = BitmapUtils.stringtoBitmap(captcha_img);
        imgImageCode.setImageBitmap(this.captcha_img);
        lyImageCode.setVisibility(View.VISIBLE);
    }

    /**
     * The toast shows first, and phone and password text are copied into final locals before
     * FinishA. A Handler posts the success event 300 ms later, after the screen has begun closing,
     * and the Runnable uses the copies rather than the views. Always returns true.
     */
    @Override
    public boolean resetPasswordSuccess(String msg) {
        ToastUtils.RightImageToast(context, msg);

        final String userName = Textutils.getEditText(cetPhoneNum);
        final String passWord = Textutils.getEditText(cetPwd);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //延迟发送重置密码成功事件
                EventBus.getDefault().post(new Common_ResetPasswordsSuccess_EventBus(true, userName, passWord));
            }
        }, 300);

        FinishA();
        return true;
    }

    /**
     * Only the base behaviour runs; this screen reads no extras from the bundle.
     */
    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
    }

    /**
     * After super.onDestroy, the last captcha bitmap, if one was decoded, is recycled to free its
     * pixel memory; a screen that never showed a captcha skips this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (captcha_img != null) {
            captcha_img.recycle();
        }
    }
}
