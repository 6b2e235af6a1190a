/*
 * Shows a pull-to-refresh list of orders that can be invoiced. The user selects orders one by one
 * or all at once, and a running total of the selected amounts is kept. The button then routes to
 * the invoice request screen. onResume, pull-down and pull-up all go through requestHttpMethod,
 * and the page number they use is held by the presenter. Results come back through the View
 * contract methods setContent, closeRefresh and intentInvoiceAskFor. setBalance adjusts the
 * displayed total by a signed amount, and that text is also the value it reads back.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_WrapContentLinearLayoutManager;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployerUser_Invoice_Get_ListAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_GetInvoice_Get_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_GetInvoice_Get_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zalsavex.lib.BigDecimalUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.List;

/**
 * <dl>
 * <dt>EM_Userinfo_GetInvoice_Get_Fragment</dt>
 * <dd>Description:申请开发票</dd>
 * </dl>
 */

@SuppressLint("ValidFragment")
public class EM_Userinfo_GetInvoice_Get_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_GetInvoice_Get_Contract.Presenter, EM_Userinfo_GetInvoice_Get_Presenter>
        implements EM_Userinfo_Fragment_GetInvoice_Get_Contract.View, View.OnClickListener {

    private CheckBox mInvoiceGetCheckAll;
    private TextView mInvoiceGetBalance;
    private TextView mTvBtnGetInvoice;
    private EmptyRecyclerView mEmptyRecyclerView;
    private EmployerUser_Invoice_Get_ListAdapter mInvoiceListAdapter;
    PullToRefreshRecyclerView mPullRefreshRecycler;
    /**
     * Holds the row count of the last page-1 result and is used as the page size when scrolling
     * after a load-more.
     */
    int scrollToPosition = 0;
    /**
     * Passed to the presenter's initData on every request and never reassigned here, so it stays
     * 1.
     */
    private int countHttpMethod = 1;
    /**
     * Starts in whatever state the layout gives it; setContent only ever makes it visible.
     */
    private LinearLayout bottemLayout;

    @Override
    protected View setContentView() {
        // The view is inflated with no parent.
        return inflater.inflate(R.layout.em_userinfo_fragment_get_invoice_get_layout, null);
    }

    @Override
    protected void initMyView() {

        this.mInvoiceGetCheckAll = (CheckBox) public_view.findViewById(R.id.invoice_get_check_all);
        this.mInvoiceGetBalance = (TextView) public_view.findViewById(R.id.invoice_get_balance);
        this.mTvBtnGetInvoice = (TextView) public_view.findViewById(R.id.tvBtnGetInvoice);
        // Empty container; initPullRefreshScrollView adds the empty view and the pull list to it
        // in code.
        this.lyPullRecy = (LinearLayout) public_view.findViewById(R.id.lyPullRecy);
        this.bottemLayout = (LinearLayout) public_view.findViewById(R.id.invoiceGet_bottomLayout);

    }

    @Override
    protected void init() {
        // Clears select-all before any data arrives; setContent clears it again on every page-1
        // result.
        mInvoiceGetCheckAll.setChecked(false);

        this.initPullRefreshScrollView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, using whatever page number the presenter holds;
        // only pull-down resets it to 1.
        this.requestHttpMethod();
    }

    LinearLayout lyPullRecy;

    public void initPullRefreshScrollView() {
        // The guard keeps repeated calls from adding the empty view and list to lyPullRecy twice.
        // The header, footer, layout manager and listener below are replaced on every call.
        if (mPullRefreshRecycler == null) {

            mPullRefreshRecycler = new PullToRefreshRecyclerView(context);
            // BOTH turns on pull-down to refresh and pull-up to load the next page.
            mPullRefreshRecycler.setMode(PullToRefreshBase.Mode.BOTH);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            mPullRefreshRecycler.setLayoutParams(params);
            mEmptyRecyclerView = mPullRefreshRecycler.getRefreshableView();
            //添加空数据显示
            View emptyView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            ((TextView) emptyView.findViewById(R.id.no_data_text)).setText("您目前没有可开发票的订单");
            lyPullRecy.addView(emptyView);
            // EmptyRecyclerView switches between this view and the list depending on whether the
            // adapter has rows.
            mEmptyRecyclerView.setEmptyView(emptyView);
            lyPullRecy.addView(mPullRefreshRecycler);
        }
        mPullRefreshRecycler.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        mPullRefreshRecycler.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));

        mEmptyRecyclerView.setLayoutManager(new Common_WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        mPullRefreshRecycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // 重置PageNum
                mPresenter.setPageNum(1);
                EM_Userinfo_GetInvoice_Get_Fragment.this.requestHttpMethod();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // 获取PageNum
                int classGoods_page = EM_Userinfo_GetInvoice_Get_Fragment.this.mPresenter.getPageNum();
                // Pull-up moves the page forward by one before requesting, e.g. page 2 becomes 3.
                classGoods_page++;
                EM_Userinfo_GetInvoice_Get_Fragment.this.mPresenter.setPageNum(classGoods_page);
                EM_Userinfo_GetInvoice_Get_Fragment.this.requestHttpMethod();
            }
        });
    }


    @Override
    protected void setListeners() {
        this.mTvBtnGetInvoice.setOnClickListener(this);
        this.mInvoiceGetCheckAll.setOnClickListener(this);
    }

    @Override
    public void setContent(List<EM_Userinfo_InvoiceBean> EMUserinfoInvoiceBeanList) {
        // A null or empty result leaves the bottom bar as it was.
        if (EMUserinfoInvoiceBeanList != null && EMUserinfoInvoiceBeanList.size() > 0) {
            bottemLayout.setVisibility(View.VISIBLE);
        }

        // The adapter is created on the first result and gets this fragment; later results replace
        // its data and refresh the list.
        if (mInvoiceListAdapter == null) {
            this.mInvoiceListAdapter = new EmployerUser_Invoice_Get_ListAdapter(context, intentTool, EMUserinfoInvoiceBeanList, R.layout.em_userinfo_item_invoice_get_list, this);
            this.mEmptyRecyclerView.setAdapter(mInvoiceListAdapter);
        } else {
            this.mInvoiceListAdapter.setData(EMUserinfoInvoiceBeanList);
            this.mInvoiceListAdapter.notifyDataSetChanged();
        }
        int classGoods_page = mPresenter.getPageNum();
        // On page 1 the selection and total are reset to "0.00", the page size is recorded and the
        // list goes to the top. On a later page it scrolls to size × (page − 1): with 10 rows on
        // page 1, page 3 scrolls to row 20.
        if (classGoods_page == 1) {
            this.mInvoiceGetCheckAll.setChecked(false);
            this.mInvoiceListAdapter.setCheckAll(false);
            this.mInvoiceGetBalance.setText("0.00");
            this.scrollToPosition = EMUserinfoInvoiceBeanList.size();
            scrollToPosition(0);
        } else if (classGoods_page > 1) {
            int newScrollToPosition = this.scrollToPosition * (classGoods_page - 1);
            scrollToPosition(newScrollToPosition);
        }
    }

    public void scrollToPosition(final int position) {
        // Posting the scroll runs it after the current message, so the list has handled
        // notifyDataSetChanged first.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                EM_Userinfo_GetInvoice_Get_Fragment.this.mEmptyRecyclerView.scrollToPosition(position);
            }
        });
    }

    @Override
    public void closeRefresh() {
        // Null check, since a request can finish before the pull list exists.
        if (mPullRefreshRecycler != null) {
            mPullRefreshRecycler.onRefreshComplete();
        }
    }

    @Override
    public void setBalance(String balance) {
        // The current total is parsed from the label, so the label must always hold a number.
        // setContent and the select-all click set it to "0.00" or to the presenter's total.
        double nowMoney = Double.parseDouble(Textutils.getEditText(this.mInvoiceGetBalance));
        double addMoney = Double.parseDouble(balance);//增加的钱数
        // Sums with BigDecimalUtils and formats the result. For example, a shown "12.50" plus
        // "-2.50" becomes 10.00.
        double totalMoney = BigDecimalUtils.add(nowMoney, addMoney);//总钱数
        this.mInvoiceGetBalance.setText(BigDecimalUtils.formatFloatNumber(totalMoney));

        // A negative change clears select-all. A positive change sets it once the selected count
        // equals the row count. setChecked does not fire the click listener, so setCheckAll is not
        // called again.
        if (this.mInvoiceGetCheckAll.isChecked() && addMoney < 0) {
            //如果减少余额，并且已经选中了全选，移除全选，置为false
            this.mInvoiceGetCheckAll.setChecked(false);
        } else if (!this.mInvoiceGetCheckAll.isChecked() && addMoney > 0 && (this.mInvoiceListAdapter.getSelectCount() == this.mInvoiceListAdapter.getData().size())) {
            //如果没有处于全选状态且所有订单都已选中，则选中全选
            this.mInvoiceGetCheckAll.setChecked(true);
        }
    }

    private void requestHttpMethod() {
        // initData runs before requestNoHaveInvoice on every load.
        mPresenter.initData(this.countHttpMethod);
        mPresenter.requestNoHaveInvoice();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.tvBtnGetInvoice == v.getId()) {
            // Only asks for invoice info; navigation waits for the intentInvoiceAskFor callback.
            mPresenter.requestInvoiceInfo();
        } else if (R.id.invoice_get_check_all == v.getId()) {
            // The click listener runs after the box has toggled, so isChecked is the new state.
            // Checking takes the total from the presenter, and unchecking resets it to "0.00".
            if (this.mInvoiceGetCheckAll.isChecked()) {
                this.mInvoiceListAdapter.setCheckAll(true);
                this.mInvoiceGetBalance.setText(this.mPresenter.getTotalIncoiceMoney());
            } else {
                this.mInvoiceListAdapter.setCheckAll(false);
                this.mInvoiceGetBalance.setText("0.00");
            }
        }
    }

    @Override
    public void intentInvoiceAskFor(EM_Userinfo_InvoiceInfoBean invoiceInfoBean) {
        // With no selected orders, a warning toast is shown and nothing is opened.
        if (this.mInvoiceListAdapter.getSelectCount() <= 0) {
            ToastUtils.WarnImageToast(context, "请选择开票订单");
        } else {
            String incoiceId = this.mInvoiceListAdapter.getSelectIncoiceId();
            Bundle bundle = new Bundle();
            // The receiving route reads these two keys, so their spelling must match there.
            bundle.putParcelable("invoiceInfoBean", invoiceInfoBean);
            bundle.putString("incoiceId", incoiceId);
            new IntentUtil().intent_RouterTo(context, "crowdsourcingRoute://userInfo/InvoiceAskForInfo", bundle);
        }
    }
}
