/*
 * Defines the View and Presenter pair for the employer user center container. The View can switch
 * its pager page, and the Presenter adds nothing beyond an empty onStart.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface Employers_UserCenterFragment_Contract {

    interface View extends Common_BaseView {
        void setViewPagerCurrentItem(int currentItem);
    }
    abstract class Presenter extends Common_BasePresenter<View>{

        @Override
        public void onStart() {

        }

    }
}
