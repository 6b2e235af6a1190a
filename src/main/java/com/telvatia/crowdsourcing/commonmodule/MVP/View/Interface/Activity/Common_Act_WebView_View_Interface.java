/*
 * Declares the view operations for a web-page screen: preparing a WebView, loading and reloading
 * URLs, handling a custom view, and closing the screen.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.View.Interface.Activity;

import android.webkit.WebView;

public interface Common_Act_WebView_View_Interface {


    public void initWebView(WebView _webView);
    public void setWebView(WebView _webView,String _url);
    public void reload();
    public boolean inCustomView();
    public void hideCustomView();
    public void webViewLoadUrl(String _url);
    public void finishAct();
}
