/*
 * Screen where an employer fills in reward, cycle and manuscript fields, picks added services and
 * a payment method, and hands everything to the presenter as raw text on confirm. Values from the
 * launching bundle feed init, which gives the demand bean to the presenter and, when the flag is
 * set, asks it for price data that returns through setValueAddedService_NoNeedWrite. Added
 * services arrive either that way or as an EventBus event from the added-service screen. Both
 * paths fill totalAmount, serviceNames and codeList, and the presenter reads the codes back
 * through getAddedServiceCode. After a successful issue the screen either shows a countdown dialog
 * leading to the demand details screen or routes to the pay-order screen.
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
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueResultBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_PublishRequirementReckonByThePieceActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_AddedServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_PublishRequirementReckonByThePiece_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.pop.PopListWin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务发布（计件）
 */
@Route("crowdsourcingRoute://employers/PublishRequirementReckonByThePieceActivity")
public class Employers_PublishRequirementReckonByThePiece_Activity
        extends Employers_BaseActivity<Employers_PublishRequirementReckonByThePieceActivity_Contract.Presenter, Employers_PublishRequirementReckonByThePiece_Presenter>
        implements Employers_PublishRequirementReckonByThePieceActivity_Contract.View, View.OnClickListener {
    /**
     * View references bound once in initMyView, so setListeners and any click handling depend on
     * initMyView having run first.
     */
    private TextView mEmployDemandTypeText;
    private ClearEditText mEmployDemandRewardEdit;
    private ClearEditText mEmployDemandCycleEdit;
    private ClearEditText mEmployDemandManuscriptEdit;
    private LinearLayout mEmployDemandManuscriptParent;
    private TextView mEmployAddServiceTxt;
    private LinearLayout mEmployDemandAddServiceParent;
    private TextView mEmployDemandPayMethodTxt;
    private LinearLayout mEmployDemandPayMethodParent;
    private TextView mEmployConfirmBtn;

    /**
     * Stays null when the launch bundle is null or has no such entry, and is passed to the
     * presenter unchanged in init.
     */
    private Common_IssueDemandBean issueDemandBean;
    /**
     * Defaults to false when the bundle lacks the key, so the price request in init is skipped.
     */
    private boolean isOpenNoNeedFill;

    //支付方式数据
    private List<String> payMethodList;
    /**
     * Created on the first pay-method click and reused on later clicks.
     */
    private PopListWin popListWin;

    private BigDecimal totalAmount;
    private String serviceNames = "";
    /**
     * Stays null until an added-service event or setValueAddedService_NoNeedWrite sets it, and is
     * handed to the presenter as is.
     */
    private List<String> codeList;

    /**
     * Kept so the dialog's countdown and button, and the dialog shown from onActivityResult, can
     * read the task id after issueTaskSuccess returns.
     */
    private Common_IssueResultBean issueResultBean;
    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_publish_requirement_reckon_by_the_piece_layout);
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
    protected void initMyView() {
        mEmployDemandTypeText = (TextView) findViewById(R.id.employ_demand_type_text);
        mEmployDemandRewardEdit = (ClearEditText) findViewById(R.id.employ_demand_reward_edit);
        mEmployDemandCycleEdit = (ClearEditText) findViewById(R.id.employ_demand_cycle_edit);
        mEmployDemandManuscriptEdit = (ClearEditText) findViewById(R.id.employ_demand_manuscript_edit);
        mEmployDemandManuscriptParent = (LinearLayout) findViewById(R.id.employ_demand_manuscript_parent);
        mEmployAddServiceTxt = (TextView) findViewById(R.id.employ_add_service_txt);
        mEmployDemandAddServiceParent = (LinearLayout) findViewById(R.id.employ_demand_add_service_parent);
        mEmployDemandPayMethodTxt = (TextView) findViewById(R.id.employ_demand_pay_method_txt);
        mEmployDemandPayMethodParent = (LinearLayout) findViewById(R.id.employ_demand_pay_method_parent);
        mEmployConfirmBtn = (TextView) findViewById(R.id.employ_confirm_btn);
    }

    @Override
    protected void init() {
        // The presenter gets the bean before the optional price request, so that request can work
        // on an initialised presenter.
        mPresenter.initPresenter(issueDemandBean);
        if (isOpenNoNeedFill)
            mPresenter.getWriteYourNeedPriceData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus throws when the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps the screen subscribed while another screen is in
        // front, so the added-service screen's event is still received.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void setListeners() {
        mEmployDemandAddServiceParent.setOnClickListener(this);
        mEmployDemandPayMethodParent.setOnClickListener(this);
        mEmployConfirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.employ_demand_pay_method_parent == v.getId()) {
//            选择支付方式
            if (popListWin == null) {
                popListWin = new PopListWin(this);
            }
            // With a null or empty list the popup is never shown and the click does nothing.
            if (payMethodList != null && payMethodList.size() > 0) {
                popListWin.setListData(payMethodList);
                popListWin.show(mEmployDemandPayMethodParent);
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(boolean isSelected, String payMethod, int index) {
                        // The chosen text goes into the label, and that label text is what confirm
                        // later sends as the payment method.
                        mEmployDemandPayMethodTxt.setText(payMethod);
                    }
                });
            }
        }else if (R.id.employ_demand_add_service_parent == v.getId()) {
//            增值服务
            Bundle bundle = new Bundle();
            // If a service is already selected, its id goes out as a one-element list under
            // "addedServiceId". Otherwise the route opens with an empty bundle.
            Common_ValueAddedServiceBean valueAddedServiceBean = mPresenter.getValueAddedServiceBean();
            if (valueAddedServiceBean != null) {
                ArrayList<String> serviceIds = new ArrayList<>();
                serviceIds.add(valueAddedServiceBean.getId());
                bundle.putStringArrayList("addedServiceId",serviceIds);
            }
            intentTool.intent_RouterTo(context,"crowdsourcingRoute://employers/valueAddedServiceActivity",bundle);
        }else if (R.id.employ_confirm_btn == v.getId()) {
            // All five values are sent as current display text, so the added-service value can be
            // the "请选择" placeholder after an event with empty names.
            mPresenter.checkReleaseParams(
                    mEmployDemandRewardEdit.getText().toString(),
                    mEmployDemandCycleEdit.getText().toString(),
                    mEmployDemandManuscriptEdit.getText().toString(),
                    mEmployAddServiceTxt.getText().toString(),
                    mEmployDemandPayMethodTxt.getText().toString());
        }
    }
    @Override
    protected void setTitleBar() {
        setActionbarBar("发布需求",R.color.white, R.color.app_text_gray,true,true);
    }
    @Override
    protected void getData() {}

    /**
     * Delivered on the main thread because it writes to the added service text view. Names, total
     * and codes are stored even when the names are empty; the receive flag changes only when
     * names are present, and empty names put the label back to "请选择".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddedService(Employers_EventBus_AddedServiceBean eventBus) {
        totalAmount = eventBus.getTotalAmount();
        serviceNames = eventBus.getServiceNames();
        codeList = eventBus.getCode();
        if (CheckUtils.checkStringNoNull(serviceNames)) {
            mEmployAddServiceTxt.setText(serviceNames);
            eventBus.setReceive(false);
        } else {
            mEmployAddServiceTxt.setText("请选择");
        }
    }

    @Override
    public void issueTaskSuccess(Common_IssueResultBean issueResultBean) {
        this.issueResultBean = issueResultBean;
        // Task money that is null or "" skips payment and shows the success dialog directly. A
        // value such as "12.00" routes to the pay-order screen instead.
        if (issueResultBean.getTaskMoney() == null || issueResultBean.getTaskMoney().isEmpty())
            showIssueSuccessDialog();
        else
            toPayOrder(issueResultBean);
    }

    @Override
    public List<String> getAddedServiceCode() {
        return codeList;
    }

    @Override
    public void setValueAddedService_NoNeedWrite(Common_ValueAddedServiceBean valueAddedServiceBean) {
        if (valueAddedServiceBean != null){
            // This local list shadows the field and is built fresh with one code; prefixing ""
            // turns the code into a string whatever its type.
            List<String> codeList = new ArrayList<>();
            codeList.add(""+valueAddedServiceBean.getCode());
            BigDecimal totalAmount = new BigDecimal(0);
            BigDecimal price = new BigDecimal(valueAddedServiceBean.getPrice());
            // The total is just this single price added to zero, so a price of 5 gives a total of
            // 5.
            totalAmount = totalAmount.add(price);
            String serviceNames = valueAddedServiceBean.getTitle();
            // All three fields are replaced together, dropping any earlier selection from the
            // added-service event.
            this.totalAmount = totalAmount;
            this.serviceNames = serviceNames;
            this.codeList = codeList;
            mEmployAddServiceTxt.setText(this.serviceNames);
        }
    }

    private void showIssueSuccessDialog() {
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_issue_success_layout, null);
        NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView, "");

        TextView confirmBtn = (TextView) rootView.findViewById(R.id.confirmBtn);
        TextView automaticSkip = (TextView) rootView.findViewById(R.id.automatic_skip);
        // Counts down 3000 ms in 1000 ms steps. The label shows whole seconds by integer division,
        // so 2995 ms left shows "2S跳转至需求详情".
        CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                automaticSkip.setText(millisUntilFinished / 1000 + "S跳转至需求详情");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the dialog closes, the details screen opens, an event
                // flagged true is posted and this screen finishes.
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
                // The button repeats the same steps as onFinish, and cancelling the timer stops
                // onFinish from opening the details screen a second time.
                timer.cancel();
            FinishA();
            }
        });
    }
    private void toTaskDetails(String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        // Details are opened with the task id and a fixed task type string.
        bundle.putString("taskType", "6");
        intentTool.intent_RouterTo(context, "crowdsourcingRoute://employers/demandDetailsActivity",bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 shows the success dialog, and the request code is not checked. Any
        // other result, including a cancelled payment, leaves the screen as it is.
        if (resultCode == 100){
            showIssueSuccessDialog();
        }
    }

    /**
     * The route uses request code 101, so the pay screen's result returns to onActivityResult. The
     * bundle carries the task id, money, added services and a fixed order type.
     */
    private void toPayOrder(Common_IssueResultBean issueResultBean) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", issueResultBean.getTaskId());
        bundle.putString("taskMoney", issueResultBean.getTaskMoney());
        bundle.putString("addedServices", issueResultBean.getAddedServices());
        bundle.putString("orderType", "1");
        //跳转至支付订单页面
        intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/userPayOrder", bundle,101);
    }
}
