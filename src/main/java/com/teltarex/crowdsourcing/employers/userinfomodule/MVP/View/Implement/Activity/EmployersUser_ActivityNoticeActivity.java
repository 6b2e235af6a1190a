/*
 * Lists activity notices in a pull-to-refresh RecyclerView that refreshes from the top and loads
 * more from the bottom. The page number lives in the presenter: init and pull-down set it to 1,
 * pull-up adds 1, and each then asks the presenter to request the list. Results come back through
 * setContent, which builds, replaces or extends the adapter, and closeRefresh ends the refresh
 * animation. An empty-state view with its own icon and text is attached to the list when the
 * wrapper is prepared.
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
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployerUser_ActivityNoticeListAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_ActivityNoticelActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_ActivityNoticeBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EmployersUser_ActivityNoticeActivity_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

import java.util.List;

@Route("crowdsourcingRoute://userInfo/activityNotice")
public class EmployersUser_ActivityNoticeActivity extends EmployersUser_BaseActivity<EmployersUser_ActivityNoticelActivity_Contract.Presenter, EmployersUser_ActivityNoticeActivity_Presenter>
        implements EmployersUser_ActivityNoticelActivity_Contract.View, View.OnClickListener {

    /**
     * This is the pull-to-refresh wrapper; the actual list is its refreshable view, kept in
     * mNoticeListView.
     */
    private PullToRefreshRecyclerView mNoticeListScrollView;

    private EmptyRecyclerView mNoticeListView;

    /**
     * Created on the first non-empty result, so the list has no adapter until data arrives.
     */
    private EmployerUser_ActivityNoticeListAdapter mNoticeListAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_activity_notice_list_layout);
    }

    @Override
    protected void initMyView() {
        mNoticeListScrollView = (PullToRefreshRecyclerView) findViewById(R.id.notice_list_scrollView);
        initPullRefreshScrollView();
    }

    @Override
    protected void init() {
        mPresenter.setPageNum(1);
        requestHttpMethod();
    }


    public void initPullRefreshScrollView() {
        mNoticeListScrollView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        mNoticeListScrollView.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        // BOTH turns on the header for refresh and the footer for loading more, matching the two
        // callbacks set in setListeners.
        mNoticeListScrollView.setMode(PullToRefreshBase.Mode.BOTH);

        mNoticeListView = mNoticeListScrollView.getRefreshableView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mNoticeListView.setLayoutManager(layoutManager);
        // The list shows this view instead of rows while it has no items.
        mNoticeListView.setEmptyView(getEmptyView());
    }

    @Override
    protected void setListeners() {
        mNoticeListScrollView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<EmptyRecyclerView> refreshView) {
                        mPresenter.setPageNum(1);
                        requestHttpMethod();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<EmptyRecyclerView> refreshView) {
                        // The page is advanced before the request, so setContent sees a page above
                        // 1 and appends. For example, two pull-ups after the first load request
                        // pages 2 and 3.
                        mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                        requestHttpMethod();
                    }
                });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("活动消息", R.color.white, R.color.app_text_black,
                true, true);
    }

    @Override
    protected void getData() {

    }

    /******
     * 获取网络请求到的数据设置界面显示
     *********/
    @Override
    public void setContent(List<EM_Userinfo_ActivityNoticeBean> mActivityNoticeList) {
        // A null or empty result changes nothing, so the rows already shown stay, including on a
        // page-1 refresh.
        if (mActivityNoticeList != null && mActivityNoticeList.size()> 0) {
            // The first non-empty result creates the adapter whatever the page number is.
            if (mNoticeListAdapter == null) {
                mNoticeListAdapter = new EmployerUser_ActivityNoticeListAdapter(context, mActivityNoticeList, R.layout.em_userinfo_item_notice_acitivity);
                mNoticeListView.setAdapter(mNoticeListAdapter);
            } else if (1 == mPresenter.getPageNum()) {
                mNoticeListAdapter.replaceAll(mActivityNoticeList);
            } else {
                mNoticeListAdapter.addAll(mActivityNoticeList);
            }
        }
    }

    /**********
     * 关闭刷新方法
     *********/
    @Override
    public void closeRefresh() {
        // Guarded because the wrapper is assigned only in initMyView.
        if (mNoticeListScrollView != null) {
            mNoticeListScrollView.onRefreshComplete();
        }
    }

    /***********
     * 刷新请求方法
     **********/
    private void requestHttpMethod() {
        mPresenter.requestActivityList();
    }


    private View getEmptyView() {
        View view = View.inflate(context,
                R.layout.common_common_emptylist, null);
        ImageView img  = (ImageView)view.findViewById(R.id.no_data_img);
        img.setImageResource(R.mipmap.common_icon_no_message);
        TextView txt  = (TextView)view.findViewById(R.id.no_data_text);
        txt.setText("暂无活动哦~");
        // The empty view is placed in the screen's parentLayout; the list is only given a
        // reference to it.
        RelativeLayout parentLay  =(RelativeLayout)findViewById(R.id.parentLayout);
        parentLay.addView(view);
        // The params are read after addView because RelativeLayout supplies them when the view is
        // added. The rule then centers the message in the parent.
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)view.getLayoutParams(); params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(params);
        return view;
    }
}
