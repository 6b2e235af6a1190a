/*
 * Shows the value-added services loaded through the presenter and lets the user tick them. On
 * confirm it adds up the ticked prices and builds name and code strings. With isPay set it opens
 * the payment page; otherwise it posts an Employers_EventBus_AddedServiceBean for the previous
 * screen. Either way the screen then closes.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_ValueAddedServiceRecycler_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_ValueAddedServiceActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_AddedServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_ValueAddedServiceActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 增值服务界面
 *
 */
@Route("crowdsourcingRoute://employers/valueAddedServiceActivity")
public class Employers_ValueAddedService_Activity extends Employers_BaseActivity<Employers_ValueAddedServiceActivity_Contract.Presenter, Employers_ValueAddedServiceActivity_Presenter> implements Employers_ValueAddedServiceActivity_Contract.View {


    private RecyclerView recyclerView;
    private Employers_ValueAddedServiceRecycler_Adapter valueAddedServiceRecyclerAdapter;
    /**
     * Ids from the caller, passed to the adapter when it is created in setServiceList.
     */
    private List<String> serviceIds;
    /**
     * Chooses the confirm path: true routes to payment, false posts an EventBus event. Defaults to
     * false when the key is missing.
     */
    private boolean isPay;
    private String taskId;
    private TextView comfirmBt;
    private List<Common_ValueAddedServiceBean> valueAddedServiceBeanList;
    /**
     * Built up inside the confirm handler; the start value is the empty string that the
     * trailing-separator checks compare against.
     */
    private String   serviceCode   ="";
    private String   serviceNames   ="";
    private BigDecimal totalAmount ;

    private List<String> codeList;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if(mBundle != null){
            serviceIds = mBundle.getStringArrayList("addedServiceId");
            isPay = mBundle.getBoolean("isPay",false);
            taskId = mBundle.getString("taskId");
        }
    }

    @Override
    protected void initMyView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        comfirmBt = ((TextView) findViewById(R.id.comfirm_bt));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_valueadded_service_layout);
    }

    @Override
    protected void init() {
        // The presenter is initialised before the request so the request has it ready; the result
        // comes back through setServiceList.
        mPresenter.initPresenter();
        mPresenter.requestValueAddedServiceData();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setListeners() {
        comfirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is only created once a non-empty list arrives, so tapping confirm
                // before that does nothing and the screen stays open.
                if(valueAddedServiceRecyclerAdapter != null){
                    //循环增值服务列表数据并获取服务标题和金额
                    codeList = new ArrayList<>();
                    totalAmount = new BigDecimal(0);
                    valueAddedServiceBeanList = valueAddedServiceRecyclerAdapter.getValueAddedServiceBeanList();
                    for (int i = 0; i < valueAddedServiceBeanList.size(); i++) {
                        if(valueAddedServiceBeanList.get(i).isChecked()){
                            // Each ticked price is added as a BigDecimal; for example, ticked
                            // prices 10.5 and 20 give a totalAmount of 30.5.
                            BigDecimal price = new BigDecimal(valueAddedServiceBeanList.get(i).getPrice());
                            totalAmount =totalAmount.add(price) ;
                            // Names are joined with a full-width comma and codes with an ASCII
                            // comma, each followed by a trailing separator that is removed below.
                            serviceNames = serviceNames + valueAddedServiceBeanList.get(i).getTitle()+"，";

                            serviceCode = serviceCode + valueAddedServiceBeanList.get(i).getCode() + ",";

                            codeList.add(valueAddedServiceBeanList.get(i).getCode());
                        }
                    }

                    if(!serviceNames.equals("")){
                        // Removes the one trailing separator character; for example, "A，B，"
                        // becomes "A，B".
                        serviceNames =serviceNames.substring(0,serviceNames.length()-1);
                    }

                    if(isPay){
                        // With no service ticked the code string stays empty, so no payment page
                        // opens but the screen still finishes below.
                        if(!serviceCode.equals("")) {
                            // Trims the codes the same way, for example "A,B," to "A,B", before
                            // they are sent as addedServices together with the total as taskMoney
                            // and orderType "2".
                            serviceCode = serviceCode.substring(0, serviceCode.length() - 1);
                            Bundle bundle = new Bundle();
                            bundle.putString("taskId", taskId);
                            bundle.putString("taskMoney", "" + String.valueOf(totalAmount));
                            bundle.putString("addedServices", serviceCode);
                            bundle.putString("orderType", "2");
                            intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/userPayOrder", bundle);
                        }
                    }else{
                        // Sends the trimmed names, the total and the codes as a list, not as the
                        // comma string.
                        EventBus.getDefault().post(new Employers_EventBus_AddedServiceBean(true,totalAmount,serviceNames,codeList));
                    }
                    FinishA();
                }
            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("增值服务",R.color.white,R.color.app_text_gray,true,true);
    }

    /**
     * A null or empty list is ignored, which leaves the adapter null and the confirm button inert.
     * The first usable list creates the adapter with serviceIds and isPay; later lists replace its
     * data and refresh it.
     */
    @Override
    public void setServiceList(List<Common_ValueAddedServiceBean> list) {
        if(list != null && list.size() > 0){
            if(valueAddedServiceRecyclerAdapter == null){
                valueAddedServiceRecyclerAdapter = new Employers_ValueAddedServiceRecycler_Adapter(context,list,R.layout.employers_item_valueadded_service,serviceIds,isPay);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(valueAddedServiceRecyclerAdapter);
            }else{
                valueAddedServiceRecyclerAdapter.setData(list);
                valueAddedServiceRecyclerAdapter.notifyDataSetHasChanged();
            }
        }
    }
}
