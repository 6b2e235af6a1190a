/*
 * Shows a paged list of questions of one article type, with pull-down refresh and pull-up loading.
 * The type comes from the launching Bundle, and every load asks the presenter for that type's
 * list. The page and page size are exposed through getPage and getPageSize. Results come back
 * through setQuestionList, which stops the refresh indicator and then either builds the adapter on
 * the first data or replaces or appends rows depending on the current page.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_AllQuestion_RecycleviewAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_AllQuestion_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_QuestionBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_AllQuestion_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

import java.util.List;

@Route(value = "crowdsourcingRoute://userInfo/AllQuestion")
public class EM_UserInfo_AllQuestionActivity extends EmployersUser_BaseActivity<EM_UserInfo_AllQuestion_Contract.Presenter,
        EM_UserInfo_AllQuestion_Presenter> implements EM_UserInfo_AllQuestion_Contract.View {

    /**
     * Read once from the Bundle; an absent key gives "", which is still passed to every request.
     */
    private String articleType;
    /**
     * One-based page counter: reset to 1 on pull-down and incremented on pull-up.
     */
    private int page = 1;
    /**
     * Fixed page size reported through getPageSize.
     */
    private int pageSize = 10;
    private PullToRefreshRecyclerView allquestion_recyclerView;
    EmployersUser_AllQuestion_RecycleviewAdapter allQuestionRecycleviewAdapter;
    private EmptyRecyclerView emptyRecyclerView;
    @Override
    protected void initMyView() {
        allquestion_recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.allquestion_recyclerView);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_allquestion_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // A null Bundle leaves articleType null instead of "".
        if(mBundle!=null){
            articleType = mBundle.getString("articleType","");
        }
    }

    @Override
    protected void init() {
        // The pull-to-refresh view and its inner list must be set up before the first request, so
        // that setQuestionList finds emptyRecyclerView ready.
        initPullRefreshScrollView();
        mPresenter.initPresenter();
        mPresenter.requestQuestionList(mPresenter.getQuestionList_Params(articleType));
    }
    public void initPullRefreshScrollView() {
        allquestion_recyclerView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        allquestion_recyclerView.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context,PullToRefreshBase.Mode.PULL_FROM_END));
        // BOTH enables pull-down and pull-up, which drive the two callbacks in setListeners.
        allquestion_recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        // The inner EmptyRecyclerView is the view that actually holds the adapter and the empty
        // view.
        emptyRecyclerView = allquestion_recyclerView.getRefreshableView();
        emptyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void setListeners() {
        allquestion_recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                page = 1;
                mPresenter.requestQuestionList(mPresenter.getQuestionList_Params(articleType));
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // The page moves on before the request, so getPage already returns 2 after the
                // first pull-up from page 1.
                page++;
                mPresenter.requestQuestionList(mPresenter.getQuestionList_Params(articleType));
            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("全部问题",R.color.white,R.color.account_text_gray,true,true);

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
    public void setQuestionList(List<EM_UserInfo_QuestionBean> questionList) {
        // Stopped first so the indicator ends even when the result is null or empty, a case that
        // otherwise changes nothing.
        closeRefresh();
        if(questionList!=null&&questionList.size()>0){
            // The first non-empty result builds the adapter and attaches the empty view, whatever
            // the current page.
            if(allQuestionRecycleviewAdapter==null){
                allQuestionRecycleviewAdapter = new EmployersUser_AllQuestion_RecycleviewAdapter(context,intentTool,
                        questionList,R.layout.em_userinfo_item_allquestion_layout);

                View view = View.inflate(context,R.layout.common_common_emptylist,null);

                configEmptyView(view);

                emptyRecyclerView.setEmptyView(view);

                emptyRecyclerView.setAdapter(allQuestionRecycleviewAdapter);

            }else{
                // Page 1 means a refresh, so its rows replace the old ones; later pages are
                // appended, e.g. a full page 2 adds 10 rows below the first 10.
                if (page == 1) {
                    allQuestionRecycleviewAdapter.replaceAll(questionList);
                } else {
                    allQuestionRecycleviewAdapter.addAll(questionList);
                }
            }
        }
    }

    private void configEmptyView(View view) {

    }


    @Override
    public void closeRefresh() {
        // Guards against a call that arrives before initMyView has bound the view.
        if(allquestion_recyclerView!=null) {
            allquestion_recyclerView.onRefreshComplete();
        }
    }
}
