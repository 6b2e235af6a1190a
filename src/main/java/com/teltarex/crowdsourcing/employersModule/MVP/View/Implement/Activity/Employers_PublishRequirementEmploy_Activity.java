/*
 * Collects the terms for an employ-type requirement (reward, cycle, credit guarantees, district
 * and an added service) and passes them to the presenter to be checked and released. The bean and
 * a flag arrive in the launch bundle. init gives the bean to the presenter, and when the flag is
 * set it asks the presenter for price data, which comes back through
 * setValueAddedService_NoNeedWrite. An added service picked on another routed screen returns
 * through the EventBus method setAddedService, and the presenter reads its codes back through
 * getAddedServiceCode. After issueTaskSuccess, the screen either shows a success dialog that opens
 * the task details, or routes to the pay-order screen; a result code of 100 from there brings up
 * the success dialog.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_DialogAreaWheel;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueResultBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_PublishRequirementEmployActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_AddedServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_PublishRequirementEmploy_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.pop.PopListWin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this activity under the route URI, so other screens can open it by that string through
 * the router.
 */
@Route("crowdsourcingRoute://employers/PublishRequirementEmployActivity")
public class Employers_PublishRequirementEmploy_Activity extends Employers_BaseActivity<Employers_PublishRequirementEmployActivity_Contract.Presenter,Employers_PublishRequirementEmploy_Presenter> implements Employers_PublishRequirementEmployActivity_Contract.View, View.OnClickListener {

    /**
     * Requirement data from the launching screen, passed unchanged to the presenter in init; it
     * stays null if the bundle is null or has no entry under the key.
     */
    private Common_IssueDemandBean issueDemandBean;
    private TextView mEmployDemandTypeText;
    private ClearEditText mEmployDemandRewardEdit;
    private ClearEditText mEmployDemandCycleEdit;
    private TextView mEmployDemandCreditLimitTxt;
    private LinearLayout mEmployDemandCreditLimitParent;
    private TextView mEmployDemandDistrictLimitTxt;
    private LinearLayout mEmployDemandDistrictLimitParent;
    private TextView mEmployAddServiceTxt;
    private LinearLayout mEmployDemandAddServiceParent;
    private TextView mEmployConfirmBtn;

    /**
     * Filled from a string array resource in initViewData; Arrays.asList gives a fixed-size list
     * backed by that array.
     */
    private List<String> creditLimitList;
    private List<String> districtLimitList;
    private PopListWin popListWin;
    /**
     * totalAmount, serviceNames and codeList are written together by setAddedService or
     * setValueAddedService_NoNeedWrite, and each call replaces all three.
     */
    private BigDecimal totalAmount;
    private String serviceNames = "";
    /**
     * Null until one of those two methods runs, so getAddedServiceCode can hand null to the
     * presenter.
     */
    private List<String> codeList;
    private ImageView imgAreaClear;
    /**
     * Kept as a field so the success dialog's timer and button can read the task id later,
     * including when the dialog is opened from onActivityResult.
     */
    private Common_IssueResultBean issueResultBean;
    private boolean isOpenNoNeedFill;

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_publish_requirement_employ_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if(mBundle!=null) {
            issueDemandBean = mBundle.getParcelable("issueDemandBean");
            // Defaults to false when the key is absent, which skips the price request in init.
            isOpenNoNeedFill = mBundle.getBoolean("isOpenNoNeedFill",false);
        }
    }

    @Override
    protected void initMyView() {
        mEmployDemandTypeText = (TextView) findViewById(R.id.employ_demand_type_text);
        mEmployDemandRewardEdit = (ClearEditText) findViewById(R.id.employ_demand_reward_edit);
        mEmployDemandCycleEdit = (ClearEditText) findViewById(R.id.employ_demand_cycle_edit);
        mEmployDemandCreditLimitTxt = (TextView) findViewById(R.id.employ_demand_credit_limit_txt);
        mEmployDemandCreditLimitParent = (LinearLayout) findViewById(R.id.employ_demand_credit_limit_parent);
        mEmployDemandDistrictLimitTxt = (TextView) findViewById(R.id.employ_demand_district_limit_txt);
        mEmployDemandDistrictLimitParent = (LinearLayout) findViewById(R.id.employ_demand_district_limit_parent);
        mEmployAddServiceTxt = (TextView) findViewById(R.id.employ_add_service_txt);
        mEmployDemandAddServiceParent = (LinearLayout) findViewById(R.id.employ_demand_add_service_parent);
        mEmployConfirmBtn = (TextView) findViewById(R.id.employ_confirm_btn);
        imgAreaClear = (ImageView) findViewById(R.id.imgAreaClear);
    }

    @Override
    protected void init() {
        initViewData();
        // The bean may be null here if the bundle did not carry one.
        mPresenter.initPresenter(issueDemandBean);
        if(isOpenNoNeedFill){
            //从接口获取数据，设置自定义价格
            mPresenter.getWriteYourNeedPriceData();
        }
    }

    private void initViewData() {
        String[] credit = getResources().getStringArray(R.array.employ_publish_requirement_creditLimit);
        creditLimitList = Arrays.asList(credit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered guard stops a second resume from registering again, since EventBus
        // rejects a duplicate registration. There is no unregister in onPause, so the event posted
        // while the added-service screen is in front still reaches setAddedService.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onResume.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListeners() {
        mEmployDemandCreditLimitParent.setOnClickListener(this);
        mEmployDemandDistrictLimitParent.setOnClickListener(this);
        mEmployDemandAddServiceParent.setOnClickListener(this);
        mEmployConfirmBtn.setOnClickListener(this);
        imgAreaClear.setOnClickListener(this);
        // Keeps the clear icon in step with the district text, whether the area wheel or the clear
        // icon changed it.
        mEmployDemandDistrictLimitTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    imgAreaClear.setVisibility(View.GONE);
                } else {
                    imgAreaClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.employ_demand_credit_limit_parent == v.getId()) {
            creditLimitDialog();
        } else if (R.id.employ_demand_district_limit_parent == v.getId()) {
            // The area wheel writes its selection straight into the district TextView, which fires
            // the watcher above and shows the clear icon.
            Common_DialogAreaWheel dialogAreaWheel = new Common_DialogAreaWheel(context,mEmployDemandDistrictLimitTxt, com.teltarex.crowdsourcing.employers.userinfomodule.R.style.dialog_area_stytle,"",false);
            dialogAreaWheel.showDialog();
        } else if (R.id.employ_demand_add_service_parent == v.getId()) {
            Bundle bundle = new Bundle();

            // If the presenter already holds a service, its id goes over as a one-element list
            // under "addedServiceId"; otherwise the bundle is sent empty.
            Common_ValueAddedServiceBean valueAddedServiceBean = mPresenter.getValueAddedServiceBean();
            if(valueAddedServiceBean!=null){
                ArrayList<String> serviceIds = new ArrayList<>();
                serviceIds.add(valueAddedServiceBean.getId());
                bundle.putStringArrayList("addedServiceId",serviceIds);
            }

            intentTool.intent_RouterTo(context, "crowdsourcingRoute://employers/valueAddedServiceActivity", bundle);
        } else if (R.id.employ_confirm_btn == v.getId()) {
            // The district is passed as the TextView itself, while the other fields are passed as
            // their current strings.
            mPresenter.checkReleaseParams(mEmployDemandRewardEdit.getText().toString(), mEmployDemandCycleEdit.getText().toString(),
                    mEmployDemandCreditLimitTxt.getText().toString(), mEmployDemandDistrictLimitTxt, mEmployAddServiceTxt.getText().toString());
        } else if (v.getId() == R.id.imgAreaClear) {
            // Setting empty text makes the watcher hide the clear icon again.
            mEmployDemandDistrictLimitTxt.setText("");
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("发布需求", R.color.white,R.color.app_text_gray,true,true);
    }


    @Override
    protected void getData() {

    }



    /**
     * Builds a comma-joined guarantee string from the three checkboxes, always in the order they
     * are checked here, and writes it to the credit label.
     */
    private void creditLimitDialog() {
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        final View rootView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_credit_limit,null);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView, "提示");
        final CheckBox checkBoxWan = (CheckBox) rootView.findViewById(R.id.ensure_wan);
        final CheckBox checkBoxShou = (CheckBox) rootView.findViewById(R.id.ensure_shou);
        final CheckBox checkBoxYuan = (CheckBox) rootView.findViewById(R.id.ensure_yuan);
        TextView left_determine = (TextView) rootView.findViewById(R.id.left_determine);
        TextView right_cancel = (TextView) rootView.findViewById(R.id.right_cancel);
        left_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with the first and third boxes checked, this becomes "A,C,", and the
                // trim below gives "A,C". With none checked, an empty string is written and the
                // label is cleared.
                String creditLimit = "";
                if(checkBoxWan.isChecked()){
                    creditLimit+="保证完成,";
                }
                if(checkBoxShou.isChecked()){
                    creditLimit+="保证售后,";
                }
                if(checkBoxYuan.isChecked()){
                    creditLimit+="保证原创,";
                }
                // This guard is needed because substring would get an end index of -1 on an empty
                // string and throw.
                if(!creditLimit.isEmpty()) {
                    creditLimit = creditLimit.substring(0, creditLimit.length() - 1);
                }
                mEmployDemandCreditLimitTxt.setText(creditLimit);
                dialogBuilder.dismiss();
            }
        });
        right_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddedService(Employers_EventBus_AddedServiceBean eventBus){
        // All three fields are overwritten by each event, even when the names are empty.
        totalAmount = eventBus.getTotalAmount();
        serviceNames = eventBus.getServiceNames();
        codeList = eventBus.getCode();
        // Added-service fields are stored even when the name is empty; an empty name puts the
        // label back to "请选择".
        if(CheckUtils.checkStringNoNull(serviceNames)){
            mEmployAddServiceTxt.setText(serviceNames);
            eventBus.setReceive(false);
        }else{
            mEmployAddServiceTxt.setText("请选择");
        }

    }

    @Override
    public void issueTaskSuccess(Common_IssueResultBean issueResultBean){
        this.issueResultBean = issueResultBean;
        // A null or empty task money goes to the success dialog; any other value goes to payment
        // first.
        if(issueResultBean.getTaskMoney()==null||issueResultBean.getTaskMoney().isEmpty()) {
            showIssueSuccessDialog();
        }else {
            toPayOrder(issueResultBean);
        }
    }

    @Override
    public List<String> getAddedServiceCode() {
        // The presenter reads the codes stored by the latest added-service event or by the price
        // data.
        return codeList;
    }

    private void showIssueSuccessDialog() {
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        final View rootView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_issue_success_layout,null);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView, "");
        TextView confirmBtn = (TextView) rootView.findViewById(R.id.confirmBtn);
        final TextView automaticSkip = (TextView) rootView.findViewById(R.id.automatic_skip);
        // Runs for 3000 ms and ticks every 1000 ms. onTick shows l/1000 with integer division, so
        // 2999 ms left displays as 2.
        final CountDownTimer timer = new CountDownTimer(3000,1000) {
            @Override
            public void onTick(long l) {
                automaticSkip.setText(l/1000+"S跳转至需求详情");
            }

            @Override
            public void onFinish() {
                // The automatic path does the same as the button below: dismiss, open details,
                // post a true custom event, then finish.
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
                // Cancelling the timer stops onFinish from navigating a second time after the
                // button has already done so.
                timer.cancel();
                FinishA();
            }
        });
    }

    /**
     * 免需求方用定制服务设置加值服务
     * @param valueAddedServiceBean
     */
    @Override
    public void setValueAddedService_NoNeedWrite(Common_ValueAddedServiceBean valueAddedServiceBean){
        if(valueAddedServiceBean!=null){
            List<String> codeList = new ArrayList<>();
            // Appending "" turns the code into a String whatever its type.
            codeList.add(valueAddedServiceBean.getCode()+"");
            // The total starts at zero and adds a single price, so it equals that service's price.
            BigDecimal totalAmount = new BigDecimal(0);
            BigDecimal bigDecimal = new BigDecimal(valueAddedServiceBean.getPrice());
            totalAmount = totalAmount.add(bigDecimal);
            String serviceNames = valueAddedServiceBean.getTitle();
            // This replaces the same three fields as setAddedService. A null bean leaves the
            // earlier values and label untouched.
            this.totalAmount = totalAmount;
            this.serviceNames = serviceNames;
            this.codeList = codeList;
            this.mEmployAddServiceTxt.setText(this.serviceNames);
        }
    }

    private void toTaskDetails(String taskId){
        Bundle bundle = new Bundle();
        bundle.putString("taskId",taskId);
        // The task type "2" is fixed for this screen; demandDetailsActivity gets it along with the
        // id.
        bundle.putString("taskType", "2");
        intentTool.intent_RouterTo(context, "crowdsourcingRoute://employers/demandDetailsActivity",bundle);
    }

    private void toPayOrder(Common_IssueResultBean issueResultBean){
        Bundle bundle = new Bundle();
        bundle.putString("taskId",issueResultBean.getTaskId());
        bundle.putString("taskMoney",issueResultBean.getTaskMoney());
        bundle.putString("addedServices",issueResultBean.getAddedServices());
        // The order type "2" is fixed; the task id, money and added services come from the issue
        // result.
        bundle.putString("orderType","2");
        // Started with request code 101, so the pay screen's result comes back to
        // onActivityResult.
        intentTool.intent_RouterTo(context,"crowdsourcingRoute://userInfo/userPayOrder",bundle,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 opens the success dialog, which then navigates using the stored
        // issueResultBean.
        if(resultCode==100){
            showIssueSuccessDialog();
        }
    }
}
