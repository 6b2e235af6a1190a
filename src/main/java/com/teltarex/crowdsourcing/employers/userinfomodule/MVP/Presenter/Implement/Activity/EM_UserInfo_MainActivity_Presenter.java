/*
 * Presenter for the user-info main screen; it only overrides onDestroy with an empty body.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_MainActivity_Contract;

public class EM_UserInfo_MainActivity_Presenter extends EM_UserInfo_MainActivity_Contract.Presenter {
    @Override
    public void onDestroy() {

    }
}
