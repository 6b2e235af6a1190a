/*
 * Gives the screen a typed view-presenter pair with no screen-specific methods: the view is empty
 * and the presenter has only an empty onStart override.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EmployersUser_MainActivity_Contract {
    interface View extends Common_BaseView {
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {

        }

    }
}
