package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_Main_PublicCode;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_MainActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_MainActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;

/**
 * 雇主主页面：首页、分类、消息、账户四个标签；路由参数 tab 选择标签
 */
@Route("crowdsourcingRoute://employers/mainActivity")
public class Employers_MainActivity extends Employers_BaseActivity<Employers_MainActivity_Contract.Presenter, Employers_MainActivity_Presenter> implements Employers_MainActivity_Contract.View, RadioGroup.OnCheckedChangeListener {

    static final int[] TAB_IDS = {R.id.rbMainTabHome, R.id.rbMainTabHelp, R.id.rbMainTabMsg, R.id.rbMainTabMyInfo};

    RadioGroup rgMainTab;
    Fragment[] tabFragments = new Fragment[Common_Main_PublicCode.values().length];
    Common_Main_PublicCode currentTab = Common_Main_PublicCode.Employers_TAB_HOME;

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_main_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            for (Common_Main_PublicCode tab : Common_Main_PublicCode.values()) {
                if (tab.toString().equals(mBundle.getString("tab"))) {
                    currentTab = tab;
                }
            }
        }
    }

    @Override
    protected void initMyView() {
        rgMainTab = (RadioGroup) findViewById(R.id.rgMainTab);
        for (Common_Main_PublicCode tab : Common_Main_PublicCode.values()) {
            ((RadioButton) findViewById(TAB_IDS[tab.ordinal()])).setText(tab.toString());
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarGone();
    }

    @Override
    protected void setListeners() {
        rgMainTab.setOnCheckedChangeListener(this);
    }

    @Override
    protected void init() {
        rgMainTab.check(TAB_IDS[currentTab.ordinal()]);
        mPresenter.initP();
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getBundleValues(intent.getExtras());
        rgMainTab.check(TAB_IDS[currentTab.ordinal()]);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (Common_Main_PublicCode tab : Common_Main_PublicCode.values()) {
            if (TAB_IDS[tab.ordinal()] == checkedId) {
                showTab(tab);
            }
        }
    }

    /**
     * 显示一个标签页，第一次显示时创建
     */
    void showTab(Common_Main_PublicCode tab) {
        currentTab = tab;
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : tabFragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = tabFragments[tab.ordinal()];
        if (fragment == null) {
            fragment = createTabFragment(tab);
            tabFragments[tab.ordinal()] = fragment;
            transaction.add(R.id.flMainContent, fragment, tab.toString());
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 标签页的内容
     */
    Fragment createTabFragment(Common_Main_PublicCode tab) {
        return new Fragment();
    }

    @Override
    public void refreshUserInfoSuccess(Common_UserInfoBean userInfoBean) {
        mEmployersApplication_interface.setUseInfoVo(userInfoBean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPresenter.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
