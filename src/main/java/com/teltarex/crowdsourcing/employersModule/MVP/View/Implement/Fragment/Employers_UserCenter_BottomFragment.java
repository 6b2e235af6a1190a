/*
 * Shows a list of third-party service entries in a vertical RecyclerView, with an arrow that sends
 * the parent pager back to its middle page. The presenter is asked for data both when the fragment
 * resumes and when it becomes visible to the user, so the list can be requested several times.
 * Results arrive in setListView, which creates the adapter for the first non-null list and
 * replaces its contents after that. A click on lyArrowHome posts an
 * Employers_UserCenterViewPagerCurrentItem_Eventbus with item 1 after 300 ms, and
 * Employers_UserCenter_Fragment handles that event by switching its vertical pager.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Child_Bean;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_UserCenterBottom_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_UserCenterFragment_BottomContract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_UserCenterViewPagerCurrentItem_Eventbus;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_UserCenterFragment_BottomPresenter;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 三方服务
 */


@SuppressLint("ValidFragment")
public class Employers_UserCenter_BottomFragment extends Employers_BaseNoToolbarFragment<Employers_UserCenterFragment_BottomContract.Presenter, Employers_UserCenterFragment_BottomPresenter> implements Employers_UserCenterFragment_BottomContract.View {

    RecyclerView mRecyclerView;
    LinearLayout imgArrowHomeLayout;
    /**
     * Null until the first non-null list arrives, then reused for every later list and released in
     * onDestroy.
     */
    Employers_UserCenterBottom_Adapter mEmployers_userCenterBottom_adapter;

    /**
     * The bundle is attached unchanged; this class reads no keys from it.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new Employers_UserCenter_BottomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs alongside the onResume request, so a page that is resumed and made visible can ask
        // for data twice.
        if (isVisibleToUser) {
            requestHttpMethod();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        requestHttpMethod();

    }

    @Override
    public void onClick(View v)
    {
        // The base class handles the click first; only the lyArrowHome id is acted on here.
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.lyArrowHome)
        {
            // After a 300 ms delay, a fresh event with item 1 is posted; index 1 is the middle
            // page in the parent's fragment list (top, middle, bottom).
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new Employers_UserCenterViewPagerCurrentItem_Eventbus(1));
                }
            },300);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.employers_fragment_user_center_bottom_layout, null);
    }

    @Override
    protected void init() {
        // Uses mRecyclerView, so initMyView must already have run. Nested scrolling is turned off
        // so the list does not consume nested scroll and leaves scrolling to the enclosing
        // container.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initMyView() {
        mRecyclerView = (RecyclerView) public_view.findViewById(R.id.recViewForService);
        imgArrowHomeLayout = (LinearLayout) public_view.findViewById(R.id.lyArrowHome);
    }


    @Override
    protected void setListeners() {
        // Clicks on the arrow layout go to this fragment's onClick.
        imgArrowHomeLayout.setOnClickListener(this);
    }


    public void requestHttpMethod()
    {
        // Covers a visibility hint or resume that arrives before mPresenter is assigned; in that
        // case nothing is requested.
        if (mPresenter != null)
        {
            mPresenter.requestThridPartyData();
        }
    }

    @Override
    public void setListView(List<Common_UserCenter_Child_Bean> mList)
    {
        // A null list is ignored, so the old rows stay on screen.
        if (mList != null)
        {
            if (mEmployers_userCenterBottom_adapter == null)
            {
                mEmployers_userCenterBottom_adapter = new Employers_UserCenterBottom_Adapter(context, mList, null);
                mRecyclerView.setAdapter(mEmployers_userCenterBottom_adapter);
            }
            else
            {
                // The contents are swapped, then notifyDataSetChanged redraws every row.
                mEmployers_userCenterBottom_adapter.replaceAll(mList);
                mEmployers_userCenterBottom_adapter.notifyDataSetChanged();
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // The adapter exists only if at least one non-null list arrived.
        if (mEmployers_userCenterBottom_adapter != null) {
            mEmployers_userCenterBottom_adapter.onDestroy();
        }
    }

}
