/*
 * Shows a help-center screen with a paged grid menu of question categories above a short list of
 * questions. init prepares the presenter and asks for the categories, which arrive in
 * setHelpCenterList. That method at once requests questions for the first category and sets up the
 * menu. Each later tap marks only the tapped entry as selected, clears the list and requests that
 * entry's questions. setQuestionList builds the adapter on the first non-empty result and replaces
 * its contents after that, while page and page size stay fixed at "1" and "3" through their
 * getters.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_HelpCenterQuestion_RecycleviewAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_HelpCenter_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_QuestionBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_HelpCenter_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.homemenuviewpager.HomeMenuBean;
import com.homemenuviewpager.MenuView;

import java.util.List;

/**
 * ================================================
 * 帮助中心
 */
@Route(value = "crowdsourcingRoute://userInfo/HelpCenter")
public class EM_UserInfo_HelpCenterActivity extends EmployersUser_BaseActivity<EM_UserInfo_HelpCenter_Contract.Presenter,EM_UserInfo_HelpCenter_Presenter> implements EM_UserInfo_HelpCenter_Contract.View {

    /**
     * Grid menu of categories; it stays empty until setHelpCenterList receives a non-empty list.
     */
    private MenuView menuViewPager;
    private RecyclerView helpcenter_question_recyclerView;
    private LinearLayout helpcenter_allquestion_lay;

    /**
     * 问题列表适配器
     */
    EmployersUser_HelpCenterQuestion_RecycleviewAdapter helpCenterQuestionRecycleviewAdapter;

    /**
     * Kept as strings because the contract's getters return strings; nothing in this class changes
     * them, so every request asks for the first page of three questions.
     */
    private String page="1";
    private String pageSize="3";

    @Override
    protected void initMyView() {
        // The linear layout manager is set here so the list can render as soon as setQuestionList
        // attaches an adapter.
        menuViewPager=(MenuView)findViewById(R.id.menuView);
        helpcenter_question_recyclerView=(RecyclerView)findViewById(R.id.helpcenter_question_recyclerView);
        helpcenter_question_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        helpcenter_allquestion_lay=(LinearLayout)findViewById(R.id.helpcenter_allquestion_lay);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_helpcenter_layout);
    }

    @Override
    protected void init() {
        // The presenter must be initialised before the first request; the category result comes
        // back through setHelpCenterList.
        mPresenter.initPresenter();
        mPresenter.requestHelpCentureList();
    }

    @Override
    protected void setListeners() {
        // The activity is the listener, so taps on this row reach onClick below.
        helpcenter_allquestion_lay.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("帮助中心", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Base handling runs first; only the all-questions row is routed from here, to the
        // all-questions page.
        if(view.getId() == R.id.helpcenter_allquestion_lay){
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/AllQuestion");
        }
    }

    @Override
    public String getPage() {
        return page;
    }

    @Override
    public String getPageSize() {
        return pageSize;
    }

    @Override
    public void setHelpCenterList(final List<HomeMenuBean> helpCenterList, int menu_showNum_eachPpage, int menu_showNum_eachRow) {
        // For a null or empty category list nothing is requested or configured, so the menu and
        // the question list stay blank.
        if(helpCenterList !=null && helpCenterList.size()>0){
            //加载列表数据
            mPresenter.requestQuestionList(mPresenter.getQuestionList_Params(helpCenterList.get(0).getMenu_url()));
            //配置菜单项样式
            menuViewPager.setOnConfigItemListener(new MenuView.ConfigItemListener() {
                @Override
                public void configItemText(TextView textView) {
                    // The text colour depends on whether the item's tag string contains "true":
                    // the app colour if it does, grey if not.
                    if(((String)textView.getTag()).contains("true")){
                        textView.setTextColor(getResources().getColor(R.color.app_color));
                    }else{
                        textView.setTextColor(getResources().getColor(R.color.account_text_gray));
                    }
                }

                @Override
                public void configItemImage(ImageView imageView, String imageUrl) {
                    // Category icons are loaded by URL through the shared image loader.
                    ImageLoaderUtils.getInstance(EM_UserInfo_HelpCenterActivity.this.context).displayImage(imageUrl,imageView);
                }
            });
            menuViewPager.setRadioButtonDrawable(R.drawable.common_icon_homemenu_pager_dot_bgs);
            menuViewPager.setGridViewBackgroundColor(R.color.white);
            menuViewPager.setGridViewVerticalSpacing(1);
            menuViewPager.setGridViewHorizontalSpacing(1);
            // The list is split into pages and rows using the per-page and per-row counts passed
            // in by the caller.
            menuViewPager.setMenuViewPager(helpCenterList,menu_showNum_eachPpage,menu_showNum_eachRow);
            menuViewPager.setOnUrlSkipListener3(new MenuView.UrlSkipListener3() {
                @Override
                public void UrlSkip(int allPosition, String... urlInfo) {
                    // allPosition is an index into helpCenterList across all pages. For example, a
                    // tap on position 2 of five entries sets entry 2 to selected and the other
                    // four to unselected.
                    for (int i=0;i<helpCenterList.size();i++){
                        HomeMenuBean menuViewBean=helpCenterList.get(i);
                        if(allPosition==i){
                            menuViewBean.setSelect(true);
                        }else{
                            menuViewBean.setSelect(false);
                        }
                    }
                    menuViewPager.updataAdapter(helpCenterList);

                    //显示问题列表
                    if(helpCenterQuestionRecycleviewAdapter!=null){
                        // The old category's questions are removed before the new request, so they
                        // are not shown while it is pending.
                        helpCenterQuestionRecycleviewAdapter.clear();
                        helpCenterQuestionRecycleviewAdapter.notifyDataSetChanged();
                    }
                    // The first value the menu passes is the tapped category's URL, which becomes
                    // the question-list request parameter.
                    String url=urlInfo[0];
                    mPresenter.requestQuestionList(mPresenter.getQuestionList_Params(url));
                }
            });
        }
    }

    @Override
    public void setQuestionList(List<EM_UserInfo_QuestionBean> questionList) {
        // A null or empty result leaves the adapter untouched, so after a tap has cleared the list
        // it stays empty.
        if(questionList!=null && questionList.size()>0){
            if(helpCenterQuestionRecycleviewAdapter==null){
                // The adapter is created on the first non-empty result and given the intent tool.
                helpCenterQuestionRecycleviewAdapter=new EmployersUser_HelpCenterQuestion_RecycleviewAdapter(context,intentTool,questionList,R.layout.em_userinfo_item_helpcenter_question);
                helpcenter_question_recyclerView.setAdapter(helpCenterQuestionRecycleviewAdapter);
            }else{
                // Later results replace the whole list instead of appending to it.
                helpCenterQuestionRecycleviewAdapter.replaceAll(questionList);
                helpCenterQuestionRecycleviewAdapter.notifyDataSetChanged();
            }
        }
    }
}
