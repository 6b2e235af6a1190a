/*
 * Hosts a WebView for a URL taken from the bundle and titles it with the passed title, or with the
 * page's own title when none was passed. init creates the project helper and calls setWebView.
 * setWebView sets up the clients through initWebView and, when a URL is present, loads it only
 * after the helper's cookie sync calls back, whatever the result. Links other than http(s) are
 * either routed in-app by the helper or handed to a system intent. Full-screen content is added
 * over the decor view while the WebView is hidden, and customView acts as the shared flag that
 * back handling reads.
 */
package com.teltarex.crowdsourcing.MVP.View.Implement.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.View.Interface.Activity.Common_Act_WebView_View_Interface;
import com.teltarex.crowdsourcing.Base.Main_BaseActivity;
import com.teltarex.crowdsourcing.R;

/**
 * 网页页面：Bundle 传 "url"（必填）和 "title"（为空时显示网页标题）。
 * 先同步登录 Cookie 再加载；返回时先退回网页历史。
 */
@Route("crowdsourcingRoute://crowdsourcing/interactionWebView")
public class Main_WebView_Activity extends Main_BaseActivity<Common_BasePresenter, Common_BasePresenter>
        implements Common_Act_WebView_View_Interface {

    WebView webView;
    String url;
    /**
     * A null or empty value means the title received in onReceivedTitle is used instead.
     */
    String title;
    Common_ProjectUtil_Interface mCommon_projectUtil_interface;

    /** 网页全屏播放时的视图 */
    View customView;
    /**
     * Stored together with customView and cleared together with it in hideCustomView.
     */
    WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            url = mBundle.getString("url");
            title = mBundle.getString("title");
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.main_act_webview_layout);
    }

    @Override
    protected void initMyView() {
        webView = (WebView) findViewById(R.id.webView);
    }

    @Override
    protected void setTitleBar() {
        // Passes an empty string when no title came in, so the bar stays blank until the page
        // title arrives.
        setActionbarBar(title == null ? "" : title, R.color.white, R.color.app_text_black, true, true);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void init() {
        // Must exist before setWebView runs, because initWebView and the cookie sync both use it.
        mCommon_projectUtil_interface = new Common_ProjectUtil_Implement();
        setWebView(webView, url);
    }

    @Override
    protected void getData() {
    }

    @Override
    public void initWebView(WebView _webView) {
        mCommon_projectUtil_interface.setWebViewSetting(_webView);
        _webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String loadUrl) {
                // Returning false lets the WebView load http(s) pages itself; a null URL is
                // handled the same way.
                if (loadUrl == null || loadUrl.startsWith("http://") || loadUrl.startsWith("https://")) {
                    return false;
                }
                // Links with the route prefix go to the helper to open app screens, and the
                // WebView does not load them.
                if (loadUrl.startsWith(Common_ProjectUtil_Implement.ROUTE_PREFIX)) {
                    mCommon_projectUtil_interface.urlIntentJudge(context, loadUrl, "");
                    return true;
                }
                // tel:、mailto: 等交给系统
                try {
                    // Any other scheme goes to whichever app handles ACTION_VIEW. If no app can,
                    // the link is dropped but still counts as handled.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl)));
                } catch (ActivityNotFoundException ignored) {
                    // 没有能打开的应用
                }
                return true;
            }
        });
        _webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Only a missing or empty passed title is replaced, and a null page title is
                // skipped.
                if ((title == null || title.isEmpty()) && pageTitle != null) {
                    tvMainTitle.setText(pageTitle);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second full-screen request that arrives while one is showing is refused at
                // once by telling its callback the view is hidden.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                ((FrameLayout) getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The WebView is hidden rather than removed, so it keeps its page while the custom
                // view covers the window.
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
    }

    @Override
    public void setWebView(final WebView _webView, final String _url) {
        initWebView(_webView);
        // With no URL the clients are still installed, but nothing is loaded.
        if (_url == null || _url.isEmpty()) {
            return;
        }
        // 同步 Cookie 后加载网页，网页可识别登录状态
        mCommon_projectUtil_interface.syncCookie(context, _url, new Common_ProjectUtil_Implement.SyncCookieListener() {
            @Override
            public void onResult(boolean isSucc) {
                // Loads the page whether or not the sync reported success.
                webViewLoadUrl(_url);
            }
        });
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public boolean inCustomView() {
        return customView != null;
    }

    @Override
    public void hideCustomView() {
        // Does nothing when no custom view is showing, so both onHideCustomView and goBack can
        // call it.
        if (customView == null) {
            return;
        }
        ((FrameLayout) getWindow().getDecorView()).removeView(customView);
        customView = null;
        webView.setVisibility(View.VISIBLE);
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            // Cleared after one use, so each custom view notifies its callback at most once from
            // here.
            customViewCallback = null;
        }
    }

    @Override
    public void webViewLoadUrl(String _url) {
        webView.loadUrl(_url);
    }

    @Override
    public void finishAct() {
        finish();
    }

    /**
     * 返回：先退出全屏，再退回网页历史，最后关闭页面
     */
    private void goBack() {
        // Back order is full screen first, then web history, then closing. For example, with video
        // playing on the second of two pages, three presses exit full screen, return to the first
        // page, and then close.
        if (inCustomView()) {
            hideCustomView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finishAct();
        }
    }

    @Override
    public void onClick(View v) {
        // The title bar's left button behaves like the back key; any other view falls through to
        // the base handler.
        if (v == tvLeftTitle) {
            goBack();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity that ends before initMyView has assigned the view.
        // Loading is stopped before the view is destroyed.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
