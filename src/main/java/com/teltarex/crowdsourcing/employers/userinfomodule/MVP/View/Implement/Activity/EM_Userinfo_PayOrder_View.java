/*
 * Runs the order payment screen. It takes a task id and amount from the incoming bundle, asks the
 * presenter for the wallet balance, commission and third-party payment ways, and lets the user
 * confirm payment. On confirm, the balance (plus commission if ticked) is compared with the order
 * amount. Enough funds opens a trade-password dialog that submits either a normal order or an
 * orderType "6" postpone request. A shortfall goes to the selected third-party payment or to the
 * recharge screen. When a payment or recharge finishes, the wallet is fetched again. The success
 * callbacks broadcast an EventBus event, set result 100 and finish.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.Util.UserRechargeUtils;
import com.telvatia.pay_library.bean.Payment_Result;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployerUser_RechargeWayRecyclerView_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_PayOder_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_PayWay_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WalletInfo_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_PayOrder_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = {"crowdsourcingRoute://userInfo/userPayOrder"},
        interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_Userinfo_PayOrder_View extends EmployersUser_BaseActivity<EM_Userinfo_PayOder_Contract.Presenter, EM_Userinfo_PayOrder_Presenter> implements EM_Userinfo_PayOder_Contract.View{
    private TextView order_name;
    private TextView order_money;

    private CheckBox pay_balance_check;
    private TextView pay_balance_cnt;
    private CheckBox pay_brokerage_check;
    private TextView pay_brokerage_cnt;
    private RecyclerView pay_recyclerView;
    private TextView btnConfrim;
    private EmployerUser_RechargeWayRecyclerView_Adapter mEmployerUser_RechargeWayRecyclerView_Adapter;

    // Read from the bundle in getBundleValues and passed unchanged to both presenter submission
    // calls.
    private String  taskId;//任务id

    // Kept as the string from the bundle for the presenter calls; init parses it into
    // taskUsedMoney for the balance comparison.
    private String taskMoney;

    private String addedServices;//服务类型

    // Always prints two decimals and at least one integer digit: 12.5 becomes "12.50" and 0.3
    // becomes "0.30".
    DecimalFormat df = new DecimalFormat("######0.00");

    // These three amounts are shared between init, setAccountData and onClick. The wallet figures
    // stay 0 until setAccountData runs, so a confirm pressed before the wallet response takes the
    // shortfall path.
    double remainMoney=0;//钱包余额
    double taskUsedMoney = 0;//任务使用的钱
    double commissionMoney=0;//佣金

    // The setResult calls in this class use the literal 100, the same value as PAY_RESULT_CODE.
    public static final int PAY_RESULT_CODE = 100;//支付结果
    public static final int PAY_REQUEST_CODE = 101;//支付结果

    // The recharge route is started with CHONGZHI_REQUEST_CODE, and onActivityResult matches the
    // returned result against CHONGZHI_RESULT_CODE.
    public static final int CHONGZHI_RESULT_CODE = 102;//充值
    public static final int CHONGZHI_REQUEST_CODE = 103;//充值

    // "1" to "5" only pick the title in getData. "6" also routes submission to requestPostponeTask
    // and hands the whole bundle to the presenter.
    private String orderType;

    // Created lazily by showPwdDialog and reused for later password dialogs; showTradePwdDialog
    // builds its own local builder instead.
    Common_CustomDialogBuilder customDialogBuilder;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btnConfrim) {
            //先校验是否设置了交易密码
            Common_UserInfoBean useInfoVo = EmployersUser_Application_Utils.getApplication().getUseInfoVo();
            // When no user info is stored, this check is skipped and payment continues.
            if (useInfoVo != null && !useInfoVo.isPwsd()) {
                showTradePwdDialog();
                return;
            }
            // Example: balance 50, commission 20, order 60. With commission unticked, 50 < 60
            // gives a shortfall of 10; ticked, 70 ≥ 60 goes to the wallet password dialog.
            double money = remainMoney;
            //判断是否选中佣金
            if (pay_brokerage_check.isChecked()) {
                money += commissionMoney;
            }
            //如果余额钱不足，则使用第三方支付或前往充值
            if (money < taskUsedMoney) {
                // An index of -1 means no payment way is selected, which falls through to the
                // recharge route.
                if (mEmployerUser_RechargeWayRecyclerView_Adapter != null && mEmployerUser_RechargeWayRecyclerView_Adapter.getIsSelect() != -1) {
                    //如果支付方式选择不会为空,第三方支付
                    int isSelect = mEmployerUser_RechargeWayRecyclerView_Adapter.getIsSelect();
                    double remain = taskUsedMoney - money;
                    EM_Userinfo_PayWay_Bean bean = (EM_Userinfo_PayWay_Bean) mEmployerUser_RechargeWayRecyclerView_Adapter.getItem(isSelect);
                    // The shortfall is rounded up to whole units, so the third-party payment covers
                    // all of it: a shortfall of 12.75 requests "13".
                    UserRechargeUtils.getInstance().requestToken(context, bean.getId(), bean.getType(), "" + (int) Math.ceil(remain));
                } else {
                    //跳转充值
                    ToastUtils.ErrorImageToast(context, "亲，您的账户余额不足，请前往充值");
                    // Returning from the recharge screen with CHONGZHI_RESULT_CODE refetches the
                    // wallet in onActivityResult.
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "payOrder");
                    intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/userRecharge", bundle, CHONGZHI_REQUEST_CODE);
                    return;
                }
            } else {
                //选择钱包支付
                showPwdDialog();
            }
        }
    }


    // Shows a three-second countdown that opens the set-trade-password screen when it ends. The
    // confirm button opens the same screen at once and cancels the timer, so the route is not
    // opened a second time when the countdown runs out.
    private void showTradePwdDialog() {
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        View mView = LayoutInflater.from(context).inflate(R.layout.employers_userinfo_dialog_trade_pwd_layout, null);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(mView, "请设置交易密码");
        TextView confirmBtn = (TextView) mView.findViewById(R.id.confirmBtn);
        TextView automaticSkip = (TextView) mView.findViewById(R.id.automatic_skip);
        //倒计时
        CountDownTimer timer = new CountDownTimer(3*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds: 2600 ms left shows "2S".
                automaticSkip.setText(millisUntilFinished/1000+"S后去设置交易密码");
            }

            @Override
            public void onFinish() {
                dialogBuilder.dismiss();
                intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/settingTradePassword");
            }
        }.start();
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                timer.cancel();
                intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/settingTradePassword");
            }
        });
    }

    private void showPwdDialog() {
        if (customDialogBuilder == null) {
            customDialogBuilder = new Common_CustomDialogBuilder(context);//Dialog
        }
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showTradePwdDialog(R.layout.em_userinfo_dialog_trade_pwd_layout, "确定", R.color.app_color);
        /**
         * 忘记交易密码处理
         */
        dialogBuilder.findViewById(R.id.dialog_forget_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/findTradePassword");
            }
        });

        dialogBuilder.setButton1Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each confirm press replaces the forget link's listener. From then on the same
                // link opens the update-password route instead.
                final TextView dialog_forget_pwd = (TextView) dialogBuilder.findViewById(R.id.dialog_forget_pwd);
                dialog_forget_pwd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        L.e("tag", "跳转修改交易密码");
                        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/updateTradePassword");
                    }
                });
                ClearEditText tradePwdET = (ClearEditText) dialogBuilder.findViewById(R.id.dialog_trade_pwd);
                String tradePwd = Textutils.getEditText(tradePwdET);
                // An empty password only shows a toast and leaves the dialog open for another try.
                if (!CheckUtils.checkStringNoNull(tradePwd)) {
                    ToastUtils.ErrorImageToast(context, "请输入支付密码");
                } else {
                    boolean isCheck = pay_brokerage_check.isChecked();
                    // The commission choice is sent as "1" when ticked and "0" otherwise.
                    String isBrokerage = "0";
                    if (isCheck) {
                        isBrokerage = "1";
                    }
                    //交易密码验证
                    L.e("orderType",orderType);
                    // The postpone request omits addedServices, the balance checkbox and
                    // orderType, which only the normal order request carries.
                    if(orderType.equals("6")){
                        mPresenter.requestPostponeTask(mPresenter.getPostponeTask_Params(taskId, taskMoney, tradePwd, isBrokerage));
                    }else{
                        mPresenter.requestPayOrder(mPresenter.getPayOrderParams(taskId, taskMoney, addedServices, tradePwd, pay_balance_check, isBrokerage, orderType));
                    }
                    // The dialog closes as soon as the request is issued, before its outcome is
                    // known; the result arrives through commitSucc or postponeTaskSucc.
                    dialogBuilder.dismiss();
                }
            }
        });
    }
    /**
     * 获取从上个页面传过来的值
     *
     * @param mBundle
     */
    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            taskId = mBundle.getString("taskId");
            taskMoney = mBundle.getString("taskMoney");
            // The screen finishes only when both values are empty. If just one is missing, reading
            // continues, and FinishA does not stop the rest of this method.
            if (TextUtils.isEmpty(taskId) && TextUtils.isEmpty(taskMoney)) {//存储的是任务id,任务金额
                FinishA();
            }
            addedServices = mBundle.getString("addedServices");
            orderType = mBundle.getString("orderType");
            if(!TextUtils.isEmpty(orderType) && orderType.equals("6")){//加价延期
                mPresenter.getBundleValue(mBundle);
            }

        }
    }

    @Override
    protected void initMyView() {
        order_name = (TextView) findViewById(R.id.order_name);
        order_money = (TextView) findViewById(R.id.order_money);
        pay_balance_check = (CheckBox) findViewById(R.id.pay_balance_check);
        pay_balance_cnt = (TextView) findViewById(R.id.pay_balance_cnt);
        pay_brokerage_check = (CheckBox) findViewById(R.id.pay_brokerage_check);
        pay_brokerage_cnt = (TextView) findViewById(R.id.pay_brokerage_cnt);
        pay_recyclerView = (RecyclerView) findViewById(R.id.pay_recyclerView);
        btnConfrim = (TextView) findViewById(R.id.btnConfrim);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_pay_order);
    }

    @Override
    protected void init() {
        // The two responses come back through setRechargeWay and setAccountData.
        mPresenter.requestRechargeWayList(mPresenter.getRechargeWayListParams());//获取支付方式列表
        /**
         * 获取钱包余额等信息
         */
        mPresenter.requestAccountParams(false, mPresenter.getAccountParams());
        // For example, "12.5" is shown as "12.50".
        taskUsedMoney = Double.parseDouble(taskMoney);
        order_money.setText(df.format(taskUsedMoney));
        // The balance box is forced on and locked, so the wallet balance always counts toward
        // payment; its state is still passed to getPayOrderParams.
        pay_balance_check.setChecked(true);
        pay_balance_check.setEnabled(false);
        setData();

    }

    private void setData() {
    }

    @Override
    protected void setListeners() {
        btnConfrim.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("支付订单", R.color.white, R.color.account_text_gray, true, true);
        tvLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the title bar returns the same code 100 as the success callbacks.
                setResult(100);
                FinishA();
            }
        });
    }

    @Override
    protected void getData() {
        // A value outside "1" to "6" leaves the order name as the layout set it.
        if (orderType.equals("1")) {
            order_name.setText("需求托管赏金");
        } else if (orderType.equals("2")) {
            order_name.setText("购买增值服务");
        } else if (orderType.equals("3")) {
            order_name.setText("购买保证完成、保证原创、保证售后");
        } else if (orderType.equals("4")) {
            order_name.setText("购买VIP等级名称");
        } else if (orderType.equals("5")) {
            order_name.setText("购买稿件隐藏");
        } else if(orderType.equals("6")){
            order_name.setText("购买加价延期");
        }
    }
    /**
     * 设置钱包余额等信息
     *
     * @param walletInfo_bean
     */
    @Override
    public void setAccountData(boolean isPay, EM_Userinfo_WalletInfo_Bean walletInfo_bean) {
        // The wallet bean's balance and commission strings are parsed as doubles, an empty one as
        // 0. Both feed the sufficiency check in onClick.
        remainMoney = TextUtils.isEmpty(walletInfo_bean.getRemainMoney()) ? 0 : Double.parseDouble(walletInfo_bean.getRemainMoney());
        commissionMoney = TextUtils.isEmpty(walletInfo_bean.getCommission()) ? 0 : Double.parseDouble(walletInfo_bean.getCommission());
        // Both labels use the two-decimal format, so 7 shows as "7.00".
        pay_balance_cnt.setText("(账户余额：" + df.format(remainMoney) + "元)");
        pay_brokerage_cnt.setText("(可用佣金：" + df.format(commissionMoney) + "元)");
        // With isPay set, the confirm logic runs again on the refreshed balance. If funds now
        // suffice, the password dialog opens; otherwise the shortfall path repeats.
        if (isPay) {
            btnConfrim.performClick();
        }
    }

    /**
     * 设置支付方式列表
     *
     * @param beanList
     */
    @Override
    public void setRechargeWay(List<EM_Userinfo_PayWay_Bean> beanList) {
        // Only the first list builds the adapter; any later list is ignored.
        if (mEmployerUser_RechargeWayRecyclerView_Adapter == null) {
            if(beanList != null && beanList.size() >0){
                // Offline ways are removed in place from the caller's list. The i-- step keeps the
                // loop from skipping an item after a removal. For example, in [A offline, B
                // offline, C], removing A at index 0 sets i back so that B, now at index 0, is
                // still checked.
                for(int i=0;i<beanList.size();i++){
                    EM_Userinfo_PayWay_Bean wayBean = beanList.get(i);
                    if(wayBean.getOffline() == 1){//代表有离线充值方式
                        beanList.remove(wayBean);
                        i--;
                    }
                }
            }
            mEmployerUser_RechargeWayRecyclerView_Adapter = new EmployerUser_RechargeWayRecyclerView_Adapter(context, beanList);
            pay_recyclerView.setLayoutManager(new LinearLayoutManager(context));
            pay_recyclerView.setAdapter(mEmployerUser_RechargeWayRecyclerView_Adapter);
        }
    }

    /**
     * 提交订单成功
     */
    @Override
    public void commitSucc() {
        setResult(100);
        // Other EventBus subscribers receive this flag-true, code-100 event; the same event is
        // posted after a postpone succeeds.
        EventBus.getDefault().post(new Common_EventBus_CustomBean(true, 100));
        FinishA();
    }
    /**
     * 加价延期成功
     */
    @Override
    public void postponeTaskSucc() {
        setResult(100);
        EventBus.getDefault().post(new Common_EventBus_CustomBean(true, 100));
        ToastUtils.ErrorImageToast(context, "加价延期成功");
        FinishA();
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the isRegistered guard stops a second
        // register call. Unregistering happens only in onDestroy, so payment results still arrive
        // while the screen is paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherPayResult(Payment_Result eventBus) {
        // A failed payment result does nothing. On success, the wallet is refetched after 500 ms
        // with the pay flag set, which leads setAccountData to re-run confirm.
        if (eventBus.isState()) {//支付成功，重新获取钱包信息
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.requestAccountParams(true, mPresenter.getAccountParams());
                }
            }, 500);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with result 100 and returns without calling super, so the default
        // back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(100);
            FinishA();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child screen returning 102 triggers a wallet
        // refetch with the pay flag set.
        if (resultCode == CHONGZHI_RESULT_CODE) {
            //获取钱包信息
            mPresenter.requestAccountParams(true, mPresenter.getAccountParams());
        }
    }


}
