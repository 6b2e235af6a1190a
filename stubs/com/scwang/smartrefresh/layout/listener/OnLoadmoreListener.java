/* Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout; not served by any registry here): only the members this app calls. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** 上拉加载更多监听 */
public interface OnLoadmoreListener {

    void onLoadmore(RefreshLayout refreshlayout);
}
