/*
 * LoadingLayout whose context-only constructor uses PULL_FROM_START. Only when built with
 * PULL_FROM_END does it swap in load-more texts for the pull, release and refreshing states.
 */
package com.telvatia.crowdsourcing.commonmodule.CustomView;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

/**
 * 上拉加载更多的底部视图（也可作为下拉的头部视图：不传模式）
 */
public class Common_PullToRefreshFoot_Loading_Layout extends LoadingLayout {

    public Common_PullToRefreshFoot_Loading_Layout(Context context) {
        this(context, PullToRefreshBase.Mode.PULL_FROM_START);
    }

    public Common_PullToRefreshFoot_Loading_Layout(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
        // In any other mode the library's default labels stay as they are.
        if (mode == PullToRefreshBase.Mode.PULL_FROM_END) {
            setPullLabel("上拉加载更多");
            setReleaseLabel("松开加载更多");
            setRefreshingLabel("正在加载...");
            // reset is called after the setters so that the label currently shown picks up the new
            // pull text.
            reset();
        }
    }
}
