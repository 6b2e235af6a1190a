/* Stand-in for the router runtime com.chenenyu.router (not served by any registry here): only the members this app calls. */
package com.chenenyu.router;

import java.util.Map;

/**
 * 路由表: 一个模块把它的 "路由字符串 → 目标类" 放进共享的表里.
 */
public interface RouteTable {
    void handle(Map<String, Class<?>> table);
}
