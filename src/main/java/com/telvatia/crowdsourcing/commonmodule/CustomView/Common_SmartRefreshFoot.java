/*
 * RefreshFooter for SmartRefreshLayout whose view is one centered TextView. onStateChanged shows
 * the release text for ReleaseToLoad, the loading text for Loading and the pull text for every
 * other state. The setters store new texts; only setPullLabelText also changes what is visible at
 * once.
 */
package com.telvatia.crowdsourcing.commonmodule.CustomView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * SmartRefreshLayout 的底部视图：一行提示文字，上拉时的文字可由调用方设置
 */
public class Common_SmartRefreshFoot implements RefreshFooter {

    private final TextView label;
    private String pullLabelText = "上拉加载更多";
    private String releaseLabelText = "释放立即加载";
    private String loadingLabelText = "正在加载...";

    public Common_SmartRefreshFoot(Context context) {
        label = new TextView(context);
        // 16dp of vertical padding, converted to pixels with rounding to nearest.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density + 0.5f);
        label.setPadding(0, padding, 0, padding);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(0xFF666666);
        label.setText(pullLabelText);
    }

    public void setPullLabelText(String text) {
        pullLabelText = text;
        // Updated immediately because the pull text is what shows while the footer is idle.
        label.setText(text);
    }

    public void setReleaseLabelText(String text) {
        // Stored only; it appears the next time the state becomes ReleaseToLoad.
        releaseLabelText = text;
    }

    public void setLoadingLabelText(String text) {
        // Stored only; it appears the next time the state becomes Loading.
        loadingLabelText = text;
    }

    @Override
    public View getView() {
        // Always returns the same TextView built in the constructor.
        return label;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only ReleaseToLoad and Loading get their own text; all other states fall back to the
        // pull text.
        switch (newState) {
            case ReleaseToLoad:
                label.setText(releaseLabelText);
                break;
            case Loading:
                label.setText(loadingLabelText);
                break;
            default:
                label.setText(pullLabelText);
                break;
        }
    }
}
