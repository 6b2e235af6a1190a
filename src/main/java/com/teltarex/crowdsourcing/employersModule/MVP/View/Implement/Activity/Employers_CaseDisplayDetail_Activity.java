/*
 * Case detail screen. It reads a case id and a title from the launch bundle, asks its presenter to
 * load the case, then fills in the title, a column of images and an HTML description. getCaseId
 * exposes the stored id through the view contract, and setCaseData receives the loaded bean and
 * draws it. The activity title falls back to a fixed heading, and the description falls back to a
 * placeholder.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_CaseDisplayDetail_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CaseContentBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_CaseDisplayDetail_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;

/**
 * 案例展示详情：店铺案例列表点进来（bundle caseId、title），显示案例标题、图片和介绍
 */
@Route("crowdsourcingRoute://employers/caseDisplayDetailActivity")
public class Employers_CaseDisplayDetail_Activity extends Employers_BaseActivity<Employers_CaseDisplayDetail_Contract.Presenter, Employers_CaseDisplayDetail_Presenter>
        implements Employers_CaseDisplayDetail_Contract.View {

    private String caseId;
    private String title;

    private TextView caseTitleText;
    private LinearLayout caseImgLayout;
    private TextView caseContentText;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // Without a bundle both fields stay null. With a bundle, a missing key gives an empty
        // string instead, and both cases reach the later checks.
        if (mBundle != null) {
            caseId = mBundle.getString("caseId", "");
            title = mBundle.getString("title", "");
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_casedisplay_detail_layout);
    }

    @Override
    protected void setTitleBar() {
        // Uses a fixed heading when the title is null or empty, for example when the screen is
        // launched without one.
        setActionbarBar(title == null || title.isEmpty() ? "案例详情" : title, R.color.white, R.color.app_text_black, true, true);
    }

    @Override
    protected void initMyView() {
        caseTitleText = (TextView) findViewById(R.id.casedetail_title);
        caseImgLayout = (LinearLayout) findViewById(R.id.casedetail_img_layout);
        caseContentText = (TextView) findViewById(R.id.casedetail_content);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void init() {
        // The load starts here, after the presenter is initialised, rather than in getData, which
        // is left empty.
        mPresenter.initPresenter();
        mPresenter.requestCaseContent();
    }

    @Override
    protected void getData() {
    }

    @Override
    public String getCaseId() {
        // Returns the value read from the bundle: null without a bundle, and an empty string if
        // the key was absent.
        return caseId;
    }

    @Override
    public void setCaseData(Employers_CaseContentBean caseContentData) {
        // A null result leaves the screen as it was, with no title, images or description filled
        // in.
        if (caseContentData == null) {
            return;
        }
        caseTitleText.setText(caseContentData.getCaseTitle());
        // Old images are cleared first, so a second call replaces the column instead of adding to
        // it.
        caseImgLayout.removeAllViews();
        if (caseContentData.getCaseImgs() != null) {
            for (String img : caseContentData.getCaseImgs()) {
                ImageView imageView = new ImageView(context);
                // With match-parent width, wrap-content height and adjustViewBounds, each image
                // fills the width and keeps its aspect ratio.
                imageView.setAdjustViewBounds(true);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // topMargin is in pixels, so each image gets a 10-pixel gap above it.
                params.topMargin = 10;
                caseImgLayout.addView(imageView, params);
                // The view is added before loading is requested, so each entry of caseImgs takes
                // its place in order even while its image is still loading.
                ImageLoaderUtils.getInstance(context).displayImage(img, imageView);
            }
        }
        String content = caseContentData.getCaseContent();
        // Null or empty content shows a fixed placeholder. Otherwise the string is parsed as HTML,
        // so its tags become formatting instead of literal text.
        caseContentText.setText(content == null || content.isEmpty() ? "暂无介绍" : Html.fromHtml(content));
    }
}
