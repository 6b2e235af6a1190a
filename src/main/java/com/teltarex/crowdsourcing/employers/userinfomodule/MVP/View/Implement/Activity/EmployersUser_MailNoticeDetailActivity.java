/*
 * Shows one mail notice at a time, with its title as text and its HTML body in a WebView. Previous
 * and next buttons step through an ID list passed in the bundle. The current ID and the list are
 * the shared state: navigation and deletion both find the current ID's index in the list to choose
 * the next one. After each move the presenter is asked for the notice and also asked to mark it
 * read, and setView renders the notice it returns.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_MailNoticeDetailActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MailNoticeBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EmployersUser_MailNoticeDetailActivity_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.CheckUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/*********
 * @Class EmployersUser_MailNoticeDetailActivity
 * @Description 雇主端消息详情，底部按钮上一条下一条浏览
 ***************/

@Route("crowdsourcingRoute://userInfo/mailNoticeDetail")
public class EmployersUser_MailNoticeDetailActivity extends EmployersUser_BaseActivity<EmployersUser_MailNoticeDetailActivity_Contract.Presenter, EmployersUser_MailNoticeDetailActivity_Presenter>
        implements EmployersUser_MailNoticeDetailActivity_Contract.View, View.OnClickListener {

    private WebView webView;
    private TextView mNoticeTitle;
    private TextView nextMailBtn, foreMailBtn;
    /**
     * Ordered notice IDs for previous/next browsing. It is null if the bundle has no list and
     * empty if the list string is empty.
     */
    private List<String> mNoticeIdList;
    /**
     * 消息ID
     */
    private String mNoticeID;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);

        if (mBundle.containsKey("noticeID")) {
            mNoticeID = mBundle.getString("noticeID");
        }
        if (mBundle.containsKey("noticeIDList")) {
            mNoticeIdList = new ArrayList<>();
            String noticeIDList = mBundle.getString("noticeIDList", "");
            if (CheckUtils.checkStringNoNull(noticeIDList)) {
                // A comma-separated string such as "a,b,c" becomes [a, b, c].
                String[] split = noticeIDList.split(",");
                // Arrays.asList is fixed-size, so its items are copied into an ArrayList that
                // setDeleteResult can remove from.
                List<String> listID = Arrays.asList(split);
                mNoticeIdList = new ArrayList<>();
                mNoticeIdList.addAll(listID);
            }
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_mail_notice_detail_layout);
    }

    @Override
    public void initMyView() {
        /********获取到Webview*********/
        webView = (WebView) findViewById(R.id.webView);
        this.mNoticeTitle = (TextView) findViewById(R.id.notice_title);
        this.nextMailBtn = (TextView) findViewById(R.id.next_mail_btn);
        this.foreMailBtn = (TextView) findViewById(R.id.fore_mail_btn);
    }

    @Override
    protected void init() {
        // Only the starting notice is requested here; this class sends no read request for it.
        mPresenter.requestNotice(mPresenter.getNoticeParams(mNoticeID));
    }

    @Override
    public void setView(EM_Userinfo_MailNoticeBean noticeBean) {
        /******Head***********/
        if (noticeBean != null) {
            mNoticeTitle.setText(noticeBean.getMessageTitle());
            initWebView(noticeBean.getMessageContent());
        }
    }

    /**************
     * 初始化Webview
     *********/
    private void initWebView(String content) {
        webView.getSettings().setJavaScriptEnabled(true);

        // 支持缩放，默认为true。是下面那个的前提。
        webView.getSettings().setBuiltInZoomControls(true);
        // 设置显示缩放按钮
        webView.getSettings().setDisplayZoomControls(false);
        // 滚动条覆盖在内容内部
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);
        //对于安卓5.0以上系统的进行兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the page load http images and other resources even when its base is https.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The base URL lets relative links in the body resolve. The HTML comes from getNewContent,
        // not from the raw content.
        webView.loadDataWithBaseURL("http://avatar.csdn.net", getNewContent(content), "text/html", "UTF-8", null);


    }

    /*************
     * 设置图片宽度自适应
     *****/

    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Each img is set to full width with automatic height, so a picture shrinks to the
            // WebView width and keeps its proportions. For example, a 1200-pixel-wide image fits
            // the screen.
            element.attr("width", "100%").attr("height", "auto");
        }
        // Returns the whole reparsed document, so the fragment comes back wrapped in html, head
        // and body tags.
        return doc.toString();
    }

    /********** 设置删除返回**************/
    @Override
    public void setDeleteResult(int flag) {
        // Only flag 1 counts as a successful delete; any other value leaves the list and screen
        // unchanged.
        if (1 == flag) {
            // The index is taken before removal so that it then points at the next notice. With
            // [a, b, c] and b shown, i is 1, b is removed and c is loaded.
            int i = mNoticeIdList.indexOf(mNoticeID + "");
            mNoticeIdList.remove(mNoticeID);
            // 删除后下一条移到了被删除的位置
            if (i < 0) {
                // An ID not in the list gives -1, so the first remaining notice is shown.
                i = 0;
            }
            // Deleting the last entry, such as c in [a, b, c], leaves i equal to the new size 2,
            // so the screen closes.
            if (i < mNoticeIdList.size()) {
                mNoticeID = mNoticeIdList.get(i);
                mPresenter.requestNotice(mPresenter.getNoticeParams(mNoticeID));
                mPresenter.requestNoticeRead(mNoticeID);
            } else {
                // 已经到了底部
                FinishA();
            }
        }
    }

    @Override
    protected void setListeners() {
        nextMailBtn.setOnClickListener(this);
        foreMailBtn.setOnClickListener(this);
        tvRightTitleRight.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("站内信详情", R.color.white, R.color.app_text_black, true, true);
        tvRightTitleRight.setVisibility(View.VISIBLE);
        tvRightTitleRight.setBackgroundResource(R.mipmap.em_user_icon_delete_red);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.next_mail_btn == v.getId()) {
            // If the current ID is not in the list, indexOf returns -1 and next loads the first
            // entry; at the last entry nothing happens.
            int i = mNoticeIdList.indexOf(mNoticeID + "");
            if ((i + 1) < mNoticeIdList.size()) {
                mNoticeID = mNoticeIdList.get(i + 1);
                mPresenter.requestNotice(mPresenter.getNoticeParams(mNoticeID));
                mPresenter.requestNoticeRead(mNoticeID);
            }
        } else if (R.id.fore_mail_btn == v.getId()) {
            int i = mNoticeIdList.indexOf(mNoticeID + "");
            // At the first entry, or when the ID is missing, the lower bound stops the move.
            if ((i - 1) < mNoticeIdList.size() && (i - 1) >= 0) {
                mNoticeID = mNoticeIdList.get(i - 1);
                mPresenter.requestNotice(mPresenter.getNoticeParams(mNoticeID));
                mPresenter.requestNoticeRead(mNoticeID);
            }
        }else if(R.id.tvRightTitleRight == v.getId()){
                // The list is not changed here; entries are removed only in setDeleteResult when
                // it receives flag 1.
                mPresenter.deleteMail(mNoticeID);
        }

    }
}
