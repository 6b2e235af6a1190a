/*
 * Lets the employer split a price markup across the several winners of a task before paying. The
 * launch bundle supplies the values, and init shows the postpone count and the markup amount. It
 * then asks the presenter to build reward beans from primaryRewardData, and those beans are
 * received through setRewardList. Confirm sends the beans and currentTotal to the presenter. The
 * isCheckedSuccess callback joins each bean's edited text into a comma string and routes to the
 * payment page with request code 101; a result code of 100 from there closes this screen.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ListViewForScrollView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RewardBean;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_DelayMultipleRewardList_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_PriceMarkupDelayMultipleActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_PriceMarkupDelayMultipleActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.L;

import java.util.List;

@Route("crowdsourcingRoute://employers/priceMarkupDelayMultipleActivity")
public class Employers_PriceMarkupDelayMultiple_Activity extends Employers_BaseActivity<Employers_PriceMarkupDelayMultipleActivity_Contract.Presenter, Employers_PriceMarkupDelayMultipleActivity_Presenter> implements Employers_PriceMarkupDelayMultipleActivity_Contract.View {

    private TextView delay_time;
    private TextView current_reward;
    private LinearLayout distribution_number_parent;
    private TextView distribution_number_text;
    private ListViewForScrollView reward_list;
    private TextView confirm_bt;

    private String taskId;
    private String taskMoney;
    private String postponeType;
    private String dayNum;
    private String postponeCnt;

    /**
     * Markup amount that is shown on screen and passed to the presenter's check; getBundleValues
     * seeds it from taskMoney.
     */
    private String currentTotal;

    /**
     * Beans last delivered by setRewardList; the confirm check and isCheckedSuccess both read this
     * same list.
     */
    private List<Common_RewardBean> rewardBeanLsit;
    private Employers_DelayMultipleRewardList_Adapter delayMultipleRewardListAdapter;
    private List<String> primaryRewardData;
    private String primaryTotal;

    private String distribution;


    @Override
    protected void initMyView() {
        delay_time = (TextView) findViewById(R.id.delay_time);
        current_reward = (TextView) findViewById(R.id.current_reward);
        distribution_number_parent = (LinearLayout) findViewById(R.id.distribution_number_parent);
        distribution_number_text = (TextView) findViewById(R.id.distribution_number_text);
        reward_list = (ListViewForScrollView) findViewById(R.id.reward_list);
        confirm_bt = (TextView) findViewById(R.id.confirm_bt);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_price_markup_delay_multiple_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            primaryRewardData=mBundle.getStringArrayList("primaryRewardData");
            primaryTotal=mBundle.getString("primaryTotal");
            taskId = mBundle.getString("taskId");
            taskMoney = mBundle.getString("taskMoney");
            postponeType = mBundle.getString("postponeType");
            dayNum = mBundle.getString("dayNum");
            postponeCnt = mBundle.getString("postponeCnt");
            currentTotal = taskMoney;
        }
    }

    @Override
    protected void init() {
        initViewData();
    }

    private void initViewData() {
        // postponeCnt counts past postponements out of three, so "0" reads as the 1st time with 2
        // left and "2" as the 3rd time with 0 left; it must be a decimal integer string for
        // parseInt.
        delay_time.setText("当前为第" + (Integer.parseInt(postponeCnt) + 1) + "次，还可延期" + (3 - Integer.parseInt(postponeCnt) - 1) + "次");
        // Html.fromHtml renders the amount in red inside the sentence.
        current_reward.setText(Html.fromHtml("当前加价赏金<font color=\"#dd2727\">" + currentTotal + "</font>元"));
        // The presenter builds the list from the original per-winner allotment; setRewardList is
        // the view method of the contract that receives reward beans.
        mPresenter.initRewardList(primaryRewardData);
    }

    @Override
    protected void setListeners() {
        confirm_bt.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.confirm_bt) {
            mPresenter.isChecked(rewardBeanLsit, currentTotal);
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("多人加价延期", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void setRewardList(List<Common_RewardBean> rewardBeanLsit) {
        // The list is stored even when it is null, but the adapter is only created or refreshed
        // for a non-null list.
        this.rewardBeanLsit = rewardBeanLsit;
        if (rewardBeanLsit != null) {
            // The first delivery creates and attaches the adapter; later deliveries swap its data
            // in place, so the ListView keeps the same adapter.
            if (delayMultipleRewardListAdapter == null) {
                delayMultipleRewardListAdapter = new Employers_DelayMultipleRewardList_Adapter(context, rewardBeanLsit, R.layout.employers_item_multiple_delay_reward);
                reward_list.setAdapter(delayMultipleRewardListAdapter);
            } else {
                delayMultipleRewardListAdapter.setData(rewardBeanLsit);
                delayMultipleRewardListAdapter.notifyDataSetHasChanged();
            }
        }
    }

    @Override
    public void isCheckedSuccess() {
        // Reset first so that repeated confirms do not append onto an earlier string.
        distribution = "";
        Bundle bundle = new Bundle();
        // orderType "6" is the same value as PRICE_MARKUP_DELAY on the single-task markup screen.
        bundle.putString("orderType", "6");
        bundle.putString("taskId", taskId);
        bundle.putString("taskMoney", taskMoney);
        bundle.putString("postponeType", postponeType);
        bundle.putString("dayNum", dayNum);
        // Each bean's edited amount is followed by a comma, so beans with "10", "20" and "30" give
        // "10,20,30,", and the substring below trims that to "10,20,30".
        for (Common_RewardBean rewardBean : rewardBeanLsit) {
            distribution += rewardBean.getRewardEidtText() + ",";
        }
        distribution = distribution.substring(0, distribution.length() - 1);
        bundle.putString("distribution", distribution);
        L.e("distribution", distribution);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userPayOrder", bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 from the routed page closes this screen; any other result leaves it
        // open for another attempt.
        if(resultCode==100){
            FinishA();
        }
    }
}
