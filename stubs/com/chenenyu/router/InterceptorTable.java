/* Stand-in for the router runtime com.chenenyu.router (not served by any registry here): only the members this app calls. */
package com.chenenyu.router;

import java.util.Map;

/**
 * 拦截器表: 一个模块把 "拦截器名称(@Interceptor 的值) → 拦截器类" 放进共享的表里.
 */
public interface InterceptorTable {
    void handle(Map<String, Class<? extends RouteInterceptor>> table);
}
