/*
 * Shows the employer's recharge history as a paged pull-to-refresh list. The list view is built in
 * code inside record_layout, with an empty-state view next to it. Pulling down resets the
 * presenter's page to 1, pulling up advances it, and each pull asks the presenter for records.
 * setRecordList reads the presenter's page number to decide whether the answer replaces or extends
 * the shown list and where to scroll. closeRefresh ends the pull indicator.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_RechargeRecord_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserRechargeRecord_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserRechargeRecord_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route(value = {"crowdsourcingRoute://userInfo/userRechargeRecord"},
        interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_Userinfo_UserRechargeRecord_View extends
        EmployersUser_BaseActivity<EM_Userinfo_UserRechargeRecord_Contract.Presenter, EM_Userinfo_UserRechargeRecord_Presenter> implements EM_Userinfo_UserRechargeRecord_Contract.View {

    PullToRefreshRecyclerView mPullRefreshRecycler;
    private EmptyRecyclerView recyclerView;
    private LinearLayout record_parent;
    private LinearLayout record_layout;

    EmployersUser_RechargeRecord_Adapter mEmployersUser_RechargeRecord_Adapter;
    List<EM_Userinfo_MoneyRecord_Bean> recordLists = new ArrayList<>();
    // Size of the first page as last loaded; it serves as the page size when scrolling to a later
    // page.
    int scrollToPosition = 0;    //item个数

    @Override
    protected void initMyView() {
        record_parent = (LinearLayout) findViewById(R.id.record_parent);
        record_layout = (LinearLayout) findViewById(R.id.record_layout);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_recharge_record_layout);
    }

    @Override
    protected void init() {
        // initRecyclerView adds views to record_layout, so initMyView must have run first.
        initRecyclerView();
        requestMethod();
    }

    @Override
    protected void setListeners() {
        // A second call skips building the view because mPullRefreshRecycler is already set, but
        // it still replaces the header, footer and layout manager; it also makes sure the view
        // exists before the listener is attached.
        initRecyclerView();

        mPullRefreshRecycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Page state lives in the presenter; setRecordList reads it back to decide between
                // replacing and appending.
                mPresenter.setCurrentPage(1);
                requestMethod();
            }

            //上拉更多
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                int page = mPresenter.getCurrentPage();
                page = page + 1;
                mPresenter.setCurrentPage(page);
                requestMethod();
            }
        });

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("充值记录", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    protected void getData() {
    }


    public void initRecyclerView() {
        if (null == mPullRefreshRecycler) {
            // Built only once; BOTH mode enables pull-down refresh as well as pull-up load-more.
            mPullRefreshRecycler = new PullToRefreshRecyclerView(context);
            mPullRefreshRecycler.setMode(PullToRefreshBase.Mode.BOTH);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            mPullRefreshRecycler.setLayoutParams(params);

            recyclerView = mPullRefreshRecycler.getRefreshableView();

            // The empty view is added to record_layout ahead of the list and registered as the
            // list's empty view.
            View emptyView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            record_layout.addView(emptyView);
            recyclerView.setEmptyView(emptyView);

            record_layout.addView(mPullRefreshRecycler);
        }

        mPullRefreshRecycler.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        mPullRefreshRecycler.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setRecordList(List<EM_Userinfo_MoneyRecord_Bean> recordList) {

        //当页面返回为空的时候
        if (recordList == null || recordList.size() < 0) {
            // A null answer hides the whole record area and leaves the stored list and the adapter
            // as they were.
            record_parent.setVisibility(View.GONE);
            return;
        }

        int page = mPresenter.getCurrentPage();

        // Page 1 replaces the data: the old list is cleared and the field then points at the list
        // passed in, so later pages are appended into that same object.
        if (page == 1) {
            recordLists.clear();
            recordLists = recordList;
        } else {
            recordLists.addAll(recordList);
        }

        if (recordLists.size() > 0){
            record_parent.setVisibility(View.VISIBLE);
        }else {
            record_parent.setVisibility(View.GONE);
        }

        // The adapter is created on the first answer and refreshed in full after that.
        if (null == mEmployersUser_RechargeRecord_Adapter) {
            mEmployersUser_RechargeRecord_Adapter = new EmployersUser_RechargeRecord_Adapter(context, recordLists);
            recyclerView.setAdapter(mEmployersUser_RechargeRecord_Adapter);
        } else {
            mEmployersUser_RechargeRecord_Adapter.setData(recordLists);
            mEmployersUser_RechargeRecord_Adapter.notifyDataSetChanged();
        }

        // Page 1 records its size and scrolls to the top. Page n scrolls to size × (n - 1): with
        // 10 items on page 1, page 3 gives position 20, the first row of the new page if every
        // earlier page also had 10.
        if (page == 1) {
            scrollToPosition = recordLists.size();
            scrollToPosition(0);
        } else if (page > 1) {

            int newScrollToPosition = scrollToPosition * (page - 1);
            scrollToPosition(newScrollToPosition);
        }
    }

    public void scrollToPosition(final int position) {
        // Posting defers the scroll to a later pass of this thread's message loop, after the
        // adapter change has been handled.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                //滚动到指定位置
                recyclerView.scrollToPosition(position);
            }
        });
    }


    @Override
    public void closeRefresh() {
        // Guards against a call before initRecyclerView has created the view.
        if (null != mPullRefreshRecycler) {
            mPullRefreshRecycler.onRefreshComplete();
        }
    }

    private void requestMethod() {
        // Every load, whether first, refresh or next page, goes through this one call.
        mPresenter.requestRecord(mPresenter.getRecordParams());
    }
}
