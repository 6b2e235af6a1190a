/*
 * Shows a two-pane help finder: a vertical category tab list on the left, and on the right the
 * selected category's banner image, grouped service grids and a hot-provider grid. init asks the
 * presenter for navigation data. Once setVerticalTab receives categories, it builds the tabs and
 * requests right-side content for the first one. That content arrives through setClassifyImage,
 * setNormalService and setHotServiceProvider, which append views to two containers; reselecting a
 * tab clears those containers before requesting again. A sticky EventBus event, registered in
 * onResume and unregistered in onDestroyView, passes a bundle to the presenter. The toolbar opens
 * the search route and the scan icon starts a barcode scan.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.GridViewForScrollView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_TypeService_TabSwitchBean_EventBus;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employer_FindHelp_VerticalTabAdapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_FindHelpRight_HotServices_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_FindHelpRight_NormalService_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_FindHelp_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CategoryBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FindHelpRightHotProviderBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FindHelpRightHotServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FindHelpRightNormalServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FindHelpRightServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_FindHelp_Fragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.ToolbarCaptureActivity;
import com.zalsavex.lib.WindowUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * Registered under this route path so the router can create the fragment from the path string
 * alone.
 */
@Route("crowdsourcingRoute://employers/findHelpFragment")
public class Employers_FindHelp_Fragment extends Employers_BaseFragment<Employers_FindHelp_Fragment_Contract.Presenter,
        Employers_FindHelp_Fragment_Presenter> implements Employers_FindHelp_Fragment_Contract.View {

    VerticalTabLayout mVerticalTabLayout;//左侧布局
    Employer_FindHelp_VerticalTabAdapter mEmployerFindHelp_verticalTabAdapter;
    LinearLayout findhelpToolbarParent;
    LinearLayout find_parent_layout;
    ImageView findhelp_scan_image;
    ImageView findhelp_right_service_img;
    LinearLayout findhelp_right_normal_lay;
    LinearLayout findhelp_right_hot_lay;
    Employers_FindHelpRight_HotServices_Adapter employersFindHelpRightHotServicesAdapter;
    /**
     * Categories in tab order; a reselected tab's position indexes this list to find its classify
     * ID. setVerticalTab appends to it and nothing here clears it.
     */
    List<Employers_CategoryBean> categoryBeanList = new ArrayList<>();
    /**
     * Classify ID of the category whose right-side content was last requested.
     */
    private String classifyId;
    /**
     * Starts empty and is replaced in onCreate by the bundle value, which Bundle.getString returns
     * as null when the key is absent.
     */
    private String Arguments = "";

    /**
     * The value is stored in the arguments bundle under "Arguments" so it survives fragment
     * recreation; onCreate reads it back.
     */
    public static Fragment newInstance(String Arguments) {
        Employers_FindHelp_Fragment mFindHelper = new Employers_FindHelp_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("Arguments", Arguments);
        mFindHelper.setArguments(bundle);
        return mFindHelper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();//从activity传过来的Bundle
        if (bundle != null) {
            Arguments = bundle.getString("Arguments");
        }
    }

    @Override
    protected View setContentView() {
        // Inflated without a parent, so the root's XML layout params are not applied at this
        // point.
        return inflater.inflate(R.layout.employers_fragment_findhelp, null);
    }

    @Override
    protected void setTitleBar() {
        findhelp_scan_image.setColorFilter(Color.GRAY);
        // The top padding adds the status bar height plus 10 so the toolbar content sits below the
        // status bar.
        findhelpToolbarParent.setPadding(20,
                WindowUtils.getStatusHeight(getActivity()) + 10, 20, 10);
    }

    @Override
    protected void initMyView() {
        // setTitleBar and setListeners dereference these fields, so this binding has to run before
        // them.
        findhelpToolbarParent = (LinearLayout) public_view.findViewById(R.id.findhelpToolbarParent);
        find_parent_layout = (LinearLayout) public_view.findViewById(R.id.find_parent_layout);
        mVerticalTabLayout = (VerticalTabLayout) public_view.findViewById(R.id.verticaltablayout);
        findhelp_scan_image = (ImageView) public_view.findViewById(R.id.findhelp_scan_image);

        findhelp_right_service_img = (ImageView) public_view.findViewById(R.id.findhelp_right_service_img);

        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) findhelp_right_service_img.getLayoutParams();
        int windowWidth = WindowUtils.getWindowWidth(getActivity());
        // The banner is 69.5% of the window width, and its height is 17.4% of that unrounded
        // width. For a 1080 px window: 1080 × 0.695 = 750.6, so width 750; 750.6 × 0.174 = 130.6,
        // so height 130.
        linearLayoutParams.width = (int) (windowWidth * 0.695);//图片的宽
        linearLayoutParams.height = (int) ((windowWidth * 0.695) * 0.174);//图片的高
        findhelp_right_service_img.setLayoutParams(linearLayoutParams);

        findhelp_right_normal_lay = (LinearLayout) public_view.findViewById(R.id.findhelp_right_normal_lay);
        findhelp_right_hot_lay = (LinearLayout) public_view.findViewById(R.id.findhelp_right_hot_lay);
    }

    @Override
    protected void init() {
        // The categories requested here come back through setVerticalTab, which starts the first
        // right-side load.
        mPresenter.initP();
        mPresenter.requestNavigationInfo();
    }

    @Override
    protected void setListeners() {
        findhelpToolbarParent.setOnClickListener(this);
        findhelp_scan_image.setOnClickListener(this);
        // Only a reselect reloads the right side here; onTabSelected leaves it as it is.
        mVerticalTabLayout.setOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
                // Both containers are cleared first because setNormalService and
                // setHotServiceProvider append new views rather than replacing old ones.
                findhelp_right_normal_lay.removeAllViews();
                findhelp_right_hot_lay.removeAllViews();
                // The position maps to the right category only while categoryBeanList lines up
                // with the adapter's tab list.
                classifyId = categoryBeanList.get(position).getClassifyID();
                mPresenter.reuqestFindHelpRight(classifyId);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();

        if (id == R.id.findhelpToolbarParent) {
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/searchActivity");
        } else if (id == R.id.findhelp_scan_image) {
            // The scanner is started against the host activity, so the scan result is delivered to
            // that activity's onActivityResult rather than to this fragment.
            new IntentIntegrator(getActivity()).setCaptureActivity(ToolbarCaptureActivity.class).initiateScan();
        }
    }

    @Override
    public void setVerticalTab(List<Employers_CategoryBean> employersCategoryBeanList) {
        // A null or empty list does nothing: no tabs are built and no right-side request is made.
        if (null != employersCategoryBeanList && employersCategoryBeanList.size() > 0) {
            for (int i = 0; i < employersCategoryBeanList.size(); i++) {
                categoryBeanList.add(employersCategoryBeanList.get(i));
            }
            // The tab adapter is built only on the first non-empty call, from that call's list.
            // Later calls still append to categoryBeanList and trigger a request.
            if (mEmployerFindHelp_verticalTabAdapter == null) {
                mEmployerFindHelp_verticalTabAdapter = new Employer_FindHelp_VerticalTabAdapter(context, employersCategoryBeanList);
                mVerticalTabLayout.setTabAdapter(mEmployerFindHelp_verticalTabAdapter);
            }
            // The first category is loaded by default; for IDs [a, b], content for a is requested.
            classifyId = employersCategoryBeanList.get(0).getClassifyID();
            mPresenter.reuqestFindHelpRight(classifyId);
        }
    }

    @Override
    public void setClassifyImage(String classifyImage) {
        // A null or empty URL hides the banner; otherwise it is shown and the image is loaded into
        // it.
        if (null != classifyImage && !classifyImage.equals("")) {
            findhelp_right_service_img.setVisibility(View.VISIBLE);
            ImageLoaderUtils.getInstance(context).displayImage(classifyImage, findhelp_right_service_img);
        } else {
            findhelp_right_service_img.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNormalService(List<Employers_FindHelpRightNormalServiceBean> findHelpRightNormalServiceBeanList) {
        // Each group becomes its own inflated section with a title, a grid and a separate adapter,
        // appended to the normal container. A null or empty list adds nothing and leaves existing
        // sections in place.
        if (null != findHelpRightNormalServiceBeanList && findHelpRightNormalServiceBeanList.size() > 0) {
            for (int i = 0; i < findHelpRightNormalServiceBeanList.size(); i++) {
                final Employers_FindHelpRightNormalServiceBean findHelpRightNormalServiceBean = findHelpRightNormalServiceBeanList.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.employers_item_service_layout, null);
                TextView findhelp_right_item_title = (TextView) view.findViewById(R.id.findhelp_right_item_title);
                findhelp_right_item_title.setText(findHelpRightNormalServiceBean.getTitle());
                GridViewForScrollView mCustomListView = (GridViewForScrollView) view.findViewById(R.id.findhelp_right_item_service);
                // Kept final so the click listener can map the clicked grid position into this
                // group's service list and route to that item's link URL.
                final List<Employers_FindHelpRightServiceBean> findHelpRightServiceBeanList = findHelpRightNormalServiceBean.getServiceList();
                Employers_FindHelpRight_NormalService_Adapter employersFindHelpRightNormalServiceAdapter = new Employers_FindHelpRight_NormalService_Adapter(context);
                employersFindHelpRightNormalServiceAdapter.setList(findHelpRightServiceBeanList);
                mCustomListView.setAdapter(employersFindHelpRightNormalServiceAdapter);
                mCustomListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Employers_FindHelpRightServiceBean findHelpRightServiceBean = findHelpRightServiceBeanList.get(position);
                        intentTool.intent_RouterTo(context, findHelpRightServiceBean.getLinkUrl());
                    }
                });

                findhelp_right_normal_lay.addView(view);
            }
        }
    }

    @Override
    public void setHotServiceProvider(Employers_FindHelpRightHotServiceBean findHelpRightHotServiceBean) {
        // The hot section is shown only when the provider list is non-empty. Otherwise the
        // container is hidden, but its existing children are not removed.
        if (null != findHelpRightHotServiceBean && !findHelpRightHotServiceBean.equals("") && null != findHelpRightHotServiceBean.getProviderList() && findHelpRightHotServiceBean.getProviderList().size() > 0) {
            findhelp_right_hot_lay.setVisibility(View.VISIBLE);
            View view = LayoutInflater.from(context).inflate(R.layout.employers_item_service_layout, null);
            TextView findhelp_right_item_title = (TextView) view.findViewById(R.id.findhelp_right_item_title);
            findhelp_right_item_title.setText(findHelpRightHotServiceBean.getTitle());
            GridViewForScrollView mCustomListView = (GridViewForScrollView) view.findViewById(R.id.findhelp_right_item_service);
            // One column, so each provider takes a full row.
            mCustomListView.setNumColumns(1);
            final List<Employers_FindHelpRightHotProviderBean> findHelpRightHotProviderBeen = findHelpRightHotServiceBean.getProviderList();
            // A single adapter is reused across calls and gets a new list each time, while each
            // call inflates and appends a fresh section.
            if (null == employersFindHelpRightHotServicesAdapter) {
                employersFindHelpRightHotServicesAdapter = new Employers_FindHelpRight_HotServices_Adapter(context);
            }
            employersFindHelpRightHotServicesAdapter.setList(findHelpRightHotProviderBeen);
            mCustomListView.setAdapter(employersFindHelpRightHotServicesAdapter);
            mCustomListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Employers_FindHelpRightHotProviderBean findHelpRightHotProviderBean = findHelpRightHotProviderBeen.get(position);
                    // The provider's servicer ID is passed as "storeId" to the store detail route.
                    String serviceId = findHelpRightHotProviderBean.getServicerID();
                    Bundle bundle = new Bundle();
                    bundle.putString("storeId",serviceId);
                    getIntentTool().intent_RouterTo(getContext(), "crowdsourcingRoute://employers/storeDetailActivity", bundle);
                }
            });

            findhelp_right_hot_lay.addView(view);
        } else {
            findhelp_right_hot_lay.setVisibility(View.GONE);
        }
    }

    @Override
    public VerticalTabLayout getVerticalTabLayout() {
        return mVerticalTabLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消注册eventbus
        if (EventBus.getDefault().isRegistered(this)) {
            // The sticky event is also removed so it is not redelivered when the fragment
            // registers again.
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeStickyEvent(Common_TypeService_TabSwitchBean_EventBus.class);
        }
    }

    //刷新数据Eventbus
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void byOrderRefreshData(Common_TypeService_TabSwitchBean_EventBus eventBus) {
        // Sticky events are redelivered on each registration; the receive flag marks this event
        // object as handled so the same event is processed only once.
        if (!eventBus.isReceive()) {
            eventBus.setReceive(true);
            final Bundle bundle = eventBus.getBundle();
            // If the tabs already exist, the bundle goes to the presenter at once; otherwise the
            // call is retried after 800 ms on the main thread, giving setVerticalTab time to build
            // the tabs.
            if (mEmployerFindHelp_verticalTabAdapter != null) {
                mPresenter.setEventBus_ByOrderRefreshData(bundle);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setEventBus_ByOrderRefreshData(bundle);
                    }
                }, 800);
            }
        }
    }
}
