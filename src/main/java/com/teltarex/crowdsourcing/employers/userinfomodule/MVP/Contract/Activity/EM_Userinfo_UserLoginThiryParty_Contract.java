/*
 * Declares a third-party login screen contract whose view and presenter add nothing to their base
 * types beyond an empty onStart override in the presenter.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_Userinfo_UserLoginThiryParty_Contract {
    interface View extends Common_BaseView {
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {
        }



    }
}
