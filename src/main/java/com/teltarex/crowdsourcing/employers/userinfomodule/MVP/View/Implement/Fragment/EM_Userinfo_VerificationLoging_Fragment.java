/*
 * Shows the phone-number and verification-code login screen inside a host activity that must
 * implement EM_Userinfo_LogingView_Contract.View. init casts the host, styles the login button
 * from the current number, sets up the third-party login row, underlines the get-code label and
 * gives the presenter the countdown to continue. Taps either go to the presenter (login, get code)
 * or straight to the host (third-party binding). The presenter's login requests come back through
 * the four request methods and are passed on unchanged to the host.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_LogingView_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_VerificationLoging_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_VerificationLoging_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.DensityUtils;
import com.zalsavex.lib.Textutils;

/**
 * 验证码登录
 */
@SuppressLint("ValidFragment")
public class EM_Userinfo_VerificationLoging_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_VerificationLoging_Contract.Presenter, EM_Userinfo_VerificationLoging_Presenter>
        implements EM_Userinfo_Fragment_VerificationLoging_Contract.View {

    ClearEditText cetPhoneNum;
    ClearEditText cetVerificationCode;
    TextView tvGetVerificationCode;
    TextView tvBtnLoging;
    LinearLayout lyWeiXinLoging;
    LinearLayout lyQQLoging;
    LinearLayout lyWeiBoLoging;
    LinearLayout lyCommonLoginWay;

    /**
     * Set in init by casting the host activity; a host that does not implement the contract throws
     * ClassCastException there, and the field is null until init has run.
     */
    EM_Userinfo_LogingView_Contract.View mActivityInterface;

    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.em_userinfo_fragment_login_verification_layout, null);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.tvBtnLoging) {
            // Besides the two input widgets, the presenter also receives the host's third-party
            // content, the same value requestVerificationCodeThiryLoging later carries back.
            mPresenter.login(cetPhoneNum, cetVerificationCode,
                    mActivityInterface.getThiryPartyContent());
        } else if (v.getId() == R.id.lyWeiXinLoging) {
            mActivityInterface.bindWXOnClick();
        } else if (v.getId() == R.id.lyQQLoging) {
            mActivityInterface.bindQQOnClick();
        } else if (v.getId() == R.id.lyWeiBoLoging) {
            mActivityInterface.bindWBOnClick();
        } else if (v.getId() == R.id.tvGetVerificationCode) {
            mPresenter.GetVerificationCode(cetPhoneNum, tvGetVerificationCode);
        }
    }

    @Override
    protected void initMyView() {
        cetPhoneNum = (ClearEditText) public_view.findViewById(R.id.cetPhoneNum);
        cetVerificationCode = (ClearEditText) public_view.findViewById(R.id.cetVerificationCode);
        tvGetVerificationCode = (TextView) public_view.findViewById(R.id.tvGetVerificationCode);
        tvBtnLoging = (TextView) public_view.findViewById(R.id.tvBtnLoging);
        lyCommonLoginWay = (LinearLayout) public_view.findViewById(R.id.lyCommonLoginWay);
        lyWeiXinLoging = (LinearLayout) public_view.findViewById(R.id.lyWeiXinLoging);
        lyQQLoging = (LinearLayout) public_view.findViewById(R.id.lyQQLoging);
        lyWeiBoLoging = (LinearLayout) public_view.findViewById(R.id.lyWeiBoLoging);
    }

    @Override
    protected void init() {
        // This must run before anything else in init, because clicks and every request callback go
        // through mActivityInterface.
        mActivityInterface = (EM_Userinfo_LogingView_Contract.View) getActivity();
        // Styles the button from any number already in the field; the watcher in setListeners
        // keeps the style in step after that.
        if (Textutils.getEditText(cetPhoneNum).length() > 0) {
            setLoginBtn(true);
        } else {
            setLoginBtn(false);
        }
        initThrideLoging();
        initGetCodeView();
        // Gives the presenter the get-code label and the shared countdown length
        // Common_PublicMsg.millisInFuture.
        mPresenter.continueCountDownTimer(tvGetVerificationCode, Common_PublicMsg.millisInFuture);
    }

    private void initGetCodeView() {
        // Rebuilds the label text as a SpannableString underlined from index 0 to its length; an
        // empty label gives an empty span range.
        SpannableString content = new SpannableString(Textutils.getEditText(tvGetVerificationCode));
        content.setSpan(new UnderlineSpan(), 0, Textutils.getEditText(tvGetVerificationCode).length(), 0);
        tvGetVerificationCode.setText(content);
    }


    /**
     * Switches between the red and gray rounded backgrounds and then sets 8dp top and bottom
     * padding again, since setting a background drawable can reset a view's padding.
     */
    private void setLoginBtn(boolean isOnClick) {
        if (isOnClick) {
            tvBtnLoging.setEnabled(true);
            tvBtnLoging.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_shape_red_bg_radius3));
            tvBtnLoging.setPadding(0, DensityUtils.dp2px(context, 8),
                    0, DensityUtils.dp2px(context, 8));
        } else {
            tvBtnLoging.setEnabled(true);
            tvBtnLoging.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_shape_gray_bg_radius3));
            tvBtnLoging.setPadding(0, DensityUtils.dp2px(context, 8),
                    0, DensityUtils.dp2px(context, 8));
        }
    }

    public void initThrideLoging() {
        if (CheckUtils.checkPackage(context, "com.tencent.mm")) {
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
        // The common third-party row is hidden only when none of the three checked packages is
        // installed.
        if (!CheckUtils.checkPackage(context, "com.sina.weibo") && !CheckUtils.checkPackage(context, "com.tencent.mm")
                && !CheckUtils.checkPackage(context, "com.tencent.mobileqq")) {
            lyCommonLoginWay.setVisibility(View.GONE);
        }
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
                // An empty number field selects the gray style and a non-empty one the red style.
                if (s.length() > 0) {
                    setLoginBtn(true);
                } else {
                    setLoginBtn(false);
                }
            }
        });
        tvBtnLoging.setOnClickListener(this);
        lyWeiXinLoging.setOnClickListener(this);
        lyQQLoging.setOnClickListener(this);
        lyWeiBoLoging.setOnClickListener(this);
        tvGetVerificationCode.setOnClickListener(this);
    }

    /**
     * Passes the presenter's request to the host activity unchanged; the other three request
     * methods below do the same for their own login forms.
     */
    @Override
    public void requestThiryLoging(String userName, String password, String thiryParty_content) {
        mActivityInterface.requestThiryLoging(userName, password, thiryParty_content);
    }

    @Override
    public void requestLoging(String userName, String password) {
        mActivityInterface.requestLoging(userName, password);
    }

    @Override
    public void requestVerificationCodeThiryLoging(String phoneNum, String codeNum, String thiryParty_content) {
        mActivityInterface.requestVerificationCodeThiryLoging(phoneNum, codeNum, thiryParty_content);
    }

    @Override
    public void requestVerificationCodeLoging(String phoneNum, String codeNum) {
        mActivityInterface.requestVerificationCodeLoging(phoneNum, codeNum);
    }
}
