/* Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout; not served by any registry here): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 上拉加载的底部视图。getView() 给出放在内容下方的视图；
 * 状态变化时 onStateChanged 被调用（默认不做事），实现类可据此换提示文字。
 */
public interface RefreshFooter {

    View getView();

    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
