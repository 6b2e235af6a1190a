/*
 * Presenter for the third-party login screen that adds no behaviour of its own; onDestroy only
 * calls the base presenter's onDestroy.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserLoginThiryParty_Contract;

public class EM_Userinfo_Act_UserLoginThiryParty_Presenter extends EM_Userinfo_UserLoginThiryParty_Contract.Presenter{
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
