/* Stand-in for the router annotations com.chenenyu.router.annotation (not served by any registry here): only the members this app calls. */
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记一个 RouteInterceptor 的名称 (与 @Route(interceptors = ...) 中的名称对应).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Interceptor {
    String value();
}
