package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 需求详情的标签页适配器：需求详情 / 稿件 / 留言，标题与 fragment 按下标对应
 */
public class Employers_DemandDetailsViewPager_Adapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public Employers_DemandDetailsViewPager_Adapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
