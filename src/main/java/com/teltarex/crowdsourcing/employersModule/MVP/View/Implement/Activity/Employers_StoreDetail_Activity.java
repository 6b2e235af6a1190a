/*
 * Shows one store's profile above four tabbed sub-pages: store info, services for sale, case
 * display and credit evaluation. The store id arrives in the launch bundle and is handed to the
 * presenter and to each tab fragment. The presenter fills the header through setStoreData and the
 * favourite icon through refreshStoreCollectStatus. Pull-to-refresh and load-more are relayed to
 * the active tab over EventBus with the current tab flag. The tab later posts a result event back,
 * which stops the matching spinner.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_StoreDetail_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_StoreDetailBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_StoreDetail_NotifyFreshBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_StoreDetail_ReceiveResultBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_StoreDetail_Presenter;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_CaseDisplay_Fragment;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_CreditEvaluation_Fragment;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_SellService_Fragment;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_StoreInfo_Fragment;
import com.teltarex.crowdsourcing.employersModule.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("crowdsourcingRoute://employers/storeDetailActivity")
public class Employers_StoreDetail_Activity extends Employers_BaseActivity<Employers_StoreDetail_Contract.Presenter, Employers_StoreDetail_Presenter> implements Employers_StoreDetail_Contract.View, CompoundButton.OnCheckedChangeListener {
    /**
     * Tab indices stored in currentFragmentFlag and sent inside the refresh event, so a tab
     * fragment can tell whether a refresh request is meant for it.
     */
    private static int STORE_INFO = 0; //店铺信息
    private static int SELL_SERVICE = 1; //交易服务
    private static int CASE_DISPLAY = 2; //案例展示
    private static int CREDIT_EVALUATION = 3; //信用评价

    private RadioGroup store_detail_radioGroup;
    private ImageView store_detail_storeLogo;
    private TextView store_detail_storeName;

    private TextView store_detail_abilityLevel;
    private ImageView store_detail_vipLevel;
    private ImageView store_detail_integrityStatus;

    private TextView store_detail_tradeCount;
    private TextView store_detail_tradeMoney;
    private TextView store_detail_highOpinionRate;

    private TextView store_detail_provinceName;
    private TextView store_detail_cityName;
    private TextView store_detail_countryName;

    private RadioButton store_detail_radioButton_storeinfo;
    private RadioButton store_detail_radioButton_sellservice;
    private RadioButton store_detail_radioButton_casedisplay;
    private RadioButton store_detail_radioButton_creditevaluation;

    private SmartRefreshLayout refreshLayout;

    private LinearLayout store_detail_buttom;
    private TextView store_detail_buttom_contract;
    private TextView store_detail_buttom_employer;

    /**
     * Set from the launch bundle and passed to every tab fragment and to the presenter via
     * getStoreId; it stays null if no bundle was given.
     */
    private String storeId;
    /**
     * Owner of the displayed store, copied from the detail data in setStoreData; it is null until
     * that data arrives, which the chat button and setStoreDetailButtom both depend on.
     */
    String userId;

    /**
     * Current favourite state as last reported by the presenter; the title-bar button uses it to
     * choose between cancel and collect.
     */
    private boolean isCollect = false;

    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            // A missing key yields an empty string rather than null, so the fragments and
            // presenter always receive a non-null id when a bundle exists.
            storeId = mBundle.getString("storeId", "");
            L.e("storeId", storeId);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_store_detail_layout2);
    }

    @Override
    protected void initMyView() {

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        store_detail_buttom = (LinearLayout) findViewById(R.id.store_detail_buttom);
        store_detail_buttom_contract = (TextView) findViewById(R.id.store_detail_buttom_contract);
        store_detail_buttom_employer = (TextView) findViewById(R.id.store_detail_buttom_employer);

        store_detail_storeLogo = (ImageView) findViewById(R.id.store_detail_storeLogo);
        store_detail_storeName = (TextView) findViewById(R.id.store_detail_storeName);
        store_detail_abilityLevel = (TextView) findViewById(R.id.store_detail_abilityLevel);
        store_detail_vipLevel = (ImageView) findViewById(R.id.store_detail_vipLevel);
        store_detail_integrityStatus = (ImageView) findViewById(R.id.store_detail_integrityStatus);

        store_detail_tradeCount = (TextView) findViewById(R.id.store_detail_tradeCount);
        store_detail_tradeMoney = (TextView) findViewById(R.id.store_detail_tradeMoney);
        store_detail_highOpinionRate = (TextView) findViewById(R.id.store_detail_highOpinionRate);

        store_detail_provinceName = (TextView) findViewById(R.id.store_detail_provinceName);
        store_detail_cityName = (TextView) findViewById(R.id.store_detail_cityName);
        store_detail_countryName = (TextView) findViewById(R.id.store_detail_countryName);

        store_detail_radioGroup = (RadioGroup) findViewById(R.id.store_detail_radioGroup);
        store_detail_radioButton_storeinfo = (RadioButton) findViewById(R.id.store_detail_radioButton_storeinfo);
        store_detail_radioButton_storeinfo.setOnCheckedChangeListener(this);
        store_detail_radioButton_sellservice = (RadioButton) findViewById(R.id.store_detail_radioButton_sellservice);
        store_detail_radioButton_sellservice.setOnCheckedChangeListener(this);
        store_detail_radioButton_casedisplay = (RadioButton) findViewById(R.id.store_detail_radioButton_casedisplay);
        store_detail_radioButton_casedisplay.setOnCheckedChangeListener(this);
        store_detail_radioButton_creditevaluation = (RadioButton) findViewById(R.id.store_detail_radioButton_creditevaluation);
        store_detail_radioButton_creditevaluation.setOnCheckedChangeListener(this);

        // The fragments are built with storeId as it is at this point, so getBundleValues must
        // already have filled it.
        fragmentManager = getSupportFragmentManager();
        fragmentList = new ArrayList<>();
        fragmentList.add(Employers_StoreInfo_Fragment.newInstance(storeId));
        fragmentList.add(Employers_SellService_Fragment.newInstance(storeId));
        fragmentList.add(Employers_CaseDisplay_Fragment.newInstance(storeId));
        fragmentList.add(Employers_CreditEvaluation_Fragment.newInstance(storeId));

        // Only the first tab's fragment is placed in the container here; switching tabs later
        // replaces the container content with a freshly created fragment rather than one from
        // fragmentList.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.store_detail_framelayout, fragmentList.get(0));
        fragmentTransaction.commit();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The group fires this for the button losing its check as well as the one gaining it;
        // acting only on isChecked keeps it to one transaction per switch.
        if (isChecked) {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (compoundButton.getId() == R.id.store_detail_radioButton_storeinfo) {
                // The selected tab gets the app colour and the other three are reset to gray,
                // since the radio buttons are not styled by checked state here.
                store_detail_radioButton_storeinfo.setTextColor(getResources().getColor(R.color.app_color));
                store_detail_radioButton_sellservice.setTextColor(getResources().getColor(R.color.app_text_gray));
                store_detail_radioButton_casedisplay.setTextColor(getResources().getColor(R.color.app_text_gray));
                store_detail_radioButton_creditevaluation.setTextColor(getResources().getColor(R.color.app_text_gray));
                currentFragmentFlag = STORE_INFO;
                // replace creates a new fragment on every switch, so state held by the previous
                // tab fragment is dropped. For example, returning to store info rebuilds it from
                // storeId.
                fragmentTransaction.replace(R.id.store_detail_framelayout, Employers_StoreInfo_Fragment.newInstance(storeId));
                // Load-more is enabled only on the sell-service and case-display tabs, the same
                // two tabs that onLoadmore forwards to.
                refreshLayout.setEnableLoadmore(false);
            } else if (compoundButton.getId() == R.id.store_detail_radioButton_sellservice) {
                store_detail_radioButton_sellservice.setTextColor(getResources().getColor(R.color.app_color));
                store_detail_radioButton_storeinfo.setTextColor(getResources().getColor(R.color.app_text_gray));
                store_detail_radioButton_creditevaluation.setTextColor(getResources().getColor(R.color.app_text_gray));
                store_detail_radioButton_casedisplay.setTextColor(getResources().getColor(R.color.app_text_gray));
                currentFragmentFlag = SELL_SERVICE;
                fragmentTransaction.replace(R.id.store_detail_framelayout, Employers_SellService_Fragment.newInstance(storeId));
                refreshLayout.setEnableLoadmore(true);
            } else if (compoundButton.getId() == R.id.store_detail_radioButton_casedisplay) {
                store_detail_radioButton_casedisplay.setTextColor(getResources().getColor(R.color.app_color));
                store_detail_radioButton_sellservice.setTextColor(getResources().getColor(R.color.app_text_gray));
                store_detail_radioButton_storeinfo.setTextColor(getResources().getColor(R.color.app_text_gray));
                store_detail_radioButton_creditevaluation.setTextColor(getResources().getColor(R.color.app_text_gray));
                currentFragmentFlag = CASE_DISPLAY;
                fragmentTransaction.replace(R.id.store_detail_framelayout, Employers_CaseDisplay_Fragment.newInstance(storeId));
                refreshLayout.setEnableLoadmore(true);
            } else if (compoundButton.getId() == R.id.store_detail_radioButton_creditevaluation) {
                store_detail_radioButton_creditevaluation.setTextColor(getResources().getColor(R.color.app_color));
                store_detail_radioButton_casedisplay.setTextColor(getResources().getColor(R.color.app_text_gray));
                store_detail_radioButton_sellservice.setTextColor(getResources().getColor(R.color.app_text_gray));
                store_detail_radioButton_storeinfo.setTextColor(getResources().getColor(R.color.app_text_gray));
                currentFragmentFlag = CREDIT_EVALUATION;
                fragmentTransaction.replace(R.id.store_detail_framelayout, Employers_CreditEvaluation_Fragment.newInstance(storeId));
                refreshLayout.setEnableLoadmore(false);
            }
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void init() {
        // Matches the fragment added in initMyView, so refresh gestures before any tab switch are
        // treated as the store-info tab.
        currentFragmentFlag = STORE_INFO;
        mPresenter.initPresenter();
        mPresenter.requestStoreDetail();
        // setStoreDetailButtom, onClick and refreshStoreCollectStatus read this reference, so init
        // has to run before onResume and before the presenter reports back.
        mUserInfoApplicationInterface = EmployersUser_Application_Utils.getApplication();
        common_projectUtil_interface = new Common_ProjectUtil_Implement();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the check avoids a second registration,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Re-queried on each resume because login state or the favourite may have changed on
        // another screen.
        mPresenter.requestStoreCollectStatus();
        setStoreDetailButtom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume so a destroyed activity no longer receives
        // refresh results.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void setListeners() {
        store_detail_buttom_contract.setOnClickListener(this);
        store_detail_buttom_employer.setOnClickListener(this);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Only sell-service and case-display tabs page their data; the event carries 1 for
                // load-more and 0 for refresh so the fragment knows which to do.
                if (currentFragmentFlag != STORE_INFO && currentFragmentFlag != CREDIT_EVALUATION) {
                    EventBus.getDefault().post(new Employers_EventBus_StoreDetail_NotifyFreshBean(true, currentFragmentFlag, 1));
                } else {
                    // Info and evaluation tabs have nothing to page, so the spinner is stopped at
                    // once instead of waiting for a result event that never comes.
                    refreshlayout.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (currentFragmentFlag != STORE_INFO && currentFragmentFlag != CREDIT_EVALUATION) {
                    EventBus.getDefault().post(new Employers_EventBus_StoreDetail_NotifyFreshBean(true, currentFragmentFlag, 0));
                } else {
                    refreshlayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.store_detail_buttom_contract) {
            // Logged-out users are routed to the login page; otherwise the chat opens with the
            // store owner's userId. That id is null until the store detail has loaded.
            if (mEmployersApplication_interface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
            } else {
                common_projectUtil_interface.intentWangYiCommunicationP2P(context, userId);
            }
        } else if (v.getId() == R.id.store_detail_buttom_employer) {
            // The store id is forwarded so the publishing page knows which store the request is
            // for.
            Bundle bundle = new Bundle();
            bundle.putString("storeId", storeId);
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/issuePublicActivity", bundle);
        } else if (v.getId() == R.id.tvRightTitleRight) {
            // The favourite toggle requires login; when logged in, isCollect decides whether to
            // cancel or collect, and the presenter reports the new state back via
            // refreshStoreCollectStatus.
            if (mUserInfoApplicationInterface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
            } else {
                if (isCollect)
                    mPresenter.requestCancleCollecteStore();
                else
                    mPresenter.requestCollecteStore();
            }
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("店铺", R.color.white, R.color.app_text_gray, true, true);
        tvRightTitleRight = (TextView) findViewById(R.id.tvRightTitleRight);
        // isCollect is still false at this stage unless set earlier, so the outline icon is
        // normally shown until the presenter reports the real state.
        if (isCollect) {
            settvRightTitleDrawable(tvRightTitleRight, R.mipmap.common_icon_collection_red);
        } else {
            settvRightTitleDrawable(tvRightTitleRight, R.mipmap.common_icon_collection);
        }
        tvRightTitleRight.setOnClickListener(this);
    }

    @Override
    protected void getData() {

    }

    EmployersUser_Application_Interface mUserInfoApplicationInterface;
    private Common_ProjectUtil_Interface common_projectUtil_interface;
    private int currentFragmentFlag = -1;

    @Override
    public void setStoreData(Employers_StoreDetailBean storeDetailBean) {
        // Fills the header from the presenter's detail data. Money and rate values are
        // concatenated as given; a trade money of "3500" is shown as "¥3500".
        ImageLoaderUtils.getInstance(context).displayImage(storeDetailBean.getStoreLogo(), store_detail_storeLogo);
        store_detail_storeName.setText(storeDetailBean.getStoreName());

        store_detail_abilityLevel.setText(storeDetailBean.getAbilityLevel());

        store_detail_tradeCount.setText("交易" + storeDetailBean.getTradeCount() + "笔，");
        store_detail_tradeMoney.setText("¥" + storeDetailBean.getTradeMoney());
        store_detail_highOpinionRate.setText("好评率" + storeDetailBean.getHighOpinionRate());

        // Region fields go through Textutils.checkText before display rather than being set
        // directly.
        store_detail_provinceName.setText(Textutils.checkText(storeDetailBean.getProvinceName()));
        store_detail_cityName.setText(Textutils.checkText(storeDetailBean.getCityName()));
        store_detail_countryName.setText(Textutils.checkText(storeDetailBean.getCountryName()));

        // Levels "0" to "6" each map to their own icon; any other value leaves whatever image the
        // view already had.
        if (storeDetailBean.getVipLevel().equals("0")) //vip等级
            store_detail_vipLevel.setImageResource(R.mipmap.common_icon_viplevel0);
        else if (storeDetailBean.getVipLevel().equals("1"))
            store_detail_vipLevel.setImageResource(R.mipmap.common_icon_viplevel1);
        else if (storeDetailBean.getVipLevel().equals("2"))
            store_detail_vipLevel.setImageResource(R.mipmap.common_icon_viplevel2);
        else if (storeDetailBean.getVipLevel().equals("3"))
            store_detail_vipLevel.setImageResource(R.mipmap.common_icon_viplevel3);
        else if (storeDetailBean.getVipLevel().equals("4"))
            store_detail_vipLevel.setImageResource(R.mipmap.common_icon_viplevel4);
        else if (storeDetailBean.getVipLevel().equals("5"))
            store_detail_vipLevel.setImageResource(R.mipmap.common_icon_viplevel5);
        else if (storeDetailBean.getVipLevel().equals("6"))
            store_detail_vipLevel.setImageResource(R.mipmap.common_icon_viplevel6);

        // Only the value "1" shows the honest badge; every other value, including an empty string,
        // shows the other badge.
        if (storeDetailBean.getIntegrityStatus().equals("1")) //诚信标志
            store_detail_integrityStatus.setImageResource(R.mipmap.common_icon_honest);
        else
            store_detail_integrityStatus.setImageResource(R.mipmap.common_icon_chengxin_no);


        // Stored for the chat button and for owner checks; setStoreDetailButtom below needs it, so
        // this assignment must come first.
        userId = storeDetailBean.getUserId();

        // When a store type is present the title is rebuilt with it as a prefix; otherwise the
        // title from setTitleBar stays.
        if (!TextUtils.isEmpty(storeDetailBean.getStoreType()))
            setActionbarBar(storeDetailBean.getStoreType() + "店铺", R.color.white, R.color.app_text_gray, true, true);

        setStoreDetailButtom();

        // A logged-in user viewing their own store gets no favourite button; a logged-out viewer
        // keeps it and is sent to login on tap.
        if (mUserInfoApplicationInterface.getUseInfoVo() != null) {
            String userIdLocal = mUserInfoApplicationInterface.getUseInfoVo().getUserId();
            if (userIdLocal.equals(userId))
                tvRightTitleRight.setVisibility(View.GONE);
        }
    }

    private void setStoreDetailButtom() {
        // Contact and hire buttons stay visible when logged out and while userId is still unknown;
        // they are hidden only when the logged-in user owns the store. It runs from onResume and
        // again after detail data arrives, because either one can change the outcome.
        if (mUserInfoApplicationInterface.getUseInfoVo() == null)
            store_detail_buttom.setVisibility(View.VISIBLE);
        else {
            if (userId != null && userId.equals(mUserInfoApplicationInterface.getUseInfoVo().getUserId()))
                store_detail_buttom.setVisibility(View.GONE);
            else
                store_detail_buttom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshStoreCollectStatus(boolean isCollect) {
        // The flag is saved even when logged out, but the icon then always shows the uncollected
        // state.
        this.isCollect = isCollect;
        if (mUserInfoApplicationInterface.getUseInfoVo() != null) {
            if (isCollect)
                settvRightTitleDrawable(tvRightTitleRight, R.mipmap.common_icon_collection_red);
            else
                settvRightTitleDrawable(tvRightTitleRight, R.mipmap.common_icon_collection);
        } else {
            settvRightTitleDrawable(tvRightTitleRight, R.mipmap.common_icon_collection);
        }
    }

    @Override
    public void collecteStoreMessage(String msg) {
        ToastUtils.RightImageToast(context, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRefreshResult(Employers_EventBus_StoreDetail_ReceiveResultBean eventBus) {
        // The flag is cleared on the shared event object, so any subscriber invoked after this one
        // sees it as already handled.
        if (eventBus.isReceive()) {
            eventBus.setReceive(false);
            // A result for page 1 ends the pull-to-refresh animation; any other page number ends
            // the load-more animation. For example, page 3 calls finishLoadmore.
            if (eventBus.getCurrentPage() == 1)
                refreshLayout.finishRefresh();
            else
                refreshLayout.finishLoadmore();
        }
    }

    /**
     * Holds one instance per tab, in the order of the tab indices above; only index 0 is ever
     * attached, in initMyView.
     */
    List<Fragment> fragmentList;
    FragmentManager fragmentManager;
}
