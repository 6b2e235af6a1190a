/*
 * Shows a paged list of in-site mail notices with pull-down reload, pull-up paging and an edit
 * mode in which rows can be checked, then marked read or deleted after a confirmation dialog. The
 * activity is the view half of a presenter pair: it sets the presenter's page number and edit
 * flag, then asks it to load, and the presenter answers through setContent, closeRefresh,
 * setAdapterUi and refreshData. The page number lives on the presenter and is read back in
 * setContent to decide between replacing and appending rows, so it must be set before each load
 * request. The adapter is created lazily on the first non-empty result.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployerUser_MailNoticeListAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_MailNoticeListActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MailNoticeBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EmployersUser_MailNoticeListActivity_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/*
*
* @Description View层实现——>站内信列表
*/
@Route(
        value = "crowdsourcingRoute://userInfo/mailNoticeList",
        interceptors = {"crowdsourcingRoute://userInfo"})
public class EmployersUser_MailNoticeListActivity extends EmployersUser_BaseActivity<EmployersUser_MailNoticeListActivity_Contract.Presenter,EmployersUser_MailNoticeListActivity_Presenter> implements
        EmployersUser_MailNoticeListActivity_Contract.View,View.OnClickListener{


    // Pull-to-refresh wrapper; its refreshable view is the recycler held in noticeListView.
    private PullToRefreshRecyclerView noticeListScrollView;
    private EmptyRecyclerView noticeListView;
    // Stays null until setContent receives the first non-empty page.
    private EmployerUser_MailNoticeListAdapter mNoticeListAdapter;
    private TextView readBtn,deleteBtn;
    private CheckBox checkAll;
    // Bar holding the select-all box, shown only while edit mode is on.
    private RelativeLayout checkLay;
    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_mail_notice_list_layout);
    }

    @Override
    public void initMyView() {
        // init() dereferences noticeListScrollView, so these lookups must have run before it.
        noticeListScrollView = (PullToRefreshRecyclerView) findViewById(R.id.notice_list_scrollView);
        readBtn = (TextView) findViewById(R.id.mail_read_btn);
        deleteBtn = (TextView) findViewById(R.id.mail_delete_btn);
        checkAll = (CheckBox) findViewById(R.id.checkAll);
        checkLay = (RelativeLayout) findViewById(R.id.checkLay);
    }

    @Override
    protected void init() {
        //初始化scrollView
        initPullRefreshScrollView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume starts again from page 1, so the list is replaced.
        mPresenter.setPageNum(1);
        requestHttpMethod();
    }

    /*
    * @Description 初始化scrollView
    */
    public void initPullRefreshScrollView(){
        // The footer is built for PULL_FROM_END, the direction used for loading the next page.
        noticeListScrollView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        noticeListScrollView.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context,
                PullToRefreshBase.Mode.PULL_FROM_END));
        // BOTH enables the pull-down (reload page 1) and pull-up (next page) callbacks set in
        // setListeners.
        noticeListScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        noticeListView = noticeListScrollView.getRefreshableView();
        noticeListView .setLayoutManager(new LinearLayoutManager(context));
        // getEmptyView also attaches the placeholder to parentLayout, so calling this twice would
        // add a second copy.
        noticeListView.setEmptyView(getEmptyView());
    }

    @Override
    protected void setListeners() {
        // tvRightTitleRight comes from the base activity; setTitleBar makes it visible and labels
        // it as the edit toggle.
        tvRightTitleRight.setOnClickListener(this);
        readBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);

        noticeListScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Resetting to page 1 makes setContent replace the rows instead of appending them.
                mPresenter.setPageNum(1);
                requestHttpMethod();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Advances the page, e.g. from 2 to 3; setContent then appends that page's rows
                // after the existing ones.
                mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                requestHttpMethod();
            }
        });

        // Select-all marks or clears every row in the adapter, and then redraws all rows, because
        // the checked state of any of them may have changed.
        checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //点击全选
                mNoticeListAdapter.checkAll(isChecked);

                //全选发生变化->刷新item
                mNoticeListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setTitleBar() {
        // Title bar with a back button and a right-hand text button that is relabelled below as
        // the edit toggle.
        setActionbarBar("站内信",R.color.white,R.color.app_text_black,true,true);
        tvRightTitleRight.setVisibility(View.VISIBLE);
        tvRightTitleRight.setText("编辑");
    }

    // Nothing loads here; onResume and the refresh callbacks start every load instead.
    @Override
    protected void getData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Toggles edit mode, clearing all row checks and the select-all box first so selections
        // never carry across a mode change; setChecked(false) also fires the select-all listener
        // if the box was checked.
        if (R.id.tvRightTitleRight == v.getId()){
            // The toggle does nothing until a non-empty page has created the adapter.
            if (mNoticeListAdapter!=null){
                mPresenter.setEdit(!mPresenter.isEdit());
                mNoticeListAdapter.checkAll(false);
                checkAll.setChecked(false);
                mNoticeListAdapter.setEditStatus(mPresenter.isEdit());
                checkLay.setVisibility(mPresenter.isEdit()?View.VISIBLE:View.GONE);
            }
        }else if (R.id.mail_read_btn == v.getId()){
            // The presenter builds an id string from the checked rows; a null or empty string
            // means nothing is selected, which leads to the "select at least one" toast.
            if (CheckUtils.checkStringNoNull(((EmployersUser_MailNoticeListActivity_Contract.Presenter)mPresenter).getCheckedIdString(mNoticeListAdapter.getNoticeList()))){
                //批量设置为已读
                if (CheckUtils.checkStringNoNull(((EmployersUser_MailNoticeListActivity_Contract.Presenter)mPresenter).getCheckedUnReadIdString(mNoticeListAdapter.getNoticeList()))){
                    Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
                    // Reuses the pay-success dialog layout, hiding its image and replacing its
                    // text with the mark-as-read question.
                    View rootView = LayoutInflater.from(context).inflate(R.layout.em_userinfo_dialog_pay_success_layout, null);
                    final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView,null);

                    ImageView image = (ImageView) rootView.findViewById(R.id.image);
                    image.setVisibility(View.GONE);
                    TextView content = (TextView) rootView.findViewById(R.id.content);
                    content.setText("您确定要将信息标记为已读么？");
                    TextView confirmBtn = (TextView) rootView.findViewById(R.id.confirmBtn);
                    TextView cancelBtn = (TextView) rootView.findViewById(R.id.cancelBtn);
                    // Confirm hands the whole list to the presenter, which picks out the checked
                    // rows itself; the dialog closes as soon as the request is sent, not when it
                    // finishes.
                    confirmBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((EmployersUser_MailNoticeListActivity_Contract.Presenter)mPresenter).requestNoticeRead(mNoticeListAdapter.getNoticeList());
                            dialogBuilder.dismiss();
                        }
                    });
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                }else {
                    ToastUtils.TextToast(context,"已为已读状态，无需再标记",Toast.LENGTH_SHORT);
                }
            }else {
                //请至少选择一条记录
                ToastUtils.ErrorImageToast(context,"请至少选择一条记录");
            }
        }else if (R.id.mail_delete_btn == v.getId()){
            // Deletion needs only some checked row, read or not.
            if (CheckUtils.checkStringNoNull(((EmployersUser_MailNoticeListActivity_Contract.Presenter)mPresenter).getCheckedIdString(mNoticeListAdapter.getNoticeList()))){
                //弹窗确认删除
                Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
                // Same dialog layout as for marking read, but its image and text are left as the
                // layout defines them.
                View rootView = LayoutInflater.from(context).inflate(R.layout.em_userinfo_dialog_pay_success_layout, null);
                final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView,null);

                TextView confirmBtn = (TextView) rootView.findViewById(R.id.confirmBtn);
                TextView cancelBtn = (TextView) rootView.findViewById(R.id.cancelBtn);
                // Confirm passes the full list to the presenter's delete request, then closes the
                // dialog.
                confirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((EmployersUser_MailNoticeListActivity_Contract.Presenter)mPresenter).requestNoticeDelete(mNoticeListAdapter.getNoticeList());
                        dialogBuilder.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
            }else {
                //请至少选择一条记录
                ToastUtils.ErrorImageToast(context,"请至少选择一条记录");
            }
        }

    }

    @Override
    public void setContent(List<EM_Userinfo_MailNoticeBean> systemNoticeBeanList) {
        // Stops the pull indicator first, so it ends whether or not data came back.
        closeRefresh();

        // An empty or null page 1 clears the adapter's rows so the empty view shows; an empty
        // later page changes nothing.
        if (systemNoticeBeanList!=null && systemNoticeBeanList.size() >0){
            if (mNoticeListAdapter==null){
                // The new adapter takes the current edit flag, so a page arriving during edit mode
                // already shows its checkboxes.
                mNoticeListAdapter = new EmployerUser_MailNoticeListAdapter(context,intentTool,systemNoticeBeanList,R.layout.em_userinfo_item_mail_notice_list);
                mNoticeListAdapter.setEditStatus(mPresenter.isEdit());
                noticeListView.setAdapter(mNoticeListAdapter);
            }else {
                // Page 1 replaces the rows, and later pages append: a pull-up to page 2 adds its
                // items after page 1's.
                if (1 == mPresenter.getPageNum()){
                    mNoticeListAdapter.replaceAll(systemNoticeBeanList);
                }else {
                    mNoticeListAdapter.addAll(systemNoticeBeanList);
                }
            }
        }else if (mNoticeListAdapter!=null && 1 == mPresenter.getPageNum()){
            mNoticeListAdapter.replaceAll(new ArrayList<EM_Userinfo_MailNoticeBean>());
        }
    }


    private View getEmptyView(){
        // Inflates the "no messages" placeholder with its icon and text, then puts it in
        // parentLayout centred, for setEmptyView to use.
        View view = View.inflate(context, R.layout.common_common_emptylist,null);
        //获取EmptyView的组件
        ImageView img = (ImageView)view.findViewById(R.id.no_data_img);
        img.setImageResource(R.mipmap.common_icon_no_message);
        TextView title = (TextView)view.findViewById(R.id.no_data_text);
        title.setText("暂无站内信哦~");
        //将EmptyView添加到父控件中
        RelativeLayout parentLay = (RelativeLayout) findViewById(R.id.parentLayout);
        // The view is inflated with a null root and so has no layout params until it is added;
        // adding it first lets RelativeLayout give it params that the cast below can use.
        parentLay.addView(view);
        //EmptyView在父控件中居中显示
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(params);
        return view;
    }

    /*
    * @Description 关闭刷新
    */
    @Override
    public void closeRefresh() {
        // Does nothing if the scroll view has not been looked up yet.
        if (noticeListScrollView != null) {
            noticeListScrollView.onRefreshComplete();
        }
    }

    @Override
    public void setAdapterUi(boolean isEdit) {
        // Edit status reaches the rows only once the adapter exists; the flag given here is
        // applied directly, without being stored on the presenter.
        if (mNoticeListAdapter!=null)
            mNoticeListAdapter.setEditStatus(isEdit);
    }

    @Override
    public void refreshData() {
        // Leaves edit mode in both presenter and adapter and hides the select bar, then reloads
        // from page 1 so the list shows current data.
        mPresenter.setEdit(false);
        mNoticeListAdapter.setEditStatus(false);
        checkLay.setVisibility(View.GONE);
        //刷新数据
        mPresenter.setPageNum(1);
        requestHttpMethod();
    }

    /**
     * http 请求
     */
    private void requestHttpMethod() {
        // Every load goes through here; the presenter reads the page number set just before, so
        // setPageNum must always come first.
        mPresenter.requestNoticeList();
    }


}
