/*
 * Declares an order-list screen whose view adds nothing to Common_BaseView and whose presenter
 * declares one method, which builds a Common_ViewPagerAdapter from the FragmentManager the caller
 * passes in.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.support.v4.app.FragmentManager;

import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_ViewPagerAdapter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_UserInfo_OrderList_Contract {
    interface View extends Common_BaseView {
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract Common_ViewPagerAdapter getTabFragmentAdapter(FragmentManager fm);
    }
}
