/*
 * Presenter for the InvestFriends web view contract; its onStart is empty, so it adds no behaviour
 * beyond its base class.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_InvestFriends_WebView_Contract;

public class Em_Userinfo_InvestFriends_WebView_Presenter extends EM_Userinfo_InvestFriends_WebView_Contract.Presenter{

    @Override
    public void onStart() {

    }
}
