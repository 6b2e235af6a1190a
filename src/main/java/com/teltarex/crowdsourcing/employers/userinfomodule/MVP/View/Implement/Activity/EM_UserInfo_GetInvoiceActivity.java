/*
 * Shows swipeable tabs of presenter-supplied pages and a right-hand title action that fetches
 * invoice details. init builds the tab adapter once and ties both indicators to the pager. A tap
 * on the title action asks the presenter for invoice info, and the answer arrives through
 * intentInvoiceInfo, which routes to a display page, routes to an entry page or shows a warning
 * toast.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_TabFragmentAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_GetInvoice_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_GetInvoice_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.ToastUtils;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicatorEx;

/**
 * The router runs the interceptor registered under the interceptors path before opening this
 * screen.
 */
@Route(value = "crowdsourcingRoute://userInfo/GetInvoice", interceptors = "crowdsourcingRoute://userInfo")
public class EM_UserInfo_GetInvoiceActivity extends EmployersUser_BaseActivity<EM_UserInfo_GetInvoice_Contract.Presenter, EM_UserInfo_GetInvoice_Presenter> implements EM_UserInfo_GetInvoice_Contract.View {

    TabPageIndicator mTabIndicator;
    UnderlinePageIndicatorEx mUnderlinePageIndicator;
    ViewPager mTabViewPager;
    /**
     * This is set on the first initViewPagerIndicatorView call, and once it is non-null, later
     * calls leave the pager as it is.
     */
    Common_TabFragmentAdapter mIndicatorViewPagerAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_get_invoice_layout);
    }

    @Override
    protected void initMyView() {
        mTabIndicator = (TabPageIndicator) findViewById(R.id.tab_indicator);
        mTabViewPager = (ViewPager) findViewById(R.id.tab_viewPager);
        mUnderlinePageIndicator = (UnderlinePageIndicatorEx) findViewById(R.id.underline_indicator);
    }

    @Override
    protected void init() {
        initViewPagerIndicatorView();
    }

    /**
     * The tab indicator's page-change listener is the underline, so page changes it reports also
     * move the underline. With zero or one page both indicators are hidden. With more, the
     * off-screen limit equals the page count; for example, with 3 pages no tab's fragment is
     * destroyed while swiping.
     */
    public void initViewPagerIndicatorView(){
        if(mIndicatorViewPagerAdapter==null){
            mIndicatorViewPagerAdapter=mPresenter.getTabFragmentAdapter(getSupportFragmentManager());
            mTabViewPager.setAdapter(mIndicatorViewPagerAdapter);
            mTabIndicator.setViewPager(mTabViewPager);
            mUnderlinePageIndicator.setViewPager(mTabViewPager);
            mUnderlinePageIndicator.setFades(false);
            mTabIndicator.setOnPageChangeListener(mUnderlinePageIndicator);
            if (mIndicatorViewPagerAdapter.getCount() <= 1) {
                mTabIndicator.setVisibility(View.GONE);
                mUnderlinePageIndicator.setVisibility(View.GONE);
            } else {
                mTabIndicator.setVisibility(View.VISIBLE);
                mTabViewPager.setOffscreenPageLimit(mIndicatorViewPagerAdapter.getCount());
            }
        }
    }

    @Override
    protected void setListeners() {
        tvRightTitleRight.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("发票索取", R.color.white, R.color.app_text_black, true, true);
        tvRightTitleRight.setVisibility(View.VISIBLE);
        tvRightTitleRight.setText("发票信息");
    }

    @Override
    protected void getData() {

    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so base-class clicks still work, and only the right-title id
        // requests invoice info.
        super.onClick(v);
        if (R.id.tvRightTitleRight == v.getId()) {
            //发票信息
            mPresenter.requestInvoiceInfo();
        }
    }

    @Override
    public void intentInvoiceInfo(EM_Userinfo_InvoiceInfoBean invoiceInfoBean,String msg){
        // Status "1" passes the bean under the key "invoiceInfoBean", which the display page must
        // read by that key. "2" opens the entry page with no data, "3" and "4" show msg as a
        // warning, and any other status does nothing.
        switch (invoiceInfoBean.getIncoiceStatus()){
            case "1"://有发票
                Bundle bundle=new Bundle();
                bundle.putParcelable("invoiceInfoBean",invoiceInfoBean);
                getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/InvoiceInfoShow",bundle);
                break;
            case "2"://没发票
                getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/InvoiceInfo");
                break;
            case "3"://失败
            case "4"://错误
                ToastUtils.WarnImageToast(context,msg);
                break;
        }
    }
}
