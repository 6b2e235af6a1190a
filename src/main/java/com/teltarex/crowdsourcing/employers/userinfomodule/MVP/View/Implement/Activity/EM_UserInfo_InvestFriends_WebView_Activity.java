/*
 * Hosts the invite-friends web page in a WebView. The URL is an invite base path plus the
 * logged-in user's phone number, and the page loads only after cookies for it sync successfully.
 * The page can call back into the app through a JavaScript bridge named "android" to open a share
 * dialog. It can also ask for login by navigating to a special login URL, which either routes to
 * the login screen or re-syncs cookies and reloads. The right title button opens the
 * invite-results list, and EventBus registration in onResume and removal in onDestroy let a sticky
 * cookie-sync event reload the page.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_WeiXinHttpPath;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_WXShareLintener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_CookieMapBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_SyncCookie_EventBus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_SharedPreferences_Key;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_SharePer_UserInfo;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_InvestFriends_WebView_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.Em_Userinfo_InvestFriends_WebView_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gc.materialdesign.views.ProgressBarDeterminate;
import com.umeng.socialize.media.UMImage;
import com.zalsavex.lib.L;
import com.zalsavex.lib.SharePre;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;

import mvpdemo.com.unmeng_share_librarys.UmengShare;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 推广赚钱
 */
@Route(value = "crowdsourcingRoute://userInfo/InvestFriendsWebView",
        interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_UserInfo_InvestFriends_WebView_Activity extends EmployersUser_BaseActivity<EM_Userinfo_InvestFriends_WebView_Contract.Presenter,Em_Userinfo_InvestFriends_WebView_Presenter> implements EM_Userinfo_InvestFriends_WebView_Contract.View {

    ProgressBarDeterminate progressDeterminate;
    WebView webView;
    WebViewJavascript mWebViewJavascript;
    // Project helper that applies the WebView settings and performs cookie syncs; it must be
    // created before setWebView runs.
    Common_ProjectUtil_Interface mProjectUtil_presenter_implement;
    // Built once in init and reused by upLoginOnAndroid, so a later cookie sync targets the same
    // page.
    String inviteFriendUrl;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right title text, labelled as invite results, routes to the invite-friends list
        // page.
        if (v.getId() == R.id.tvRightTitleRight) {
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/InvestFriendsList");
        }
    }

    protected void initMyView(){
        progressDeterminate = (ProgressBarDeterminate) findViewById(R.id.progressDeterminate);
        webView = (WebView) findViewById(R.id.webView);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.common_act_webview_interaction_layout);
        isShowSystemBarTintManager=true;
        // With adjust-resize the layout shrinks when the keyboard opens, so page inputs stay
        // visible; state-hidden keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawableResource(R.color.app_color);
    }

    protected void init(){
        // The helper and the bridge are created before setWebView, because initWebView uses both;
        // reversing the order would pass nulls into the WebView setup.
        mProjectUtil_presenter_implement= new Common_ProjectUtil_Implement();
        mWebViewJavascript = new WebViewJavascript();
        // This requires stored user info. The phone number is appended directly to the invite base
        // path.
        inviteFriendUrl= Common_WeiXinHttpPath.INVITE_FRIEND+ mEmployersUserApplicationInterface.getUseInfoVo().getPhone();
        setWebView(webView, inviteFriendUrl);
    }

    protected void setListeners(){
        tvRightTitleRight.setOnClickListener(this);
    }

    protected void setTitleBar(){
        setActionbarBar("推广赚钱", R.color.white, R.color.account_text_gray, true, false);
        // The left title shows a back label and the right one shows an invite-results label, which
        // onClick handles.
        settvTitleStr(tvLeftTitle,"返回",R.color.account_text_gray);
        settvTitleStr(tvRightTitleRight,"邀请结果",R.color.app_text_gray);
    }

    protected void getData(){

    }

    @SuppressLint("JavascriptInterface")
    public void initWebView(WebView mWebView) {
        //初始化WebView
        WebView webView = mProjectUtil_presenter_implement.setWebViewSetting(mWebView);
        // Registered under "android", so page script calls window.android.toInviteFriend(...) to
        // reach WebViewJavascript.
        webView.addJavascriptInterface(mWebViewJavascript, "android");
        // Navigation goes through SampleWebViewClient, which handles the login URL and cookies;
        // progress goes through SampleWebChromeClient.
        webView.setWebViewClient(new SampleWebViewClient());
        webView.setWebChromeClient(new SampleWebChromeClient());
    }

    /**
     * 网页请求登录时的登录操作,已登录则同步Cookie后刷新网页
     */
    public void upLoginOnAndroid() {
        //登录的时候先判断本地是否有用户信息,没有则进行登录操作,有则同步Cookie
        if (Common_Application.getInstance().getUseInfoVo() == null) {
            // Without stored user info the login screen opens, and the web page itself is not
            // changed here.
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
        } else {
            // With user info, cookies for the invite URL are synced again and the page is reloaded
            // only if the sync succeeds; on failure it stays as it is.
            mProjectUtil_presenter_implement.syncCookie(context,inviteFriendUrl,new Common_ProjectUtil_Implement.SyncCookieListener() {
                @Override
                public void onResult(boolean isSucc) {
                    if(isSucc){
                        webView.reload();
                    }
                }
            });
        }
    }

    /**
     * 初始化WebView和同步Cookie
     *
     * @param mWebView
     */
    public void setWebView(final WebView mWebView, final String Url) {
        // The WebView is configured before any load, so the bridge and clients are in place for
        // the first page.
        initWebView(mWebView);
        //同步Cookie,成功后加载网页
        mProjectUtil_presenter_implement.syncCookie(context,Url,new Common_ProjectUtil_Implement.SyncCookieListener() {
            @Override
            public void onResult(boolean isSucc) {
                if(isSucc){
                    // The page loads only after a successful cookie sync; if the sync fails, the
                    // WebView stays blank.
                    mWebView.loadUrl(Url);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Loading is stopped, child views are removed and the WebView is destroyed, releasing
            // it with the activity.
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
        // Unregistration is guarded because registration happens only in onResume.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard prevents registering twice across repeated resumes, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Cookie同步成功后通过EventBus通知刷新页面
     *
     * @param eventBus
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void syncCookieSuccess(Common_SyncCookie_EventBus eventBus) {
        // Because the subscription is sticky, a sync event posted before registration is still
        // delivered on registering, but only a successful sync triggers a reload.
        if (eventBus.isSyncCookie()) {
            reload();
        }
    }

    /**
     * 刷新页面
     */
    @Override
    public void reload() {
        webView.reload();
    }

    /**
     * 重写的webchromeclient，显示网页加载进度
     */
    private class SampleWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar follows the load percentage and hides once it reaches 100.
            progressDeterminate.setProgress(newProgress);
            if (newProgress >= 100) {
                progressDeterminate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重写WebViewClient,对返回结果进行处理并进行拦截
     */
    private class SampleWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //拦截到登录地址时跳转登录界面并同步cookie
            boolean back;
            // A null or empty URL returns false, leaving the navigation to the WebView itself.
            if (url == null || url.equals("")) {
                back = false;
            } else {
                // The login URL is never loaded; it only triggers the login or cookie-sync path,
                // and the method still returns true.
                if (url.trim().equals("ddt://ation/login")) {
                    upLoginOnAndroid();
                } else {
                    // Every other URL shows the progress bar, is loaded into this same WebView,
                    // and returns true.
                    progressDeterminate.setVisibility(View.VISIBLE);
                    // Before loading a URL on either of the two auth hosts, cached cookies for
                    // that host are copied into CookieManager so the page request carries them.
                    if (url.startsWith("http://auth-one.example") || url.startsWith("http://auth-two.example")) {
                        try {
                            //创建对象
                            URL getUrl = new URL(url);
                            new SharePre(context, Common_SharedPreferences_Key.COOKIE_CACHE, Context.MODE_PRIVATE);
                            //获取cookie的信息
                            Common_CookieMapBean mDetailBean = Common_SharePer_UserInfo.sharePre_GetCookieCache();
                            if (mDetailBean != null) {
                                // The cache maps host to cookie strings. A URL on the first auth
                                // host uses its host as the key, and each cookie found is set on
                                // that host's root URL.
                                HashSet<String> hosts_cookie = (HashSet<String>) mDetailBean.getCookieMap().get(getUrl.getHost());
                                if (hosts_cookie != null && hosts_cookie.size() > 0) {
                                    CookieManager cookieManager = CookieManager.getInstance();
                                    cookieManager.setAcceptCookie(true);
                                    for (String cookie : hosts_cookie)
                                    {
                                        if (url.startsWith("http://auth-one.example"))
                                        {
                                            cookieManager.setCookie("http://auth-one.example/", cookie);
                                        }
                                        else
                                        {
                                            cookieManager.setCookie("http://auth-two.example/", cookie);
                                        }
                                    }
                                }
                            }
                        } catch (MalformedURLException e) {
                            // If the URL cannot be parsed, the cookie copy is skipped, but the
                            // page is still loaded below.
                            e.printStackTrace();
                        }
                    }
                    view.loadUrl(url);
                }
                back = true;
            }
            return back;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            L.e("url:", url);
            // The progress bar is shown for every page start, including loads that did not pass
            // through shouldOverrideUrlLoading.
            progressDeterminate.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            progressDeterminate.setVisibility(View.GONE);
        }
    }

    // Only methods marked @JavascriptInterface are visible to page script; the WebView calls them
    // on a background thread, not the UI thread.
    public class WebViewJavascript {
        //供网页调用 javascript:window.android.toInviteFriend(标题, 内容, 链接, 图片)
        @JavascriptInterface
        public void toInviteFriend(final String shareTitle, final String shareContent, final String shareLink, final String shareImg) {
            ((EM_UserInfo_InvestFriends_WebView_Activity) context).runOnUiThread(new Runnable() {
                // The share dialog is a UI operation, so it is posted to the activity's UI thread.
                @Override
                public void run() {
                    // The image argument is wrapped as a UMImage from the string the page passes;
                    // title, content and link are forwarded unchanged.
                    new UmengShare().openShare_WX$QQ(context, shareTitle, shareContent, shareLink, new UMImage(context, shareImg),
                            new Common_WXShareLintener()
                    );
                }
            });
        }
    }
}
