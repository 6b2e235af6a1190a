/*
 * A withdrawal form. On start it loads the withdrawable balance, the default bank card and a
 * notice, and the confirm button is enabled only when the balance is at least 100. The amount
 * field is debounced for 2 seconds, then checked against the 100 minimum and the balance before a
 * fee quote is requested, and the fee breakdown comes back through setWithdrawFee. Radio buttons
 * set withdrawType, and a card can be picked through an activity result. The trade-password field
 * redirects to set-up when the presenter reports no password. Getting a code and confirming both
 * hand the collected fields to the presenter.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserWithdraw_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Card_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WithDrawBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserWithdraw_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.DensityUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.text.DecimalFormat;

@Route(
        value = "crowdsourcingRoute://userInfo/userWithdraw",
        interceptors = "crowdsourcingRoute://userInfo"
)
public class EM_Userinfo_UserWithdraw_View extends EmployersUser_BaseActivity<EM_Userinfo_UserWithdraw_Contract.Presenter, EM_Userinfo_UserWithdraw_Presenter>
        implements EM_Userinfo_UserWithdraw_Contract.View, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    private TextView tvUsedWithdrawMoney;
    private RadioButton rbWithdrawUsedAlipay;
    private ClearEditText etWithdrawAlipay;
    private LinearLayout lyWithdrawBank;
    private RadioButton rbWithdrawUsedBank;
    private TextView tvWithdrawBankCard;
    private ClearEditText etWithdrawMoney;
    private TextView etWithdrawFee;
    private ClearEditText etWithdrawTradePwd;
    private ClearEditText etWithdrawGetCode;
    private TextView tvWithdrawGetCode;
    private TextView tvWithdrawActualAccount;
    private TextView tvWithdrawFee;
    private TextView btnConfrim;
    private TextView tvWarmPrompt;
    /**
     * This value is passed as is to checkData and commit, and onCheckedChanged rewrites it when a
     * radio button is checked.
     */
    private String withdrawType = "2";//（1提现到银行 2提现到支付宝）
    /**
     * Filled by the default card in setWithDrawInfo or by a card chosen in onActivityResult. It
     * stays null until one of them runs.
     */
    String bankId;
    /**
     * The balance as text. Until setWithDrawInfo runs it is null, and requestWithdraw then skips
     * validation.
     */
    private String withdrawUsedMoney;
    /**
     * Formats with exactly two decimals, for example 1234.5 → "1234.50" and 0.5 → "0.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    // 判断是否设置交易密码
    private String isSetting;

    /**
     * 延迟线程，看是否还有下一个字符输入
     */
    private Handler handler = new Handler();
    /**
     * The amount is read when the runnable fires, not when it was posted, so only the final text
     * after typing stops is checked.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            //在这里调用服务器的接口，获取数据
            requestWithdraw(etWithdrawMoney.getText().toString());

        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvRightTitleRight) {
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userWithdrawRecord");
        } else if (v.getId() == R.id.lyWithdrawBank) {
            // Request code 10010 is the one onActivityResult matches to read the chosen card.
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userChooseBankCardList", 10010);
        } else if (v.getId() == R.id.tvWithdrawGetCode) {
            // The form is validated before a code is sent, and the code goes to the phone number
            // of the user held by the application interface. The button itself is passed so the
            // presenter can drive its countdown.
            if (mPresenter.checkData(etWithdrawAlipay, bankId, etWithdrawMoney, etWithdrawTradePwd, withdrawType, withdrawUsedMoney)) {
                mPresenter.reqeustCodeParams(tvWithdrawGetCode, mPresenter.getCodeParams(mEmployersUserApplicationInterface.getUseInfoVo().getPhone()));
            }
        } else if (v.getId() == R.id.btnConfrim) {
            // The code field is included here, and all checks for the final submit are left to the
            // presenter.
            mPresenter.commit(etWithdrawAlipay, bankId, etWithdrawMoney, etWithdrawTradePwd, etWithdrawGetCode, withdrawType, withdrawUsedMoney);
        }

    }

    @Override
    protected void initMyView() {

        tvUsedWithdrawMoney = (TextView) findViewById(R.id.tvUsedWithdrawMoney);
        rbWithdrawUsedAlipay = (RadioButton) findViewById(R.id.rbWithdrawUsedAlipay);
        etWithdrawAlipay = (ClearEditText) findViewById(R.id.etWithdrawAlipay);
        lyWithdrawBank = (LinearLayout) findViewById(R.id.lyWithdrawBank);
        rbWithdrawUsedBank = (RadioButton) findViewById(R.id.rbWithdrawUsedBank);
        tvWithdrawBankCard = (TextView) findViewById(R.id.tvWithdrawBankCard);
        etWithdrawMoney = (ClearEditText) findViewById(R.id.etWithdrawMoney);
        etWithdrawFee = (TextView) findViewById(R.id.etWithdrawFee);
        etWithdrawTradePwd = (ClearEditText) findViewById(R.id.etWithdrawTradePwd);
        etWithdrawGetCode = (ClearEditText) findViewById(R.id.etWithdrawGetCode);
        tvWithdrawGetCode = (TextView) findViewById(R.id.tvWithdrawGetCode);
        tvWithdrawActualAccount = (TextView) findViewById(R.id.tvWithdrawActualAccount);
        tvWithdrawFee = (TextView) findViewById(R.id.tvWithdrawFee);
        btnConfrim = (TextView) findViewById(R.id.btnConfrim);
        tvWarmPrompt = (TextView) findViewById(R.id.tvWarmPrompt);

        etWithdrawMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                /**当没有新的字符输入2秒后调用接口，判断输入框是否有内容，有内容则进行调用接口，无内容则什么都不做*/
                if (delayRun != null) {
                    // Cancelling the pending run before reposting restarts the 2-second window on
                    // every change. Typing "1", "5", "0" quickly therefore produces one check of
                    // "150", 2 seconds after the last key.
                    handler.removeCallbacks(delayRun);
                }
                handler.postDelayed(delayRun, 2000);
            }
        });

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_withdraw_layout);
    }

    @Override
    protected void init() {
        // The button starts disabled and is enabled only by setWithDrawInfo when the balance
        // reaches 100.
        setBtnEnable(false);
        mPresenter.requestWithDrawInfo();
        // The code button and the shared countdown length are handed to the presenter together
        // with the initial data requests.
        mPresenter.continueCountDownTimer(tvWithdrawGetCode, Common_PublicMsg.millisInFuture);
        mPresenter.requestWarmPrompt();
    }

    /**
     * 在activity生命周期中加入请求
     */
    @Override
    public void onResume() {
        super.onResume();
        // This is re-queried on every resume, so returning from the set-up screen refreshes
        // isSetting before the password field is focused again.
        mPresenter.requestTradePwdSetting();
    }

    /**
     * 设置按钮是否可用
     * true 可用  false 不可用
     */
    private void setBtnEnable(boolean isEnable) {
        btnConfrim.setEnabled(isEnable);
        if (isEnable) {
            // Padding is reapplied after each background change, with the same 8dp top and bottom
            // in both states.
            btnConfrim.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_shape_red_bg_radius3));
            btnConfrim.setPadding(0, DensityUtils.dp2px(context, 8), 0, DensityUtils.dp2px(context, 8));
        } else {
            btnConfrim.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_shape_gray_bg_radius3));
            btnConfrim.setPadding(0, DensityUtils.dp2px(context, 8), 0, DensityUtils.dp2px(context, 8));
        }
    }

    @Override
    protected void setListeners() {
        tvRightTitleRight.setOnClickListener(this);
        rbWithdrawUsedAlipay.setOnCheckedChangeListener(this);
        rbWithdrawUsedBank.setOnCheckedChangeListener(this);
        lyWithdrawBank.setOnClickListener(this);
        tvWithdrawGetCode.setOnClickListener(this);
        btnConfrim.setOnClickListener(this);
        // The focus listener is attached only to the trade-password field, which is why
        // onFocusChange can cast the view to ClearEditText.
        etWithdrawTradePwd.setOnFocusChangeListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("提现", R.color.white, R.color.account_text_gray, true, true);
        settvTitleStr(tvRightTitleRight, "提现记录", R.color.app_text_gray);
    }

    @Override
    protected void getData() {
    }

    @Override
    public void setWithdrawFee(String withdrawFee, String backMoney, String yongMoney, String inchargeMoney, String arriveMoney) {
        // Combines the repayment, commission and top-up amounts into a single breakdown line. The
        // amount that will arrive and the fee go into their own views.
        etWithdrawFee.setText("回款金额：" + backMoney + "元 +佣金金额：" + yongMoney + "元 +充值金额：" + inchargeMoney);
        tvWithdrawActualAccount.setText(arriveMoney);
        tvWithdrawFee.setText(withdrawFee);
    }

    @Override
    public void setWarmPrompt(String warmPrompt) {
        // The notice is parsed as HTML, so markup from the server is rendered instead of shown as
        // text.
        tvWarmPrompt.setText(Html.fromHtml(warmPrompt));
    }

    @Override
    public void commitSucc(String msg) {
        ToastUtils.ErrorImageToast(context, msg);
        FinishA();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the card-list request with data replaces the shown card
        // number and bankId.
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK && data != null) {
            EM_Userinfo_Bank_Card_Bean bean = data.getExtras().getParcelable("bankBean");
            tvWithdrawBankCard.setText(Textutils.bankStyle(bean.getCardNo()));
            bankId = bean.getId();
        }

    }

    /**
     * 选中选中监听器
     * * @param compoundButton
     * * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking is ignored. The button that becomes checked decides the type: 2 for Alipay
        // and 1 for bank.
        if (isChecked) {
            if (compoundButton.getId() == R.id.rbWithdrawUsedAlipay) {
                // 选择支付宝
                withdrawType = "2";
            } else if (compoundButton.getId() == R.id.rbWithdrawUsedBank) {
                // 选择银行
                withdrawType = "1";

            }
        }
    }

    /***
     * 设置焦点控制
     * @param view
     * @param hasFocus
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ClearEditText et = (ClearEditText) view;
        // 交易密码
        if (hasFocus) {
            // 获得焦点
            L.e("tag", "有焦点" + isSetting);
            // A null or empty status, or the not-set text, sends the user to the set-up route each
            // time the field gains focus.
            if (TextUtils.isEmpty(isSetting) || isSetting.equals("未设置")) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/settingTradePassword");
            }
        }

    }

    /**
     * 进行提现金额校验，包含是否大于余额，决定是否请求手续费接口地址
     *
     * @param content 输入的提现金额
     */
    private void requestWithdraw(String content) {
        // Both values must be non-empty. A parse error is caught and printed, and no fee request
        // is made. For example, with a balance of 500: "80" shows the minimum warning, "600" shows
        // the maximum warning, and "200" requests the fee.
        if (!TextUtils.isEmpty(content) && (!TextUtils.isEmpty(withdrawUsedMoney))) {
            try {
                double countInput = Double.valueOf(content);
                double countUse = Double.valueOf(withdrawUsedMoney);

                if (countInput < 100) {
                    ToastUtils.WarnImageToast(context, getString(R.string.emUserInfo_withdraw_money_limit_min));
                    return;
                }
                if (countInput > countUse) {
                    ToastUtils.WarnImageToast(context, getString(R.string.emUserInfo_withdraw_money_limit_max));
                    return;
                }
                L.e("tag", "请求");
                mPresenter.requestWithdrawFee(mPresenter.getWithdrawFeeParams(content));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setWithDrawInfo(EM_Userinfo_WithDrawBean userinfoWithDrawBean) {
        withdrawUsedMoney = String.valueOf(userinfoWithDrawBean.getAbleWithdrawMoney());
        // An empty balance shows "0.00" and leaves the button disabled.
        if (TextUtils.isEmpty(withdrawUsedMoney)) {
            tvUsedWithdrawMoney.setText("0.00");
        } else {

            // This threshold matches the 100 minimum in requestWithdraw. A lower balance leaves
            // the button disabled, as set in init.
            if (Double.parseDouble(withdrawUsedMoney) >= 100) {
                setBtnEnable(true);
            }
            /**
             * 已经转换为double
             */
            tvUsedWithdrawMoney.setText(df.format(Double.parseDouble(withdrawUsedMoney)));

        }
        // Without bank info, the card text and bankId keep their current values.
        if (userinfoWithDrawBean.getBankInfo() != null) {
            tvWithdrawBankCard.setText(Textutils.bankStyle(userinfoWithDrawBean.getBankInfo().getBankCardNum()));
            bankId = userinfoWithDrawBean.getBankInfo().getBankCardId();
        }
    }

    @Override
    public void setTradePwdSetting(String isSetting) {
        // Stored for onFocusChange, which decides whether to route to the set-up screen.
        this.isSetting = isSetting;
    }
}
