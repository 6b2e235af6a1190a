/*
 * Shows the invoices the employer has applied for as a paged list inside a pull-to-refresh
 * RecyclerView, and leaves fetching, cancelling and invoice lookups to the presenter. Pulling down
 * resets the presenter's page number to 1 and pulling up increments it; each pull then calls
 * requestHttpMethod, and the presenter sends results back through setContent and closeRefresh. A
 * successful cancel is broadcast on EventBus, so every registered instance of this fragment whose
 * type is "0", "3" or empty reloads from page 1. Re-applying stores the invoice id, asks the
 * presenter for invoice info, and intentInvoiceAskFor then routes on with both in one bundle.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_WrapContentLinearLayoutManager;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployerUser_Invoice_List_ListAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_HaveInvoice_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus.EM_UserInfo_CancelInvoice_EventBusBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_HaveInvoice_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zalsavex.lib.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 雇主端的账户发票管理已申请Fragment
 */
@SuppressLint("ValidFragment")
public class EM_Userinfo_HaveInvoice_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_HaveInvoice_Contract.Presenter
        , EM_Userinfo_HaveInvoice_Presenter> implements EM_Userinfo_Fragment_HaveInvoice_Contract.View {
    /**
     * Holds both the empty-list view and the pull-to-refresh list. It must be looked up in
     * initMyView before initPullRefreshScrollView runs, because that method adds children to it.
     */
    LinearLayout lyPullRecy;

    /**
     * 发票列表的 RecyclerView
     */
    private EmptyRecyclerView mEmptyRecyclerView;
    /**
     * 发票列表的 下拉刷新
     */
    PullToRefreshRecyclerView mPullRefreshRecycler;
    /**
     * 发票列表数据适配器
     */
    private EmployerUser_Invoice_List_ListAdapter mInvoiceListAdapter;
    /**
     * 重新申请发票的id
     */
    String againInvoiceAskForId;
    /**
     * 第一页数据的条数，用于滚动到指定位置
     */
    int scrollToPosition = 0;

    /**
     * Passed to the presenter's initData before every request; nothing in this class changes it
     * from 1.
     */
    private int countHttpMethod = 1;

    /**
     * Stores the bundle as fragment arguments. A fragment the system recreates goes through the
     * no-argument constructor below and gets its saved arguments back, which is why both
     * constructors exist.
     */
    public EM_Userinfo_HaveInvoice_Fragment(Bundle bundle) {
        setArguments(bundle);
    }

    public EM_Userinfo_HaveInvoice_Fragment() {
    }

    @Override
    protected View setContentView() {
        // Inflated with a null parent, so the layout's root layout params are not applied.
        return inflater.inflate(R.layout.em_userinfo_fragment_haveinvoice_layout, null);
    }

    @Override
    protected void initMyView() {
        lyPullRecy = (LinearLayout) public_view.findViewById(R.id.lyPullRecy);
    }

    @Override
    protected void init() {

        // 初始化PullRefreshScrollView
        initPullRefreshScrollView();
        // Runs after the list is built, so setContent always finds mEmptyRecyclerView set when the
        // first page arrives.
        requestHttpMethod();
    }

    /**
     * 初始化PullRefreshScrollView
     */
    public void initPullRefreshScrollView() {
        // The null check keeps repeat calls from adding a second empty view and list to
        // lyPullRecy. The header, footer, layout manager and listener below are still reset on
        // every call.
        if (mPullRefreshRecycler == null) {
            mPullRefreshRecycler = new PullToRefreshRecyclerView(context);
            // BOTH enables pull-down refresh and pull-up loading on the same list.
            mPullRefreshRecycler.setMode(PullToRefreshBase.Mode.BOTH);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT);
            mPullRefreshRecycler.setLayoutParams(params);
            // The inner EmptyRecyclerView that the pull-to-refresh wrapper hosts; the adapter and
            // layout manager go on it.
            mEmptyRecyclerView = mPullRefreshRecycler.getRefreshableView();
            //通用性界面
            View emptyView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // The empty view goes into the container before the list and is registered as the
            // list's empty view, so it can stand in when there are no invoices.
            lyPullRecy.addView(emptyView);
            mEmptyRecyclerView.setEmptyView(emptyView);

            lyPullRecy.addView(mPullRefreshRecycler);
        }
        // 设置 下拉刷新布局
        mPullRefreshRecycler.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        // 设置 上拉刷新布局
        mPullRefreshRecycler.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));

        //设置RecyclerView 布局样式
        mEmptyRecyclerView.setLayoutManager(new Common_WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        //设置下拉刷新的监听
        mPullRefreshRecycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            // Pull-down always restarts from page 1, so setContent treats the reply as a fresh
            // first page and scrolls to the top.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                //设置 页码 为 初始化状态 == 1
                mPresenter.setPageNum(1);
                //重新请求数据
                requestHttpMethod();
            }

            // Pull-up asks for the next page, for example page 2 becomes 3, before requesting
            // again.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                int classGoods_page = mPresenter.getPageNum();
                classGoods_page++;
                mPresenter.setPageNum(classGoods_page);
                requestHttpMethod();
            }
        });

    }

    /**
     * Reads "type" with "" as the default, so the presenter's getType is not null for the equals
     * and isEmpty checks in the EventBus handler.
     */
    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            String type = mBundle.getString("type", "");
            mPresenter.setType(type);
        }
    }

    @Override
    protected void setListeners() {

    }

    /**
     * 设置发票列表数据
     */
    @Override
    public void setContent(List<EM_Userinfo_InvoiceBean> EMUserinfoInvoiceBeanList) {

        // The first result creates the adapter and hands it this fragment as its fourth argument.
        // Later results replace the adapter's data and redraw the whole list.
        if (mInvoiceListAdapter == null) {
            mInvoiceListAdapter = new EmployerUser_Invoice_List_ListAdapter(context, intentTool,
                    EMUserinfoInvoiceBeanList, R.layout.em_userinfo_item_invoice_list_list, this);
            mEmptyRecyclerView.setAdapter(mInvoiceListAdapter);
        } else {
            mInvoiceListAdapter.setData(EMUserinfoInvoiceBeanList);
            mInvoiceListAdapter.notifyDataSetChanged();
        }
        //滚动到指定页码
        int classGoods_page = mPresenter.getPageNum();
        // On page 1 the size of the reply is kept as the page size, and the list scrolls to the
        // top. On a later page the scroll target is page size × (page − 1). For example, with 10
        // items on page 1, page 3 gives 10 × 2 = 20, the first row of page 3 when every page holds
        // the same count. If page 1 came back empty, every later target is 0.
        if (classGoods_page == 1) {
            scrollToPosition = EMUserinfoInvoiceBeanList.size();
            scrollToPosition(0);
        } else if (classGoods_page > 1) {
            int newScrollToPosition = scrollToPosition * (classGoods_page - 1);
            scrollToPosition(newScrollToPosition);
        }
    }

    /**
     * The scroll is posted to a Handler bound to the calling thread's Looper. It therefore runs
     * after the current message, once the adapter change above has been handled, and not
     * synchronously.
     */
    public void scrollToPosition(final int position) {
        //Post本身不是异步的！它仍然是运行在同一个线程里面的。除非它所存在的的那个线程本身是异步线程（比如线程池）。
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                mEmptyRecyclerView.scrollToPosition(position);
            }
        });
    }

    @Override
    public void closeRefresh() {
        // Guards against being called before the list exists; onRefreshComplete hides the header
        // or footer spinner.
        if (mPullRefreshRecycler != null) {
            mPullRefreshRecycler.onRefreshComplete();
        }
    }

    /**
     * 请求网络的方法
     */
    private void requestHttpMethod() {
        // initData must run before requestHaveInvoice, so the request uses the prepared state
        // together with the current page and type.
        mPresenter.initData(countHttpMethod);
        mPresenter.requestHaveInvoice();
    }


    /**
     * 取消发票申请
     *
     * @param incoiceId 发票的Id
     */
    @Override
    public void cancelInvoice(String incoiceId) {
        // Only forwards the id; the result comes back through cancelInvoiceSuccess(String).
        mPresenter.cancelInvoice(incoiceId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on resume and unregisters only on destroy, so the fragment still receives
        // events while paused. The isRegistered check stops a second register call on every
        // resume.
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
     * 取消发票申请成功
     */
    @Override
    public void cancelInvoiceSuccess(String msg) {
        // Shows the server message, then posts a success event. Every registered instance,
        // including this one, receives it in the subscriber below.
        ToastUtils.RightImageToast(context, msg);
        //通知Fragment更新数据
        EventBus.getDefault().post(new EM_UserInfo_CancelInvoice_EventBusBean(true));
    }

    /**
     * Runs on the main thread because the handler may trigger a reload that updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelInvoiceSuccess(EM_UserInfo_CancelInvoice_EventBusBean eventBus) {
        if (eventBus.isSuccss()) {
            //只更新类型为 "0"、"3" 或未设置类型的Fragment
            if (mPresenter.getType().equals("0")
                    || mPresenter.getType().equals("3")
                    || mPresenter.getType().isEmpty()) {
                // A null adapter means no list has been shown yet, and the initial request in init
                // will load fresh data anyway.
                if (mInvoiceListAdapter != null) {
                    // Reloads from page 1.
                    mPresenter.setPageNum(1);
                    requestHttpMethod();
                }
            }
        }
    }

    /**
     * 重新申请发票
     *
     * @param incoiceId
     */
    @Override
    public void againInvoiceAskFor(String incoiceId) {
        // Kept in a field because the id is needed only after the presenter's invoice-info request
        // finishes and intentInvoiceAskFor runs.
        againInvoiceAskForId = incoiceId;
        mPresenter.requestInvoiceInfo();
    }

    /**
     * 跳转到发票填写页面
     *
     * @param invoiceInfoBean 发票信息
     */
    @Override
    public void intentInvoiceAskFor(EM_Userinfo_InvoiceInfoBean invoiceInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("invoiceInfoBean", invoiceInfoBean);
        // The target page reads these two keys, "invoiceInfoBean" and "incoiceId". The id is
        // whatever againInvoiceAskFor last stored, and null if it was never called.
        bundle.putString("incoiceId", againInvoiceAskForId);
        new IntentUtil().intent_RouterTo(context, "crowdsourcingRoute://userInfo/InvoiceAskForInfo", bundle);
    }
}
