/*
 * Defines empty view and presenter roles for the module's main screen; the presenter only
 * overrides onStart with an empty body.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_UserInfo_MainActivity_Contract {
    interface View extends Common_BaseView {
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {

        }
    }
}
