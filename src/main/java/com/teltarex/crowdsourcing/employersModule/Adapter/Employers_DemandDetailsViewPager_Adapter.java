/*
 * Tab adapter for the demand detail pager. It adds no behaviour of its own and passes the fragment
 * manager, fragment list and title array unchanged to the shared tab adapter.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_TabFragmentAdapter;

import java.util.List;

/**
 * 需求详情的标签页适配器：需求详情 / 稿件 / 留言，标题与 fragment 按下标对应
 */
public class Employers_DemandDetailsViewPager_Adapter extends Common_TabFragmentAdapter {

    public Employers_DemandDetailsViewPager_Adapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
