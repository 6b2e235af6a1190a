/*
 * Collects a multiple-reward demand: reward, cycle, winner count, sign-up count and added
 * services, with a per-winner reward list built by the presenter from the chosen winner count.
 * Both count pickers share one popup fed by a string-array resource. Added services come either
 * from a selection event sent by a routed screen or, when the bundle sets isOpenNoNeedFill, from
 * one service bean passed to setValueAddedService_NoNeedWrite. On success the presenter calls
 * issueTaskSuccess. With no task money it shows a three-second success dialog that opens the task
 * details. Otherwise it routes to a pay-order screen with request code 101, and a result code of
 * 100 from there shows the same dialog.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.customview.lib.ListViewForScrollView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueResultBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RewardBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_MultipleRewardList_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_IssueMultipleRewardActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_AddedServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_IssueMultipleRewardActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.pop.PopListWin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "crowdsourcingRoute://employers/issueMultipleRewardActivity")
public class Employers_IssueMultipleReward_Activity extends Employers_BaseActivity<Employers_IssueMultipleRewardActivity_Contract.Presenter, Employers_IssueMultipleRewardActivity_Presenter> implements
        Employers_IssueMultipleRewardActivity_Contract.View {

    /**
     * Null until a selection event or setValueAddedService_NoNeedWrite sets it;
     * getAddedServiceCode returns it unchanged.
     */
    private List<String> codeList;
    /**
     * Starts empty and is replaced in init by a fixed-size list over the resource array; both
     * pickers only read it.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * Created on first use and shared by both count pickers, which each re-set its data and
     * listener.
     */
    private PopListWin popListWin;
    private TextView demandTypeText;
    private ClearEditText demandRewardEdit, demandCycleEdit;
    private LinearLayout demandWinnumberParent;
    private TextView demandWinnumberText;
    private ListViewForScrollView rewardListView;
    private LinearLayout demandEnternumberParent;// 报名人数
    private TextView demandEnternumberText;// 报名人数
    private LinearLayout demandAddedserviceParent;// 增值服务选择
    private TextView demandAddedserviceText;// 增值服务文本
    private TextView confirmBt;
    private BigDecimal totalAmount;
    private String serviceNames = "";
    private Common_IssueDemandBean issueDemandBean;
    /**
     * Null until a winner count is picked and rebuilt on each pick; confirm passes it to isChecked
     * in whatever state it is in.
     */
    private List<Common_RewardBean> rewardBeanList;
    private Employers_MultipleRewardList_Adapter rewardListAdapter;
    private String rewardNum;
    /**
     * Kept so the success dialog shown after the pay screen returns can still read the task id.
     */
    private Common_IssueResultBean issueResultBean;
    /**
     * Read from the bundle with a default of false; when true, init asks the presenter for the
     * value-added price data.
     */
    private boolean isOpenNoNeedFill;


    @Override
    protected void initMyView() {
        demandTypeText = (TextView) findViewById(R.id.demand_type_text);
        demandRewardEdit = (ClearEditText) findViewById(R.id.demand_reward_edit);
        demandCycleEdit = (ClearEditText) findViewById(R.id.demand_cycle_edit);
        demandWinnumberParent = (LinearLayout) findViewById(R.id.demand_winnumber_parent);
        demandWinnumberText = (TextView) findViewById(R.id.demand_winnumber_text);
        rewardListView = (ListViewForScrollView) findViewById(R.id.reward_list);// 设置赏金列表
        demandEnternumberParent = (LinearLayout) findViewById(R.id.demand_enternumber_parent);// 报名人数父容器
        demandEnternumberText = (TextView) findViewById(R.id.demand_enternumber_text);// 报名人数
        demandAddedserviceParent = (LinearLayout) findViewById(R.id.demand_addedservice_parent);// 增值服务父容器
        demandAddedserviceText = (TextView) findViewById(R.id.demand_addedservice_text);// 增值服务选项
        confirmBt = (TextView) findViewById(R.id.confirm_bt);//确定
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_issue_multiple_reward_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            issueDemandBean = mBundle.getParcelable("issueDemandBean");
            isOpenNoNeedFill = mBundle.getBoolean("isOpenNoNeedFill", false);
        }
    }

    @Override
    protected void init() {
        // Loads the picker entries from resources before the presenter is set up.
        initNumberList();
        mPresenter.initPresenter(issueDemandBean);
        if (isOpenNoNeedFill) {
            // Only requested when the launching bundle set isOpenNoNeedFill to true.
            mPresenter.getWriteYourNeedPriceData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same guarded registration as in onResume elsewhere: a repeat register would throw,
        // and the subscription lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initNumberList() {
        String[] rewards = getResources().getStringArray(R.array.employ_publish_requirement_enternumber);
        // Arrays.asList gives a fixed-size view of the array, so adding to or removing from
        // numberList would throw.
        numberList = Arrays.asList(rewards);
    }

    @Override
    protected void setListeners() {
        demandWinnumberParent.setOnClickListener(this);
        demandEnternumberParent.setOnClickListener(this);
        demandAddedserviceParent.setOnClickListener(this);
        confirmBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.demand_winnumber_parent) {
            // 获奖人数选择器
            if (popListWin == null) {
                // Created once here or by the other picker, and reused after that.
                popListWin = new PopListWin(this);
            }
            if (numberList != null && numberList.size() > 0) {
                popListWin.setListData(numberList);
                popListWin.show(demandWinnumberParent);
                // The listener is replaced on every open, so the shared popup writes into the
                // field whose parent was tapped.
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {

                    @Override
                    public void onSelectClickListener(boolean Issuccess, String str, int position) {
                        // A winner-count pick sets the text, rebuilds the reward rows for that
                        // count, and keeps the string in rewardNum.
                        demandWinnumberText.setText(str);
                        initRewardList(str);
                        rewardNum = str;
                    }
                });
            }
        } else if (v.getId() == R.id.demand_enternumber_parent) {
            // 报名人数选择器
            if (popListWin == null) {
                popListWin = new PopListWin(this);
            }
            if (numberList != null && numberList.size() > 0) {
                popListWin.setListData(numberList);
                popListWin.show(demandEnternumberParent);
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {

                    @Override
                    public void onSelectClickListener(boolean Issuccess, String str, int position) {
                        // A sign-up count pick only changes the text; the reward rows are left as
                        // they are.
                        demandEnternumberText.setText(str);
                    }
                });
            }
        } else if (v.getId() == R.id.demand_addedservice_parent) {

            //跳转选择增值服务界面
            Bundle bundle = new Bundle();
            // When the presenter holds a service bean, its id is sent as a one-element list under
            // addedServiceId; otherwise the routed screen gets an empty bundle.
            Common_ValueAddedServiceBean valueAddedServiceBean = mPresenter.getValueAddedServiceBean();
            if (valueAddedServiceBean != null) {
                ArrayList<String> serviceIds = new ArrayList<>();
                serviceIds.add(valueAddedServiceBean.getId());
                bundle.putStringArrayList("addedServiceId", serviceIds);
            }
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/valueAddedServiceActivity", bundle);
        } else if (v.getId() == R.id.confirm_bt) {
            //确认
            mPresenter.isChecked(demandRewardEdit, demandCycleEdit, demandWinnumberText, demandEnternumberText, rewardBeanList);
        }
    }


    @Override
    protected void setTitleBar() {
        setActionbarBar("发布需求", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    /**
     * The adapter is created on the first call and kept. Later calls swap in the new list and
     * refresh it; for example, picking 3 and then 5 winners reaches the else branch with the
     * presenter's list for 5.
     */
    private void initRewardList(String str) {
        rewardBeanList = mPresenter.getRewardList(str);
        if (rewardListAdapter == null) {
            rewardListAdapter = new Employers_MultipleRewardList_Adapter(context, rewardBeanList, R.layout.employers_item_multiple_reward);
            rewardListView.setAdapter(rewardListAdapter);
        } else {
            rewardListAdapter.setData(rewardBeanList);
            rewardListAdapter.notifyDataSetHasChanged();
        }
    }

    @Override
    public List<String> getAddedServiceCode() {
        // Returns the list as stored, which is null before any selection.
        return codeList;
    }

    @Override
    public void setValueAddedService_NoNeedWrite(Common_ValueAddedServiceBean valueAddedServiceBean) {
        // Builds the three values a selection event would carry, from one bean. The code becomes a
        // one-element string list, the total is zero plus the price (price 20 gives total 20), and
        // the title becomes the names. A null bean changes nothing.
        if (valueAddedServiceBean != null) {
            List<String> codeList = new ArrayList<>();
            codeList.add("" + valueAddedServiceBean.getCode());
            BigDecimal totalAmount = new BigDecimal(0);
            BigDecimal bigDecimal = new BigDecimal(valueAddedServiceBean.getPrice());
            totalAmount = totalAmount.add(bigDecimal);
            String serviceNames = valueAddedServiceBean.getTitle();

            // The locals shadow the fields and are copied in together only after all three are
            // built.
            this.totalAmount = totalAmount;
            this.serviceNames = serviceNames;
            this.codeList = codeList;
            demandAddedserviceText.setText(this.serviceNames);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddedService(Employers_EventBus_AddedServiceBean eventBus) {

        this.totalAmount = eventBus.getTotalAmount();
        this.serviceNames = eventBus.getServiceNames();
        this.codeList = eventBus.getCode();

        if (!serviceNames.equals("")) {
            demandAddedserviceText.setText(serviceNames);
            eventBus.setReceive(false);
        } else {
            demandAddedserviceText.setText("请选择");
        }
    }

    @Override
    public void issueTaskSuccess(Common_IssueResultBean issueResultBean) {
        // Stored before branching, because the pay path returns through onActivityResult and the
        // dialog reads the task id from this field.
        this.issueResultBean = issueResultBean;
        // Null or empty task money means nothing to pay, e.g. an empty string goes straight to the
        // dialog, while any other value goes to the pay-order screen.
        if (issueResultBean.getTaskMoney() == null || issueResultBean.getTaskMoney().isEmpty()) {
            showIssueSuccessDialog();
        } else {
            toPayOrder(issueResultBean);
        }
    }

    /**
     * The same flow as the success dialog on the direct-hire screen, but the task id is read from
     * issueResultBean when the dialog closes.
     */
    private void showIssueSuccessDialog() {
        final CountDownTimer timer;
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_issue_success_layout, null);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView, "");
        TextView confirmBtn = (TextView) rootView.findViewById(R.id.confirmBtn);
        final TextView automaticSkip = (TextView) rootView.findViewById(R.id.automatic_skip);
        // Three seconds with one-second ticks; whole seconds are shown by integer division, e.g.
        // 2,400 ms left shows 2.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {//毫秒
                automaticSkip.setText(millisUntilFinished / 1000 + "S" + "跳转至需求详情");
            }

            @Override
            public void onFinish() {
                dialogBuilder.dismiss();
                toTaskDetails(issueResultBean.getTaskId());
                EventBus.getDefault().post(new Common_EventBus_CustomBean(true));
                FinishA();
            }
        }.start();

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
                toTaskDetails(issueResultBean.getTaskId());
                EventBus.getDefault().post(new Common_EventBus_CustomBean(true));
                // Stops the timer so onFinish does not navigate and finish a second time.
                timer.cancel();
                FinishA();
            }
        });
    }

    private void toTaskDetails(String taskId) {//跳转需求详情页面
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        // A fixed type code for this flow, different from the one the direct-hire screen sends.
        bundle.putString("taskType", "5");
        intentTool.intent_RouterTo(context, "crowdsourcingRoute://employers/demandDetailsActivity", bundle);
    }

    /**
     * Sends the task id, money and added services from the result, with a fixed order type, and
     * starts the screen with request code 101 so its result reaches onActivityResult.
     */
    private void toPayOrder(Common_IssueResultBean issueResultBean) {//支付订单
        Bundle bundle = new Bundle();
        bundle.putString("taskId", issueResultBean.getTaskId());
        bundle.putString("taskMoney", issueResultBean.getTaskMoney());
        bundle.putString("addedServices", issueResultBean.getAddedServices());
        bundle.putString("orderType", "1");
        intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/userPayOrder", bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode alone: 100 disables further taps on confirm while the success
        // dialog runs, and any other code leaves the screen as it is.
        if (resultCode == 100) {
            confirmBt.setClickable(false);
            showIssueSuccessDialog();
        }
    }
}
