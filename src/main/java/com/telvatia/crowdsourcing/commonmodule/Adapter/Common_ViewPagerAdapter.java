/*
 * Adds nothing to Common_TabFragmentAdapter; it passes the same fragments and titles through, so
 * paging and titles behave the same.
 */
package com.telvatia.crowdsourcing.commonmodule.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * ViewPager 的 fragment 适配器：页面与传入的 fragment 一一对应，getItem 返回同一实例
 */
public class Common_ViewPagerAdapter extends Common_TabFragmentAdapter {

    public Common_ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
