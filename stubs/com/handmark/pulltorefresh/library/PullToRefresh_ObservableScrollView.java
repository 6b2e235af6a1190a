/* Stand-in for the app's fork of Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh.library; not served by any registry here): only the members this app calls. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.CustomView.ObservableScrollView;

/**
 * 可下拉刷新 / 上拉加载的 ObservableScrollView；布局文件里写在本视图内的子视图成为滚动内容。
 */
public class PullToRefresh_ObservableScrollView extends PullToRefreshBase<ObservableScrollView> {

    public PullToRefresh_ObservableScrollView(Context context) {
        super(context);
    }

    public PullToRefresh_ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ObservableScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ObservableScrollView(context);
    }
}
