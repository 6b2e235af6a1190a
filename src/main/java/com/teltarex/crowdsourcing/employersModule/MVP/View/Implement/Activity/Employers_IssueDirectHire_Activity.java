/*
 * Collects a direct-hire demand's reward and sign-up inputs, shows the chosen added services, and
 * hands the inputs to the presenter when confirm is tapped. Demand data and a store id arrive in
 * the launching bundle; the demand bean goes to the presenter in init and can prefill the reward
 * field. Added services are picked on a separate routed screen, and the result comes back as an
 * EventBus event that overwrites the stored codes, names and total. When the presenter reports
 * success through issueTaskSuccess, a three-second dialog opens the new task's details and
 * finishes this screen, either when it runs out or when the user taps its button.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_IssueDirectHireActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_AddedServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_IssueDirectHireActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.L;
import com.zalsavex.lib.pop.PopListWin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "crowdsourcingRoute://employers/issueDirectHireActivity")
public class Employers_IssueDirectHire_Activity extends Employers_BaseActivity<Employers_IssueDirectHireActivity_Contract.Presenter, Employers_IssueDirectHireActivity_Presenter> implements Employers_IssueDirectHireActivity_Contract.View {

    /**
     * Confirm passes these views themselves to the presenter's isChecked, not their text.
     */
    private ClearEditText demandRewardEdit, demandSignUpEdit;
    private LinearLayout demandAddedserviceParent;// 增值服务
    /**
     * Stays null when no bundle arrives; the presenter is handed it either way.
     */
    private Common_IssueDemandBean issueDemandBean;
    private List<String> sincerityList = new ArrayList<>();
    private TextView demandAddedserviceText;// 增值服务文本
    private String serviceNames = "";
    /**
     * Null until the first selection event arrives, and getAddedServiceCode returns it as is.
     */
    private List<String> codeList;
    private PopListWin popListWin;
    private BigDecimal totalAmount;
    private TextView confirmBt;
    /**
     * Sent along with both inputs to isChecked on confirm; null if the bundle lacked it.
     */
    private String storeId;// 商店id


    @Override
    protected void initMyView() {
        demandRewardEdit = (ClearEditText) findViewById(R.id.demand_reward_edit);
        demandSignUpEdit = (ClearEditText) findViewById(R.id.demand_sign_up_edit);
        demandAddedserviceParent = (LinearLayout) findViewById(R.id.demand_addedservice_parent);
        demandAddedserviceText = (TextView) findViewById(R.id.demand_addedservice_text);
        confirmBt = (TextView) findViewById(R.id.confirm_bt);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_issue_direct_hire_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // A null bundle leaves issueDemandBean and storeId null.
        if (mBundle != null) {
            issueDemandBean = mBundle.getParcelable("issueDemandBean");
            storeId = mBundle.getString("storeId");
            L.e("storeId", storeId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, and EventBus throws if an already
        // registered subscriber registers again, so the guard is needed. Registration then lasts
        // until onDestroy, so events posted while another screen is on top are still delivered.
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

    @Override
    protected void init() {
        // The presenter is initialised before the prefill. The reward field is filled only when
        // the bean exists and its reward is neither null nor empty.
        mPresenter.initPresenter(issueDemandBean);
        if (issueDemandBean != null) {
            if (issueDemandBean.getTaskReward() != null && !issueDemandBean.getTaskReward().isEmpty()) {
                demandRewardEdit.setText(issueDemandBean.getTaskReward());
            }
        }
    }

    @Override
    protected void setListeners() {
        demandAddedserviceParent.setOnClickListener(this);// 选择增值服务
        confirmBt.setOnClickListener(this);// 确认
    }


    @Override
    public void onClick(View v) {
        // The base handler runs first; only the two views registered in setListeners are handled
        // here.
        super.onClick(v);
        if (v.getId() == R.id.demand_addedservice_parent) {
            // 跳转选择增值服务界面
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/valueAddedServiceActivity");
        } else if (v.getId() == R.id.confirm_bt) {
            // 确认
            mPresenter.isChecked(demandRewardEdit, demandSignUpEdit, storeId);
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("发布需求", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void issueTaskSuccess(final String taskId) {
        // Declared final outside the timer so the confirm button's listener can cancel it.
        final CountDownTimer timer;
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_issue_success_layout, null);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView, "");
        TextView confirmBtn = (TextView) rootView.findViewById(R.id.confirmBtn);
        final TextView automaticSkip = (TextView) rootView.findViewById(R.id.automatic_skip);
        // Runs 3,000 ms with a tick every 1,000 ms; the label shows whole seconds by integer
        // division, e.g. 1,998 ms left shows 1.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {//毫秒
                automaticSkip.setText(millisUntilFinished / 1000 + "S" + "跳转至需求详情");
            }

            @Override
            public void onFinish() {
                // The same exit as the confirm button: close the dialog, open the task details,
                // post a custom event with true, then finish.
                dialogBuilder.dismiss();
                toTaskDetails(taskId);
                EventBus.getDefault().post(new Common_EventBus_CustomBean(true));
                FinishA();
            }
        }.start();

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
                toTaskDetails(taskId);
                EventBus.getDefault().post(new Common_EventBus_CustomBean(true));
                // Cancelling keeps onFinish from navigating and finishing a second time after the
                // button already did.
                timer.cancel();
                FinishA();
            }
        });
    }

    /**
     * taskType is a fixed code string for this flow; the multiple-reward screen sends a different
     * one.
     */
    private void toTaskDetails(String taskId) {//跳转需求详情页面
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("taskType", "3");
        intentTool.intent_RouterTo(context, "crowdsourcingRoute://employers/demandDetailsActivity", bundle);
    }

    @Override
    public List<String> getAddedServiceCode() {
        return codeList;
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
}
