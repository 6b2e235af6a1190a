/*
 * Shows a paged list of system notices in a pull-to-refresh recycler and asks the presenter for
 * the current page. The presenter holds the page number. A pull-down resets it to 1 and a pull-up
 * increments it, and either gesture fires the same request. The presenter's results come back
 * through setContent, which creates, replaces or extends the adapter. closeRefresh stops the pull
 * indicator.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployerUser_SystemNoticeListAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_SystemNoticeListActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_SystemNoticeBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EmployersUser_SystemNoticeListActivity_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

import java.util.List;

@Route("crowdsourcingRoute://userInfo/systemNoticeList")
public class EmployersUser_SystemNoticeListActivity extends EmployersUser_BaseActivity<EmployersUser_SystemNoticeListActivity_Contract.Presenter, EmployersUser_SystemNoticeListActivity_Presenter> implements EmployersUser_SystemNoticeListActivity_Contract.View, View.OnClickListener {
    /**
     * Outer pull-to-refresh wrapper; the recycler below is taken from it rather than looked up by
     * id.
     */
    private PullToRefreshRecyclerView noticeListScrollView;
    private EmptyRecyclerView noticeListView;
    /**
     * Created lazily on the first setContent call, so it stays null until data arrives.
     */
    private EmployerUser_SystemNoticeListAdapter mNoticeListAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_system_notice_list_layout);
    }

    @Override
    public void initMyView() {
        noticeListScrollView = (PullToRefreshRecyclerView) findViewById(R.id.notice_list_scrollView);
    }

    @Override
    protected void init() {
        // The wrapper must be configured before the first request, so the empty view and layout
        // manager exist when the adapter is later attached.
        initPullRefreshScrollView();
        requestHttpMethod();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initPullRefreshScrollView() {
        noticeListScrollView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        noticeListScrollView.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        // BOTH turns on the pull-down refresh and the pull-up load-more gestures that the
        // listeners below handle.
        noticeListScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        noticeListView = noticeListScrollView.getRefreshableView();
        // The recycler shows this view in place of the list while it has no items.
        noticeListView.setEmptyView(getEmptyView());
        noticeListView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void setListeners() {
        noticeListScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // A pull-down always restarts from page 1, which makes setContent replace the list
                // instead of appending.
                mPresenter.setPageNum(1);
                requestHttpMethod();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // A pull-up asks for the next page: from page 2 this requests page 3, and
                // setContent then appends the results.
                mPresenter.setPageNum(mPresenter.getPageNum()+1);
                requestHttpMethod();
            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("公告动态", R.color.white, R.color.app_text_black, true, true);
    }

    @Override
    protected void getData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void setContent(List<EM_Userinfo_SystemNoticeBean> EMUserinfoSystemNoticeBeanList) {
        if (EMUserinfoSystemNoticeBeanList != null && EMUserinfoSystemNoticeBeanList.size() >= 0) {
            // The first non-null result builds the adapter whatever the page number; later results
            // go through the page check below.
            if (mNoticeListAdapter == null) {
                mNoticeListAdapter = new EmployerUser_SystemNoticeListAdapter(context, intentTool, EMUserinfoSystemNoticeBeanList, R.layout.em_userinfo_item_system_notice_list);
                noticeListView.setAdapter(mNoticeListAdapter);
            } else {
                // Page 1 means a fresh refresh, so old rows are dropped; any other page number is
                // a load-more and is appended.
                if (1 == mPresenter.getPageNum()) {
                    mNoticeListAdapter.replaceAll(EMUserinfoSystemNoticeBeanList);
                } else {
                    mNoticeListAdapter.addAll(EMUserinfoSystemNoticeBeanList);
                }
            }
        }
    }

    private View getEmptyView() {
        View view = View.inflate(context, R.layout.common_common_emptylist, null);
        ImageView img = (ImageView) view.findViewById(R.id.no_data_img);
        img.setImageResource(R.mipmap.common_icon_no_message);
        TextView text = (TextView) view.findViewById(R.id.no_data_text);
        text.setText("暂无公告哦~");
        // The inflated view has no parent, so it is added to the activity's root RelativeLayout
        // first.
        RelativeLayout parentLay = (RelativeLayout) findViewById(R.id.parentLayout);
        parentLay.addView(view);
        // The cast to RelativeLayout.LayoutParams depends on the addView call above, which gives
        // the view layout params generated by that parent.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public void closeRefresh() {
        // Guarded because the view field is only set once initMyView has run.
        if (noticeListScrollView != null) {
            noticeListScrollView.onRefreshComplete();
        }
    }

    private void requestHttpMethod() {
        mPresenter.requestNoticeList(mPresenter.getNoticeList_Params());
    }
}
