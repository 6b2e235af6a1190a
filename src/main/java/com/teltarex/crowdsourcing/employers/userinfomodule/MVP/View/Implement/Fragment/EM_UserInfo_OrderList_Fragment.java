/*
 * Shows one tab of the employer's tasks, in progress or history, chosen by a status string passed
 * in through the fragment arguments. The fragment owns the page number and page size, and exposes
 * them together with the status through getters that the presenter's contract can read.
 * SmartRefreshLayout refresh and load-more gestures change the page and re-request. setTaskList
 * receives the results and builds, replaces or appends to the adapter. closeRefresh picks which
 * indicator to stop from the same page value.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_WrapContentLinearLayoutManager;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_TaskList_RecycleviewAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_UserInfo_OrderList_Fragment_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_TaskBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_UserInfo_OrderList_Fragment_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalsavex.lib.L;

import java.util.List;

public class EM_UserInfo_OrderList_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_UserInfo_OrderList_Fragment_Contract.Presenter, EM_UserInfo_OrderList_Fragment_Presenter> implements EM_UserInfo_OrderList_Fragment_Contract.View {
    /**
     * Status value for the in-progress task tab; END below marks the history tab.
     */
    public static final String PROCESSING = "1";//进行中任务
    public static final String END = "2";//历史任务

    private SmartRefreshLayout mSmartRefreshLayout;
    private EmptyRecyclerView mEmptyRecyclerView;


    /**
     * Stays empty if the fragment was created without an arguments bundle.
     */
    private String taskStatus = "";
    /**
     * Starts at 1. A refresh resets it and a load-more increments it, and setTaskList and
     * closeRefresh both read it to decide between replacing and appending.
     */
    private int page = 1;
    private int pageSize = 10;

    LinearLayout lyPullRecy;

    EmployersUser_TaskList_RecycleviewAdapter taskListRecycleviewAdapter;


    /**
     * Stores the status under the "taskStatus" key, which onCreate reads back after the fragment
     * is created or restored.
     */
    public static Fragment newInstance(String taskStatus) {
        EM_UserInfo_OrderList_Fragment fragment = new EM_UserInfo_OrderList_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskStatus", taskStatus);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent, so the field can become null
            // here rather than staying empty.
            taskStatus = bundle.getString("taskStatus");
            L.e("tag", "taskStatus==" + taskStatus);
        }
    }

    @Override
    protected void initMyView() {
        mSmartRefreshLayout = (SmartRefreshLayout) public_view.findViewById(R.id.refreshLayout);
        lyPullRecy = (LinearLayout) public_view.findViewById(R.id.lyPullRecy);
        mEmptyRecyclerView = (EmptyRecyclerView) public_view.findViewById(R.id.emptyRecycle);

    }


    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.em_userinfo_fragment_orderlist, null);
    }


    @Override
    protected void init() {
        // Sets up the empty view and layout manager before the first request, so they are ready
        // when the adapter is attached.
        initPullRefreshScrollView();
        // Called once, before the first task-list request is made.
        mPresenter.initP();
        mPresenter.requestTaskList(mPresenter.getTaskList_Params());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initPullRefreshScrollView() {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The empty view has to be attached to the container before the recycler can toggle its
        // visibility.
        lyPullRecy.addView(emptyView);
        mEmptyRecyclerView.setEmptyView(emptyView);
        mEmptyRecyclerView.setLayoutManager(new Common_WrapContentLinearLayoutManager(context, Common_WrapContentLinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void setListeners() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down restarts at page 1, so the next setTaskList replaces the list and
                // closeRefresh finishes the refresh indicator.
                page = 1;
                mPresenter.requestTaskList(mPresenter.getTaskList_Params());

            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A load-more requests the next page: from page 1 this becomes 2, so results are
                // appended and the load-more indicator is finished.
                page += 1;
                mPresenter.requestTaskList(mPresenter.getTaskList_Params());
            }
        });

    }


    @Override
    public String getTaskStatus() {
        return taskStatus;
    }


    @Override
    public void setTaskList(List<EM_UserInfo_TaskBean> taskList) {
        // Runs before the null check, so the indicator stops even when the request delivers no
        // list.
        closeRefresh();
        if (taskList != null) {
            // The first non-null list builds the adapter regardless of page; after that, page 1
            // replaces rows and later pages append.
            if (taskListRecycleviewAdapter == null) {
                taskListRecycleviewAdapter = new EmployersUser_TaskList_RecycleviewAdapter(context, intentTool, taskList, R.layout.em_userinfo_item_task);
                mEmptyRecyclerView.setAdapter(taskListRecycleviewAdapter);
            } else {
                if (page == 1) {
                    taskListRecycleviewAdapter.replaceAll(taskList);
                } else {
                    taskListRecycleviewAdapter.addAll(taskList);
                }
            }


        }
    }

    public void closeRefresh() {
        // Page 1 can only come from the initial load or a pull-down refresh, so any higher page
        // means a load-more is in progress.
        if (page == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }
    }


    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }
}
