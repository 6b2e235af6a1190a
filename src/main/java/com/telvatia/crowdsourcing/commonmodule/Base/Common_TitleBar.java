/*
 * Wraps the toolbar views of common_act_base_layout found under a given root, and both base
 * classes use it. The constructor looks the views up, wires the back text to the owner's click
 * listener and hides the bar; show and gone then style and toggle it.
 */
package com.telvatia.crowdsourcing.commonmodule.Base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.R;

/**
 * 公共标题栏（common_act_base_layout）：Activity 与 Fragment 基类共用；先收起，setActionbarBar 之后才显示
 */
class Common_TitleBar {

    final Toolbar simpleToolbar;
    final TextView tvLeftTitle;
    final TextView tvMainTitle;
    final TextView tvRightTitleRight;
    final View viewToolbarLine;

    Common_TitleBar(View root, View.OnClickListener backListener) {
        simpleToolbar = (Toolbar) root.findViewById(R.id.simpleToolbar);
        tvLeftTitle = (TextView) root.findViewById(R.id.tvLeftTitle);
        tvMainTitle = (TextView) root.findViewById(R.id.tvMainTitle);
        tvRightTitleRight = (TextView) root.findViewById(R.id.tvRightTitleRight);
        viewToolbarLine = root.findViewById(R.id.viewToolbarLine);
        // The owner's onClick recognizes the back text by its id and finishes the page.
        tvLeftTitle.setOnClickListener(backListener);
        gone();
    }

    /**
     * 标题、背景色、文字颜色、是否显示返回、是否显示底部分割线
     */
    void show(String title, int bgColorRes, int textColorRes, boolean isShowBack, boolean isShowLine) {
        simpleToolbar.setVisibility(View.VISIBLE);
        simpleToolbar.setBackgroundResource(bgColorRes);
        tvMainTitle.setText(title);
        // bgColorRes and textColorRes are resource ids, and the text color is resolved through the
        // title view's resources.
        tvMainTitle.setTextColor(tvMainTitle.getResources().getColor(textColorRes));
        // Back and divider visibility are set on every call, so each show fully decides them.
        tvLeftTitle.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
        viewToolbarLine.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
    }

    void gone() {
        simpleToolbar.setVisibility(View.GONE);
        viewToolbarLine.setVisibility(View.GONE);
    }
}
