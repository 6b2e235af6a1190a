/*
 * Lists the friends the user has invited, together with a total count, in a pull-to-refresh list
 * that supports both pull directions. Pulling down resets the page to 1 and pulling up moves to
 * the next page. Both call the presenter's requestInviteResult, and page and page size are exposed
 * through the contract getters. Results arrive in setInviteResultList, which stops the refresh
 * animation and shows the total. On the first non-empty result it builds the adapter and its empty
 * view; after that, page 1 replaces the rows and any later page appends them.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_InviteFriend_RecycleviewAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvestFriendsList_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_InviteReultBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_InvestFriendsList_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

import java.util.List;

/**
 * ================================================
 * 我邀请的好友 注册结果
 */
@Route(value = "crowdsourcingRoute://userInfo/InvestFriendsList",
        interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_UserInfo_InvestFriendsListActivity extends EmployersUser_BaseActivity<EM_UserInfo_InvestFriendsList_Contract.Presenter,EM_UserInfo_InvestFriendsList_Presenter> implements EM_UserInfo_InvestFriendsList_Contract.View {
    private TextView invitefriends_count;
    private PullToRefreshRecyclerView invitefriends_recyclerView;
    EmployersUser_InviteFriend_RecycleviewAdapter inviteFriendRecycleviewAdapter;
    private EmptyRecyclerView emptyRecyclerView;
    // page is 1-based and changed only by the pull listeners; pageSize stays at 10 rows per
    // request.
    private int page=1;
    private int pageSize=10;

    @Override
    protected void initMyView() {
        invitefriends_count=(TextView)findViewById(R.id.invitefriends_count);
        invitefriends_recyclerView=(PullToRefreshRecyclerView)findViewById(R.id.invitefriends_recyclerView);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_invitefriends_layout);
    }

    @Override
    protected void init() {
        // The pull-to-refresh list and its inner layout manager are set up before the first
        // request, so the list is ready when results arrive.
        initPullRefreshScrollView();
        mPresenter.initPresenter();
        mPresenter.requestInviteResult();
    }

    public void initPullRefreshScrollView() {
        invitefriends_recyclerView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        // Mode BOTH turns on pull-down refresh and pull-up loading; the custom header and footer
        // show the loading state.
        invitefriends_recyclerView.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        invitefriends_recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        // The inner EmptyRecyclerView is the view that gets the layout manager now and the adapter
        // and empty view later.
        emptyRecyclerView = invitefriends_recyclerView.getRefreshableView();
        emptyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void setListeners() {
        invitefriends_recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Going back to page 1 makes setInviteResultList replace the list instead of
                // appending.
                page = 1;
                mPresenter.requestInviteResult();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // For example, after page 1 has loaded, a pull-up sets page to 2 and the returned
                // rows are appended below the first ten.
                page++;
                mPresenter.requestInviteResult();
            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("邀请结果", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setInviteResultList(String total, List<EM_UserInfo_InviteReultBean> inviteResultList) {

        // The refresh is closed first, so the loading indicator stops even when the result is null
        // or empty.
        closeRefresh();

        // The total is shown as the string the presenter supplies, whether or not any rows came
        // back.
        invitefriends_count.setText(total);
        if(inviteResultList !=null && inviteResultList.size()>0){

            // The adapter and the empty view are attached once, on the first non-empty result.
            if(inviteFriendRecycleviewAdapter==null){
                inviteFriendRecycleviewAdapter=new EmployersUser_InviteFriend_RecycleviewAdapter(context,inviteResultList,R.layout.em_userinfo_item_invitefriend);
                //配置空视图
                View view = View.inflate(context, R.layout.common_common_emptylist, null);
                configEmptyView(view);
                emptyRecyclerView.setEmptyView(view);
                //添加适配器
                emptyRecyclerView.setAdapter(inviteFriendRecycleviewAdapter);
            }else{
                // Page 1 means a first load or a pull-down, so the rows are replaced; any higher
                // page means a pull-up, so they are appended.
                if(page == 1){
                    inviteFriendRecycleviewAdapter.replaceAll(inviteResultList);
                }else{
                    inviteFriendRecycleviewAdapter.addAll(inviteResultList);
                }
            }

        }
    }

    private void configEmptyView(View view){

    }

    public void closeRefresh(){
        // The null check keeps this callable before the views are bound.
        if(invitefriends_recyclerView != null){
            invitefriends_recyclerView.onRefreshComplete();
        }
    }
}
