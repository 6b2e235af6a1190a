/* Stand-in for the router runtime com.chenenyu.router (not served by any registry here): only the members this app calls. */
package com.chenenyu.router;

import android.os.Bundle;

/**
 * 一次路由请求: 地址, 附带的参数 (Bundle + 地址中的查询参数), 请求码, Intent 标志和转场动画.
 * 拦截器拿到的就是这个对象.
 */
public class RouteRequest {
    private final String uri;
    private final Bundle extras = new Bundle();
    private int requestCode = -1;
    private int flags;
    int enterAnim;
    int exitAnim;
    boolean animSet;

    RouteRequest(String uri) {
        this.uri = uri;
    }

    /** 完整的路由地址 (含查询部分). */
    public String getUri() {
        return uri;
    }

    /** 路由表的匹配键: scheme://host/path, 去掉 '?' 之后的查询部分. */
    public String getPath() {
        if (uri == null) {
            return null;
        }
        int q = uri.indexOf('?');
        return q < 0 ? uri : uri.substring(0, q);
    }

    /** 传给目标的参数 (Activity 的 extras / Fragment 的 arguments). */
    public Bundle getExtras() {
        return extras;
    }

    /** 请求码, -1 表示不需要返回结果. */
    public int getRequestCode() {
        return requestCode;
    }

    void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getFlags() {
        return flags;
    }

    void addFlags(int flags) {
        this.flags |= flags;
    }
}
