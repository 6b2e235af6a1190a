/*
 * Shows a customer-service chat page in a WebView. The address is a fixed page address with the
 * "QQ" bundle value appended as its uin parameter. JavaScript is on and every navigation stays
 * inside the WebView. Requested URLs that do not start with http are handed to other apps as view
 * intents.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_CustomServiceActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EmployersUser_CustomServiceActivity_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

@Route("crowdsourcingRoute://userInfo/CustomService")
public class EmployersUser_CustomServiceActivity extends EmployersUser_BaseActivity<EmployersUser_CustomServiceActivity_Contract.Presenter, EmployersUser_CustomServiceActivity_Presenter>
        implements EmployersUser_CustomServiceActivity_Contract.View, View.OnClickListener {

    private WebView webView;
    /**
     * Read from the bundle key "QQ", empty when absent, and appended unchanged to the page
     * address.
     */
    private String qq;

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_custom_service_layout);
    }

    @Override
    public void initMyView() {
        webView = (WebView) findViewById(R.id.webView);

    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        qq = mBundle.getString("QQ", "");
    }

    @Override
    protected void init() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = null;
                // Any URL beginning with http, https included, takes the default path, which
                // returns null so the WebView fetches it itself.
                if (url.startsWith("http") || url.startsWith("https")){
                    response = super.shouldInterceptRequest(view, url);
                } else {
                    // Other schemes are opened as a browsable view intent. Clearing the component
                    // and selector limits the target to what resolves from the URI and category.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Null is returned in both branches, so the WebView still attempts its own load.
                return response;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView, and returning true keeps the system from
                // handing it elsewhere.
                view.loadUrl(url);
                System.out.println("-------------" + url);
                return true;
            }
        });

        // With an empty value, the uin parameter is sent empty.
        String url = "http://wpa.b.qq.com/cgi/wpa.php?ln=2&uin=" + qq;
        webView.loadUrl(url);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("客服", R.color.white, R.color.app_text_black,
                true, true);
    }

    @Override
    protected void getData() {

    }

}
