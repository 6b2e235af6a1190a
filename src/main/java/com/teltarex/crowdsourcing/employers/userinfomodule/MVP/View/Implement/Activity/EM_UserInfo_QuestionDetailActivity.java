/*
 * Shows one help question that an earlier screen passes in as a Parcelable. The title goes into a
 * TextView and the answer, which is HTML, goes into a WebView, and no network request is made.
 * getBundleValues must have stored the bean before init reads it. If nothing was passed, init
 * leaves both views empty.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_QuestionBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

/**
 * 问题详情：帮助中心和全部问题列表把整个问题（questionBean）传来，直接显示标题和解答，不再请求
 */
@Route("crowdsourcingRoute://userInfo/QuestionDetail")
public class EM_UserInfo_QuestionDetailActivity extends EmployersUser_BaseActivity<Common_BasePresenter, Common_BasePresenter> {

    private TextView questionTitle;
    private WebView webView;
    private EM_UserInfo_QuestionBean questionBean;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            // The key must be "questionBean", the same key the sending screens use. A missing key
            // leaves the field null.
            questionBean = mBundle.getParcelable("questionBean");
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_question_detail_layout);
    }

    @Override
    protected void initMyView() {
        questionTitle = (TextView) findViewById(R.id.question_title);
        webView = (WebView) findViewById(R.id.webView);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("问题详情", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void init() {
        // Without a bean the views keep their layout defaults rather than crashing on a null.
        if (questionBean == null) {
            return;
        }
        questionTitle.setText(questionBean.getTitle());
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Loading with a null base URL renders the HTML as a string. A null content becomes "" so
        // the WebView shows a blank page.
        webView.loadDataWithBaseURL(null, questionBean.getContent() == null ? "" : questionBean.getContent(), "text/html", "UTF-8", null);
    }

    @Override
    protected void getData() {
    }
}
