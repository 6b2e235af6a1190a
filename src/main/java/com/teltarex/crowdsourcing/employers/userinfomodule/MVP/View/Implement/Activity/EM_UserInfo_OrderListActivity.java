/*
 * Lists the requests the employer has published as tab pages. Routing to this screen passes
 * through the userInfo interceptor declared in its route annotation. init asks the presenter for a
 * pager adapter and attaches the tab strip and the underline indicator to one ViewPager. The
 * underline is driven by page events forwarded from the tab strip. With at most one page both
 * indicators are hidden; otherwise every page is kept loaded.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_ViewPagerAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_OrderList_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_OrderList_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicatorEx;

/**
 * 我发布的需求
 */
@Route(value = "crowdsourcingRoute://userInfo/OrderList",interceptors = "crowdsourcingRoute://userInfo")
public class EM_UserInfo_OrderListActivity extends EmployersUser_BaseActivity<EM_UserInfo_OrderList_Contract.Presenter,EM_UserInfo_OrderList_Presenter> implements EM_UserInfo_OrderList_Contract.View {
    private TabPageIndicator mIndicatorTab;
    private ViewPager mTabViewPager;
    private Common_ViewPagerAdapter mProjectListViewPagerAdapter;
    private UnderlinePageIndicatorEx mIndicatorUnderline;

    @Override
    protected void initMyView() {
        mIndicatorTab = (TabPageIndicator) findViewById(R.id.tab_indicator);
        mIndicatorUnderline = (UnderlinePageIndicatorEx) findViewById(R.id.underline_indicator);
        mTabViewPager = (ViewPager)findViewById(R.id.tab_viewPager);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_orderlist_layout);
    }

    @Override
    protected void setListeners() {

    }


    @Override
    protected void setTitleBar() {
        setActionbarBar("我发布的需求", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void init() {
        initViewPagerIndicatorView();
    }

    /**
     * 初始化tab切换标签
     */
    public void initViewPagerIndicatorView(){
        // There is no guard here, so each call builds a fresh adapter and rewires both indicators;
        // init calls it once.
        mProjectListViewPagerAdapter = mPresenter.getTabFragmentAdapter(getSupportFragmentManager());
        mTabViewPager.setAdapter(mProjectListViewPagerAdapter);
        mIndicatorTab.setViewPager(mTabViewPager);
        mIndicatorUnderline.setViewPager(mTabViewPager);
        // With fading turned off, the underline stays shown instead of fading out after a swipe.
        mIndicatorUnderline.setFades(false);
        // The tab strip holds the pager's listener slot, so it forwards page changes to keep the
        // underline in step.
        mIndicatorTab.setOnPageChangeListener(mIndicatorUnderline);
        //如果只有一个fragment 则隐藏 indicators
        if (mProjectListViewPagerAdapter.getCount() <= 1) {
            // For 0 or 1 page, both indicators are set to GONE and take no layout space.
            mIndicatorTab.setVisibility(View.GONE);
            mIndicatorUnderline.setVisibility(View.GONE);
        } else {
            // Only the tab strip is made visible again; the underline keeps whatever visibility
            // the layout gives it.
            mIndicatorTab.setVisibility(View.VISIBLE);
            //左右预加载页面的个数
            mTabViewPager.setOffscreenPageLimit(mProjectListViewPagerAdapter.getCount());
        }
    }
}
