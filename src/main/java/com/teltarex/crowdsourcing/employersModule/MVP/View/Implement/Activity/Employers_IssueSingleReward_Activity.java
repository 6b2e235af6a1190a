/*
 * Drives the screen where an employer enters the reward, cycle and entry count for a split-order
 * reward task, picks value-added services, and submits through the presenter. The presenter gets
 * the issue bean in init and receives the three input views on confirm; it reads the chosen
 * service codes back through getAddedServiceCode. Service choices come either from the selection
 * screen as an EventBus event or, when the no-need-fill flag is set, from the presenter's price
 * lookup; both write the shared totalAmount, serviceNames and codeList fields. After a successful
 * issue, an empty task money shows the success dialog at once; otherwise the pay screen opens, and
 * the dialog appears when it returns result code 100.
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
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_IssueSingleRewardActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_AddedServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_IssueSingleRewardActivity_Presenter;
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

/**
* 类描述：发布悬赏界面(分单悬赏)
*/
@Route("crowdsourcingRoute://employers/issueSingleRewardActivity")
/**
 * @desc 悬赏
 */
public class Employers_IssueSingleReward_Activity extends Employers_BaseActivity<Employers_IssueSingleRewardActivity_Contract.Presenter,Employers_IssueSingleRewardActivity_Presenter> implements Employers_IssueSingleRewardActivity_Contract.View{

    private ClearEditText demandRewardEdit;
    private ClearEditText demandCycleEdit;
    private LinearLayout demandEnternumberParent;
    private TextView demandEnternumberText;
    private LinearLayout demandAddedserviceParent;
    private TextView demandAddedserviceText;
    private TextView confirmBt;
    /**
     * Options for the entry-count popup; initNumberList replaces this list with one built from a
     * string-array resource, which has a fixed size.
     */
    private List<String> numberList=new ArrayList<>();
    /**
     * Created lazily on the first tap of the entry-count row and reused on every later tap.
     */
    private PopListWin popListWin;
    private Common_IssueDemandBean issueDemandBean;
    private BigDecimal totalAmount;//增值服务总额
    private String serviceNames="";//增值服务名称
    /**
     * Returned to the presenter through getAddedServiceCode; stays null until a service choice
     * arrives by either path.
     */
    private List<String> codeList;//增值服务编码
    /**
     * Kept in a field because the success dialog may only show after the payment screen returns,
     * and it still needs the task id then.
     */
    private Common_IssueResultBean issueResultBean;//发布成功返回参数
    /**
     * Read from the bundle; when true, init asks the presenter for price data that fills the
     * service row without the user picking a service.
     */
    private boolean isOpenNoNeedFill;

    @Override
    protected void initMyView(){
        demandRewardEdit= (ClearEditText) findViewById(R.id.demand_reward_edit);
        demandCycleEdit= (ClearEditText) findViewById(R.id.demand_cycle_edit);
        demandEnternumberParent= (LinearLayout) findViewById(R.id.demand_enternumber_parent);
        demandEnternumberText= (TextView) findViewById(R.id.demand_enternumber_text);
        demandAddedserviceParent= (LinearLayout) findViewById(R.id.demand_addedservice_parent);
        demandAddedserviceText= (TextView) findViewById(R.id.demand_addedservice_text);
        confirmBt= (TextView) findViewById(R.id.confirm_bt);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_issue_single_reward_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle!=null){
            // Without a bundle this stays null and init passes null to the presenter.
            issueDemandBean=mBundle.getParcelable("issueDemandBean");
            isOpenNoNeedFill = mBundle.getBoolean("isOpenNoNeedFill",false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the check avoids a second registration. Unregistering
        // happens only in onDestroy, so an event posted while this screen is paused, such as a
        // choice made on the service screen, still reaches setAddedService.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void init() {
        initNumberList();
        mPresenter.initPresenter(issueDemandBean);
        if (isOpenNoNeedFill){
            mPresenter.getWriteYourNeedPriceData();
        }
    }

    private void initNumberList(){
        String[] rewards = getResources().getStringArray(R.array.employ_publish_requirement_enternumber);
        numberList= Arrays.asList(rewards);
    }

    @Override
    protected void setListeners() {
        demandEnternumberParent.setOnClickListener(this);
        demandAddedserviceParent.setOnClickListener(this);
        confirmBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId()==R.id.demand_enternumber_parent){//数量选择弹窗
             // The popup is built once, but the select listener is set again on each open; each
             // pick writes the chosen text into the count label.
             if (null==popListWin) {
             popListWin = new PopListWin(this);
             }
            // With an empty list the tap opens nothing.
            if (numberList!=null&&numberList.size()>0){
                popListWin.setListData(numberList);
                popListWin.show(demandEnternumberParent);
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(boolean isLeft, String number, int clickPosition) {
                        demandEnternumberText.setText(number);
                    }
                });
            }

        }else if (v.getId()==R.id.demand_addedservice_parent){//增值服务
            // When the presenter already holds a service bean, its id goes in as the preselected
            // id; otherwise the selection screen is opened with an empty bundle.
            Bundle bundle = new Bundle();
            Common_ValueAddedServiceBean valueAddedServiceBean = mPresenter.getValueAddedServiceBean();
            if (valueAddedServiceBean!=null){
                ArrayList<String> serviceIds = new ArrayList<>();
                serviceIds.add(valueAddedServiceBean.getId());
                bundle.putStringArrayList("addedServiceId",serviceIds);//已选中的ID
            }
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/valueAddedServiceActivity",bundle);
        }else if (v.getId()==R.id.confirm_bt){//提交
            // The views themselves are passed rather than their text, so the presenter reads the
            // reward, cycle and count as they are at submit time.
            mPresenter.isChecked(demandRewardEdit,demandCycleEdit,demandEnternumberText);
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("发布需求",R.color.white, R.color.app_text_gray,true,true);
    }

    @Override
    protected void getData() {

    }

    /**
     * Runs on the main thread because it updates a view. The amount and codes are always
     * overwritten, even when the names are empty; an empty name string resets the row to the
     * placeholder, and a non-empty one also calls setReceive(false) on the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddedService(Employers_EventBus_AddedServiceBean eventBus){
        this.totalAmount = eventBus.getTotalAmount();
        this.serviceNames = eventBus.getServiceNames();
        this.codeList = eventBus.getCode();
        if (!serviceNames.equals("")) {
            demandAddedserviceText.setText(serviceNames);
            eventBus.setReceive(false);
        }else{
            demandAddedserviceText.setText("请选择");
        }
    }



    @Override
    public void issueTaskSuccess(Common_IssueResultBean issueResultBean) {
        this.issueResultBean=issueResultBean;
        if (issueResultBean.getTaskMoney()==null||issueResultBean.getTaskMoney().isEmpty()){
            showIssueSuccessDialog();
        }else{
            toPayOrder(issueResultBean);
        }

    }

    @Override
    public List<String> getAddedServiceCode() {
        return codeList;
    }

    @Override
    public void setValueAddedService_NoNeedWrite(Common_ValueAddedServiceBean valueAddedServiceBean) {
        // Replaces any earlier choice with a one-item code list and a total equal to this
        // service's price, since the total starts at zero and adds only that price. A null bean
        // leaves the fields and the row unchanged.
        if (valueAddedServiceBean!=null){
            List<String> codeList = new ArrayList<>();
            codeList.add(""+valueAddedServiceBean.getCode());
            BigDecimal totalAmount=new BigDecimal(0);
            BigDecimal price = new BigDecimal(valueAddedServiceBean.getPrice());
            totalAmount =totalAmount.add(price);
            String serviceNames=valueAddedServiceBean.getTitle();
            this.totalAmount=totalAmount;
            this.serviceNames=serviceNames;
            this.codeList=codeList;
            demandAddedserviceText.setText(this.serviceNames);
        }

    }


    /**
     *  显示发布成功弹窗
     */
    private void showIssueSuccessDialog(){
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        View rootView= LayoutInflater.from(context).inflate(R.layout.employers_dialog_issue_success_layout,null);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView, "");
        TextView confirmBtn= (TextView) rootView.findViewById(R.id.confirmBtn);
        final TextView automaticSkip= (TextView) rootView.findViewById(R.id.automatic_skip);
        // Runs for three seconds and ticks every second; integer division truncates the remaining
        // time, so 2999 ms reads as 2.
        final CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                automaticSkip.setText(millisUntilFinished/1000+"S跳转至需求详情");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the dialog closes and the same steps as the confirm
                // button run: open the task details, post a custom event with true, and finish.
                dialogBuilder.dismiss();
                toTaskDetails(issueResultBean.getTaskId());
                EventBus.getDefault().post(new Common_EventBus_CustomBean(true));
                FinishA();
            }
        };
        timer.start();
        // Tapping confirm also cancels the timer, so onFinish cannot navigate a second time after
        // the activity finishes.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                toTaskDetails(issueResultBean.getTaskId());
                EventBus.getDefault().post(new Common_EventBus_CustomBean(true));
                timer.cancel();
                FinishA();
            }
        });
    }
    /**
     *  跳转需求详情
     */
    private void toTaskDetails(String taskId){
        Bundle bundle = new Bundle();
        bundle.putString("taskId",taskId);
        // Fixed type code sent along with the task id to the details screen.
        bundle.putString("taskType","4");
        intentTool.intent_RouterTo(context, "crowdsourcingRoute://employers/demandDetailsActivity",bundle);
    }

    /**
     * 跳转到支付页面
     */
    private void toPayOrder(Common_IssueResultBean issueResultBean){
        Bundle bundle = new Bundle();
        bundle.putString("taskId",issueResultBean.getTaskId());
        bundle.putString("taskMoney",issueResultBean.getTaskMoney());
        bundle.putString("addedServices",issueResultBean.getAddedServices());
        bundle.putString("orderType","1");//任务单类型
        // Opened for a result with request code 101; onActivityResult looks only at the result
        // code.
        intentTool.intent_RouterTo(context,"crowdsourcingRoute://userInfo/userPayOrder",bundle,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity whose result code is 100 brings up the success dialog, because
        // the request code is not checked.
        if (resultCode==100){
            showIssueSuccessDialog();
        }

    }

}
