/*
 * Shows the employer's notice list in a pull-to-refresh RecyclerView and loads it page by page
 * through the presenter. The pull container is found in initMyView, and initPullRefreshScrollView
 * then reads it to get the inner list, so the lookup has to come first. The current page number is
 * kept in the presenter: pull-down sets it to 1, pull-up raises it by one, and onResume requests
 * again with whatever page is current. Results come back through setNoticeInfoList. That method
 * stops the refresh animation, then either replaces the adapter's data or adds to it.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployerUser_NoticeInfoListAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.Employers_MyNoticeFragment_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_NoticeInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EmployersUser_MyNoticeFragment_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

import java.util.List;

public class EmployersUser_MyNoticeFragment extends EmployersUser_BaseFragment<Employers_MyNoticeFragment_Contract.Presenter, EmployersUser_MyNoticeFragment_Presenter> implements Employers_MyNoticeFragment_Contract.View {

    private PullToRefreshRecyclerView noticeListScrollView;
    private EmptyRecyclerView noticeListView;

    private EmployerUser_NoticeInfoListAdapter mInfoListAdapter;

    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.em_userinfo_fragment_my_notice_layout, null);
    }

    @Override
    protected void initMyView() {
        // Only the pull container is looked up here; noticeListView is taken from it later in
        // initPullRefreshScrollView, so that method depends on this assignment.
        noticeListScrollView = public_view.findViewById(R.id.notice_list_scrollView);
    }

    @Override
    protected void init() {
        mPresenter.initP();
        initPullRefreshScrollView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests again with the presenter's current page. If a pull-up has left the
        // page at 3, the reply is added to the list rather than replacing it.
        requestHttpMethod();
    }

    public void initPullRefreshScrollView() {
        noticeListScrollView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        noticeListScrollView.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        // The mode is PULL_FROM_START only, so onPullUpToRefresh fires only if the mode is later
        // switched to one that includes PULL_FROM_END, even though a footer layout is set.
        noticeListScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        noticeListView = noticeListScrollView.getRefreshableView();
        noticeListView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void setListeners() {
        noticeListScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Resetting to page 1 makes setNoticeInfoList replace the adapter contents instead
                // of adding to them.
                mPresenter.setCurrentPage(1);
                requestHttpMethod();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // The page is raised before the request, for example from 2 to 3, so
                // setNoticeInfoList sees a page other than 1 and appends.
                int page = mPresenter.getCurrentPage();
                page += 1;
                mPresenter.setCurrentPage(page);

                requestHttpMethod();
            }
        });
    }


    @Override
    protected void setTitleBar() {

        public_view.setPadding(0, 20, 0, 0);

        setActionbarBar("我的消息", R.color.white, R.color.app_text_gray, false, true);
    }

    @Override
    public void setNoticeInfoList(List<EM_Userinfo_NoticeInfoBean> noticeInfoList) {

        // The refresh indicator is closed before the null check, so it stops even when the list is
        // null and nothing else changes.
        closeRefresh();

        if (noticeInfoList != null && noticeInfoList.size() >= 0) {

            // The first non-null result creates the adapter with that list as it is, whatever the
            // page. Later results replace the list on page 1 and are appended on any other page.
            if (null == mInfoListAdapter) {
                mInfoListAdapter = new EmployerUser_NoticeInfoListAdapter(context, intentTool, noticeInfoList, R.layout.em_userinfo_item_my_notice_layout);
                noticeListView.setAdapter(mInfoListAdapter);
            } else {

                if (1 == mPresenter.getCurrentPage()) {
                    // 第一页就直接替换。
                    mInfoListAdapter.replaceAll(noticeInfoList);
                } else {
                    mInfoListAdapter.addAll(noticeInfoList);
                }

                // Notifying after replaceAll or addAll makes the RecyclerView redraw with the
                // changed data.
                mInfoListAdapter.notifyDataSetChanged();
            }
        }
    }

    public void closeRefresh() {
        // The guard covers a call made before initMyView has assigned the container.
        if (noticeListScrollView != null) {
            noticeListScrollView.onRefreshComplete(); // 刷新完成
        }
    }


    private void requestHttpMethod() {
        mPresenter.requestNoticeInfoList();
    }
}
