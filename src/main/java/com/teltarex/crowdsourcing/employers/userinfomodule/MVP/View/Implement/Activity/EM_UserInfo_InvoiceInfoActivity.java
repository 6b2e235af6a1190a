/*
 * Shows invoice information as swipeable tab pages. The invoice id arrives in the launch bundle,
 * is kept in invoiceInfoId and is handed back through getInvoiceInfoId to satisfy the view
 * contract. init builds the pager once from the presenter's adapter and wires the tab strip and
 * the underline to it. Both indicators are hidden when there is at most one page.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_TabFragmentAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvoiceInfo_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_InvoiceInfo_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.L;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicatorEx;

/**
 * 获取发票页面
 */
@Route("crowdsourcingRoute://userInfo/InvoiceInfo")
public class EM_UserInfo_InvoiceInfoActivity extends EmployersUser_BaseActivity<EM_UserInfo_InvoiceInfo_Contract.Presenter,EM_UserInfo_InvoiceInfo_Presenter> implements EM_UserInfo_InvoiceInfo_Contract.View {
    TabPageIndicator mTabIndicator;//导航
    ViewPager mTabViewPager;//内容
    Common_TabFragmentAdapter mIndicatorViewPagerAdapter;//导航适配器
    UnderlinePageIndicatorEx mUnderlinePageIndicator;//下划线指示条

    /**
     * Starts as an empty string, so getInvoiceInfoId returns "" rather than null when no bundle or
     * no id was supplied.
     */
    String invoiceInfoId = "";
    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_get_invoice_layout);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("发票信息", R.color.white, R.color.app_text_black, true,true);
    }

    @Override
    protected void initMyView() {
        mTabIndicator = (TabPageIndicator) findViewById(R.id.tab_indicator);
        mTabViewPager = (ViewPager) findViewById(R.id.tab_viewPager);
        mUnderlinePageIndicator = (UnderlinePageIndicatorEx) findViewById(R.id.underline_indicator);
    }

    @Override
    protected void setListeners() {
        // Right title taps go to the inherited onClick, since this class does not override it.
        tvRightTitleRight.setOnClickListener(this);
    }

    @Override
    protected void init() {
        initViewPagerIndicatorView();
    }

    @Override
    protected void getData() {

    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if(mBundle != null){
            // The two-argument getString returns the "" default when the key is absent or mapped
            // to null, so the id never becomes null.
            invoiceInfoId = mBundle.getString("invoiceInfoId","");
            L.e("======invoiceInfoId=====",invoiceInfoId);
        }
    }

    /**
     * 初始化Tab紧贴指示器
     */
    public void initViewPagerIndicatorView() {
        // The null check means setup only runs on the first call; later calls keep the existing
        // adapter and wiring.
        if (mIndicatorViewPagerAdapter == null){
            // The presenter supplies the pages, so mPresenter must already be set when init runs.
            mIndicatorViewPagerAdapter = mPresenter.getTabFragmentAdapter(getSupportFragmentManager());
            mTabViewPager.setAdapter(mIndicatorViewPagerAdapter);
            mTabIndicator.setViewPager(mTabViewPager);
            mUnderlinePageIndicator.setViewPager(mTabViewPager);
            mUnderlinePageIndicator.setFades(false);
            // The tab indicator takes the pager's page events, so it forwards them to the
            // underline to keep it moving with the tabs.
            mTabIndicator.setOnPageChangeListener(mUnderlinePageIndicator);
            //如果只有一个fragment 则隐藏 indicators
            if (mIndicatorViewPagerAdapter.getCount() <= 1) {
                mTabIndicator.setVisibility(View.GONE);
                mUnderlinePageIndicator.setVisibility(View.GONE);
            } else {
                mTabIndicator.setVisibility(View.VISIBLE);
                // The limit equals the page count, so every page stays loaded; with 3 pages, a
                // limit of 3 keeps all of them alive while switching.
                mTabViewPager.setOffscreenPageLimit(mIndicatorViewPagerAdapter.getCount());
            }
        }
    }


    /**
     * Contract getter for the id taken from the bundle; it returns "" rather than null when none
     * was passed.
     */
    @Override
    public String getInvoiceInfoId() {
        return invoiceInfoId;
    }
}
