/*
 * Shows the user's wallet: avatar, total balance and amounts per category, with entries that lead
 * to recharge, withdrawal, money records, orders and bank cards. init sets up pull-to-refresh and
 * calls requestHttpMethod, which the pull-down gesture also calls. The presenter answers through
 * setUserInfoData and closeRefresh. Withdrawal goes through a status check answered in
 * setQualityResult before any screen opens.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.CircleImageView;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserPurse_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WalletInfo_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserPurse_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.CustomView.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefresh_ObservableScrollView;
import com.leon.lib.settingview.LSettingItem;
import com.zalsavex.lib.Textutils;

import java.text.DecimalFormat;

/**
 * Model:我的钱包Activity
 */
@Route(value = "crowdsourcingRoute://userInfo/userPurse",interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_Userinfo_UserPurse_View extends
        EmployersUser_BaseActivity<EM_Userinfo_UserPurse_Contract.Presenter, EM_Userinfo_UserPurse_Presenter> implements
        EM_Userinfo_UserPurse_Contract.View,LSettingItem.OnLSettingItemClick {

    private PullToRefresh_ObservableScrollView pull_refresh_scrollview;//刷新

    private CircleImageView civUserHeader;//头像
    private TextView tvUserBalance;//余额
    private LinearLayout lyRecharge;//充值
    private LinearLayout lyWithdraw;//提现

    private LSettingItem lsCommission,lsEarnestMoney,lsRewardMoney,lsFinancial,lsBankCard;

    // Passed to presenter.initData on every load and never changed here.
    private int countHttpMethod = 1;
    // Gives at least one integer digit and exactly two decimals: 3 shows "3.00", and 12.754 shows
    // "12.75".
    DecimalFormat df = new DecimalFormat("######0.00");

    /**
     * 点击处理事件
     * @param v View
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        if(v.getId() == R.id.lyRecharge){
            getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/userRecharge",bundle);
        }else if (v.getId() == R.id.lyWithdraw){
            // Withdrawal waits for the presenter's status, handled in setQualityResult.
            mPresenter.requestQualityResult();
        }
    }

    @Override
    public void setQualityResult(String qualityResult) {
        // "1" opens withdrawal and, unlike the money-record screen, keeps this screen open; "2"
        // opens the real-name result; any other value does nothing.
        if (qualityResult.equals("1")){
            getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/userWithdraw");
        }else if (qualityResult.equals("2")){
            getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/RealNameResult");
        }
    }
    @Override
    public void click(boolean isChecked, View view) {
        Bundle bundle = new Bundle();
        if(view.getId() == R.id.lsCommission){
            // commission and funds are the two type values that the money-record screen's
            // setTradeType matches to preselect a filter.
            getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/userMoneyRecord?type=commission");
        }else if (view.getId() == R.id.lsEarnestMoney){
            /**
             * 保证金
             */
        }else if (view.getId() == R.id.lsRewardMoney){
            /**
             * 悬赏赏金
             */
            getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/OrderList");
        }else if (view.getId() == R.id.lsFinancial){
            /**
             * 资金记录
             */
            getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/userMoneyRecord?type=funds");
        }else if (view.getId() == R.id.lsBankCard){
            // The bank card list is opened with isAdd set to "yes" and cardList set to "0".
            bundle.putString("isAdd","yes");
            bundle.putString("cardList","0");
            getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/userBankCardList",bundle);
        }
    }

    @Override
    protected void initMyView() {
        pull_refresh_scrollview = (PullToRefresh_ObservableScrollView) findViewById(R.id.pull_refresh_scrollview);

        civUserHeader = (CircleImageView)findViewById(R.id.civUserHeader);
        tvUserBalance = (TextView) findViewById(R.id.tvUserBalance);
        lyRecharge = (LinearLayout) findViewById(R.id.lyRecharge);
        lyWithdraw = (LinearLayout) findViewById(R.id.lyWithdraw);

        lsCommission = (LSettingItem) findViewById(R.id.lsCommission);
        lsEarnestMoney = (LSettingItem) findViewById(R.id.lsEarnestMoney);
        lsRewardMoney = (LSettingItem) findViewById(R.id.lsRewardMoney);
        lsFinancial = (LSettingItem) findViewById(R.id.lsFinancial);
        lsBankCard = (LSettingItem) findViewById(R.id.lsBankCard);

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_purse_layout);
    }

    @Override
    protected void init() {
        initPullToRefresh();
        requestHttpMethod();
    }


    @Override
    protected void setListeners() {
        lyRecharge.setOnClickListener(this);
        lyWithdraw.setOnClickListener(this);

        lsCommission.setmOnLSettingItemClick(this);
        lsEarnestMoney.setmOnLSettingItemClick(this);
        lsRewardMoney.setmOnLSettingItemClick(this);
        lsFinancial.setmOnLSettingItemClick(this);
        lsBankCard.setmOnLSettingItemClick(this);
    }



    /**
     * 初始化刷新方法
     */
    public void requestHttpMethod() {
        // Each load, including a pull-down refresh, passes countHttpMethod to the presenter and
        // then fetches the wallet data.
        mPresenter.initData(countHttpMethod);
        mPresenter.requestUserWalletData();
    }

    /**
     * 初始化pull设置
     */
    public void initPullToRefresh() {
        pull_refresh_scrollview.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        pull_refresh_scrollview.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context,PullToRefreshBase.Mode.PULL_FROM_END));
        // Only pull-down does anything; the pull-up handler is empty.
        pull_refresh_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {

            public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                requestHttpMethod();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {

            }


        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("我的钱包", R.color.white, R.color.account_text_gray, true,true);
    }

    @Override
    protected void getData() {

    }


    @Override
    public void closeRefresh() {
        if (pull_refresh_scrollview != null) pull_refresh_scrollview.onRefreshComplete();
    }

    @Override
    public void setUserInfoData(EM_Userinfo_WalletInfo_Bean infoData) {
        if (infoData != null){
            ImageLoaderUtils.getInstance(context).displayImage(infoData.getAvatar(),civUserHeader);
            // The displayed balance is the remaining money plus the commission. For example,
            // "10.5" + "2.25" shows "12.75". A null or empty field counts as zero; a non-numeric one throws here.
            Double allMoney = parseMoney(infoData.getRemainMoney()) + parseMoney(infoData.getCommission());
            tvUserBalance.setText(df.format(allMoney));
            // Commission is parsed and shown with two decimals like the balance; the other three
            // values are shown as checkText returns them, with no number formatting.
            lsCommission.setRightText(df.format(parseMoney(infoData.getCommission())) + "元");
            lsEarnestMoney.setRightText(Textutils.checkText(infoData.getEarnestMoney()) + "元");
            lsRewardMoney.setRightText(Textutils.checkText(infoData.getRewardMoney()) + "元");
            lsBankCard.setRightText(Textutils.checkText(infoData.getCardNum()));
        }
    }

    // Turns a money string into a double: null, empty or blank input counts as 0, and "7.5" gives
    // 7.5.
    private double parseMoney(String value) {
        if (value == null || value.trim().isEmpty()) return 0;
        return Double.parseDouble(value);
    }
}
