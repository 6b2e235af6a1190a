/*
 * Declares an invite-friends web page contract in which the view sets up, loads and reloads a
 * WebView, while the presenter adds nothing to Common_BasePresenter.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.webkit.WebView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_Userinfo_InvestFriends_WebView_Contract {
    interface View extends Common_BaseView {

        /**
         * Takes the WebView and the URL together, so a page can be loaded into whichever WebView
         * is passed.
         */
        void setWebView(WebView webView, String url);

        void reload();

        void initWebView(WebView mWebView);

    }

    abstract class Presenter extends Common_BasePresenter<View> {
    }
}
