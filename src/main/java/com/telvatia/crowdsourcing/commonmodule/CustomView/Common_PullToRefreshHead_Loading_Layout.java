/*
 * LoadingLayout whose context-only constructor uses PULL_FROM_START. For every mode except
 * PULL_FROM_END it sets pull-to-refresh texts for the pull, release and refreshing states.
 */
package com.telvatia.crowdsourcing.commonmodule.CustomView;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

/**
 * 下拉刷新的头部视图（也可作为上拉的底部视图：传 PULL_FROM_END）
 */
public class Common_PullToRefreshHead_Loading_Layout extends LoadingLayout {

    public Common_PullToRefreshHead_Loading_Layout(Context context) {
        this(context, PullToRefreshBase.Mode.PULL_FROM_START);
    }

    public Common_PullToRefreshHead_Loading_Layout(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
        // The default PULL_FROM_START passes this check; PULL_FROM_END keeps the library's default
        // labels.
        if (mode != PullToRefreshBase.Mode.PULL_FROM_END) {
            setPullLabel("下拉刷新");
            setReleaseLabel("松开刷新");
            setRefreshingLabel("正在刷新...");
            // reset is called after the setters so that the label currently shown picks up the new
            // pull text.
            reset();
        }
    }
}
