/*
 * Shows the leave messages of one task in a pull-to-refresh list and lets the user reply to any of
 * them. The task id arrives through the arguments built by newInstance, and init builds the list
 * before asking the presenter for the first page. The presenter hands each result back through
 * setLeaveMsgData. The current page number lives in the presenter: it is set to 1 for a reload or
 * raised by one for a pull-up before every request. An EventBus refresh event can swap the task id
 * and reload from page 1.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_LeavaMessageBean;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_LeaveMessageRecycler_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_DemandDetailsMessageFragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_DemandRefershBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_DemandDetailsMessageFragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.ToastUtils;
import com.zalsavex.lib.pop.BaseSelectPopupWindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's View, so the presenter pushes results back here, and as the adapter's
 * reply listener, so a row's reply button opens the reply popup.
 */
public class Employers_DemandDetailsMessage_Fragment extends Employers_BaseNoToolbarFragment<Employers_DemandDetailsMessageFragment_Contract.Presenter, Employers_DemandDetailsMessageFragment_Presenter> implements Employers_DemandDetailsMessageFragment_Contract.View,
        Employers_LeaveMessageRecycler_Adapter.OnReplyClickListener {


    /**
     * Overwritten on every setUserVisibleHint call, whether the fragment became visible or hidden.
     */
    public boolean isVisibleToUser = false;//用来标记当前是否对用户可见
    private LinearLayout messageListLayout;
    private EmptyRecyclerView recyclerView;
    private PullToRefreshRecyclerView pullToRefreshScrollView;
    private Employers_LeaveMessageRecycler_Adapter leaveMessageRecyclerAdapter;
    /**
     * Replaced by a new window on every reply click, so it only ever refers to the latest popup.
     */
    private BaseSelectPopupWindow popWiw;
    //传过来的taskId
    private String taskId;


    @Override
    protected void initMyView() {
        // Must be found before initPullToRefreshRecyclerView runs, because that method adds the
        // empty view and the list into this layout.
        messageListLayout = (LinearLayout) public_view.findViewById(R.id.message_list_layout);
    }


    /**
     * 描述：获取留言信息的Fragment.
     *
     * @return the fragment
     */
    public static Fragment newInstance(String taskId) {
        Fragment fragment = new Employers_DemandDetailsMessage_Fragment();
        Bundle bundle = new Bundle();
        // Stored under the same "taskId" key that getBundleValues reads back.
        bundle.putString("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // With no arguments, taskId stays null and is sent to the presenter as is.
        if (mBundle != null) {
            taskId = mBundle.getString("taskId");
        }
    }

    @Override
    protected View setContentView() {

        // Inflated with a null parent, so the layout's root layout params are not applied here.
        return inflater.inflate(R.layout.employers_fragment_demand_details_message_layout, null);
    }

    @Override
    protected void init() {
        // The list has to exist first, because setLeaveMsgData sets its adapter on recyclerView.
        initPullToRefreshRecyclerView();
        mPresenter.initPresenter();


        mPresenter.requestLeaveMsgData(mPresenter.getLeaveMsgData_Params(taskId));
    }

    public void initPullToRefreshRecyclerView() {
        // The guard keeps the views from being created and added twice; a second call only resets
        // the header, footer, layout manager and listener.
        if (pullToRefreshScrollView == null) {
            pullToRefreshScrollView = new PullToRefreshRecyclerView(context);
            // BOTH turns on pull-down for a reload and pull-up for the next page.
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            pullToRefreshScrollView.setLayoutParams(layoutParams);
            recyclerView = pullToRefreshScrollView.getRefreshableView();
            View decoratorView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            decoratorView.setLayoutParams(params);
            ImageView imgicon = (ImageView) decoratorView
                    .findViewById(R.id.no_data_img);
            imgicon.setImageResource(R.mipmap.common_icon_no_message);
            TextView text = (TextView) decoratorView
                    .findViewById(R.id.no_data_text);
            text.setText("当前无留言");
            // The empty placeholder goes into the layout first and is then registered as the
            // list's empty view, so it shows while there are no messages.
            messageListLayout.addView(decoratorView);
            recyclerView.setEmptyView(decoratorView);

            messageListLayout.addView(pullToRefreshScrollView);
        }
        pullToRefreshScrollView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        pullToRefreshScrollView.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Pull-down always starts again from page 1, which makes setLeaveMsgData replace
                // the rows.
                mPresenter.setCurrentPage(1);
                mPresenter.requestLeaveMsgData(mPresenter.getLeaveMsgData_Params(taskId));
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Pull-up asks for the next page; from page 2 it requests page 3, and those rows
                // are appended.
                mPresenter.setCurrentPage(mPresenter.getCurrentPage() + 1);
                mPresenter.requestLeaveMsgData(mPresenter.getLeaveMsgData_Params(taskId));
            }
        });

    }


    @Override
    protected void setListeners() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Only becoming visible triggers a load; hiding the fragment just records the flag.
        if (isVisibleToUser) {
            initUserVisibleHint();
        }
    }

    /**
     * initUserVisibleHint:(设置用户可见后的请求数据). <br/>
     */
    public void initUserVisibleHint() {
        // 延迟300毫秒后请求第一页数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.setCurrentPage(1);
                mPresenter.requestLeaveMsgData(mPresenter.getLeaveMsgData_Params(taskId));
            }
        }, 300);
    }

    /**
     * 描述：显示留言信息.
     *
     * @param data the leave message list
     */
    @Override
    public void setLeaveMsgData(List<Common_LeavaMessageBean> data) {
        // The refresh animation is stopped even when data is null; a null list leaves the rows as
        // they were.
        closeRefresh();
        if (data != null) {
            // The first non-null result creates the adapter with that data, whatever the page
            // number is.
            if (leaveMessageRecyclerAdapter == null) {
                leaveMessageRecyclerAdapter = new Employers_LeaveMessageRecycler_Adapter(context, data, R.layout.employers_item_leave_message_layout, this);
                recyclerView.setAdapter(leaveMessageRecyclerAdapter);
            } else {
                // Page 1 replaces the rows, and any later page is appended; after a pull-up to
                // page 2, its items are added below page 1.
                if (mPresenter.getCurrentPage() == 1) {
                    leaveMessageRecyclerAdapter.setData(data);
                    leaveMessageRecyclerAdapter.notifyDataSetHasChanged();
                } else {
                    leaveMessageRecyclerAdapter.addAll(data);
                }
            }
        }
    }

    /**
     * 描述：刷新留言.
     *
     */
    @Override
    public void refreshList() {
        // Reloads from page 1 with the current taskId, the same path a pull-down takes.
        mPresenter.setCurrentPage(1);
        mPresenter.requestLeaveMsgData(mPresenter.getLeaveMsgData_Params(taskId));
    }

    /**
     * 描述：关闭刷新.
     */
    public void closeRefresh() {
        // Checked for null because a result can arrive before the list has been built.
        if (pullToRefreshScrollView != null) {
            pullToRefreshScrollView.onRefreshComplete();
        }
    }

    //点击回复，对某条留言进行回复
    @Override
    public void onClick(View view, String commentId) {
        // commentId comes from the adapter row that was clicked and is passed on to the reply
        // request.
        popWiw(commentId);
    }

    //回复留言的弹出框
    private void popWiw(final String commentId) {
        popWiw = new BaseSelectPopupWindow(context, R.layout.employers_reply_edit_layout);
        popWiw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWiw.setFocusable(true);
        popWiw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWiw.setShowTitle(false);
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so the user can type in the popup straight away.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        TextView send = (TextView) popWiw.getContentView().findViewById(R.id.btn_send);
        final EditText replyEdit = (EditText) popWiw.getContentView().findViewById(R.id.edt_content);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = replyEdit.getText().toString();
                // Only a truly empty field is rejected; text made of spaces passes this check.
                if (content.equals("")) {
                    ToastUtils.WarnImageToast(getContext(), "留言内容不能为空");
                } else {
                    // When CheckUtils.isAttack2 returns false, a warning toast is shown and the
                    // popup stays open for editing.
                    if (!CheckUtils.isAttack2(content)) {
                        ToastUtils.WarnImageToast(getContext(), "回复内容中不能有特殊字符");
                    } else {
                        // The popup is dismissed as soon as the request is handed to the
                        // presenter, without waiting for its result.
                        mPresenter.resquestLeaveMsgReply(mPresenter.getLeaveMsgReply_Params(content, commentId));
                        popWiw.dismiss();
                    }
                }
            }
        });
        // Shown at the bottom centre of the window that holds messageListLayout.
        popWiw.showAtLocation(messageListLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 使用EventBus注册
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so the check avoids registering twice; unregistering
        // happens only in onDestroy, so events still arrive while the fragment is paused.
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
     * 收到刷新事件后重新请求留言！
     *
     * @param eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishA(Employers_EventBus_DemandRefershBean eventBus) {
        // The event's task id replaces the current one, so later pulls and replies use that task.
        if (eventBus != null) {
            taskId = eventBus.getTaskId();
            mPresenter.setCurrentPage(1);
            mPresenter.requestLeaveMsgData(mPresenter.getLeaveMsgData_Params(taskId));
            // The event is marked as handled only after its reload has been requested.
            eventBus.setReceive(false);
        }
    }


}
