/*
 * Hosts a screen with two radio tabs that swap a service list fragment and a store list fragment
 * in one container, and a toolbar with back and search actions. getBundleValues stores the
 * starting tab and three filter ids. initMyView then checks one tab, which fires onCheckedChanged
 * and calls setShowFragment to build a fresh fragment from those ids. The ids do not change after
 * that, so every fragment shown, on either tab, gets the same filters.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_StoreServiceActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_StoreServiceActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_Service_Fragment;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_Store_Fragment;
import com.teltarex.crowdsourcing.employersModule.R;

/**
 *
 * 服务 / 店铺 切换界面
 *
 */
@Route("crowdsourcingRoute://employers/storeServiceActivity")
public class Employers_StoreService_Activity extends Employers_BaseActivity<Employers_StoreServiceActivity_Contract.Presenter, Employers_StoreServiceActivity_Presenter> implements Employers_StoreServiceActivity_Contract.View,CompoundButton.OnCheckedChangeListener ,View.OnClickListener{

    private RadioGroup tvMainTitle_service_radioGroup;
    private RadioButton tvMainTitle_service_radioButton;
    private RadioButton tvMainTitle_store_radioButton;
    private LinearLayout search_icon;

    /**
     * Starting tab: "2" opens the store tab and any other value, null included, opens the service
     * tab.
     */
    private String type;
    private String industryId;
    private String firstSkillId;
    private String subSkillId;

    /**
     * Defaults are "1" for the tab and "0" for each id when a key is absent; a null bundle leaves
     * all four fields null.
     */
    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if(mBundle != null){
            type = mBundle.getString("type","1");
            industryId = mBundle.getString("industryId","0");
            firstSkillId = mBundle.getString("firstSkillId","0");
            subSkillId = mBundle.getString("subSkillId","0");
        }
    }

    @Override
    protected void initMyView() {
        simpleToolbar = (Toolbar) findViewById(R.id.simpleToolbar);
        tvLeftTitle = ((TextView) findViewById(R.id.tvLeftTitle));
        search_icon = ((LinearLayout) findViewById(R.id.search_icon));
        tvMainTitle_service_radioGroup = ((RadioGroup) findViewById(R.id.tvMainTitle_service_radioGroup));
        tvMainTitle_service_radioButton = ((RadioButton) findViewById(R.id.tvMainTitle_service_radioButton));
        // The listeners are attached before setChecked below, so the initial check goes through
        // onCheckedChanged and loads the first fragment. If the order were reversed, or the button
        // were already checked in the layout, nothing would be shown until the user switched tabs.
        tvMainTitle_service_radioButton.setOnCheckedChangeListener(this);
        tvMainTitle_store_radioButton = ((RadioButton) findViewById(R.id.tvMainTitle_store_radioButton));
        tvMainTitle_store_radioButton.setOnCheckedChangeListener(this);

        if("2".equals(type)){
            tvMainTitle_store_radioButton.setChecked(true);
        }else{
            tvMainTitle_service_radioButton.setChecked(true);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_storeservice_layout);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void getData() {

    }

    /**
     * Switching tabs fires this twice, once for the button being unchecked (b false) and once for
     * the one being checked. The b test keeps only the second call, so each switch runs a single
     * replace.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b){
            if(compoundButton.getId() == R.id.tvMainTitle_service_radioButton)
            {
                setShowFragment(1);
            }else
            if(compoundButton.getId() == R.id.tvMainTitle_store_radioButton)
            {
                setShowFragment(2);
            }
        }
    }

    FragmentManager fragmentManager;

    /**
     * The parameter shadows the type field: 1 selects the service fragment and any other value
     * selects the store fragment. replace builds a new fragment instance on every switch, so the
     * outgoing tab's fragment state is dropped.
     */
    private void setShowFragment(int type)
    {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if(type == 1){
            fragmentTransaction.replace(R.id.storeservice_framelayout,Employers_Service_Fragment.newInstance(industryId,firstSkillId,subSkillId));
        }else{
            fragmentTransaction.replace(R.id.storeservice_framelayout,Employers_Store_Fragment.newInstance(industryId,firstSkillId,subSkillId));
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void setListeners() {
        tvLeftTitle.setOnClickListener(this);
        search_icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then this method handles the two views registered in
        // setListeners.
        super.onClick(v);
        if(v.getId() == R.id.tvLeftTitle) {
            FinishA();
        }else
        if(v.getId() == R.id.search_icon) {
            // Opens the search screen with no bundle, so none of this screen's filter ids are
            // passed on.
            intentTool.intent__no_animation_RouterTo(context, "crowdsourcingRoute://employers/searchActivity",null);
        }
    }

    @Override
    protected void setTitleBar() {
        simpleToolbar.setBackgroundResource(R.color.white);
    }
}
