/*
 * Shows a paged list of services for one store, whose ID arrives through newInstance. init
 * requests the first page, and getStoreId, getPage and getSize expose the request parameters
 * through the view contract. Each result goes to setSellServiceList, which posts a result event
 * with the current page number and then builds, replaces or extends the list. Refresh and
 * load-more requests arrive as EventBus events addressed by fragment flag 1: refresh resets the
 * page to 1, and load-more increments it before requesting again.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Fragment_SellService_RecycleviewAdapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_SellService_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SallServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_StoreDetail_NotifyFreshBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_StoreDetail_ReceiveResultBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_SellService_Fragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Employers_SellService_Fragment extends Employers_BaseFragment<Employers_SellService_Fragment_Contract.Presenter,
        Employers_SellService_Fragment_Presenter> implements Employers_SellService_Fragment_Contract.View {

    private Employers_Fragment_SellService_RecycleviewAdapter recycleviewAdapter;
    private EmptyRecyclerView emptyRecyclerView;
    private TextView sellservice_recyclerView_noData;
    private String storeId;
    //分页
    private int page = 1;
    /**
     * Page size sent with each request: 10 items per page.
     */
    private int size = 10;
    /**
     * Identifies this fragment in notify events; only events whose flag equals 1 are handled here.
     */
    private static int SELL_SERVICE = 1;

    //获取Fragment实例
    public static Fragment newInstance(String Arguments) {
        // The argument is the store ID; onCreate reads it back into storeId.
        Employers_SellService_Fragment sellServiceFragment = new Employers_SellService_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("Arguments", Arguments);
        sellServiceFragment.setArguments(bundle);
        return sellServiceFragment;
    }

    /**
     * Registration happens on each resume, guarded against double registration, and is removed
     * only in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册eventbus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initMyView() {
        emptyRecyclerView = (EmptyRecyclerView) public_view.findViewById(R.id.sellservice_recyclerView);
        sellservice_recyclerView_noData = (TextView) public_view.findViewById(R.id.sellservice_recyclerView_noData);
    }

    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.employers_fragment_sellservice_layout, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();//获取参数
        if (bundle != null) {
            storeId = bundle.getString("Arguments");
        }
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    protected void init() {
        mPresenter.initPresenter();
        mPresenter.requestSellServiceList();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    public void setSellServiceList(List<Employers_SallServiceBean> sallServiceBeanList) {

        // The result event is posted before the list is checked, so listeners learn that this page
        // finished even when it came back empty.
        Employers_EventBus_StoreDetail_ReceiveResultBean resultBean = new Employers_EventBus_StoreDetail_ReceiveResultBean(true, page);
        EventBus.getDefault().post(resultBean);
        // An empty or null response shows the no-data text only when nothing has been loaded yet;
        // earlier pages stay visible when loading more.
        if (null != sallServiceBeanList && sallServiceBeanList.size() > 0) {
            emptyRecyclerView.setVisibility(View.VISIBLE);
            sellservice_recyclerView_noData.setVisibility(View.GONE);

            // The first non-empty result builds the adapter from that list, whatever the page.
            // Nested scrolling is turned off so the list scrolls with its parent.
            if (null == recycleviewAdapter) {
                recycleviewAdapter = new Employers_Fragment_SellService_RecycleviewAdapter(context, intentTool,
                        sallServiceBeanList, R.layout.employers_item_fragment_sellservice);
                emptyRecyclerView.setNestedScrollingEnabled(false);
                emptyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                emptyRecyclerView.setAdapter(recycleviewAdapter);
            } else {
                // Page 1 replaces the shown items and later pages append; for example, a load-more
                // on page 3 adds that batch of up to 10 below the first 20.
                if (page == 1) {
                    recycleviewAdapter.replaceAll(sallServiceBeanList);
                } else {
                    recycleviewAdapter.addAll(sallServiceBeanList);
                }
            }
        } else if (page == 1 || null == recycleviewAdapter) {
            emptyRecyclerView.setVisibility(View.GONE);
            sellservice_recyclerView_noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 配置emptyView
     */
    private void configEmptyView(View emptyView) {
        // Fills the given empty view with the no-record image and the no-service text.
        ImageView tvEmptyViewImage = (ImageView) emptyView.findViewById(R.id.no_data_img);
        tvEmptyViewImage.setImageResource(R.mipmap.common_icon_no_record_image);

        TextView tvEmptyViewText = (TextView) emptyView.findViewById(R.id.no_data_text);
        tvEmptyViewText.setText("暂无服务");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRefreshNotify(Employers_EventBus_StoreDetail_NotifyFreshBean eventBusNotifyFreshBean) {
        // The flag is cleared by the addressed fragment so that other subscribers of the same event
        // object skip it.
        if (eventBusNotifyFreshBean.isReceive()) {
            if (SELL_SERVICE == eventBusNotifyFreshBean.getCurrentFragmentFlag()) {
                eventBusNotifyFreshBean.setReceive(false);
                // Status 0 is a refresh and 1 is a load-more; any other value leaves the event's
                // flag cleared but requests nothing.
                if (eventBusNotifyFreshBean.getFreshStatus() == 0) {//刷新
                    page = 1;
                    mPresenter.requestSellServiceList();
                } else if (1 == eventBusNotifyFreshBean.getFreshStatus()) {
                    // The page is advanced before the request, so a load-more after page 2 asks
                    // for page 3.
                    ++page;
                    mPresenter.requestSellServiceList();
                }
            }
        }
    }
}
