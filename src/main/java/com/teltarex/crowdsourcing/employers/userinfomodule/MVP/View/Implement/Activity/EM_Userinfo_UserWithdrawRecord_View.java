/*
 * A paged list of withdrawal records with pull-to-refresh. The presenter owns the current page
 * number. Pulling down resets it to 1, pulling up increments it, and both then call requestMethod.
 * The presenter answers through setRecordList and closeRefresh. Page 1 results replace recordLists
 * and later pages append to it, while one adapter instance is created on the first result and
 * refreshed afterwards.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_WithdrawRecord_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserWithdrawRecord_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WithdrawRecord_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserWithdrawRecord_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route(
        value = "crowdsourcingRoute://userInfo/userWithdrawRecord",
        interceptors = "crowdsourcingRoute://userInfo"
)
public class EM_Userinfo_UserWithdrawRecord_View extends EmployersUser_BaseActivity<EM_Userinfo_UserWithdrawRecord_Contract.Presenter, EM_Userinfo_UserWithdrawRecord_Presenter>
        implements EM_Userinfo_UserWithdrawRecord_Contract.View {

    // 有记录时显示的布局
    private LinearLayout record_parent;
    // 列表容器
    private LinearLayout record_layout;

    // 下拉刷新
    PullToRefreshRecyclerView mPullRefreshRecycler;
    // 空状态界面
    private EmptyRecyclerView recyclerView;
    // 设置适配器
    EmployersUser_WithdrawRecord_Adapter mEmployersUser_WithdrawRecord_Adapter;
    // 提现记录
    List<EM_Userinfo_WithdrawRecord_Bean> recordLists = new ArrayList<>();
    // 滚动到的位置
    int scrollToPosition = 0;

    @Override
    protected void initMyView() {
        // record_layout must be found here, because initRecyclerView adds the empty view and the
        // refresh list into it.
        record_parent = (LinearLayout) findViewById(R.id.record_parent);
        record_layout = (LinearLayout) findViewById(R.id.record_layout);

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_withdraw_record_layout);
    }

    @Override
    protected void init() {
        // Builds the list, then issues the first request for whatever page the presenter currently
        // holds.
        initRecyclerView();
        requestMethod();
    }

    @Override
    protected void setListeners() {
        // initRecyclerView can be called here as well. Its null check builds and adds the views
        // only once, while the header, footer and layout manager are set again on each call.
        initRecyclerView();

        mPullRefreshRecycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // 下拉刷新
                mPresenter.setCurrentPage(1);
                // With the page back at 1, setRecordList will clear and replace the shown records
                // instead of appending.
                requestMethod();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // 上提加载更多
                int currentPage = mPresenter.getCurrentPage();
                // The page number is advanced before the request, so setRecordList sees a page
                // above 1 and appends the results.
                currentPage++;
                mPresenter.setCurrentPage(currentPage);
                requestMethod();

            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("提现记录", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    protected void getData() {
    }

    /**
     * 初始化Recycler
     */
    public void initRecyclerView() {
        // This guard keeps repeated calls from adding a second empty view and refresh list to
        // record_layout.
        if (mPullRefreshRecycler == null) {

            mPullRefreshRecycler = new PullToRefreshRecyclerView(context);
            // BOTH enables the pull-down and pull-up gestures that the OnRefreshListener2 in
            // setListeners handles.
            mPullRefreshRecycler.setMode(PullToRefreshBase.Mode.BOTH);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPullRefreshRecycler.setLayoutParams(params);
            recyclerView = mPullRefreshRecycler.getRefreshableView();
            // The empty layout is added to record_layout before the list and registered as the
            // recycler's empty view, so it can be shown in the list's place when there are no
            // rows.
            final View emptyView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            record_layout.addView(emptyView);

            recyclerView.setEmptyView(emptyView);
            record_layout.addView(mPullRefreshRecycler);
        }
        mPullRefreshRecycler.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        mPullRefreshRecycler.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

    }

    @Override
    public void setRecordList(List<EM_Userinfo_WithdrawRecord_Bean> recordList) {
        // A null result hides the whole records area and leaves the current list and adapter
        // untouched.
        if (recordList == null || recordList.size() < 0) {
            record_parent.setVisibility(View.GONE);
        } else {

            int currentPage = mPresenter.getCurrentPage();
            // The page number read here is the one set before the request, and it decides between
            // replacing and appending.
            if (currentPage == 1) {
                recordLists.clear();
                recordLists = recordList;
            } else {
                recordLists.addAll(recordList);
            }

            // 判断是否为空
            if (recordLists.size() > 0) {
                record_parent.setVisibility(View.VISIBLE);
            } else {
                record_parent.setVisibility(View.GONE);
            }

            // The adapter is created lazily on the first result. Later results are handed to the
            // same adapter and redrawn with notifyDataSetChanged.
            if (mEmployersUser_WithdrawRecord_Adapter == null) {
                mEmployersUser_WithdrawRecord_Adapter = new EmployersUser_WithdrawRecord_Adapter(context, recordLists);
                recyclerView.setAdapter(mEmployersUser_WithdrawRecord_Adapter);
            } else {
                mEmployersUser_WithdrawRecord_Adapter.setData(recordLists);
                mEmployersUser_WithdrawRecord_Adapter.notifyDataSetChanged();
            }

            // Page 1 stores its size as the per-page count and scrolls to the top. A later page
            // scrolls to count × (page − 1), which is the first row of the newest page when pages
            // are equal in size. For example, with 10 rows per page, page 3 scrolls to index 20.
            if (currentPage == 1) {
                // 第一页
                scrollToPosition = recordLists.size();
                scrollToPosition(0);
            } else if (currentPage > 1) {
                int newScrollToPosition = scrollToPosition * (currentPage - 1);
                scrollToPosition(newScrollToPosition);
            }

        }
    }

    public void scrollToPosition(final int position) {
        // The scroll is queued on the current thread's looper instead of running at once, so it
        // happens after the adapter change above has been dispatched.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition
                        (position);
            }
        });

    }

    @Override
    public void closeRefresh() {
        // This may be called before the list exists, so the null check avoids calling into an
        // unbuilt view.
        if (mPullRefreshRecycler != null) {
            mPullRefreshRecycler.onRefreshComplete();
        }
    }

    private void requestMethod() {
        // The parameters come from the presenter, which also holds the page number that the
        // refresh listener set.
        mPresenter.requestRecord(mPresenter.getRecordParams());
    }
}
