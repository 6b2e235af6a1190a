/*
 * Builds a view-pager adapter for the order list: two order-list fragments created with arguments
 * "1" and "2", paired with two titles. onStart is empty.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_ViewPagerAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_OrderList_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_UserInfo_OrderList_Fragment;

import java.util.ArrayList;
import java.util.List;

public class EM_UserInfo_OrderList_Presenter extends EM_UserInfo_OrderList_Contract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public Common_ViewPagerAdapter getTabFragmentAdapter(FragmentManager fm) {

        List<Fragment> mFragmentList = new ArrayList<>();
        // Titles match fragments by index, so the fragment made with "1" is the first tab and the
        // one made with "2" is the second.
        String[] title = {"进行中的需求","已完成的需求"};

        mFragmentList.add(EM_UserInfo_OrderList_Fragment.newInstance("1"));
        mFragmentList.add(EM_UserInfo_OrderList_Fragment.newInstance("2"));

        return new Common_ViewPagerAdapter(fm, mFragmentList, title);
    }

}
