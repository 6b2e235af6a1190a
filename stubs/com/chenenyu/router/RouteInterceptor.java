/* Stand-in for the router runtime com.chenenyu.router (not served by any registry here): only the members this app calls. */
package com.chenenyu.router;

import android.content.Context;

/**
 * 路由拦截器: 返回 true 表示拦截(路由不再继续), false 表示放行.
 */
public interface RouteInterceptor {
    boolean intercept(Context context, RouteRequest routeRequest);
}
