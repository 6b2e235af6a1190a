/*
 * Declares a personal-profile screen contract with no methods of its own: the view adds nothing to
 * Common_BaseView, and the presenter only overrides onStart with an empty body.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_UserInfo_PersonalProfile_Contract {
    interface View extends Common_BaseView {
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {
        }
    }
}
