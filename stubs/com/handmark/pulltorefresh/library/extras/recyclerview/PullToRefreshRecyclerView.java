/* Stand-in for the app's fork of Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh.library; not served by any registry here): only the members this app calls. */
package com.handmark.pulltorefresh.library.extras.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 可下拉刷新 / 上拉加载的 EmptyRecyclerView。
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<EmptyRecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected EmptyRecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new EmptyRecyclerView(context);
    }
}
