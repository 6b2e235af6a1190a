/*
 * Builds the pager adapter for the demand-details screen. It creates three fragments: details,
 * manuscripts and messages. They go in a fixed order that matches the three tab titles. The first
 * title comes from the caller.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_DemandDetailsViewPager_Adapter;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandDetailsActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_DemandDetailsManuscript_Fragment;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_DemandDetailsMessage_Fragment;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment.Employers_DemandDetails_Fragment;

import java.util.ArrayList;
import java.util.List;

public class Employers_DemandDetailsActivity_Presenter extends Employers_DemandDetailsActivity_Contract.Presenter {

    @Override
    public void onStart() {

    }

    /**
     * 初始化ViewPager的Fragment
     *
     * @param fm 管理Fragment
     * @return ViewPager适配器
     */
    @Override
    public Employers_DemandDetailsViewPager_Adapter getTabFragmentAdapter(FragmentManager fm, String type) {
        List<Fragment> mFragmentList = new ArrayList<>();
        // Titles line up with the fragment list by index, so both must keep the same order and
        // length.
        String[] title = new String[]{type, "稿件", "留言"};
        // The details fragment gets the view's task id, task type and ViewPager, so the view must
        // be able to return all three when this runs.
        mFragmentList.add(Employers_DemandDetails_Fragment.newInstance(mView.getCurrentTaskId(), mView.getTaskType(), mView.getViewPager()));
        // The manuscript fragment is created with a fixed flag of true and no task id.
        mFragmentList.add(Employers_DemandDetailsManuscript_Fragment.newInstance(true));
        mFragmentList.add(Employers_DemandDetailsMessage_Fragment.newInstance(mView.getCurrentTaskId()));
        // A new list and a new adapter are created on each call; nothing is cached in this
        // presenter.
        return new Employers_DemandDetailsViewPager_Adapter(fm, mFragmentList, title);
    }


}
