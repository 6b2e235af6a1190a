/*
 * Screen where an employer postpones a task, raises its reward, or does both. init binds the
 * presenter, loads the mode list from a string array, and fills the task figures from the
 * parcelled Common_TaskDetailsBean, starting in postpone-only mode. Choosing a mode from the popup
 * toggles which input rows show. Confirm hands the inputs and reward rules to the presenter, and
 * the outcome arrives through toDelayModel or toPriceMarkup. Postponement ends by posting an
 * EventBus event and closing; markup routes either to the multi-winner split screen or straight to
 * payment.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.countdownview.CountdownView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_PriceMarkupDelayActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_PriceMarkupDelayActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.pop.PopListWin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 雇主端加价延期界面
 */
@Route("crowdsourcingRoute://employers/priceMarkupDelayActivity")
public class Employers_PriceMarkupDelay_Activity extends Employers_BaseActivity<Employers_PriceMarkupDelayActivity_Contract.Presenter, Employers_PriceMarkupDelayActivity_Presenter> implements Employers_PriceMarkupDelayActivity_Contract.View {
    /**
     * Same value as the orderType that toPriceMarkup and the multi-winner screen put in the
     * payment bundle.
     */
    public final static String PRICE_MARKUP_DELAY = "6";

    private TextView delay_time;
    private CountdownView preheat_countdown;
    private TextView delay_balance;
    private LinearLayout delay_model_parent;
    private TextView delay_model_text;
    private LinearLayout delay_days_parent;
    private EditText delay_days;
    private LinearLayout delay_add_money_parent;
    private EditText delay_add_money;
    private TextView confirm_bt;
    //规则
    private TextView delay_add_money_percentage;
    private TextView delay_add_money_hint;
    //加价文案
    private LinearLayout delay_add_money_hint_parent;

    /**
     * Replaced in initDelayModelList by a fixed-size Arrays.asList view of the string array; the
     * popup only reads it.
     */
    private List<String> delayModelList = new ArrayList<>();
    private PopListWin popListWin;
    /**
     * Read with Bundle.getInt, so it is 0 when the launcher omitted it; the two fixed codes
     * compared below pick the rule hint and the post-markup route.
     */
    private int taskType;
    private String totalMoney;
    private String taskId;
    private Common_TaskDetailsBean taskDetailsBean;

    @Override
    protected void initMyView() {
        delay_time = (TextView) findViewById(R.id.delay_time);
        preheat_countdown = (CountdownView) findViewById(R.id.preheat_countdown);
        delay_balance = (TextView) findViewById(R.id.delay_balance);
        delay_model_parent = (LinearLayout) findViewById(R.id.delay_model_parent);
        delay_model_text = (TextView) findViewById(R.id.delay_model_text);
        delay_days_parent = (LinearLayout) findViewById(R.id.delay_days_parent);
        delay_days = (EditText) findViewById(R.id.delay_days);
        delay_add_money_parent = (LinearLayout) findViewById(R.id.delay_add_money_parent);
        delay_add_money = (EditText) findViewById(R.id.delay_add_money);
        confirm_bt = (TextView) findViewById(R.id.confirm_bt);
        delay_add_money_percentage = (TextView) findViewById(R.id.delay_add_money_percentage);
        delay_add_money_hint = (TextView) findViewById(R.id.delay_add_money_hint);
        delay_add_money_hint_parent = (LinearLayout) findViewById(R.id.delay_add_money_hint_parent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_price_markup_delay_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            taskType = mBundle.getInt("taskType");
            taskId = mBundle.getString("taskId");
            taskDetailsBean = mBundle.getParcelable("taskDetailsBean");
        }
    }

    @Override
    protected void init() {
        // initViewData depends on taskDetailsBean from getBundleValues; without the bean nothing
        // is filled and totalMoney stays null.
        mPresenter.initPresenter();
        initDelayModelList();
        initViewData();
    }

    private void initViewData() {
        if (taskDetailsBean != null) {
            // Same count rule as the multi-winner screen: "1" reads as the 2nd time with 1 left.
            delay_time.setText("当前为第" + (Integer.parseInt(taskDetailsBean.getPostponeCnt()) + 1) + "次，还可延期" + (3 - Integer.parseInt(taskDetailsBean.getPostponeCnt()) - 1) + "次");
            // The remaining-time string is parsed as a long and handed unchanged to the countdown.
            long remainingTime = Long.parseLong(taskDetailsBean.getTaskTimeRemaining());
            preheat_countdown.start(remainingTime);
            totalMoney = taskDetailsBean.getTaskReward();
            delay_balance.setText(totalMoney);
            //加价规则提示：按任务类型显示比例或约定加价金额
            if (taskType == 1048582) {
                delay_add_money_percentage.setText(taskDetailsBean.getRewardRemarkCut() + "%");
                delay_add_money_hint.setText("加价金额不能低于现有需求金额的");
            } else {
                // Worked example: a total of 200 and a cut of "10" give 0.1, a floor of 20; a
                // LastestMoney of 15 is below it, so "10%" shows, while 25 would show "25" with
                // the fixed-amount hint.
                double rewardPercentage = Double.parseDouble(taskDetailsBean.getRewardRemarkCut()) / 100;
                //约定加价金额 < 总金额*比例 时显示比例，否则显示约定加价金额
                if (Double.parseDouble(taskDetailsBean.getLastestMoney()) < Double.parseDouble(totalMoney) * rewardPercentage) {
                    delay_add_money_percentage.setText(taskDetailsBean.getRewardRemarkCut() + "%");
                    delay_add_money_hint.setText("加价金额不能低于现有需求金额的");
                } else {
                    delay_add_money_percentage.setText(taskDetailsBean.getLastestMoney());
                    delay_add_money_hint.setText("加价金额不能低于");
                }
            }

            // The initial mode is postponement alone: the days row is shown, and the markup amount
            // row and its rule hint are hidden, matching the "延期" branch of the popup.
            delay_model_text.setText("延期");
            delay_days_parent.setVisibility(View.VISIBLE);
            delay_add_money_parent.setVisibility(View.GONE);
            delay_add_money_hint_parent.setVisibility(View.GONE);
        }
    }

    private void initDelayModelList() {
        String[] credit = getResources().getStringArray(R.array.employ_delay_add_money_list);
        delayModelList = Arrays.asList(credit);
    }

    @Override
    protected void setListeners() {
        delay_model_parent.setOnClickListener(this);
        confirm_bt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.delay_model_parent) {
            if (popListWin == null) {
                // Created once and reused; the list data and select listener are set again on
                // every tap.
                popListWin = new PopListWin(this);
            }
            if (delayModelList != null && delayModelList.size() > 0) {
                popListWin.setListData(delayModelList);
                popListWin.show(delay_model_parent);
                //点击监听
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {

                    @Override
                    public void onSelectClickListener(boolean isSelectItem, String currentItemValue, int currentItem) {
                        // The chosen label is also what confirm passes to the presenter through
                        // delay_model_text, so these three strings must match the array resource;
                        // an unmatched label changes the text but leaves row visibility as it was.
                        delay_model_text.setText(currentItemValue);
                        if (currentItemValue.equals("延期")) {
                            delay_days_parent.setVisibility(View.VISIBLE);
                            delay_add_money_parent.setVisibility(View.GONE);
                            delay_add_money_hint_parent.setVisibility(View.GONE);
                        } else if (currentItemValue.equals("加价")) {
                            delay_days_parent.setVisibility(View.GONE);
                            delay_add_money_parent.setVisibility(View.VISIBLE);
                            delay_add_money_hint_parent.setVisibility(View.VISIBLE);
                        } else if (currentItemValue.equals("加价延期")) {
                            delay_days_parent.setVisibility(View.VISIBLE);
                            delay_add_money_parent.setVisibility(View.VISIBLE);
                            delay_add_money_hint_parent.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

        } else if (v.getId() == R.id.confirm_bt) {
            //需要所有数据
            mPresenter.isChecked(delay_days, delay_add_money, delay_model_text, taskType, totalMoney, taskDetailsBean.getRewardRemarkCut(), taskDetailsBean.getLastestMoney());
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("加价延期", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }


    //延期
    @Override
    public void toDelayModel() {
        // The request parameters come from the presenter, which received the inputs at confirm.
        mPresenter.requestPostponeTask(mPresenter.getPostponeTask_Params());
    }

    @Override
    public void toDelayModelSuccess() {
        // Listeners on the default EventBus learn of the postponement before this screen closes.
        EventBus.getDefault().post(new Common_EventBus_CustomBean(true, 100));
        FinishA();
    }

    @Override
    public void toPriceMarkup() {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        // The raw entered text for amount and days goes along, with postponeType taken from the
        // presenter and turned into a string.
        bundle.putString("taskMoney", Textutils.getEditText(delay_add_money));
        bundle.putString("postponeType", mPresenter.getDelayType() + "");
        bundle.putString("dayNum", Textutils.getEditText(delay_days));
        //多人中标的任务进入多人加价延期页，其余直接去支付
        if (taskType == 1048580) {
            // putStringArrayList takes an ArrayList, hence the cast; primaryTotal and postponeCnt
            // feed the header of the multi-winner screen.
            bundle.putStringArrayList("primaryRewardData",(ArrayList<String>)taskDetailsBean.getWinRewardAllot());
            bundle.putString("primaryTotal",taskDetailsBean.getTaskReward());
            bundle.putString("postponeCnt",taskDetailsBean.getPostponeCnt());
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/priceMarkupDelayMultipleActivity", bundle);
            // This screen closes right away, so the payment result reaches the multi-winner screen
            // instead of onActivityResult here.
            FinishA();
        } else {
            bundle.putString("orderType", "6");
            // Request code 101 pairs with onActivityResult below.
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userPayOrder", bundle, 101);
        }
    }

    @Override
    public String getCurrentTaskId() {
        return taskId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 from payment closes this screen; any other result keeps it open.
        if (resultCode == 100) {
            FinishA();
        }
    }
}
