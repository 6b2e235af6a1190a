/* Stand-in for the router runtime com.chenenyu.router (not served by any registry here): only the members this app calls. */
package com.chenenyu.router;

import java.util.Map;

/**
 * 目标拦截器表: 一个模块把 "目标类 → 拦截器名称" 放进共享的表里.
 */
public interface TargetInterceptors {
    void handle(Map<Class<?>, String[]> interceptors);
}
