/*
 * Shows a recharge screen. On start it asks the presenter for the wallet balance, the payment
 * methods and a warm prompt, and each callback fills its own view. On confirm it checks that a
 * payment method is selected and passes the amount field and that method's id and type to the
 * presenter; checkedSucc then hands them to UserRechargeUtils to request a token. A successful
 * payment comes back as a Payment_Result event on the main thread, and 500 ms later commitSucc
 * either returns result 102 or opens the recharge record screen, then closes this one. The
 * EventBus subscription is added in onResume and removed in onDestroy.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_MaxLengthWatcher;
import com.telvatia.crowdsourcing.commonmodule.Util.UserRechargeUtils;
import com.telvatia.pay_library.bean.Payment_Result;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployerUser_RechargeWayRecyclerView_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserRecharge_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_PayWay_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WalletInfo_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserRecharge_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：充值界面
 */
@Route(value = "crowdsourcingRoute://userInfo/userRecharge", interceptors = "crowdsourcingRoute://userInfo")
public class EM_Userinfo_UserRecharge_View extends EmployersUser_BaseActivity<EM_Userinfo_UserRecharge_Contract.Presenter, EM_Userinfo_UserRecharge_Presenter> implements EM_Userinfo_UserRecharge_Contract.View {

    //余额
    private TextView tvRemainMoney;
    //充值金额
    private ClearEditText etRechargeMoney;
    //支付方式列表
    private RecyclerView recyclerView;
    //确认充值按钮
    private TextView btnConfrim;
    //支付方式列表的Adapter
    EmployerUser_RechargeWayRecyclerView_Adapter mEmployerUser_RechargeWayRecyclerView_Adapter;

    //金额格式（保留两位小数）
    DecimalFormat df = new DecimalFormat("######0.00");
    //温馨提示
    private TextView tvWarmPrompt;
    /**
     * Read from the launch bundle; the value "payOrder" makes commitSucc return a result to the
     * caller instead of opening the record screen.
     */
    private String flag;

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_recharge_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // With no bundle, flag stays null, so commitSucc takes the record-screen branch.
        if(mBundle!=null){
            flag = mBundle.getString("flag");
        }
    }

    @Override
    protected void initMyView() {
        tvRemainMoney = (TextView) findViewById(R.id.tvRemainMoney);
        etRechargeMoney = (ClearEditText) findViewById(R.id.etRechargeMoney);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        btnConfrim = (TextView) findViewById(R.id.btnConfrim);
        tvWarmPrompt = (TextView) findViewById(R.id.tvWarmPrompt);
    }

    @Override
    protected void init() {
        // The three requests are independent; their answers arrive through setUserInfoData,
        // setRechargeWayList and setWramPrompt.
        mPresenter.requestUserWalletData();
        mPresenter.requestRechargeWay();
        mPresenter.requestWarmPrompt();
    }

    @Override
    protected void setListeners() {
        tvRightTitleRight.setOnClickListener(this);
        btnConfrim.setOnClickListener(this);
        // The amount field gets a Common_MaxLengthWatcher built with 1000000 and the max message,
        // and 1 and the min message.
        etRechargeMoney.addTextChangedListener(new Common_MaxLengthWatcher(context,1000000,context.getResources().getString(R.string.emUserInfo_recharge_maxcontent),1,context.getResources().getString(R.string.emUserInfo_recharge_mincontent),etRechargeMoney));

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("账户充值", R.color.white, R.color.account_text_gray, true, true);
        settvTitleStr(tvRightTitleRight, "充值记录", R.color.app_text_gray);
    }

    /**
     * 获取用户余额成功回调
     *
     * @param infoData
     */
    @Override
    public void setUserInfoData(EM_Userinfo_WalletInfo_Bean infoData) {
        // When the remaining money is present, the commission is added to it; an empty commission
        // counts as 0.
        if (TextUtils.isEmpty(infoData.getRemainMoney())) {
            // An empty balance shows a bare "0" without decimals, and any commission is ignored.
            tvRemainMoney.setText("0");
        } else {
            // The balance shown is the remaining money plus the commission, so "100.5" with an
            // empty commission gives 100.5 and shows "100.50", and with commission "20" gives
            // 120.5 and shows "120.50".
            Double allMoney=Double.parseDouble( infoData.getRemainMoney())+(TextUtils.isEmpty(infoData.getCommission())?0:Double.parseDouble(infoData.getCommission()));
            tvRemainMoney.setText(df.format(allMoney));
        }
    }

    /**
     * 加载温馨提示的回调
     * @param warmPrompt
     */
    @Override
    public void setWramPrompt(String warmPrompt) {
        // The prompt text is parsed as HTML so that its markup is rendered, not shown as text.
        tvWarmPrompt.setText(Html.fromHtml(warmPrompt));
    }

    /**
     * 获取支付方式列表成功回调
     *
     * @param payWay_been
     */
    @Override
    public void setRechargeWayList(List<EM_Userinfo_PayWay_Bean> payWay_been) {
        // The adapter is built only on the first callback, so later lists are ignored and the
        // first list stays on screen.
        if (mEmployerUser_RechargeWayRecyclerView_Adapter == null) {
            mEmployerUser_RechargeWayRecyclerView_Adapter = new EmployerUser_RechargeWayRecyclerView_Adapter(context, payWay_been);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mEmployerUser_RechargeWayRecyclerView_Adapter);
        }
    }

    @Override
    public void checkedSucc(String payTypeId, String payType) {
        // The amount is the raw text of the field at this moment, passed on as a string.
        UserRechargeUtils.getInstance().requestToken(context, payTypeId, payType, etRechargeMoney.getText().toString());
    }

    @Override
    public void commitSucc() {
        // Launched with "payOrder", the screen hands result code 102 back to its caller.
        if(!TextUtils.isEmpty(flag)&&flag.equals("payOrder")){
            setResult(102);
        }else {
            getIntentTool().intent_destruction_other_activity_RouterTo(context,
                    "crowdsourcingRoute://userInfo/userRechargeRecord");
        }

        // The screen closes in both branches.
        FinishA();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvRightTitleRight) {
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userRechargeRecord");
        } else if (v.getId() == R.id.btnConfrim) {
            // Until the payment list has arrived the adapter is null, and a tap on confirm does
            // nothing.
            if (mEmployerUser_RechargeWayRecyclerView_Adapter != null) {
                int isSelect = mEmployerUser_RechargeWayRecyclerView_Adapter.getIsSelect();
                // The adapter reports -1 when no payment method is selected.
                if (isSelect == -1) {
                    ToastUtils.ErrorImageToast(context, "请选择支付方式");
                } else {
                    EM_Userinfo_PayWay_Bean payWay_bean = (EM_Userinfo_PayWay_Bean) mEmployerUser_RechargeWayRecyclerView_Adapter.getItem(isSelect);
                    mPresenter.commit(etRechargeMoney, payWay_bean.getId(), payWay_bean.getType());
                }
            }

        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // onResume runs each time the screen comes back to the front, and EventBus throws when an
        // object is registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops payment events from reaching the destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
    //支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherPayResult(Payment_Result eventBus) {
        // Failed payment results are ignored; a success waits 500 ms before commitSucc closes the
        // screen.
        if(eventBus.isState()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    commitSucc();
                }
            },500);
        }

    }


}
