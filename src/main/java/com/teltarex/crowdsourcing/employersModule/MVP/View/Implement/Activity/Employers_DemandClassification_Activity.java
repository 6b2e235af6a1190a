/*
 * Lists demand classifications in a four-column grid loaded through the presenter and opens the
 * second-level picker for a tapped one. init requests the data, a pull-down refresh requests it
 * again, and the presenter hands results back through setDemandClassifiactionData. A tapped cell
 * passes its industryId and this screen's own type value on to the child screen.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandClassificationBean;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_DemandClassification_GridView_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandClassificationActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_DemandClassificationActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

@Route("crowdsourcingRoute://employers/demandClassificationActivity")
public class Employers_DemandClassification_Activity
        extends Employers_BaseActivity<Employers_DemandClassificationActivity_Contract.Presenter,
        Employers_DemandClassificationActivity_Presenter> implements Employers_DemandClassificationActivity_Contract.View {
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private EmptyRecyclerView recyclerView;
    private Employers_DemandClassification_GridView_Adapter demandClassificationGridViewAdapter;
    /**
     * Taken from the bundle and forwarded unchanged to the child screen, which uses it to choose
     * where to go after confirming.
     */
    private String type;

    @Override
    protected void initMyView() {
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.demand_classification_list);
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_demand_classification_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            type = mBundle.getString("type");
        }
    }

    @Override
    protected void init() {
        initPullToRefreshRecyclerView();
        mPresenter.initPresenter();
        mPresenter.requestDemandClassifiaction();
    }

    public void initPullToRefreshRecyclerView() {
        // Refresh is triggered only by pulling from the top, and each pull re-requests the whole
        // classification list.
        pullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The inner EmptyRecyclerView takes the layout manager and adapter, while the wrapper
        // handles the pull gesture and its header and footer.
        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        pullToRefreshRecyclerView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        pullToRefreshRecyclerView.setFooterLayout(new Common_PullToRefreshHead_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));

        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<EmptyRecyclerView>() {

            @Override
            public void onRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                mPresenter.requestDemandClassifiaction();
            }
        });
    }

    @Override
    protected void setListeners() {
    }


    @Override
    protected void setTitleBar() {
        setActionbarBar("需求分类", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void setDemandClassifiactionData(final List<Common_DemandClassificationBean> classificationBeanList) {
        // The refresh indicator is stopped before the result is checked, so a null or empty result
        // still ends the pull while the grid keeps its previous cells.
        closeRefresh();
        if (classificationBeanList != null && classificationBeanList.size() > 0) {
            // The adapter is created and attached once; later results replace its data in place.
            if (demandClassificationGridViewAdapter == null) {
                demandClassificationGridViewAdapter =
                        new Employers_DemandClassification_GridView_Adapter(context, classificationBeanList, R.layout.employers_item_demand_classification);
                recyclerView.setAdapter(demandClassificationGridViewAdapter);
            } else {
                demandClassificationGridViewAdapter.setData(classificationBeanList);
                demandClassificationGridViewAdapter.notifyDataSetHasChanged();
            }
            // Re-registered with each result so that clicks read from the list passed in this
            // call; position indexes it directly, e.g. tapping the first cell of the second row
            // (four columns) reads classificationBeanList.get(4).
            demandClassificationGridViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int viewType, int position, List mData) {
                    String industryId = classificationBeanList.get(position).getIndustryId();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("industryId", industryId);
                    mBundle.putString("type", type);
                    getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/demandClassificationChildActivity", mBundle);
                }
            });

        }
    }


    /**
     * Ends the pull-to-refresh animation and does nothing while the view field is still null, as
     * it is before initMyView has run.
     */
    public void closeRefresh() {
        if (pullToRefreshRecyclerView != null) {
            pullToRefreshRecyclerView.onRefreshComplete();
        }
    }
}
