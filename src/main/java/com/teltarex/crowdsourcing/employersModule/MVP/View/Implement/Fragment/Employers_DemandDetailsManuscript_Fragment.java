/*
 * Shows the list of submissions for one task inside its host activity, with a pull-to-refresh list
 * and a two-tab drop-down for filtering and sorting. init reads the task id and task type from the
 * host activity, picks the filter and sort option arrays for that type, builds the list and the
 * menu, and then requests the first page. Every reload goes through requestHttpMethod, which hands
 * the presenter the current taskId, screen and sort values. Pull-down refresh, a new filter or
 * sort choice, and the two EventBus events all set the presenter's page back to 1 before
 * reloading, while pull-up moves to the next page. The presenter sends results back through
 * setTaskContributeData and closeRefresh, and the row actions open other screens by router path
 * with a Bundle.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_WrapContentLinearLayoutManager;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_TaskContribution_List_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandDetailsActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_DemandDetailsManuscriptFragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_ChildBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_DemandRefershBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_HandlingContributeSuccessBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_DemandDetailsManuscriptFragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zalsavex.lib.L;
import com.zalsavex.lib.WindowUtils;
import com.yyydjk.library.Common_GirdDropDownAdapter;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述    需求详情 - 稿件 - Fragment
 */

public class Employers_DemandDetailsManuscript_Fragment extends Employers_BaseNoToolbarFragment<Employers_DemandDetailsManuscriptFragment_Contract.Presenter,Employers_DemandDetailsManuscriptFragment_Presenter> implements Employers_DemandDetailsManuscriptFragment_Contract.View{

    LinearLayout lyPullRecy;                                                                        //下拉刷新整体布局

    DropDownMenu mDropDownMenu;                                                                     //下拉列表

    PullToRefreshRecyclerView mPullRefreshRecycler;                                                 //组件
    private EmptyRecyclerView mEmptyRecyclerView;

    private Employers_TaskContribution_List_Adapter mEmployersTaskContributionListAdapter;          //适配器

    Employers_DemandDetailsActivity_Contract.View mActivityContractView;                            //Activity视图

    /**
     * Starts at 0 and is not read by any method here; scrolling is done through the
     * scrollToPosition method instead.
     */
    int scrollToPosition=0;                                                                         //滚动到第几个Item

    /**
     * Filled in getBundleValues from the "isOneself" argument that newInstance stores.
     */
    private boolean  isOneself;                                                                       //当前任务拥有者

    /**
     * Passed to the presenter's initData on every request; it starts at 1 and nothing here changes
     * it.
     */
    private int countHttpMethod=1;

    private String[] dropDownMenuHeaders = {"稿件筛选","稿件排序"};                                    //下拉框头

    /**
     * Filled by setScreeningData from a string-array resource chosen by task type; the labels are
     * matched by text in the filter click handler.
     */
    private String[] screeningData;

    private String[] sortData;

    private List<View> popupViews = new ArrayList<>();                                              //下拉框内容

    /**
     * An empty string means no filter; otherwise it holds the code chosen in the filter menu and
     * goes to the presenter with every request.
     */
    private String screen = "";                                                                      //稿件筛选结果

    /**
     * An empty string means no sort key; otherwise it holds "credit", "grade" or "vipGrade" from
     * the sort menu.
     */
    private String sort = "";                                                                       //稿件排序结果

    private String  taskId = "";                                                                      //任务Id


    /**
     * The flag goes into the fragment's arguments under "isOneself", which must match the key read
     * in getBundleValues.
     */
    public static Fragment newInstance(boolean isOneself) {
        Employers_DemandDetailsManuscript_Fragment sf = new Employers_DemandDetailsManuscript_Fragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isOneself",isOneself);

        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);

        isOneself = mBundle.getBoolean("isOneself");
    }

    @Override
    protected void initMyView() {

        lyPullRecy = (LinearLayout) public_view.findViewById(R.id.lyPullRecy);

        mDropDownMenu = (DropDownMenu) public_view.findViewById(R.id.dropDownMenu);

    }

    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.employers_fragment_demand_details_manuscript_layout,null);
    }


    @Override
    public void onResume() {
        super.onResume();

        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void init() {

        // The cast needs the host activity to implement the demand-details contract View; any
        // other host throws ClassCastException here.
        mActivityContractView = (Employers_DemandDetailsActivity_Contract.View) getActivity();

        taskId=mActivityContractView.getCurrentTaskId();
        // Both option arrays must be filled before initDropDownMenu, because it wraps them with
        // Arrays.asList and indexes them in its click handlers.
        setScreeningData();
        setsortData();

        //主视图
        initPullToRefreshRecyclerView();

        //初始化下拉框
        initDropDownMenu();

        requestHttpMethod();
    }
/**
 * 筛选 类型
 */
    private void setScreeningData() {
        // The task type picks the resource: 1048577, 1048578 and 1048582 share list_1, 1048579 and
        // 1048580 share list_3, and 1048581 uses list_2. Any other value leaves screeningData as
        // it was.
        int taskType=mActivityContractView.getTaskType();
        L.e("taskType",""+taskType);
        switch (taskType) {
            case 1048577:
            case 1048578:
            case 1048582:
                screeningData=context.getResources().getStringArray(R.array.employ_manuscript_list_1);
                break;
            case 1048579:
            case 1048580:
                screeningData=context.getResources().getStringArray(R.array.employ_manuscript_list_3);
                break;
            case 1048581:
                screeningData=context.getResources().getStringArray(R.array.employ_manuscript_list_2);
                break;
        }

    }
/**
 * 排序 类型
 */
    private void setsortData() {
        // The grouping differs from the filter: 1048581 shares sort_2 with 1048579 and 1048580.
        // Any other value leaves sortData unchanged.
        int taskType=mActivityContractView.getTaskType();
        switch (taskType) {
            case 1048577:
            case 1048578:
            case 1048582:
                sortData=context.getResources().getStringArray(R.array.employ_manuscript_sort_1);
                break;
            case 1048579:
            case 1048580:
            case 1048581:
                sortData=context.getResources().getStringArray(R.array.employ_manuscript_sort_2);
                break;
        }
    }

    @Override
    protected void setListeners() {

    }
/**
 * 请求数据
 */
    public void requestHttpMethod() {

        // The page number is not passed here. Callers set it on the presenter first (1 for a fresh
        // load, the next page for pull-up), and requestTaskContribute then uses the current screen
        // and sort values.
        mPresenter.initData(countHttpMethod);
        mPresenter.requestTaskContribute(taskId,screen,sort);
    }

    /**
     *  初始化PullToRefreshRecyclerView
     */
    public void initPullToRefreshRecyclerView() {
        // The null guard builds the views only once, so repeat calls do not add a second list or
        // empty view to lyPullRecy. The header, footer, layout manager and listener below are
        // applied again on every call.
        if (mPullRefreshRecycler == null) {

            mPullRefreshRecycler = new PullToRefreshRecyclerView(context);
            // BOTH turns on pull-down refresh and pull-up loading; they map to the two callbacks
            // of the OnRefreshListener2 set below.
            mPullRefreshRecycler.setMode(PullToRefreshBase.Mode.BOTH);

            // 设置LayoutParams
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.FILL_PARENT, RecyclerView.LayoutParams.FILL_PARENT);
            mPullRefreshRecycler.setLayoutParams(params);

            // 获取RecyclerView
            mEmptyRecyclerView = mPullRefreshRecycler.getRefreshableView();

            //空数据界面
            View emptyView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
            ImageView no_data_img = (ImageView) emptyView.findViewById(R.id.no_data_img);
            no_data_img.setImageResource(R.mipmap.common_icon_no_record_image);
            TextView no_data_text = (TextView) emptyView.findViewById(R.id.no_data_text);
            no_data_text.setText("暂无稿件~");
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            // The empty view is added to the same container before the list, and setEmptyView lets
            // the list show it while it has no items.
            lyPullRecy.addView(emptyView);

            // 设置加载时，我们需要的显示布局，比如listView我们可能需要在没加载数据时显示 “没有记录”
            mEmptyRecyclerView.setEmptyView(emptyView);

            lyPullRecy.addView(mPullRefreshRecycler);
        }

        mPullRefreshRecycler.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        mPullRefreshRecycler.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        // 1 = 纵向
        mEmptyRecyclerView.setLayoutManager(new Common_WrapContentLinearLayoutManager(context, 1, false));

        //设置刷新监听
        mPullRefreshRecycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // A pull-down always restarts at page 1, so the adapter gets the first page again.
                mPresenter.setClassGoods_page(1);

                //请求主任务列表
                requestHttpMethod();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {

                // Pre-increments the presenter's page before the request; for example page 2
                // becomes 3, so the next batch is requested.
                int classGoods_page = mPresenter.getClassGoods_page();
                mPresenter.setClassGoods_page(++classGoods_page);

                //请求主任务列表
                requestHttpMethod();
            }
        });

    }

    private void initDropDownMenu() {
        //稿件筛选菜单
        final ListView screeningList = new ListView(context);
        // Each menu is a plain ListView with its own adapter. Two resource colour ids are passed
        // to the adapter, and setCheckItem in the click handler marks the chosen row.
        final Common_GirdDropDownAdapter screeningAdapter = new Common_GirdDropDownAdapter(context, Arrays.asList(screeningData),R.color.app_color,R.color.account_text_gray);
        screeningList.setDividerHeight(0);
        screeningList.setAdapter(screeningAdapter);

        //稿件排序菜单
        final ListView sortList = new ListView(context);
        final Common_GirdDropDownAdapter sortAdapter = new Common_GirdDropDownAdapter(context, Arrays.asList(sortData),R.color.app_color,R.color.account_text_gray);
        sortList.setDividerHeight(0);
        sortList.setAdapter(sortAdapter);

        // The popup views are added in the same order as dropDownMenuHeaders, so the filter list
        // belongs to the first tab and the sort list to the second.
        popupViews.add(screeningList);
        popupViews.add(sortList);

        screeningList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                screeningAdapter.setCheckItem(position);
                // Row 0 puts the generic header text back on the tab, and any other row shows its
                // own label. For example, choosing row 2 of the filter list shows screeningData[2]
                // as the tab text.
                mDropDownMenu.setTabText(position == 0 ? dropDownMenuHeaders[0] : screeningData[position]);
                mDropDownMenu.closeMenu();

                // The switch goes by the label text, not the row position, so each array only
                // needs to contain labels from this set. A label with no case leaves screen at its
                // previous value.
                switch (screeningData[position]) {
                    case "不限":
                        screen = "";
                        break;
                    case "未处理":
                        screen = "0";
                        break;
                    case "入围":
                        screen = "8";
                        break;
                    case "备选":
                        screen = "9";
                        break;
                    case "中标":
                        // The same label maps to the list "1,2,3,4,5" when the task type is
                        // 1048580, and to "7" for every other type.
                        if(mActivityContractView.getTaskType()==1048580){
                            screen = "1,2,3,4,5";
                        }else{
                            screen = "7";
                        }
                        break;
                    case "淘汰":
                        screen = "12";
                        break;
                }

                // Every new filter resets to page 1 so the list starts over with the new criteria.
                mPresenter.setClassGoods_page(1);
                //请求主任务列表
                requestHttpMethod();

            }
        });

        sortList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? dropDownMenuHeaders[1] : sortData[position]);
                mDropDownMenu.closeMenu();

                // As with the filter, the mapping goes by label text. "不限" clears the key, and a
                // label with no case keeps the previous sort.
                switch (sortData[position]) {
                    case "不限":
                        sort = "";
                        break;
                    case "信用等级":
                        sort = "credit";
                        break;
                    case "能力等级":
                        sort = "grade";
                        break;
                    case "VIP等级排序":
                        sort = "vipGrade";
                        break;
                }

                // Every new sort order resets to page 1 so the list starts over with the new
                // order.
                mPresenter.setClassGoods_page(1);
                //请求主任务列表
                requestHttpMethod();
            }
        });

        //init dropdownview
        mDropDownMenu.setDropDownMenu(Arrays.asList(dropDownMenuHeaders), popupViews);

        // Moves the list below the drop-down by a top margin equal to the height that
        // WindowUtils.getViewHeight reports for the menu. The cast needs lyPullRecy's parent to be
        // a RelativeLayout.
        int dropDownMenuHeight=WindowUtils.getViewHeight(mDropDownMenu);
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) lyPullRecy.getLayoutParams();
        params.setMargins(0,dropDownMenuHeight,0,0);
        lyPullRecy.setLayoutParams(params);
    }

    /**
     * 设置任务稿件数据
     * @param taskContributeData 数据
     */
    @Override
    public void setTaskContributeData(List<Emlpoyers_TaskContribute_ChildBean> taskContributeData) {

        // A null result is ignored and the current rows stay on screen. The first non-null result
        // creates the adapter (it also receives the task type and this fragment) and attaches it,
        // and later results replace its data and redraw.
        if(taskContributeData!=null){
            if(mEmployersTaskContributionListAdapter==null){
                mEmployersTaskContributionListAdapter=new Employers_TaskContribution_List_Adapter(context,taskContributeData,mActivityContractView.getTaskType(),this);
                mEmptyRecyclerView.setAdapter(mEmployersTaskContributionListAdapter);
            }else{
                mEmployersTaskContributionListAdapter.setData(taskContributeData);
                mEmployersTaskContributionListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 定位某一Item
     * @param position Item位置
     */
    public void scrollToPosition(final int position){
        // A Handler made here is bound to the calling thread's looper, so the scroll runs as a
        // later message, after the work currently running on that thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mEmptyRecyclerView.scrollToPosition(position);
            }
        });
    }

    @Override
    public void closeRefresh() {

        // The guard covers a call that arrives before initPullToRefreshRecyclerView has created
        // the list.
        if(mPullRefreshRecycler!=null){
            mPullRefreshRecycler.onRefreshComplete();
        }
    }

    /**
     * 稿件处理
     * @param contributeId 稿件Id
     */
    @Override
    public void handlingContribute(String contributeId) {
        // Passes the host's task type along with the submission id, so the presenter can tell the
        // task types apart when handling a submission.
        mPresenter.handlingContribute(mActivityContractView.getTaskType(),contributeId);
    }

    /**
     * 稿件举报
     * @param contributeId  稿件Id
     */
    @Override
    public void reportContribute(String contributeId) {
        // The report screen gets the task id held by this fragment together with the chosen
        // submission id.
        Bundle bundle=new Bundle();
        bundle.putString("taskId",taskId);
        bundle.putString("contributeId",contributeId);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/reportContribute", bundle);
    }

    /**
     * 稿件详情
     * @param childBean  当前需求Item所有属性
     */
    @Override
    public void intentContributeDetails(Emlpoyers_TaskContribute_ChildBean childBean) {

        //传递参数
        Bundle bundle=new Bundle();
        // Builds a new summary bean with the task id and the three remaining-count fields copied
        // from the presenter's current data, and a list holding only the tapped item, so the
        // details screen gets a single submission.
        Emlpoyers_TaskContribute_Bean bean=new Emlpoyers_TaskContribute_Bean();
        bean.setTaskId(mPresenter.getTaskContributeBean().getTaskId());
        bean.setResidueBiddingWin(mPresenter.getTaskContributeBean().getResidueBiddingWin());
        bean.setResidueFinalist(mPresenter.getTaskContributeBean().getResidueFinalist());
        bean.setUnSelected(mPresenter.getTaskContributeBean().getUnSelected());

        List<Emlpoyers_TaskContribute_ChildBean> list=new ArrayList<>();
        list.add(childBean);
        bean.setList(list);

        bundle.putParcelable("Itembean" ,bean );
        // The task type goes under the key "taskStatus", the name the details screen reads it by.
        bundle.putInt("taskStatus",mActivityContractView.getTaskType());

        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/contributeDetails", bundle);
    }

    /**
     * 评价
     * @param businessId    服务商的用户ID
     * @param contributeId  稿件Id
     */
    @Override
    public void intentEvaluateProvider(String businessId, String contributeId) {

        // The evaluation screen gets the fragment's task id, the provider's user id and the
        // submission id under fixed key names.
        Bundle bundle=new Bundle();
        bundle.putString("taskId",taskId);
        bundle.putString("businessId",businessId);
        bundle.putString("contributeId",contributeId);
        getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://employers/evaluateProviderActivity",bundle);
    }

    /**
     * 追评
     * @param businessId    服务商的用户ID
     * @param contributeId  稿件Id
     */
    @Override
    public void intentAdditionalComment(String businessId, String contributeId) {
        // Same three values and keys as for an evaluation, but routed to the additional-comment
        // screen.
        Bundle bundle=new Bundle();
        bundle.putString("taskId",taskId);
        bundle.putString("businessId",businessId);
        bundle.putString("contributeId",contributeId);
        getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://employers/additionalCommentActivity",bundle);
    }

    /**
     * EventBus
     * 刷新稿件列表
     * @param eventBus      数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(Employers_EventBus_HandlingContributeSuccessBean eventBus){
        // Reloads from page 1 only when the event reports success; a failed event changes nothing.
        if(eventBus.isSucc()){
            mPresenter.setClassGoods_page(1);
            //请求主任务列表
            requestHttpMethod();
        }
    }

    /**
     * EventBus
     * 刷新整个界面
     * @param eventBus      数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishA(Employers_EventBus_DemandRefershBean eventBus){
        // Re-reads the task id and rebuilds both option arrays from the host's current task type
        // before reloading page 1. The menu adapters built in initDropDownMenu are not rebuilt
        // here.
        if(eventBus!=null){
            taskId=mActivityContractView.getCurrentTaskId();
            setScreeningData();
            setsortData();
            mPresenter.setClassGoods_page(1);
            //请求主任务列表
            requestHttpMethod();

            // Marks the event as received by this fragment once the reload has been requested.
            eventBus.setReceive(false);
        }
    }

}
