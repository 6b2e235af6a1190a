/*
 * Declares an empty view and a presenter whose only member is an empty onStart override, so a
 * concrete presenter needs no further methods.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

/**
 * 客户中心
 */
public interface EmployersUser_CustomServiceActivity_Contract {

    interface View extends Common_BaseView {
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {

        }
    }
}
