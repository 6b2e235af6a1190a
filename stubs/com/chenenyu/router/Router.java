/* Stand-in for the router runtime com.chenenyu.router (not served by any registry here): only the members this app calls. */
package com.chenenyu.router;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 路由入口.
 * 启动时登记各模块的表 (initialize 或 handleXxx), 之后用 build(uri).go(context) 打开页面.
 * 路由表按 scheme://host/path 原样匹配 (区分大小写, 不含 '?' 之后的查询部分).
 */
public final class Router {
    static final String TAG = "Router";

    private static final Map<String, Class<?>> routeTable = new HashMap<>();
    private static final Map<String, Class<? extends RouteInterceptor>> interceptorTable = new HashMap<>();
    private static final Map<Class<?>, String[]> targetInterceptors = new HashMap<>();
    private static final Map<String, RouteInterceptor> interceptorInstances = new HashMap<>();

    private Router() {
    }

    /**
     * 按模块名登记表: 依次加载 com.chenenyu.router.&lt;Module&gt;RouteTable,
     * &lt;Module&gt;InterceptorTable, &lt;Module&gt;TargetInterceptors; 不存在的类跳过.
     */
    public static void initialize(String... moduleNames) {
        for (String module : moduleNames) {
            RouteTable routes = load(module + "RouteTable", RouteTable.class);
            if (routes != null) {
                handleRouteTable(routes);
            }
            InterceptorTable interceptors = load(module + "InterceptorTable", InterceptorTable.class);
            if (interceptors != null) {
                handleInterceptorTable(interceptors);
            }
            TargetInterceptors targets = load(module + "TargetInterceptors", TargetInterceptors.class);
            if (targets != null) {
                handleTargetInterceptors(targets);
            }
        }
    }

    public static void handleRouteTable(RouteTable table) {
        table.handle(routeTable);
    }

    public static void handleInterceptorTable(InterceptorTable table) {
        table.handle(interceptorTable);
    }

    public static void handleTargetInterceptors(TargetInterceptors table) {
        table.handle(targetInterceptors);
    }

    public static RouteBuilder build(String uri) {
        return new RouteBuilder(uri);
    }

    /** 路由表中 path 对应的类, 没有时为 null. */
    static Class<?> match(String path) {
        // Only an exact key matches here. The library also runs its matchers, such as scheme and
        // implicit matching, which can resolve routes that are not literal table keys.
        return path == null ? null : routeTable.get(path);
    }

    /** 依次执行目标类登记的拦截器; 有一个返回 true 即拦截. */
    static boolean intercepted(Context context, Class<?> target, RouteRequest request) {
        String[] names = targetInterceptors.get(target);
        if (names == null) {
            return false;
        }
        for (String name : names) {
            RouteInterceptor interceptor = interceptor(name);
            if (interceptor != null && interceptor.intercept(context, request)) {
                return true;
            }
        }
        return false;
    }

    private static RouteInterceptor interceptor(String name) {
        RouteInterceptor interceptor = interceptorInstances.get(name);
        if (interceptor == null) {
            Class<? extends RouteInterceptor> type = interceptorTable.get(name);
            if (type == null) {
                Log.w(TAG, "No interceptor named " + name);
                return null;
            }
            try {
                interceptor = type.newInstance();
            } catch (Exception e) {
                Log.e(TAG, "Cannot create interceptor " + type.getName(), e);
                return null;
            }
            interceptorInstances.put(name, interceptor);
        }
        return interceptor;
    }

    private static <T> T load(String simpleName, Class<T> type) {
        String className = "com.chenenyu.router." + simpleName;
        try {
            return type.cast(Class.forName(className).newInstance());
        } catch (ClassNotFoundException e) {
            Log.i(TAG, "No table " + className);
            return null;
        } catch (Exception e) {
            Log.e(TAG, "Cannot load table " + className, e);
            return null;
        }
    }
}
