/*
 * Shows the outcome of a real-name verification request. init asks the presenter to initialise and
 * then to fetch the result, and the presenter reports back through setResultView with a numeric
 * status string. That status picks one of three layouts: submitted, succeeded or failed. On the
 * failed layout the re-verify button opens a dialog for choosing personal or company verification
 * and routes to the chosen form. Every button ends by closing this screen.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_RealNameResult_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_RealNameResult_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.CheckUtils;

@Route("crowdsourcingRoute://userInfo/RealNameResult")
public class EM_UserInfo_RealNameResultActivity extends EmployersUser_BaseActivity<EM_UserInfo_RealNameResult_Contract.Presenter, EM_UserInfo_RealNameResult_Presenter>
        implements EM_UserInfo_RealNameResult_Contract.View, View.OnClickListener {

    private LinearLayout myParentLayout;
    private ImageView mAuthResultStatusImg;
    private TextView mAuthResultTip;
    private TextView mAuthResultTip1;
    private TextView mReAuthReaon;
    private LinearLayout mReAuthReasonLay;
    private TextView mConfirmBtn;

    private RippleView mConfirmBtnLay;
    private TextView mReAuthBtn;
    private TextView mCancelAuthBtn;
    private LinearLayout mReAuthBtnLay;


    private int resultCode;
    /**
     * Status codes as they arrive from the presenter: 1 means submitted, 2 success and 3 failure;
     * setResultView compares the parsed status against these.
     */
    private static int RESULT_CODE_COMMIT = 1;
    private static int RESULT_CODE_SUCCESS = 2;
    private static int RESULT_CODE_FAIL = 3;
    /**
     * Set only in the failure branch, from the presenter's failure message.
     */
    private String failReason;
    private boolean isPersonalAuth;


    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // Defaults to true when the bundle has no "isPersonalAuth" entry.
        isPersonalAuth = mBundle.getBoolean("isPersonalAuth", true);
    }

    @Override
    protected void initMyView() {
        myParentLayout = (LinearLayout) findViewById(R.id.myParent_layout);
        mAuthResultStatusImg = (ImageView) findViewById(R.id.auth_result_status_img);
        mAuthResultTip = (TextView) findViewById(R.id.auth_result_tip);
        mAuthResultTip1 = (TextView) findViewById(R.id.auth_result_tip1);
        mReAuthReaon = (TextView) findViewById(R.id.re_auth_reaon);
        mReAuthReasonLay = (LinearLayout) findViewById(R.id.re_auth_reason_lay);
        mConfirmBtn = (TextView) findViewById(R.id.confirm_btn);
        mConfirmBtn.setOnClickListener(this);
        mConfirmBtnLay = (RippleView) findViewById(R.id.confirm_btn_lay);
        mReAuthBtn = (TextView) findViewById(R.id.re_auth_btn);
        mReAuthBtn.setOnClickListener(this);
        mCancelAuthBtn = (TextView) findViewById(R.id.cancel_auth_btn);
        mCancelAuthBtn.setOnClickListener(this);
        mReAuthBtnLay = (LinearLayout) findViewById(R.id.re_auth_btn_lay);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_real_name_result_layout);
    }


    @Override
    protected void init() {
        mPresenter.initPresenter();
        // The presenter builds the request parameters itself; the answer comes back later through
        // setResultView.
        mPresenter.requestQualifyResult(mPresenter.getQualifyResult_Params());
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("认证结果", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }


    @Override
    public void onClick(final View v) {
        super.onClick(v);
        if (R.id.confirm_btn == v.getId()) {

            FinishA();

        } else if (R.id.re_auth_btn == v.getId()) {

            Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
            // The dialog is inflated from a layout holding the role radio group, so that group is
            // looked up on the dialog, not on this activity.
            final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(R.layout.em_userinfo_dialog_real_name, "请选择认证类型");

            final RadioGroup radioGroup = (RadioGroup) dialogBuilder.findViewById(R.id.dialogAuthentic_roleOoptionRadioGroup);
            dialogBuilder.withButton1Text("确定").withButtonDrawable(R.color.app_color).setButton1Click(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If neither radio button is checked, getCheckedRadioButtonId returns
                            // -1, no route is opened, and the dialog still closes and the screen
                            // still finishes.
                            int id = radioGroup.getCheckedRadioButtonId();
                            if (R.id.dialogAuthentic_presentRadio == id) {
                                intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/PersonalRealName");
                            } else if (R.id.dialogAuthentic_companyRadio == id) {
                                intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/CompanyRealName");
                            }
                            dialogBuilder.dismiss();
                            // Finishing after routing takes this result screen off the stack,
                            // whichever form was opened.
                            FinishA();
                        }
                    }
            );


        } else if (R.id.cancel_auth_btn == v.getId()) {

            FinishA();

        }
    }

    @Override
    public void setResultView(String status) {
        // Reveals the content once a result is delivered, before any branch adjusts individual
        // views.
        myParentLayout.setVisibility(View.VISIBLE);
        // A non-numeric or null status throws NumberFormatException; a number other than 1, 2 or 3
        // matches no branch and leaves the inflated views unchanged.
        int authStatus = Integer.parseInt(status);
        if (RESULT_CODE_COMMIT == authStatus) {
            //已提交
            mReAuthReasonLay.setVisibility(View.GONE);
            mReAuthBtnLay.setVisibility(View.GONE);
            mAuthResultTip.setText(getResources().getString(R.string.emUserInfo_real_name_result_tip_commit_success));
            mAuthResultTip1.setText(getResources().getString(R.string.emUserInfo_real_name_result_tip_commit_success_tip));
            mAuthResultStatusImg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.common__icon_success));
        } else if (RESULT_CODE_FAIL == authStatus) {

            // Failure layout: the second tip and the confirm button are hidden, which leaves the
            // reason text and the re-verify and cancel buttons visible.
            mAuthResultTip1.setVisibility(View.GONE);
            mConfirmBtnLay.setVisibility(View.GONE);
            failReason = mPresenter.getFailMsg();
            // The reason is written only when CheckUtils accepts it; otherwise the reason view
            // keeps whatever text the layout gave it.
            if (CheckUtils.checkStringNoNull(failReason)){
                mReAuthReaon.setText(failReason);
            }
            mAuthResultStatusImg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.common__icon_fail));
            mAuthResultTip.setText(getResources().getString(R.string.emUserInfo_real_name_result_tip_fail));

        } else if (RESULT_CODE_SUCCESS == authStatus) {

            // Success hides every secondary element, so only the icon and a single tip remain.
            mAuthResultTip1.setVisibility(View.GONE);
            mReAuthReasonLay.setVisibility(View.GONE);
            mReAuthBtnLay.setVisibility(View.GONE);
            // This is the only branch that recolours the tip, setting it to red.
            mAuthResultTip.setTextColor(getResources().getColor(R.color.red));
            mAuthResultStatusImg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.common__icon_success));
            mAuthResultTip.setText(getResources().getString(R.string.emUserInfo_real_name_result_tip_success));

        }
    }
}
