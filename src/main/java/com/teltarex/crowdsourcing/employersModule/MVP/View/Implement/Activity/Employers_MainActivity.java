/*
 * Runs the employer main screen, which switches four tab fragments in one container from a radio
 * group. The tab is chosen by matching the "tab" extra against each Common_Main_PublicCode's
 * toString, both at creation and in onNewIntent. Checking the matching radio button fires
 * onCheckedChanged, and showTab then hides every known fragment and shows the chosen one, creating
 * it on first use under a tag equal to its toString. The screen also keeps the application's
 * main-screen flag true while it lives, opens scanned codes in the scan result page and hands the
 * back key to the presenter.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chenenyu.router.annotation.Route;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_RouterUrl;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_Main_PublicCode;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_MainActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_MainActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_FindHelp_Fragment;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_HomeFragment_View;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_UserCenter_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EmployersUser_MyNoticeFragment;

/**
 * 雇主主页面：首页、分类、消息、账户四个标签；路由参数 tab 选择标签
 */
@Route("crowdsourcingRoute://employers/mainActivity")
public class Employers_MainActivity extends Employers_BaseActivity<Employers_MainActivity_Contract.Presenter, Employers_MainActivity_Presenter> implements Employers_MainActivity_Contract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Radio button ids indexed by Common_Main_PublicCode ordinal, so their order must match the
     * enum's declaration order: every lookup here goes through ordinal().
     */
    static final int[] TAB_IDS = {R.id.rbMainTabHome, R.id.rbMainTabHelp, R.id.rbMainTabMsg, R.id.rbMainTabMyInfo};

    RadioGroup rgMainTab;
    /**
     * One slot per tab, indexed by ordinal. A null slot means this instance does not know the
     * fragment yet, even if the fragment manager has restored it.
     */
    Fragment[] tabFragments = new Fragment[Common_Main_PublicCode.values().length];
    /**
     * The tab shown when no "tab" extra matches. getBundleValues and showTab both update it.
     */
    Common_Main_PublicCode currentTab = Common_Main_PublicCode.Employers_TAB_HOME;

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_main_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // Extras are null when the screen is started without any; currentTab then keeps its
        // previous value.
        if (mBundle != null) {
            for (Common_Main_PublicCode tab : Common_Main_PublicCode.values()) {
                // A missing "tab" key gives null here, which matches no tab, so an absent or
                // unknown value leaves currentTab unchanged.
                if (tab.toString().equals(mBundle.getString("tab"))) {
                    currentTab = tab;
                }
            }
        }
    }

    @Override
    protected void initMyView() {
        rgMainTab = (RadioGroup) findViewById(R.id.rgMainTab);
        // Each radio button's label is the tab's toString, the same string used as the fragment
        // tag and matched against the "tab" extra.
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
        Common_Application.getInstance().setMainAppIsStart(true);
        // The base class calls setListeners before init, so the listener is already in place and
        // this check fires onCheckedChanged, which shows the first tab.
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
        // When the requested tab is already checked, RadioGroup fires no change event and the
        // current fragment stays as it is.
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
        // After the activity is recreated, the fragment manager restores earlier fragments but
        // this array starts empty. Looking them up by tag keeps a tab from being added a second
        // time.
        for (Common_Main_PublicCode t : Common_Main_PublicCode.values()) {
            if (tabFragments[t.ordinal()] == null) {
                tabFragments[t.ordinal()] = getSupportFragmentManager().findFragmentByTag(t.toString());
            }
        }
        // Every fragment is hidden first, so only the chosen one is visible after the transaction.
        for (Fragment fragment : tabFragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = tabFragments[tab.ordinal()];
        // On a tab's first visit the fragment is created and added to flMainContent, tagged with
        // the tab's toString so the lookup above finds it later.
        if (fragment == null) {
            fragment = createTabFragment(tab);
            tabFragments[tab.ordinal()] = fragment;
            transaction.add(R.id.flMainContent, fragment, tab.toString());
        } else {
            transaction.show(fragment);
        }
        // Allowing state loss lets the switch run after the state has been saved, for example when
        // onNewIntent arrives while the activity is stopped. Such a transaction is not kept if the
        // activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 标签页的内容：首页、找帮手（分类）、消息、账户
     */
    Fragment createTabFragment(Common_Main_PublicCode tab) {
        switch (tab) {
            case Employers_TAB_HOME:
                return Employers_HomeFragment_View.newInstance(tab.toString());
            case Employers_TAB_HELP:
                return Employers_FindHelp_Fragment.newInstance(tab.toString());
            case Employers_TAB_MSG:
                return new EmployersUser_MyNoticeFragment();
            default:
                // Every tab not matched above gets the user-center fragment with empty arguments.
                return Employers_UserCenter_Fragment.newInstance(new Bundle());
        }
    }

    @Override
    public void refreshUserInfoSuccess(Common_UserInfoBean userInfoBean) {
        mEmployersApplication_interface.setUseInfoVo(userInfoBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the true set in init, so the flag is false once no main screen exists.
        Common_Application.getInstance().setMainAppIsStart(false);
    }

    /**
     * 首页、找帮手的扫一扫（IntentIntegrator 以本页面发起）结果：扫到的地址在扫码结果页打开
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that IntentIntegrator did not start;
        // those results go to the base handling.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("scanCodeUrl", result.getContents());
            getIntentTool().intent_RouterTo(context, Common_RouterUrl.employers_ScanCodeResultActivityRouterUrl, bundle);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the default finish never runs and leaving
            // the screen is up to the presenter's exit.
            mPresenter.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
