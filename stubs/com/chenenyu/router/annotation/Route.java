/* Stand-in for the router annotations com.chenenyu.router.annotation (not served by any registry here): only the members this app calls. */
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记一个 Activity / Fragment 的路由地址及它要经过的拦截器名称.
 * 没有注解处理器: 各模块的路由表按这些注解手写.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String[] value();

    String[] interceptors() default {};
}
