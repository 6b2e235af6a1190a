/*
 * Shows a task's details as swipeable tabs whose fragment adapter comes from the presenter and is
 * chosen by a task-type label. getBundleValues reads "taskType" and "taskId" from the launching
 * extras and turns the type codes "1" to "6" into a numeric type plus a label.
 * initViewPagerIndicatorView then builds the adapter from that label and ties the tab strip and
 * underline indicator to the ViewPager. When the activity receives a new intent, the extras are
 * read again and an EventBus refresh event carrying the new id and type is posted. The View
 * methods expose the type, the id and the pager.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_DemandDetailsViewPager_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandDetailsActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_DemandRefershBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_DemandDetailsActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.WindowUtils;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicatorEx;

import org.greenrobot.eventbus.EventBus;

/**
 * 名  称：需求详情
 */
@Route(value = "crowdsourcingRoute://employers/demandDetailsActivity",
        interceptors = "crowdsourcingRoute://userInfo")
public class Employers_DemandDetails_Activity extends Employers_BaseActivity<Employers_DemandDetailsActivity_Contract.Presenter, Employers_DemandDetailsActivity_Presenter> implements Employers_DemandDetailsActivity_Contract.View {
    private RelativeLayout myTitleBar;//头布局
    private TabPageIndicator mIndicatorTab;// TabItem
    private UnderlinePageIndicatorEx mIndicatorUnderline;//下划线
    private ViewPager mTabViewPager;// ViewPager
    private TextView tvLeftBack;//返回按钮

    /**
     * 需求类型 1：招标
     * 2：雇佣
     * 3：直接雇佣
     * 4：单人悬赏
     * 5：多人悬赏
     * 6: 计件
     **/
    String taskTypeStr;
    private String taskId;
    /**
     * Stays 0 unless one of the codes "1" to "6" is received; see getBundleValues.
     */
    int taskType;


    /**************************************************初始化***************************************************/

    @Override
    protected void initMyView() {
        mIndicatorTab = (TabPageIndicator) findViewById(R.id.tab_indicator);
        mIndicatorUnderline = (UnderlinePageIndicatorEx) findViewById(R.id.underline_indicator);
        mTabViewPager = (ViewPager) findViewById(R.id.tab_viewPager);
        myTitleBar = (RelativeLayout) findViewById(R.id.my_title_bar);
        tvLeftBack = (TextView) findViewById(R.id.tvLeftBack);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_demand_details_layout);
    }

    @Override
    protected void init() {
        initViewPagerIndicatorView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reading the extras again updates taskId and taskType before the event is built. The tabs
        // created in init are not rebuilt here, so only the event carries the new values.
        getBundleValues(intent.getExtras());
        EventBus.getDefault().post(new Employers_EventBus_DemandRefershBean(true, taskId, taskType));
    }

    @Override
    protected void setListeners() {
        tvLeftBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvLeftBack) FinishA();
    }

    @Override
    protected void setTitleBar() {
        // Pushes the custom title bar down by the status bar height, so a 24 px status bar gives a
        // 24 px top margin; the cast requires the bar's parent to be a LinearLayout.
        int StatusHeight = WindowUtils.getStatusHeight((Activity) context);
        myTitleBar = (RelativeLayout) findViewById(R.id.my_title_bar);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) myTitleBar.getLayoutParams();
        lp.setMargins(0, StatusHeight, 0, 0);
        myTitleBar.setLayoutParams(lp);
    }

    /**************************************************Activity回调***************************************************/

    @Override
    protected void getData() {

    }

    /**************************************************加载ViewPagerIndicator***************************************************/
    private Employers_DemandDetailsViewPager_Adapter demandDetailsViewPagerAdapter;

    public void initViewPagerIndicatorView() {
        // The adapter is chosen from the label set by getBundleValues, so the set of tabs depends
        // on the task type.
        demandDetailsViewPagerAdapter = mPresenter.getTabFragmentAdapter(getSupportFragmentManager(), taskTypeStr);
        mTabViewPager.setAdapter(demandDetailsViewPagerAdapter);
        mIndicatorTab.setViewPager(mTabViewPager);
        mIndicatorUnderline.setViewPager(mTabViewPager);
        mIndicatorUnderline.setFades(false);
        // Routing page changes from the tab strip to the underline indicator keeps the two in
        // step.
        mIndicatorTab.setOnPageChangeListener(mIndicatorUnderline);
        // With zero or one page there is nothing to switch between, so both indicators are hidden.
        if (demandDetailsViewPagerAdapter.getCount() <= 1) {
            mIndicatorTab.setVisibility(View.GONE);
            mIndicatorUnderline.setVisibility(View.GONE);
        } else {
            mIndicatorTab.setVisibility(View.VISIBLE);
            // Keeping every page alive off-screen means swiping never destroys a tab's fragment;
            // with 3 pages, the limit is 3.
            mTabViewPager.setOffscreenPageLimit(demandDetailsViewPagerAdapter.getCount());
        }
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            // Defaults to "" so that the equals chain below never sees null when the key is
            // missing.
            taskTypeStr = mBundle.getString("taskType", "");
            taskId = mBundle.getString("taskId", "");
            // Each code from "1" to "6" sets both the numeric type and its label. "7", "8" and any
            // other code change neither, so taskType keeps its previous value.
            if (taskTypeStr.equals("1")) {
                taskType = 1048577;
                taskTypeStr = "招标";
            } else if (taskTypeStr.equals("2")) {
                taskType = 1048578;
                taskTypeStr = "雇佣";
            } else if (taskTypeStr.equals("3")) {
                taskType = 1048582;
                taskTypeStr = "直接雇佣";
            } else if (taskTypeStr.equals("4")) {
                taskType = 1048579;
                taskTypeStr = "单人悬赏";
            } else if (taskTypeStr.equals("5")) {
                taskType = 1048580;
                taskTypeStr = "多人悬赏";
            } else if (taskTypeStr.equals("6")) {
                taskType = 1048581;
                taskTypeStr = "计件";
            } else if (taskTypeStr.equals("7")) {
            } else if (taskTypeStr.equals("8")) {
            }
        }
    }


    /**************************************************View方法***************************************************/

    @Override
    public int getTaskType() {
        return taskType;
    }

    @Override
    public String getCurrentTaskId() {
        return taskId;
    }

    @Override
    public ViewPager getViewPager() {
        return mTabViewPager;
    }
}
