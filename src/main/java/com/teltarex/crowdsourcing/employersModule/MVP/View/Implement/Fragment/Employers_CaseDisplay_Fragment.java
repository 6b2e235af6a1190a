/*
 * Shows one store's cases in a two-column staggered grid and pages through them with the
 * presenter. The store id arrives in the arguments bundle, and the presenter reads the store id,
 * page and page size back through the getters. Refresh and load-more notices arrive over EventBus.
 * Each notice moves the page counter and asks the presenter again. Each answer reaches
 * setCaseDisplayList, which posts a result event and then fills, replaces or extends the grid.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.GridSpacingItemDecoration;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Fragment_CaseDisplay_RecycleviewAdapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_CaseDisplay_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CaseDisplayBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_StoreDetail_NotifyFreshBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_StoreDetail_ReceiveResultBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_CaseDisplay_Fragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Employers_CaseDisplay_Fragment extends Employers_BaseFragment<Employers_CaseDisplay_Fragment_Contract.Presenter, Employers_CaseDisplay_Fragment_Presenter> implements Employers_CaseDisplay_Fragment_Contract.View {

    private EmptyRecyclerView emptyRecyclerView;
    private Employers_Fragment_CaseDisplay_RecycleviewAdapter caseDisplayRecycleviewAdapter;
    private String storeId;
    /**
     * The page number starts at 1. A refresh notice resets it to 1 and a load-more notice
     * increments it. The value 1 also tells setCaseDisplayList to replace the data rather than
     * append to it.
     */
    private int page = 1;
    /**
     * Fixed page size of 10, read by the presenter through getSize.
     */
    private int size = 10;
    private TextView casedisplay_recyclerView_noData;
    /**
     * Refresh notices carry a fragment flag, and only those whose flag equals 2 are handled here.
     */
    private static int CASE_DISPLAY = 2;

    /**
     * The store id is stored under the key "Arguments", which onCreate reads back.
     */
    public static Fragment newInstance(String Arguments) {
        Employers_CaseDisplay_Fragment fragment = new Employers_CaseDisplay_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("Arguments", Arguments);
        fragment.setArguments(bundle);
        return fragment;
    }

    //--------------------系统生命周期函数---------------
    @Override
    public void onResume() {
        // onResume can run many times, so the isRegistered check keeps the fragment from being
        // registered twice.
        super.onResume();
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only here keeps the subscription alive while the fragment is paused or
        // stopped.
        super.onDestroy();

        //注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //----------------------重写部分----------------------
    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.employers_casedisplay_layout, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, storeId stays null and is handed to the presenter as null.
            storeId = arguments.getString("Arguments");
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
    protected void setTitleBar() {

    }

    @Override
    protected void initMyView() {
        emptyRecyclerView = (EmptyRecyclerView) public_view.findViewById(R.id.casedisplay_recyclerView);
        casedisplay_recyclerView_noData = (TextView) public_view.findViewById(R.id.casedisplay_recyclerView_noData);
    }

    @Override
    protected void init() {
        // The layout manager is set before the first request, so the grid has one when the adapter
        // is attached.
        initRecyclerView();
        mPresenter.initPresenter();
        mPresenter.requestCaseDisplayList();
    }

    @Override
    protected void setListeners() {

    }


    //----------------------私有函数----------------------
    private void initRecyclerView() {

        // The span count of 2 matches the column count passed to the spacing decoration on the
        // next line.
        emptyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        emptyRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));

    }


    //-----------------------MVP接口回调函数--------------

    @Override
    public void setCaseDisplayList(List<Employers_CaseDisplayBean> caseDisplayList) {

        //发送消息通知StoreDetailAct_listView已经刷新完成
        Employers_EventBus_StoreDetail_ReceiveResultBean bus = new Employers_EventBus_StoreDetail_ReceiveResultBean(true, page);
        // The result event is posted on every call, including empty or null results, and carries
        // the page that was just loaded.
        EventBus.getDefault().post(bus);

        // 刷新数据
        if (page == 1 && (caseDisplayList == null || caseDisplayList.size() <= 0)) {
            casedisplay_recyclerView_noData.setVisibility(View.VISIBLE);
            emptyRecyclerView.setVisibility(View.GONE);
        } else {

            casedisplay_recyclerView_noData.setVisibility(View.GONE);
            emptyRecyclerView.setVisibility(View.VISIBLE);

            // The first non-empty result creates the adapter whatever the page number is. Later
            // results either replace the data (page 1) or are appended to it.
            if (caseDisplayRecycleviewAdapter == null) {
                caseDisplayRecycleviewAdapter = new Employers_Fragment_CaseDisplay_RecycleviewAdapter(context, intentTool, caseDisplayList, R.layout.employers_item_fragment_casedisplay);
                emptyRecyclerView.setAdapter(caseDisplayRecycleviewAdapter);
            } else if (page == 1) {
                // 如果是下拉刷新则需要替换适配器位置数据
                caseDisplayRecycleviewAdapter.replaceAll(caseDisplayList);
            } else {
                // 如果是上拉加载则需要添加适配器数据
                caseDisplayRecycleviewAdapter.addAll(caseDisplayList);
            }
        }
    }

    private void configEmptyView(View view) {
        ImageView img = (ImageView) view.findViewById(R.id.no_data_img);
        img.setImageResource(R.mipmap.common_icon_no_record_image);
        TextView message = (TextView) view.findViewById(R.id.no_data_text);
        message.setText("暂无案例");
    }

    //--------------------------EventBus回调函数---------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRefreshNotify(Employers_EventBus_StoreDetail_NotifyFreshBean bean) {
        if (bean.isReceive() == true) {
            // The addressed fragment clears the flag on the shared bean, which stops a second
            // subscriber from acting on the same notice after this one.
            if (Employers_CaseDisplay_Fragment.CASE_DISPLAY == bean.getCurrentFragmentFlag()) {
                bean.setReceive(false);
                // 0: 下拉刷新, 1: 上拉加载
                if (bean.getFreshStatus() == 0) {
                    // Resetting to 1 makes the next setCaseDisplayList call replace the adapter
                    // data instead of appending to it.
                    page = 1;
                    mPresenter.requestCaseDisplayList();
                } else if (1 == bean.getFreshStatus()) {
                    // The page is incremented before the request, so getPage already returns the
                    // new value; for example, 2 becomes 3 and page 3 is requested.
                    page++;
                    mPresenter.requestCaseDisplayList();
                }
            }
        }
    }
}
