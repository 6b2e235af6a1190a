/*
 * Hosts three child pages (top, middle, bottom) in a vertical pager backed by the child fragment
 * manager, and opens on the middle page. The fragment registers on the default EventBus in
 * onResume and unregisters in onDestroy, so it stays registered while paused. While registered, a
 * MAIN-thread subscriber moves the pager whenever a child posts
 * Employers_UserCenterViewPagerCurrentItem_Eventbus. Each onResume also passes onResume on to the
 * child currently shown, so the bottom page requests its data again. Every page change goes
 * through setViewPagerCurrentItem, which sets intercept on the pager before moving.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;

import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_ViewPagerAdapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employersModule.CustomView.Employers_UserCenter_VerticalViewPager;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_UserCenterFragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_UserCenterViewPagerCurrentItem_Eventbus;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_UserCenterFragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @方法描述 用户中心分页面
 */

@SuppressLint("ValidFragment")
public class Employers_UserCenter_Fragment extends Employers_BaseNoToolbarFragment<
        Employers_UserCenterFragment_Contract.Presenter, Employers_UserCenterFragment_Presenter>
        implements Employers_UserCenterFragment_Contract.View {

    LinearLayout parentLayout;
    Employers_UserCenter_VerticalViewPager orientationViewPager;

    /**
     * Built in init; onResume dereferences it, so init must have run before the first resume.
     */
    Common_ViewPagerAdapter mCommon_viewPagerAdapter;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new Employers_UserCenter_Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //调用当前页面恢复的时候回调
        mCommon_viewPagerAdapter.getItem(orientationViewPager.getCurrentItem()).onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.employers_fragment_user_center_layout, null);
    }

    @Override
    protected void initMyView() {
        parentLayout = (LinearLayout) public_view.findViewById(R.id.lyParent);
        orientationViewPager = (Employers_UserCenter_VerticalViewPager) public_view.findViewById(R.id.cusOrientationViewPager);
    }

    @Override
    protected void init() {
        // List order fixes the page indexes: 0 is top, 1 is middle and 2 is bottom. The bottom
        // page's arrow relies on index 1.
        List<Fragment> userCenterFragments = new ArrayList<>();
        userCenterFragments.add(new Employers_UserCenter_TopFragment());
        userCenterFragments.add(new Employers_UserCenter_MiddleFragment());
        userCenterFragments.add(new Employers_UserCenter_BottomFragment());

        // One tag per fragment, in the same order as the list.
        String[] fragmentTags = {"Employers_活动中心", "Employers_用户中心", "Employers_三方服务"};
        // The child fragment manager keeps the pages nested inside this fragment rather than in
        // the activity's manager.
        FragmentManager fm = getChildFragmentManager();
        mCommon_viewPagerAdapter = new Common_ViewPagerAdapter(fm, userCenterFragments, fragmentTags);
        orientationViewPager.setAdapter(mCommon_viewPagerAdapter);
        // All three pages stay alive: a page rebuilt after leaving the pager's range keeps its old
        // adapter field and would show nothing.
        orientationViewPager.setOffscreenPageLimit(2);
        // Opens on the middle page, index 1.
        setViewPagerCurrentItem(1);
    }

    @Override
    protected void setListeners() {

    }

    //设置ViewPager当前展示的试图
    @Override
    public void setViewPagerCurrentItem(int currentItem) {
        // Intercept is set on the custom pager before every page change, whether the change comes
        // from the presenter, from init or from an event.
        orientationViewPager.setIntercept(true);
        orientationViewPager.setCurrentItem(currentItem);
    }

    /**
     * Delivered on the main thread, so the pager is changed on the UI thread even if the event was
     * posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setViewPagerCurrent(Employers_UserCenterViewPagerCurrentItem_Eventbus eventbus) {
        //标识 为 true， 第二次不在接收
        if (!eventbus.isReceive()) {
            eventbus.setReceive(true);
            setViewPagerCurrentItem(eventbus.getItem());
        }
    }
}
