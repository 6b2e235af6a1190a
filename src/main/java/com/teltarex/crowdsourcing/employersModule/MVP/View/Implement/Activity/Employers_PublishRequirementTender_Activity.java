/*
 * Collects the tender settings for a demand passed in through the bundle: reward, bid cycle,
 * credit and region limits, and value-added services. It then hands them to the presenter for
 * checking and release. The reward and credit lists come from string resources in init, and the
 * chosen reward is kept as an index. A value-added service choice arrives either by EventBus from
 * the service screen or through setValueAddedService_NoNeedWrite, and both paths write
 * totalAmount, serviceNames and codeList. After a successful release, issueTaskSuccess either
 * opens the pay-order screen with request code 101 or shows a success dialog. A payment result
 * code of 100 also leads to that dialog, which after three seconds or a tap opens the demand
 * details and finishes the activity.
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
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_PublishRequirementTenderActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_AddedServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_PublishRequirementTender_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.pop.PopListWin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:发布需求的竞标书，指投活动
 */

@Route("crowdsourcingRoute://employers/PublishRequirementTenderActivity")
public class Employers_PublishRequirementTender_Activity extends Employers_BaseActivity<Employers_PublishRequirementTenderActivity_Contract.Presenter, Employers_PublishRequirementTender_Presenter> implements Employers_PublishRequirementTenderActivity_Contract.View, View.OnClickListener {
    private TextView mEmployDemandTypeText;//需求类型
    private TextView mEmployDemandRewardTxt;//赏金显示的Txt
    private LinearLayout mEmployDemandRewardParent;//赏金的Parent
    private ClearEditText mEmployDemandCycleEdit;//投标的周期
    private ImageView imgAreaClear;//清空区域
    private TextView mEmployDemandCreditLimitTxt;//信用限制Txt
    private LinearLayout mEmployDemandCreditLimitParent;//信用限制parent
    private TextView mEmployDemandDistrictLimitTxt;//地区限制txt
    private LinearLayout mEmployDemandDistrictLimitParent;//地区限制parent
    private TextView mEmployAddServiceTxt;//增值服务txt
    private LinearLayout mEmployDemandAddServiceParent;//增值服务的parent
    private TextView mEmployConfirmBtn;//确认发布的Button

    /**
     * Parcelable read from the bundle key issueDemandBean; it stays null when no bundle is given
     * and is passed to the presenter in init as read.
     */
    private Common_IssueDemandBean issueDemandBean;//传递过来的发布需求对象
    /**
     * rewardList and creditLimitList are fixed-size views over resource arrays, so nothing can be
     * added to them; codeList stays null until a service is chosen by either path.
     */
    private List<String> rewardList, creditLimitList, districtLimitList, codeList;//赏金列表，信用限制列表，地区限制列表，增值服务单号集合
    /**
     * Position in rewardList of the chosen reward; it stays 0 if the user never opens the list,
     * and it is sent along with the shown reward text on release.
     */
    private int rewardIndex;//赏金下标
    /**
     * Replaced, never summed, each time a service event or the no-fill price data arrives; null
     * until then.
     */
    private BigDecimal totalAmount;//增值服务的费用总数
    private String serviceNames = "";//如果没有进行增值服务，该字段为空，如果进行过服务，改字段就是电子合同，资质审查等名称
    /**
     * Created on the first reward click and reused afterwards.
     */
    private PopListWin popListWin;
    /**
     * Read from the bundle; when true, init asks the presenter for price data straight away.
     */
    private boolean isOpenNoNeedFill;//是否开启无需填写
    /**
     * Kept from issueTaskSuccess so the success dialog can read the task id, including when it
     * shows later, after the payment screen returns.
     */
    private Common_IssueResultBean issueResultBean;//发布需求成功的数据对象

    /**
     * Description:设置子布局
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_publish_requirement_tender_layout);
    }

    /**
     * Description:此方法用于从前一布局上得到值
     *
     * @param mBundle
     */
    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // Without a bundle both fields keep their defaults: a null bean and false.
        if (mBundle != null) {
            issueDemandBean = mBundle.getParcelable("issueDemandBean");//发布需求对象
            isOpenNoNeedFill = mBundle.getBoolean("isOpenNoNeedFill", false);//是否开启无需填写
        }
    }

    /**
     * Description:属性的初始化，请不要在此处编写逻辑代码
     */
    @Override
    protected void initMyView() {
        mEmployDemandTypeText = (TextView) findViewById(R.id.employ_demand_type_text);//发布的项目类型
        mEmployDemandRewardTxt = (TextView) findViewById(R.id.employ_demand_reward_txt);//需求赏金
        mEmployDemandRewardParent = (LinearLayout) findViewById(R.id.employ_demand_reward_parent);//需求赏金的Parent
        mEmployDemandCycleEdit = (ClearEditText) findViewById(R.id.employ_demand_cycle_edit);//投标限制周期
        mEmployDemandCreditLimitTxt = (TextView) findViewById(R.id.employ_demand_credit_limit_txt);//信用限制txt
        mEmployDemandCreditLimitParent = (LinearLayout) findViewById(R.id.employ_demand_credit_limit_parent);//信用限制parent
        mEmployDemandDistrictLimitTxt = (TextView) findViewById(R.id.employ_demand_district_limit_txt);//地区限制txt
        imgAreaClear = (ImageView) findViewById(R.id.imgAreaClear);
        mEmployDemandDistrictLimitParent = (LinearLayout) findViewById(R.id.employ_demand_district_limit_parent);//地区限制parent
        mEmployAddServiceTxt = (TextView) findViewById(R.id.employ_add_service_txt);//增值服务txt
        mEmployDemandAddServiceParent = (LinearLayout) findViewById(R.id.employ_demand_add_service_parent);//增值服务parent
        mEmployConfirmBtn = (TextView) findViewById(R.id.employ_confirm_btn);//确认发布需求的按钮
    }

    /**
     * Description:初始化入口,开发过程中的代码可以写入此处
     */
    @Override
    protected void init() {
        // Arrays.asList wraps the resource arrays directly, so the lists have a fixed size; they
        // must be ready before any reward click uses them.
        String[] rewards = getResources().getStringArray(R.array.employ_publish_requirement_reward_list);
        rewardList = Arrays.asList(rewards);
        String[] credit = getResources().getStringArray(R.array.employ_publish_requirement_creditLimit);
        creditLimitList = Arrays.asList(credit);
        // The bean is handed over exactly as read in getBundleValues, so it may be null if no
        // bundle came in.
        mPresenter.initPresenter(issueDemandBean);//初始化了数据
        if (isOpenNoNeedFill) {
            // Only in no-fill mode; otherwise services are chosen by the user through the service
            // screen.
            mPresenter.getWriteYourNeedPriceData();
        }
    }

    /**
     * Description:注册事件
     */
    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same object registers twice, so this check lets onResume run many
        // times; the subscriber stays registered through pause and stop and is released only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Description:销毁的生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Description:给组件设置监听器，一定要先书写mPresenter.xxx的方法
     */
    @Override
    protected void setListeners() {
        mEmployDemandRewardParent.setOnClickListener(this);
        mEmployDemandCreditLimitParent.setOnClickListener(this);
        mEmployDemandDistrictLimitParent.setOnClickListener(this);
        mEmployDemandAddServiceParent.setOnClickListener(this);
        mEmployConfirmBtn.setOnClickListener(this);
        imgAreaClear.setOnClickListener(this);

        // Keeps the clear icon in step with the district text: empty text hides it and any text
        // shows it, so clearing the text from imgAreaClear also hides the icon.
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
     * Description:Custom view click must implement a method presenter
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.employ_demand_reward_parent == v.getId()) {
            //需求赏金的选取
            if (popListWin == null) {
                popListWin = new PopListWin(this);
            }
            if (rewardList != null && rewardList.size() > 0) {
                popListWin.setListData(rewardList);
                popListWin.show(mEmployDemandRewardParent);
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(boolean isConfirm, String reward, int index) {
                        L.e("index", index + "");
                        // The text shown drops the ¥ sign, e.g. ¥500 becomes 500, while
                        // rewardIndex keeps the position in rewardList; both go to the presenter
                        // on release.
                        rewardIndex = index;//记录选中的赏金下标
                        mEmployDemandRewardTxt.setText(reward.replace("¥", ""));//显示去掉¥符号的赏金
                    }
                });
            }
        } else if (R.id.employ_demand_credit_limit_parent == v.getId()) {

            //信用限制的选取
            creditLimitDialog();


        } else if (R.id.employ_demand_district_limit_parent == v.getId()) {
            //地区限制的选取
            Common_DialogAreaWheel dialogAreaWheel = new Common_DialogAreaWheel(context, mEmployDemandDistrictLimitTxt, com.teltarex.crowdsourcing.employers.userinfomodule.R.style.dialog_area_stytle, "", false);
            dialogAreaWheel.showDialog();
        } else if (R.id.employ_demand_add_service_parent == v.getId()) {

            //增值服务的选取
            Bundle bundle = new Bundle();
            // If the presenter already holds a service, its id is sent in a one-item list under
            // addedServiceId; the new choice comes back through setAddedService, not through
            // onActivityResult.
            Common_ValueAddedServiceBean valueAddedServiceBean = mPresenter.getValueAddedServiceBean();
            if (valueAddedServiceBean != null) {
                ArrayList<String> serviceIds = new ArrayList<>();
                serviceIds.add(valueAddedServiceBean.getId());
                bundle.putStringArrayList("addedServiceId", serviceIds);
            }
            intentTool.intent_RouterTo(context, "crowdsourcingRoute://employers/valueAddedServiceActivity", bundle);
        } else if (R.id.employ_confirm_btn == v.getId()) {
            //确认发布需求
            mPresenter.checkReleaseParams(mEmployDemandRewardTxt.getText().toString(), rewardIndex, mEmployDemandCycleEdit.getText().toString(), mEmployDemandCreditLimitTxt.getText().toString(), mEmployDemandDistrictLimitTxt, mEmployAddServiceTxt.getText().toString());
        } else if (v.getId() == R.id.imgAreaClear) {
            // Emptying the text also hides this icon through the text watcher.
            mEmployDemandDistrictLimitTxt.setText("");
        }
    }

    /**
     * Description:标题栏
     */
    @Override
    protected void setTitleBar() {
        setActionbarBar("发布需求", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    /**
     * Description:增值服务的回调
     *
     * @param eventBus 增值服务返回来的对象，里面有几个属性是合同名字什么的，这里是拿到其拼接起来names的。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddedService(Employers_EventBus_AddedServiceBean eventBus) {
        // Amount and codes are always replaced by the event. setReceive(false) happens only when
        // names are non-empty; an empty-name event puts the label back to "请选择".
        totalAmount = eventBus.getTotalAmount();//请将总钱数计录下来
        serviceNames = eventBus.getServiceNames();
        codeList = eventBus.getCode();
        if (CheckUtils.checkStringNoNull(serviceNames)) {
            mEmployAddServiceTxt.setText(serviceNames);
            eventBus.setReceive(false);
        } else {
            mEmployAddServiceTxt.setText("请选择");
        }
    }

    /**
     * Description:发布需求成功
     */
    @Override
    public void issueTaskSuccess(Common_IssueResultBean issueResultBean) {
        this.issueResultBean = issueResultBean;
        // A null or empty task money is treated as nothing to pay, so the dialog shows at once;
        // otherwise the pay screen opens and the dialog waits for its result in onActivityResult.
        if (issueResultBean.getTaskMoney() == null || issueResultBean.getTaskMoney().isEmpty()) {
            showIssueSuccessDialog();
        } else {
            toPayOrder(issueResultBean);
        }
    }

    @Override
    public List<String> getAddedServiceCode() {
        // Null until a service is chosen through the event or through
        // setValueAddedService_NoNeedWrite.
        return codeList;
    }

    @Override
    public void setValueAddedService_NoNeedWrite(Common_ValueAddedServiceBean valueAddedServiceBean) {
        // A null bean leaves the earlier service fields and the label unchanged.
        if (valueAddedServiceBean != null) {
            // These locals shadow the fields; they are built first and then copied into the fields
            // together.
            List<String> codeList = new ArrayList<>();
            codeList.add(valueAddedServiceBean.getCode() + "");
            // The total is 0 plus the single price, e.g. a price of 30 gives 30; the code becomes
            // a string by concatenation.
            BigDecimal totalAmount = new BigDecimal(0);
            BigDecimal bigDecimal = new BigDecimal(valueAddedServiceBean.getPrice());
            totalAmount = totalAmount.add(bigDecimal);
            String serviceNames = valueAddedServiceBean.getTitle();
            this.totalAmount = totalAmount;
            this.serviceNames = serviceNames;
            this.codeList = codeList;
            mEmployAddServiceTxt.setText(this.serviceNames);
        }
    }

    /**
     * Description:发布需求成功对话框点击
     */
    private void showIssueSuccessDialog() {
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_issue_success_layout, null);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView, "");
        TextView confirmBtn = (TextView) rootView.findViewById(R.id.confirmBtn);
        final TextView automatic_skip = (TextView) rootView.findViewById(R.id.automatic_skip);
        // Three-second countdown ticking once a second; the number shown is whole seconds from
        // integer division, e.g. 2990 ms left shows 2.
        final CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                automatic_skip.setText(millisUntilFinished / 1000 + "S跳转至需求详情");
            }

            @Override
            public void onFinish() {
                // Same steps as the confirm button: close the dialog, open the details for the
                // task id, post Common_EventBus_CustomBean(true), then finish.
                dialogBuilder.dismiss();
                toTaskDetails(issueResultBean.getTaskId());
                EventBus.getDefault().post(new Common_EventBus_CustomBean(true));
                FinishA();


            }
        }.start();
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                toTaskDetails(issueResultBean.getTaskId());
                EventBus.getDefault().post(new Common_EventBus_CustomBean(true));
                // Cancelling the timer stops onFinish from opening the details screen a second
                // time after a tap.
                timer.cancel();
                FinishA();


            }
        });


    }

    /**
     * Description:跳转至需求详情
     */
    private void toTaskDetails(String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        // taskType is always "1" from this screen.
        bundle.putString("taskType", "1");
        intentTool.intent_RouterTo(context, "crowdsourcingRoute://employers/demandDetailsActivity", bundle);
    }

    /**
     * Description:需要支付金额的跳转
     */
    private void toPayOrder(Common_IssueResultBean issueResultBean) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", issueResultBean.getTaskId());
        bundle.putString("taskMoney", issueResultBean.getTaskMoney());
        bundle.putString("addedServices", issueResultBean.getAddedServices());
        // The request code is 101, but onActivityResult checks only the result code, not this
        // request code.
        bundle.putString("orderType", "2");
        intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/userPayOrder", bundle, 101);
    }

    /**
     * Description:信用限制
     */
    private void creditLimitDialog() {
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_credit_limit, null);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView, "提示");
        // The three boxes come from a freshly inflated layout each time, so they are not set from
        // the current credit text.
        final CheckBox checkBoxWan = (CheckBox) rootView.findViewById(R.id.ensure_wan);
        final CheckBox checkBoxShou = (CheckBox) rootView.findViewById(R.id.ensure_shou);
        final CheckBox checkBoxYuan = (CheckBox) rootView.findViewById(R.id.ensure_yuan);
        TextView left_determine = (TextView) rootView.findViewById(R.id.left_determine);
        TextView right_cancel = (TextView) rootView.findViewById(R.id.right_cancel);
        left_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a comma list in fixed order and drops the last comma, e.g. the first and
                // third boxes checked gives 保证完成,保证原创; with none checked the empty string clears
                // the earlier value.
                String creditLimit = "";
                if (checkBoxWan.isChecked()) {
                    creditLimit += "保证完成,";
                }
                if (checkBoxShou.isChecked()) {
                    creditLimit += "保证售后,";
                }
                if (checkBoxYuan.isChecked()) {
                    creditLimit += "保证原创,";
                }
                if (!creditLimit.isEmpty()) {
                    creditLimit = creditLimit.substring(0, creditLimit.length() - 1);
                }
                mEmployDemandCreditLimitTxt.setText(creditLimit);
                dialogBuilder.dismiss();
            }
        });
        // Cancel closes the dialog and keeps the previous credit text.
        right_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("PAY_RESULT_CODE", resultCode + "");
        // Result code 100 is taken as paid: the confirm button stops taking clicks so
        // checkReleaseParams can't run again, and the dialog uses issueResultBean kept by the
        // earlier issueTaskSuccess.
        if (resultCode == 100) {
            //已经去支付了
            mEmployConfirmBtn.setClickable(false);
            showIssueSuccessDialog();
        }

    }
}
