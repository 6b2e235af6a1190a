/*
 * Shows a paged, filterable list of the user's money records, with links to recharge and
 * withdrawal. At startup the presenter is asked for the record types. setTradeType turns them into
 * popup entries, preselects one from the bundle's type value and makes the first record request
 * through requestMethod. The filter is held in typeId and the page number in the presenter.
 * Pulling down, pulling up and picking a filter each change one of these and then call
 * requestMethod. setRecord replaces or extends recordLists according to the page and scrolls to
 * where the new page starts.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_MoneyRecord_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserMoneyRecord_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Type_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserMoneyRecord_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.pop.spinner.PopCommon;
import com.pop.spinner.PopModel;
import com.zalsavex.lib.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Model:资金明细Activity
 */
@Route(value = "crowdsourcingRoute://userInfo/userMoneyRecord",interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_Userinfo_UserMoneyRecord_View extends
        EmployersUser_BaseActivity<EM_Userinfo_UserMoneyRecord_Contract.Presenter,EM_Userinfo_UserMoneyRecord_Presenter> implements
        EM_Userinfo_UserMoneyRecord_Contract.View {

    private LinearLayout record_parent,lyTrade,record_layout;
    private TextView tvTrade;
    private TextView record_recharge,record_withdraw;

    private EmptyRecyclerView recyclerView;
    PullToRefreshRecyclerView mPullRefreshRecycler;

    // Popup entries built in setTradeType in the same order as mmoneyRecordTypeBeanList, so a
    // clicked position maps straight to a type id.
    List<PopModel> mPopModels;
    List<EM_Userinfo_MoneyRecord_Type_Bean> mmoneyRecordTypeBeanList;
    // Preset filter from the bundle; setTradeType reacts only to "commission" and "funds", and any
    // other value leaves typeId unchanged.
    String  type;

    EmployersUser_MoneyRecord_Adapter mEmployersUser_MoneyRecord_Adapter;
    // Number of records in the first page, saved when page 1 arrives and used to find where later
    // pages start.
    int scrollToPosition = 0;
    List<EM_Userinfo_MoneyRecord_Bean> recordLists = new ArrayList<>();

    // Filter id sent with every record request; it stays "0" until setTradeType or a popup choice
    // sets it.
    private String typeId = "0";
    // Reused buffer that getLocationOnScreen fills with the trade selector's screen x and y.
    int[] location = new int[2];

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null){
            // A missing key gives "", which matches no preset in setTradeType.
            type = mBundle.getString("type","");
        }
    }

    @Override
    protected void initMyView() {

        record_parent = (LinearLayout) findViewById(R.id.record_parent);
        lyTrade = (LinearLayout)findViewById(R.id.lyTrade);
        tvTrade = (TextView)findViewById(R.id.tvTrade);

        record_layout = (LinearLayout)findViewById(R.id.record_layout);

        record_recharge = (TextView)findViewById(R.id.record_recharge);
        record_withdraw = (TextView)findViewById(R.id.record_withdraw);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        if(v.getId()==R.id.lyTrade){
            lyTrade.getLocationOnScreen(location);

            PopCommon mPopCommon = new PopCommon(this,mPopModels, new PopCommon.OnPopCommonListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clears every selection and marks only the clicked one, so the popup shows
                    // one checked entry; the type id comes from the same index in the type list.
                    for (int i = 0;i<mPopModels.size();i++){
                        mPopModels.get(i).setSelect(false);
                        if(i==position) {
                            mPopModels.get(i).setSelect(true);
                            typeId = mmoneyRecordTypeBeanList.get(i).getId();
                        }
                    }
                    // A new filter starts again at page 1, so setRecord replaces the list instead
                    // of appending to it.
                    mPresenter.setCurrentPage(1);
                    requestMethod();
                }
                @Override
                public void onDismiss() {}
            });
            // Places the popup 30dp in from the selector's right edge, just below its bottom; a
            // selector at x 100 and width 300, with 30dp as 90px, gives x 310.
            mPopCommon.showPop(tvTrade,location[0]+lyTrade.getWidth()- DensityUtils.dp2px(context,30),location[1]+lyTrade.getHeight());
        }else if(v.getId() == R.id.record_recharge){
            getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/userRecharge");
        }else if(v.getId() == R.id.record_withdraw){
            // Withdrawal first asks the presenter for a status, which comes back through
            // setQualityResult.
            mPresenter.requestQualityResult();
        }
    }


    @Override
    public void setQualityResult(String qualityResult) {
        // "1" opens withdrawal and closes this screen, "2" opens the real-name result screen, and
        // any other value does nothing.
        if (qualityResult.equals("1")){
            getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/userWithdraw");
            FinishA();
        }else if (qualityResult.equals("2")){
            getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/RealNameResult");
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_money_record_layout);
    }


    @Override
    protected void init() {
        initRecyclerView();

        // No records are requested here; setTradeType makes the first request once the types
        // arrive, so a preset typeId is already in place.
        mPresenter.requestTradingType(mPresenter.getTradingTypeParams());
    }

    @Override
    protected void setListeners() {
        // init also calls this; because of the null check in initRecyclerView, the second call
        // only resets the header, footer and layout manager.
        initRecyclerView();
        lyTrade.setOnClickListener(this);
        record_recharge.setOnClickListener(this);
        record_withdraw.setOnClickListener(this);

        mPullRefreshRecycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                mPresenter.setCurrentPage(1);
                requestMethod();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // The page is raised before the request, so setRecord sees a page above 1 and
                // appends.
                int page = mPresenter.getCurrentPage();
                mPresenter.setCurrentPage(++page);
                requestMethod();
            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("资金记录", R.color.white, R.color.app_text_black, true,true);
    }

    @Override
    protected void getData() {

    }

    // Builds the pull-to-refresh list in code and adds it to record_layout on the first call only;
    // later calls only replace the loading views and the layout manager.
    public void initRecyclerView(){
        if (mPullRefreshRecycler == null) {
            mPullRefreshRecycler = new PullToRefreshRecyclerView(context);
            // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next
            // page.
            mPullRefreshRecycler.setMode(PullToRefreshBase.Mode.BOTH);
            RecyclerView.LayoutParams layoutParam = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            mPullRefreshRecycler.setLayoutParams(layoutParam);
            recyclerView = mPullRefreshRecycler.getRefreshableView();

            View emptyView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // The empty view sits in the same container as the list, and EmptyRecyclerView
            // switches between the two by item count.
            record_layout.addView(emptyView);
            recyclerView.setEmptyView(emptyView);
            record_layout.addView(mPullRefreshRecycler);
        }
        mPullRefreshRecycler.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        mPullRefreshRecycler.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

    }


    @Override
    public void setTradeType(List<EM_Userinfo_MoneyRecord_Type_Bean> moneyRecordTypeBeanList) {
        List<PopModel> popModelList = new ArrayList<>();
        // A null or empty list yields no popup entries.
        if (moneyRecordTypeBeanList != null && moneyRecordTypeBeanList.size()>0) {
            for (EM_Userinfo_MoneyRecord_Type_Bean typeBean : moneyRecordTypeBeanList){
                PopModel popModel = new PopModel();
                popModel.setItemDesc(typeBean.getName());
                popModelList.add(popModel);
            }
        }
        mmoneyRecordTypeBeanList = moneyRecordTypeBeanList;
        mPopModels = popModelList;
        // For the preset types, the entry whose name equals the literal in that case becomes
        // selected and its id becomes the filter.
        for (int i = 0;i < mmoneyRecordTypeBeanList.size();i++){
            EM_Userinfo_MoneyRecord_Type_Bean bean = mmoneyRecordTypeBeanList.get(i);
            // A null type, which happens when no bundle was delivered, is matched as "" and
            // selects nothing.
            switch (type == null ? "" : type){
                case "commission":
                    if (bean.getName().equals("佣金")){
                        typeId = bean.getId();
                        mPopModels.get(i).setSelect(true);
                    }
                    break;
                case "funds":
                    if (bean.getName().equals("全部")){
                        typeId = bean.getId();
                        mPopModels.get(i).setSelect(true);
                    }
                    break;
            }
        }
        // First record request, made after typeId may have been preset.
        requestMethod();
    }

    @Override
    public void setRecord(List<EM_Userinfo_MoneyRecord_Bean> recordList) {

        // A null list leaves the shown records as they are.
        if(recordList != null){

            int page = mPresenter.getCurrentPage();

            // Page 1 replaces the held list; later pages are added to its end.
            if (page == 1) {
                recordLists.clear();
                recordLists = recordList;
            } else {
                recordLists.addAll(recordList);
            }
            // The first result is handed straight to a new adapter; after that setData gets the
            // combined list and the whole list is redrawn.
            if (mEmployersUser_MoneyRecord_Adapter == null) {
                mEmployersUser_MoneyRecord_Adapter = new EmployersUser_MoneyRecord_Adapter(context, recordList);
                recyclerView.setAdapter(mEmployersUser_MoneyRecord_Adapter);
            } else {
                mEmployersUser_MoneyRecord_Adapter.setData(recordLists);
                mEmployersUser_MoneyRecord_Adapter.notifyDataSetChanged();
            }

            if (page == 1) {
                // For example, page 1 returns 10 records, so scrollToPosition becomes 10; when
                // page 3 arrives the list scrolls to 10 × 2 = 20, the first item of that page.
                scrollToPosition = recordLists.size();
                scrollToPosition(0);
            } else if (page > 1) {
                int newScrollToPosition = scrollToPosition * (page - 1);
                scrollToPosition(newScrollToPosition);
            }
        }
    }

    // The scroll is posted to the main thread's queue, so it runs after the current call has
    // finished setting the new data.
    public void scrollToPosition(final int position){
        new Handler().post(new Runnable() {
            public void run() {
                recyclerView.scrollToPosition(position);
            }
        });
    }

    @Override
    public void closeRefresh() {
        if(mPullRefreshRecycler!=null) mPullRefreshRecycler.onRefreshComplete();
    }

    // Sends the current filter; the page number comes from the presenter's own state.
    private void requestMethod(){
        mPresenter.requestTradeRecord(mPresenter.getTradeRecordParams(typeId));
    }
}
