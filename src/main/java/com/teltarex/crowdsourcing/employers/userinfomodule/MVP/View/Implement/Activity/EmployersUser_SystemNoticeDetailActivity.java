/*
 * Shows one system notice chosen by id. getBundleValues reads the id, and init asks the presenter
 * to fetch the notice. The presenter answers through setView, which fills the title, the time and
 * an HTML body in a WebView. Before the body loads, getNewContent rewrites every img tag with
 * Jsoup so pictures scale to the WebView width.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_SystemNoticeDetailActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_SystemNoticeBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EmployersUser_SystemNoticeDetailActivity_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 系统公告详情：按 noticeID 向服务器取公告（服务器同时记为已读），显示标题、时间和内容（HTML）
 * 来自公告列表和首页的滚动公告
 */
@Route("crowdsourcingRoute://userInfo/systemNoticeDetail")
public class EmployersUser_SystemNoticeDetailActivity extends EmployersUser_BaseActivity<EmployersUser_SystemNoticeDetailActivity_Contract.Presenter, EmployersUser_SystemNoticeDetailActivity_Presenter>
        implements EmployersUser_SystemNoticeDetailActivity_Contract.View {

    private TextView noticeTitle;
    private TextView noticeTime;
    private WebView webView;
    /**
     * 公告ID
     */
    private String mNoticeID;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            // A missing "noticeID" leaves the id null. It is still passed to the presenter, which
            // builds the request parameters from it.
            mNoticeID = mBundle.getString("noticeID");
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_system_notice_detail_layout);
    }

    @Override
    protected void initMyView() {
        noticeTitle = (TextView) findViewById(R.id.notice_title);
        noticeTime = (TextView) findViewById(R.id.notice_time);
        webView = (WebView) findViewById(R.id.webView);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("公告详情", R.color.white, R.color.app_text_black, true, true);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void init() {
        // The parameters are built by the presenter and then sent back to it. The reply arrives
        // later through setView, not as a return value.
        mPresenter.requestNoticeParams(mPresenter.getNoticeParams(mNoticeID));
    }

    @Override
    protected void getData() {
    }

    @Override
    public void setView(EM_Userinfo_SystemNoticeBean content) {
        // A null reply leaves the views unchanged.
        if (content == null) {
            return;
        }
        noticeTitle.setText(content.getNoticeTitle());
        noticeTime.setText(content.getAddTime());
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The body goes through getNewContent first, so images fit the screen, and is then loaded
        // as UTF-8 HTML with no base URL.
        webView.loadDataWithBaseURL(null, getNewContent(content.getNoticeContent()), "text/html", "UTF-8", null);
    }

    /**
     * 图片宽度自适应
     */
    private String getNewContent(String htmltext) {
        // Null content is parsed as "", which yields an empty document instead of an error.
        Document doc = Jsoup.parse(htmltext == null ? "" : htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            // Each image is given a width of 100% and a height of auto. For example, an
            // 800-pixel-wide image in a 360-wide view is scaled to 360 and keeps its aspect ratio.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
