/*
 * Shows the page at a URL passed in the bundle inside a WebView, with a progress bar that follows
 * loading. init expects initMyView to have bound the views and getBundleValues to have read the
 * URL before it configures the WebView and loads the page.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_ScanCodeResultActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_ScanCodeResultActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;

/**
 * Description:扫描二维码显示的页面
 */
@Route("crowdsourcingRoute://employers/scanCodeResultActivity")
public class Employers_ScanCodeResult_Activity extends Employers_BaseActivity<Employers_ScanCodeResultActivity_Contract.Presenter,Employers_ScanCodeResultActivity_Presenter> implements Employers_ScanCodeResultActivity_Contract.View {

    /**
     * Read from the bundle key scanCodeUrl; it stays null if no bundle is given.
     */
    private String scanCodeUrl;
    private WebView riskWebView;
    private ProgressBar webProgressBar;

    /**
     * Description:属性的初始化，请不要在此处编写逻辑代码
     */
    @Override
    protected void initMyView() {
        riskWebView = (WebView) findViewById(R.id.risk_investment_agreement_web);
        webProgressBar = (ProgressBar) findViewById(R.id.web_progressbar);
    }

    /**
     * Description:设置子布局
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_scan_code_result_layout);
    }

    /**
     * Description:此方法用于从前一布局上得到值
     *
     * @param mBundle
     */
    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            scanCodeUrl = mBundle.getString("scanCodeUrl");//二维码对应的Url
        }
    }

    /**
     * Description:初始化入口,开发过程中的代码可以写入此处
     */
    @Override
    protected void init() {
        initWebView();
    }

    private void initWebView() {

        WebSettings webSettings = riskWebView.getSettings();
        // JavaScript and DOM storage are switched on and file access is switched off; wide
        // viewport together with overview mode fits the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        riskWebView.setWebViewClient(new WebViewClient());
        riskWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only at 100 and shows again if a later load reports less, e.g. a
                // new page at 10 makes it visible with progress 10.
                if (newProgress == 100) {
                    webProgressBar.setVisibility(View.GONE);
                } else {
                    webProgressBar.setVisibility(View.VISIBLE);
                    webProgressBar.setProgress(newProgress);
                }
            }
        });
        riskWebView.loadUrl(scanCodeUrl);

    }

    /**
     * Description:给组件设置监听器，一定要先书写mPresenter.xxx的方法
     */
    @Override
    protected void setListeners() {
        // The action bar title is set here, while setTitleBar below is left empty.
        setActionbarBar("众包", R.color.white, R.color.app_text_gray, true, true);
    }

    /**
     * Description:标题栏
     */
    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void getData() {

    }


}
