/*
 * Lets the user pick a demand type from a paged, refreshable list that the presenter fills through
 * setDemandTypeData. Pull-to-refresh sets the presenter page back to 1, load-more raises it by
 * one, and both then call requestHttpMethod. closeRefresh stops whichever of the two animations
 * matches the current page. Confirm posts the adapter's selected type on the EventBus after a 300
 * ms delay and closes the screen at once. The name passed in the bundle is handed back to the
 * presenter through getNormalDemandTypeName.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_WrapContentLinearLayoutManager;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandTypeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_DemandType_EventBus;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employer_Demand_Type_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_Act_DemandType_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_Act_DemandType_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(value = "crowdsourcingRoute://employers/demandTypeActivity", interceptors = {"crowdsourcingRoute://userInfo"})
public class Employers_Act_DemandType_View extends Employers_BaseActivity<Employers_Act_DemandType_Contract.Presenter, Employers_Act_DemandType_Presenter> implements Employers_Act_DemandType_Contract.View {
    LinearLayout lyPullRecy;
    private EmptyRecyclerView mEmptyRecyclerView;
    TextView tvBtnConfirm;
    private SmartRefreshLayout mSmartRefreshLayout;
    private Employer_Demand_Type_Adapter mDemandTypeAdapter;
    // The only assignment is this initializer, so every request passes 1 to initData.
    private int countHttpMethod=1;

    @Override
    protected void initMyView() {
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        lyPullRecy = (LinearLayout) findViewById(R.id.lyPullRecy);
        mEmptyRecyclerView = (EmptyRecyclerView) findViewById(R.id.emptyRecycle);
        tvBtnConfirm = (TextView) findViewById(R.id.tvBtnConfirm);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvBtnConfirm) {
            if (mDemandTypeAdapter != null && mDemandTypeAdapter.getSelectType() != null) {
                // FinishA runs right away, while the event is posted 300 ms later by a Handler
                // made on the calling thread, so the post lands after finishing has begun.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        EventBus.getDefault().post(new Common_DemandType_EventBus(mDemandTypeAdapter.getSelectType()));
                    }
                }, 300);
            }
            // The screen closes on confirm even when no type is selected, and in that case nothing
            // is posted.
            FinishA();
        }
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            // Falls back to an empty string, so getNormalDemandTypeName returns null only when no
            // bundle arrived.
            normalDemandTypeName = mBundle.getString("normalDemandTypeName", "");
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_demand_type_layout);
    }

    @Override
    protected void init() {
        initRecyclerView();
        requestHttpMethod();
    }

    public void initRecyclerView() {
        // Inflating with a null parent drops the layout root's params, so MATCH_PARENT params are
        // set by hand before the view is added.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        lyPullRecy.addView(emptyView);
        // The recycler shows this view in place of the list when the adapter has no items.
        mEmptyRecyclerView.setEmptyView(emptyView);
        mEmptyRecyclerView.setLayoutManager(new Common_WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void setListeners() {
        tvBtnConfirm.setOnClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.setCurrentPage(1);
                requestHttpMethod();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page, e.g. page 2 becomes 3, before the request.
                int classGoods_page = mPresenter.getCurrentPage();
                classGoods_page++;
                mPresenter.setCurrentPage(classGoods_page);
                requestHttpMethod();
            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("选择需求模式", R.color.white, R.color.account_text_gray, true, true);
        settvTitleStr(tvLeftTitle, "返回", R.color.account_text_gray);
    }

    @Override
    protected void getData() {

    }

    private void requestHttpMethod() {
        // initData runs before each request, so refresh and load-more both go through it with the
        // current page already set.
        mPresenter.initData(countHttpMethod);
        mPresenter.requestDemandType();
    }

    @Override
    public void setDemandTypeData(List<Common_DemandTypeBean> demandTypeData) {
        // The first result creates and attaches the adapter, and later results replace its data
        // wholesale; any merging of pages has to be done before this call.
        if (mDemandTypeAdapter == null) {
            mDemandTypeAdapter = new Employer_Demand_Type_Adapter(context, demandTypeData);
            mEmptyRecyclerView.setAdapter(mDemandTypeAdapter);
        } else {
            mDemandTypeAdapter.setData(demandTypeData);
            mDemandTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void closeRefresh() {
        // Page 1 means the request came from refresh or from the first load, so finishRefresh is
        // used; e.g. after loading page 3, finishLoadmore is used instead.
        if (mPresenter.getCurrentPage() == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public String getNormalDemandTypeName() {
        return normalDemandTypeName;
    }

    // Set from the bundle in getBundleValues and read only through getNormalDemandTypeName.
    String normalDemandTypeName;// 从普通需求传过来的需求模式 类型：String
}
