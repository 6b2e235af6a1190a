/*
 * Shows one task's details to its employer and turns the task's numeric status into visible rows
 * and up to three action buttons. init reads the task id and type from the fragment arguments,
 * then asks the presenter for details. The presenter answers through setTaskDetaleData,
 * setBusinessId, setContributeId and giveUpSuccess. Each bean that arrives is handed to a nested
 * fragment and drives a long status chain that fills the labels and rebinds the buttons to routing
 * helpers, which pass the task id, type or bean on in a Bundle. Pull-to-refresh and two EventBus
 * handlers ask for the details again, while pulling up, the manuscript button and some evaluate
 * buttons switch the enclosing ViewPager to page 1.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_SmartRefreshFoot;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_RewardDetails_Recycler_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_DemandDetailsFragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_DemandRefershBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_DemandDetailsFragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalsavex.lib.DateUtils;
import com.zalsavex.lib.Textutils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type parameters tie this view to its contract and presenter. mPresenter builds and sends
 * every request made here, and each contract method implemented below is a callback the presenter
 * invokes when a request returns.
 */
public class Employers_DemandDetails_Fragment extends Employers_BaseNoToolbarFragment<Employers_DemandDetailsFragment_Contract.Presenter, Employers_DemandDetailsFragment_Presenter> implements Employers_DemandDetailsFragment_Contract.View {


    /**
     * Public result code; the first FinishA handler below compares an event's result code with the
     * same value, written there as the literal 100.
     */
    public static final int RESULT_CODE =100;
    private LinearLayout demand_fragment_parent;
    private TextView demandTitle;
    private TextView demandPrice;
    private TextView demandType;
    private RelativeLayout taskMoneyParent;
    private TextView taskMoneyText;
    private RelativeLayout taskStateParent;
    private TextView taskStateText;
    private RelativeLayout taskTimeParent;
    private TextView taskTimeText;
    private RelativeLayout bottomButton1Parent;
    private TextView bottomButton1;
    private RelativeLayout bottomButton2Parent;
    private TextView bottomButton2;
    private RelativeLayout bottomButton3Parent;
    private TextView bottomButton3;
    /**
     * The refresh container: its pull-down gesture asks for the details again, and its pull-up
     * gesture switches pager pages instead of loading data.
     */
    private SmartRefreshLayout demand_scroll;
    /**
     * Read from the arguments in getBundleValues and replaced by the refresh event. It is the key
     * of every details and give-up request and is passed to most routed screens.
     */
    private String taskId;
    /**
     * Holds one of the six codes that setTaskDetaleData maps to a type label; the code 1048580
     * also makes the evaluate and add-comment buttons switch pages instead of routing. It stays 0
     * when there are no arguments, which matches no label.
     */
    private int taskType;
    /**
     * Only keeps the result of getArguments, which may be null.
     */
    private Bundle mBundle;
    /**
     * Supplied by the presenter through setBusinessId. It is sent as storeId to the issue screen
     * and as businessId to the two evaluation screens, and it is null in those bundles if the
     * setter has not been called yet.
     */
    private String businessId;
    /**
     * Supplied through setContributeId and read only by the two evaluation routes.
     */
    private String contributeId;

    /**
     * This is set through newInstance or setViewPager, or found among the view's parents when it is
     * missing. The load-more and manuscript handlers use it to switch to page 1 of the pager.
     */
    private ViewPager viewPager;
    /**
     * Delay limit: the delay button shows only while the parsed postpone count is below it. With
     * 3, a count of 2 still shows the button and a count of 3 hides it.
     */
    int postponeCountMax;
    /**
     * Parsed from the bean in setTaskDetaleData; it picks which branch of the status chain renders
     * the screen.
     */
    private int taskStatus;
    /**
     * Last non-null bean received, null until the first answer. The routing helpers and
     * showRewardDialog read it, and they can only be reached through listeners attached after it
     * is assigned.
     */
    private Common_TaskDetailsBean taskDetailsBean;
    /**
     * Rebuilt each time the reward dialog opens, so it refers to the adapter of the most recent
     * dialog only.
     */
    private Employers_RewardDetails_Recycler_Adapter rewardDetailsRecyclerAdapter;

    {
        // An instance initializer runs before the constructor body, so the limit is in place
        // before any details can arrive.
        postponeCountMax=3;
    }

    /**
     * Caches the layout's views from public_view. init and setListeners call methods on
     * demand_scroll and setTaskDetaleData writes to the other fields, so this lookup must run
     * before them, or they fail on null references.
     */
    @Override
    protected void initMyView() {
        demand_fragment_parent = (LinearLayout) public_view.findViewById(R.id.demand_fragment_parent);
        demandTitle = (TextView) public_view.findViewById(R.id.demand_title);
        demandPrice = (TextView) public_view.findViewById(R.id.demand_price);
        demandType = (TextView) public_view.findViewById(R.id.demand_type);
        taskMoneyParent = (RelativeLayout) public_view.findViewById(R.id.task_money_parent);
        taskMoneyText = (TextView) public_view.findViewById(R.id.task_money_text);
        taskStateParent = (RelativeLayout) public_view.findViewById(R.id.task_state_parent);
        taskStateText = (TextView) public_view.findViewById(R.id.task_state_text);
        taskTimeParent = (RelativeLayout) public_view.findViewById(R.id.task_time_parent);
        taskTimeText = (TextView) public_view.findViewById(R.id.task_time_text);
        bottomButton1Parent = (RelativeLayout) public_view.findViewById(R.id.bottom_button1_parent);
        bottomButton1 = (TextView) public_view.findViewById(R.id.bottom_button1);
        bottomButton2Parent = (RelativeLayout) public_view.findViewById(R.id.bottom_button2_parent);
        bottomButton2 = (TextView) public_view.findViewById(R.id.bottom_button2);
        bottomButton3Parent = (RelativeLayout) public_view.findViewById(R.id.bottom_button3_parent);
        bottomButton3 = (TextView) public_view.findViewById(R.id.bottom_button3);
        demand_scroll = (SmartRefreshLayout) public_view.findViewById(R.id.demand_scroll);
    }

    /**
     * Inflates the details layout with a null root, so the root element's layout attributes are
     * not resolved against a parent during inflation.
     */
    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.employers_fragment_demand_details_layout, null);

    }

    /**
     * Puts taskId and taskType in the argument Bundle, which the framework keeps when it recreates
     * the fragment. The ViewPager is only stored in a field, so a recreated instance starts with
     * no pager, and showPagerPage then finds one by walking up the view's parents.
     */
    public static Fragment newInstance(String taskId,int taskType,ViewPager viewPager) {
        Employers_DemandDetails_Fragment fragment = new Employers_DemandDetails_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putInt("taskType", taskType);
        fragment.setArguments(bundle);
        fragment.setViewPager(viewPager);
        return fragment;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Switches the enclosing pager to the given page. When no pager is stored, it climbs the
     * parent chain of public_view and caches the first ViewPager it finds, so after one success
     * the walk is not repeated. If public_view is null or no ancestor is a ViewPager, the call
     * does nothing. Every caller in this class passes 1, the second page.
     */
    private void showPagerPage(int page) {
        if (viewPager == null && public_view != null) {
            for (ViewParent p = public_view.getParent(); p != null; p = p.getParent()) {
                if (p instanceof ViewPager) {
                    viewPager = (ViewPager) p;
                    break;
                }
            }
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(page);
        }
    }

    //获取传过来的值
    private void getBundleValues() {
        // Without arguments, taskId stays null and taskType stays 0, and init still sends the
        // details request, built from the null id.
        mBundle = getArguments();
        if (null != mBundle) {
            taskId = mBundle.getString("taskId");
            taskType = mBundle.getInt("taskType");

        }
    }

    /**
     * The order matters: the arguments are read first because the request parameters are built
     * from taskId, and initPresenter runs before any request is made. The custom footer carries
     * its own pull-up label, which matches the pull-up action of switching to the manuscript page.
     */
    @Override
    protected void init() {
        getBundleValues();
        mPresenter.initPresenter();
        mPresenter.requestTaskDetails(mPresenter.getTaskDetale_Params(taskId));
        Common_SmartRefreshFoot commonSmartRefreshFoot = new Common_SmartRefreshFoot(context);
        commonSmartRefreshFoot.setPullLabelText("上拉查看稿件");
        demand_scroll.setRefreshFooter(commonSmartRefreshFoot);
    }

    /**
     * Puts a new inner fragment built from the bean into demand_fragment_parent with replace, so
     * each refresh swaps out the old inner fragment instead of stacking a second one. The child
     * fragment manager ties the inner fragment to this fragment's lifecycle.
     * commitAllowingStateLoss lets the commit run even after state has been saved, at the cost
     * that this change can be lost if the fragment is later restored.
     */
    private void initFragmentInside(Common_TaskDetailsBean taskDetailsBean) {
        Employers_DemandDetailsInside_Fragment employersDemandDetailsInsideFragment = (Employers_DemandDetailsInside_Fragment) Employers_DemandDetailsInside_Fragment.newInstance(taskDetailsBean);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.demand_fragment_parent, employersDemandDetailsInsideFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pull-up loads no data: it switches the pager to page 1 and ends the load-more state at once,
     * so the footer does not stay busy. Pull-down sends the details request again, and its spinner
     * is stopped by the finishRefresh at the start of setTaskDetaleData.
     */
    @Override
    protected void setListeners() {
        //设置上拉查看稿件
        demand_scroll.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                showPagerPage(1);
                demand_scroll.finishLoadmore();
            }
        });
        demand_scroll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Same request as the one in init, but built from the current taskId, which the
                // refresh event may have replaced since then.
                mPresenter.requestTaskDetails(mPresenter.getTaskDetale_Params(taskId));
            }
        });
    }
    /**
     * Registers on every resume, but only when not already registered, because EventBus rejects
     * registering the same subscriber twice. Unregistering happens in onDestroy, not onPause, so
     * the handlers below keep receiving events while the fragment is paused or stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Presenter callback with the task's details. The refresh spinner is stopped before the null
     * check, so a null answer still ends the pull-down gesture but leaves the labels, the buttons
     * and the inner fragment as they were.
     */
    @Override
    public void setTaskDetaleData(final Common_TaskDetailsBean taskDetailsBean) {
        demand_scroll.finishRefresh();
        if (null != taskDetailsBean) {
            // Stored before any listener is attached, which lets the routing helpers and the
            // reward dialog read it without a null check.
            this.taskDetailsBean = taskDetailsBean;
            //给fragment托管
            initFragmentInside(taskDetailsBean);
            // A null or empty postponeCnt counts as zero postponements, so the delay button stays
            // offered in the statuses that have it.
            int postponeCount=0;
            String postponeCnt = taskDetailsBean.getPostponeCnt();
            if(postponeCnt!=null&&!postponeCnt.equals("")){
                postponeCount=Integer.valueOf(postponeCnt);
            }
            // The status string is parsed as a decimal integer and compared with fixed codes
            // below. A code that no branch lists changes none of the rows or buttons, so they keep
            // the previous render's state.
            taskStatus = Integer.parseInt(taskDetailsBean.getTaskStatus());
            demandTitle.setText(Textutils.checkText(taskDetailsBean.getTaskTitle()));
            demandPrice.setText("¥" + taskDetailsBean.getTaskReward());
            // Each of six type codes gets a fixed label; any other code leaves the label text from
            // the layout or from an earlier render.
            if (1048577 == taskType) {
                demandType.setText("招标");
            } else if (1048578 == taskType) {
                demandType.setText("雇佣");
            } else if (1048579 == taskType) {
                demandType.setText("单人悬赏");
            } else if (1048580 == taskType) {
                demandType.setText("多人悬赏");
            } else if (1048581 == taskType) {
                demandType.setText("计件");
            } else if (1048582 == taskType) {
                demandType.setText("直接雇佣");
            }
            // The branches set the visibility of the money, state and time rows and of the button
            // containers themselves, because the same views are reused on every refresh and
            // anything a branch left out would keep the previous status's state.
            // setOnClickListener replaces a button's earlier listener, so each refresh rebinds the
            // visible buttons to the current status's actions. Status 101 shows the task as
            // untrusteed and under review, with modify and give-up buttons.
            if (101 == taskStatus) {
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_weituoguan));
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_daishenhe));
                //剩余时间
                taskTimeParent.setVisibility(View.GONE);
                //按钮1
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_modify));
                //按钮2
                bottomButton2Parent.setVisibility(View.VISIBLE);
                bottomButton2.setText(getResources().getString(R.string.employers_demand_details_button_give_up));
                bottomButton3Parent.setVisibility(View.GONE);
                //设置监听
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDemandModify();
                    }
                });
                bottomButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showGiveUpDialog();
                    }
                });
            }
            else if (102 == taskStatus||
                    303 == taskStatus||
                    403 == taskStatus) {
                // Statuses 102, 303 and 403 show the failed state. The money text is the trusteed
                // one only when isRewardTrusteeship equals the exact string true; any other value
                // shows the untrusteed text. Only 303 takes the _zhijie variant of the
                // similar-task label, and the single button opens the issue screen for every code
                // in the group.
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_renwufail));
                taskMoneyParent.setVisibility(View.VISIBLE);
                if(taskDetailsBean.getIsRewardTrusteeship().equals("true")){
                    taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                }else {
                    taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_weituoguan));
                }
                taskTimeParent.setVisibility(View.GONE);
                bottomButton1Parent.setVisibility(View.VISIBLE);
                if (303 == taskStatus){
                    bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_similar_zhijie));
                }else {
                    bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_similar));
                }
                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toIssuePublic();
                    }
                });

            }
            else if (109== taskStatus||
                        206== taskStatus||
                        308== taskStatus||
                        410== taskStatus) {
                // Same rendering as the previous group for 109, 206, 308 and 410. Here 206 is the
                // code that takes the _zhijie label, so the two groups differ only in that choice.
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_renwufail));
                taskMoneyParent.setVisibility(View.VISIBLE);
                if(taskDetailsBean.getIsRewardTrusteeship().equals("true")){
                    taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                }else {
                    taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_weituoguan));
                }
                taskTimeParent.setVisibility(View.GONE);
                bottomButton1Parent.setVisibility(View.VISIBLE);
                if (206 == taskStatus){
                    bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_similar_zhijie));
                }else {
                    bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_similar));
                }
                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toIssuePublic();
                    }
                });

            }
            else if (106 == taskStatus||
                        203== taskStatus){
                // Statuses 106 and 203 show a trusteed task in progress, with the remaining time
                // formatted by DateUtils.setDateInfo behind a fixed prefix. The delay button shows
                // while postponeCount is below postponeCountMax: a postponeCnt of "1" gives 1 < 3
                // and shows it, while "3" hides its container. The listener is attached either
                // way, but a button inside a gone container cannot be tapped.
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                //已托管状态
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_work));
                //剩余时间
                taskTimeParent.setVisibility(View.VISIBLE);
               taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                //按钮1
                if (postponeCount >= postponeCountMax) {
                    bottomButton1Parent.setVisibility(View.GONE);
                } else {
                    bottomButton1Parent.setVisibility(View.VISIBLE);
                    bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_delay));
                }


                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                //设置监听
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toPriceMarkupDelay();
                    }
                });
            }
            else if (105== taskStatus||
                        202== taskStatus) {
                // Statuses 105 and 202 wait for trusteeship; the single button opens the pay order
                // screen with the task reward as the amount.
                taskStateParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_weituoguan));
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_daituoguan));
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_trusteeship));
                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toPayOrder();
                    }
                });

            }
            else if (103== taskStatus) {
                // Status 103 is bidding with remaining time; button 1 adds to the description and
                // button 2 opens the value-added services.
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_biding));
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_weituoguan));
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));

                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_supplement));
                bottomButton2Parent.setVisibility(View.VISIBLE);
                bottomButton2.setText(getResources().getString(R.string.employers_demand_details_button_increment));
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDemandDescribeSupplement();
                    }
                });
                bottomButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toValueAddedService();
                    }
                });

            }
            else if (104== taskStatus) {
                // Status 104 asks the employer to pick a bid; the manuscript button switches the
                // pager to page 1, the same move as the pull-up gesture.
                taskStateParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_weituoguan));
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_selectbid));
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_manuscript));
                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPagerPage(1);
                    }
                });

            }
            else if (201== taskStatus) {
                // Status 201 offers the same modify and give-up pair as 101, with a different
                // state text, and hides the time row.
                taskStateParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_weituoguan));
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_daichengjie));
                taskTimeParent.setVisibility(View.GONE);
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_modify));
                bottomButton2Parent.setVisibility(View.VISIBLE);
                bottomButton2.setText(getResources().getString(R.string.employers_demand_details_button_give_up));
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDemandModify();
                    }
                });
                bottomButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showGiveUpDialog();
                    }
                });

            }
            else if (301== taskStatus||
                        401== taskStatus) {
                // Statuses 301 and 401 show all three buttons: pay on button 1, modify on button 2
                // and give up on button 3. In 101 and 201, modify and give up sit on buttons 1 and
                // 2 instead.
                taskStateParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_weituoguan));
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_daituoguan));
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_trusteeship));
                bottomButton2Parent.setVisibility(View.VISIBLE);
                bottomButton2.setText(getResources().getString(R.string.employers_demand_details_button_modify));
                bottomButton3Parent.setVisibility(View.VISIBLE);
                bottomButton3.setText(getResources().getString(R.string.employers_demand_details_button_give_up));
                bottomButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDemandModify();
                    }
                });
                bottomButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showGiveUpDialog();
                    }
                });
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toPayOrder();
                    }
                });

            }
            else if (302== taskStatus||
                        402== taskStatus) {
                // Statuses 302 and 402 show a trusteed task under review, with modify, value-added
                // and give-up actions and no time row.
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_daishenhe));
                taskTimeParent.setVisibility(View.GONE);
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_modify));
                bottomButton2Parent.setVisibility(View.VISIBLE);
                bottomButton2.setText(getResources().getString(R.string.employers_demand_details_button_increment));
                bottomButton3Parent.setVisibility(View.VISIBLE);
                bottomButton3.setText(getResources().getString(R.string.employers_demand_details_button_give_up));
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDemandModify();
                    }
                });
                bottomButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toValueAddedService();
                    }
                });
                bottomButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showGiveUpDialog();
                    }
                });

            }
            else if (304== taskStatus||
                        404== taskStatus) {
                // Statuses 304 and 404 show the submission stage with remaining time; button 1
                // adds to the description and button 2 opens the value-added services.
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_tougao));
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_describe));
                bottomButton2Parent.setVisibility(View.VISIBLE);
                bottomButton2.setText(getResources().getString(R.string.employers_demand_details_button_increment));
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDemandDescribeSupplement();
                    }
                });
                bottomButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toValueAddedService();
                    }
                });

            }
            else if (305== taskStatus) {
                // Statuses 305 and 306 differ only in their state text; both offer the acceptance
                // payment and show the remaining time.
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_suspend));
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_acceptance));
                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toAcceptanceSafePay();
                    }
                });

            }
            else if (306== taskStatus) {
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_xuangao));
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_acceptance));
                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toAcceptanceSafePay();
                    }
                });

            }
            else if (307== taskStatus) {
                // Status 307 is complete; the only action opens the issue screen with the plain
                // similar-task label.
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_complete));
                taskTimeParent.setVisibility(View.GONE);
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_similar));
                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toIssuePublic();
                    }
                });

            }
            else if (107 == taskStatus||
                    204 == taskStatus) {
                // Statuses 107 and 204 wait for acceptance and offer two payment paths: the full
                // acceptance payment or payment in stages.
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                //已托管状态
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_acceptance));
                //剩余时间
                taskTimeParent.setVisibility(View.GONE);
                //按钮1
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_acceptance));
                //按钮2
                bottomButton2Parent.setVisibility(View.VISIBLE);
                bottomButton2.setText(getResources().getString(R.string.employers_demand_details_button_stages));
                bottomButton3Parent.setVisibility(View.GONE);
                //设置监听
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toAcceptanceSafePay();
                    }
                });
                bottomButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toBysStagesPay();
                    }
                });

            }
            else if (405 == taskStatus) {
                // Status 405 uses the same delay rule as 106 and 203, including the
                // postponeCountMax limit, with its own state text.
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                //已托管状态
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_xuangaozhong));
                //剩余时间
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                //按钮1
                if (postponeCount >= postponeCountMax) {
                    bottomButton1Parent.setVisibility(View.GONE);
                } else {
                    bottomButton1Parent.setVisibility(View.VISIBLE);
                    bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_delay));
                }

                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                //设置监听
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toPriceMarkupDelay();
                    }
                });
            }
            else if (406 == taskStatus) {
                // Status 406 repeats the 405 rendering with the frozen state text.
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                //已托管状态
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_frozen));
                //剩余时间
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                //按钮1
                if (postponeCount >= postponeCountMax) {
                    bottomButton1Parent.setVisibility(View.GONE);
                } else {
                    bottomButton1Parent.setVisibility(View.VISIBLE);
                    bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_delay));
                }

                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                //设置监听
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toPriceMarkupDelay();
                    }
                });

            }
            else if (407 == taskStatus) {
                // Status 407 shows only the information rows and hides all three buttons, so no
                // action is offered.
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                //已托管状态
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_publicity));
                //剩余时间
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                //按钮1
                bottomButton1Parent.setVisibility(View.GONE);
                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);

            }
            else if (408== taskStatus) {
                // Status 408 waits for acceptance with remaining time shown, and its single button
                // opens the acceptance payment.
                taskMoneyParent.setVisibility(View.VISIBLE);
                taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                //已托管状态
                taskStateParent.setVisibility(View.VISIBLE);
                taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_acceptance));
                //剩余时间
                taskTimeParent.setVisibility(View.VISIBLE);
                taskTimeText.setText("剩"+ DateUtils.setDateInfo(taskDetailsBean.getTaskTimeRemaining()));
                bottomButton1Parent.setVisibility(View.VISIBLE);
                bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_acceptance));
                bottomButton2Parent.setVisibility(View.GONE);
                bottomButton3Parent.setVisibility(View.GONE);
                bottomButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toAcceptanceSafePay();
                    }
                });

            }

            else if (108== taskStatus||
                        205== taskStatus||
                        409== taskStatus) {
                // For statuses 108, 205 and 409 the comment flag picks the rendering: "1" awaits
                // an evaluation, "2" has been evaluated and "3" is complete. Any other value
                // matches none of these, so every row and button keeps the previous render's
                // state.
                String isEnableComment = taskDetailsBean.getIsEnableComment();
                if (isEnableComment.equals("1")) {
                    //需要评价
                    taskStateParent.setVisibility(View.VISIBLE);
                    taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                    taskMoneyParent.setVisibility(View.VISIBLE);
                    taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_daievaluate));
                    taskTimeParent.setVisibility(View.GONE);
                    bottomButton1Parent.setVisibility(View.VISIBLE);
                    bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_evaluate));
                    bottomButton2Parent.setVisibility(View.GONE);
                    bottomButton3Parent.setVisibility(View.GONE);
                    bottomButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // For task type 1048580, evaluating switches the pager to page 1; for
                            // other types it opens the provider evaluation screen, which reads
                            // businessId and contributeId from the presenter's callbacks.
                            if(1048580==taskType){
                                showPagerPage(1);
                            }else {
                                toEvaluateProvider();
                            }
                        }
                    });
                } else if (isEnableComment.equals("2")) {
                    //已评价
                    taskStateParent.setVisibility(View.VISIBLE);
                    taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                    taskMoneyParent.setVisibility(View.VISIBLE);
                    taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_yievaluate));
                    taskTimeParent.setVisibility(View.GONE);
                    bottomButton1Parent.setVisibility(View.VISIBLE);
                    bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_addevaluate));
                    bottomButton2Parent.setVisibility(View.GONE);
                    if ( 205==taskStatus){
                        bottomButton2.setText(getResources().getString(R.string.employers_demand_details_button_similar_zhijie));
                    }else {
                        bottomButton2.setText(getResources().getString(R.string.employers_demand_details_button_similar));
                    }

                    bottomButton3Parent.setVisibility(View.GONE);
                    // Uses the same type check as the evaluate button: 1048580 switches pages,
                    // other types open the additional comment screen.
                    bottomButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(1048580==taskType){
                                showPagerPage(1);
                            }else {
                                toAdditionalComment();
                            }
                        }
                    });
                    bottomButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toIssuePublic();
                        }
                    });

                } else if (isEnableComment.equals("3")) {
                    //已完成
                    taskStateParent.setVisibility(View.VISIBLE);
                    taskMoneyText.setText(getResources().getString(R.string.employers_demand_details_state_yituoguan));
                    taskMoneyParent.setVisibility(View.VISIBLE);
                    taskStateText.setText(getResources().getString(R.string.employers_demand_details_state_complete));
                    taskTimeParent.setVisibility(View.GONE);
                    bottomButton1Parent.setVisibility(View.VISIBLE);
                    bottomButton2Parent.setVisibility(View.GONE);
                    bottomButton3Parent.setVisibility(View.GONE);
                    // Renders like status 307, except that 205 takes the _zhijie variant of the
                    // similar-task label.
                    if ( 205==taskStatus){
                        bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_similar_zhijie));
                    }else {
                        bottomButton1.setText(getResources().getString(R.string.employers_demand_details_button_similar));
                    }
                    bottomButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toIssuePublic();
                        }
                    });
                }

            }
            // Attached for any non-null bean, including status codes no branch matched, so tapping
            // the money row opens the reward breakdown of the current bean.
            taskMoneyParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRewardDialog();
                }
            });
        }
    }

    /**
     * Only stores the id; it is read later when a route is opened.
     */
    @Override
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    @Override
    public void setContributeId(String contributeId) {
        this.contributeId=contributeId;
    }

    /**
     * Shared by every similar-task button: it passes businessId under the key storeId, the whole
     * bean as a Parcelable and the task type.
     */
    private void  toIssuePublic(){
        Bundle bundle=new Bundle();
        bundle.putString("storeId", businessId);
        bundle.putParcelable("taskDetailsBean",taskDetailsBean);
        bundle.putInt("taskType",taskType);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/issuePublicActivity", bundle);
    }
    //修改需求
    private void toDemandModify(){
          // Passes the bean and the id so the modify screen starts from the data shown here.
          Bundle bundle=new Bundle();
          bundle.putParcelable("taskDetailsBean",taskDetailsBean);
          bundle.putString("taskId",taskId);
          getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/demandModifyActivity",bundle);
    }
    //需求描述补充
    private void toDemandDescribeSupplement(){

        // Needs only the task id.
        Bundle bundle=new Bundle();
        bundle.putString("taskId",taskId);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/demandDescribeSupplementActivity",bundle);
    }
    //加价延期
    private void toPriceMarkupDelay(){

        // Passes the bean along with the id and the type, so the delay screen gets the same task
        // data this screen shows.
        Bundle bundle=new Bundle();
        bundle.putParcelable("taskDetailsBean",taskDetailsBean);
        bundle.putString("taskId",taskId);
        bundle.putInt("taskType",taskType);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/priceMarkupDelayActivity",bundle);
    }
    /**
     * 跳转支付订单
     */
    private void toPayOrder() {
        // Sends the id, the reward string as the amount and the fixed order type "1"; a reward of
        // "500" arrives as taskMoney "500". This helper calls the intentTool field directly, while
        // the others go through getIntentTool().
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("taskMoney", taskDetailsBean.getTaskReward());
        bundle.putString("orderType", "1");
        intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/userPayOrder", bundle);
    }
    //验收支付费用
    private void toAcceptanceSafePay(){
        // Passes the id and the task type to the acceptance payment screen.
        Bundle bundle=new Bundle();
        bundle.putString("taskId",taskId);
        bundle.putInt("taskType",taskType);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/acceptanceSafePayActivity",bundle);
    }
    //分阶段付款
    private void toBysStagesPay(){
        // The staged payment screen gets only the task id.
        Bundle bundle=new Bundle();
        bundle.putString("taskId",taskId);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/BysStagesPayActivity",bundle);
    }
    //评价服务商
    private void toEvaluateProvider(){
        // Sends the id together with the two ids the presenter supplied, which are null if their
        // setters have not been called.
        Bundle bundle=new Bundle();
        bundle.putString("taskId",taskId);
        bundle.putString("businessId",businessId);
        bundle.putString("contributeId",contributeId);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/evaluateProviderActivity",bundle);
    }
    //追加评价
    private void toAdditionalComment(){
        // Uses the same three keys as the evaluation route.
        Bundle bundle=new Bundle();
        bundle.putString("taskId",taskId);
        bundle.putString("businessId",businessId);
        bundle.putString("contributeId",contributeId);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/additionalCommentActivity",bundle);
    }
    //增值服务
    private void toValueAddedService(){
          Bundle bundle=new Bundle();
        // The cast requires getAddedServicesId to return an ArrayList at runtime; another List
        // implementation would throw ClassCastException here. isPay is fixed to true for every
        // call from this screen.
        bundle.putStringArrayList("addedServiceId", (ArrayList<String>) taskDetailsBean.getAddedServicesId());
          bundle.putBoolean("isPay",true);
          bundle.putString("taskId",taskId);
          getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/valueAddedServiceActivity",bundle);
    }

    //选择放弃交易
    private void showGiveUpDialog(){

        // Builds a confirmation dialog through the common builder, with colors from another
        // module's R class. The only handler attached here is on button 2: it sends the give-up
        // request for the current taskId and dismisses the dialog. The result comes back later
        // through giveUpSuccess.
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog("提示","确定放弃交易？",com.teltarex.crowdsourcing.employers.userinfomodule.R.color.app_text_gray,true,"取消", com.teltarex.crowdsourcing.employers.userinfomodule.R.color.account_text_gray1,"确定",com.teltarex.crowdsourcing.employers.userinfomodule.R.color.app_color);
        dialogBuilder.setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestGiveUp(mPresenter.getGiveUp_Params(taskId));
                dialogBuilder.dismiss();
            }
        });

    }


    /**
     * Contract callback after the give-up request succeeds. It calls the no-argument FinishA,
     * which is a different method from the two event handlers below that share the name.
     */
    @Override
    public void giveUpSuccess() {
        FinishA();
    }
    /**
     * Inflates the dialog content first, passes it to showDialog, and then looks up the children
     * on the same rootView object. The list is filled from the current bean's getRewardRemark,
     * with employers_item_reward_dialog as the row layout, and the confirm button only dismisses
     * the dialog.
     */
    private void showRewardDialog() {

        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_reward_details, null);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView, null);
        TextView confirm_bt = (TextView) rootView.findViewById(R.id.confirm_bt);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.reward_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        rewardDetailsRecyclerAdapter = new Employers_RewardDetails_Recycler_Adapter(context, taskDetailsBean.getRewardRemark(), R.layout.employers_item_reward_dialog);

        recyclerView.setAdapter(rewardDetailsRecyclerAdapter);

        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });

    }

    /**
     * Delivered on the main thread. Only an event whose result code is 100 triggers a new details
     * request for the current taskId; other codes are ignored. setReceive(false) is called on the
     * event after the request has been sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishA(Common_EventBus_CustomBean eventBus) {
        if (eventBus != null) {
            if (eventBus.getResultCode() ==100) {
                mPresenter.requestTaskDetails(mPresenter.getTaskDetale_Params(taskId));
                eventBus.setReceive(false);
            }
        }
    }
    /**
     * Repoints the screen: taskId and taskType are taken from the event before the request, so the
     * new details render with the new type code; switching to 1048580, for example, changes what
     * the evaluate buttons do. The argument Bundle is not updated, so a recreated fragment reads
     * the earlier ids from its arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishA(Employers_EventBus_DemandRefershBean eventBus) {
        if (eventBus != null) {
            taskId = eventBus.getTaskId();
            taskType=eventBus.getTaskType();
            mPresenter.requestTaskDetails(mPresenter.getTaskDetale_Params(taskId));
            eventBus.setReceive(false);
        }
    }
}
