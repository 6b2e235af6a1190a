/* Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout; not served by any registry here): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局：结束刷新 / 结束加载更多。
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
