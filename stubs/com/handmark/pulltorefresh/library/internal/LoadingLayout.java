/* Stand-in for the app's fork of Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh.library; not served by any registry here): only the members this app calls. */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉头部 / 上拉底部视图。PullToRefreshBase 在状态变化时调用 pullToRefresh()、releaseToRefresh()、
 * refreshing()、reset() 和 onPull(float)；默认显示一行提示文字（mLabel），子类可改文字或重写这些方法换成自己的视图。
 */
public class LoadingLayout extends FrameLayout {

    protected final PullToRefreshBase.Mode mMode;
    protected final TextView mLabel;

    private CharSequence mPullLabel;
    private CharSequence mReleaseLabel;
    private CharSequence mRefreshingLabel;

    /**
     * The library's LoadingLayout is abstract and shows an arrow or spinner image beside its
     * labels; this stub is one text label only, and its onPull draws nothing.
     */
    public LoadingLayout(Context context, PullToRefreshBase.Mode mode) {
        super(context);
        mMode = mode == null ? PullToRefreshBase.Mode.PULL_FROM_START : mode;
        boolean end = mMode == PullToRefreshBase.Mode.PULL_FROM_END;
        mPullLabel = end ? "上拉加载更多" : "下拉刷新";
        mReleaseLabel = end ? "释放立即加载" : "释放立即刷新";
        mRefreshingLabel = end ? "正在加载..." : "正在刷新...";

        mLabel = new TextView(context);
        int padding = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        mLabel.setPadding(0, padding, 0, padding);
        mLabel.setGravity(Gravity.CENTER);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLabel.setTextColor(0xFF666666);
        mLabel.setText(mPullLabel);
        addView(mLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public PullToRefreshBase.Mode getMode() {
        return mMode;
    }

    /** 露出多少像素就算拉够 */
    public int getContentSize() {
        return getMeasuredHeight();
    }

    public void setPullLabel(CharSequence label) {
        mPullLabel = label;
    }

    public void setReleaseLabel(CharSequence label) {
        mReleaseLabel = label;
    }

    public void setRefreshingLabel(CharSequence label) {
        mRefreshingLabel = label;
    }

    /** 拉动中，scale = 露出高度 / 内容高度 */
    public void onPull(float scale) {
    }

    public void pullToRefresh() {
        mLabel.setText(mPullLabel);
    }

    public void releaseToRefresh() {
        mLabel.setText(mReleaseLabel);
    }

    public void refreshing() {
        mLabel.setText(mRefreshingLabel);
    }

    public void reset() {
        mLabel.setText(mPullLabel);
    }
}
