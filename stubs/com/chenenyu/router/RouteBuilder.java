/* Stand-in for the router runtime com.chenenyu.router (not served by any registry here): only the members this app calls. */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * Router.build(uri) 返回的请求构建器: 设置参数后用 go(Context) 打开 Activity,
 * 或用 getFragment(Context) 取得 Fragment 实例.
 */
public class RouteBuilder {
    private final RouteRequest request;
    private Bundle bundle;

    RouteBuilder(String uri) {
        request = new RouteRequest(uri);
    }

    /** 附带参数; 可多次调用, 依次合并. */
    public RouteBuilder with(Bundle bundle) {
        if (bundle != null) {
            if (this.bundle == null) {
                this.bundle = new Bundle();
            }
            this.bundle.putAll(bundle);
        }
        return this;
    }

    /** 以 startActivityForResult 打开 (仅当 context 是 Activity 时). */
    public RouteBuilder requestCode(int requestCode) {
        request.setRequestCode(requestCode);
        return this;
    }

    public RouteBuilder addFlags(int flags) {
        request.addFlags(flags);
        return this;
    }

    /** 打开后的转场动画 (overridePendingTransition), anim(0, 0) 为无动画. */
    public RouteBuilder anim(int enterAnim, int exitAnim) {
        request.enterAnim = enterAnim;
        request.exitAnim = exitAnim;
        request.animSet = true;
        return this;
    }

    public RouteRequest getRequest() {
        return request;
    }

    /**
     * 打开路由指向的 Activity. 未知路由, 非 Activity 目标, 或被拦截时返回 false.
     */
    public boolean go(Context context) {
        // Failure is reported only through this boolean and the log. The library's go returns
        // nothing and reports a missing or intercepted route through a RouteCallback.
        Class<?> target = prepare(context);
        if (target == null) {
            return false;
        }
        if (!Activity.class.isAssignableFrom(target)) {
            Log.w(Router.TAG, "Route target is not an Activity: " + request.getUri() + " -> " + target.getName());
            return false;
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(request.getExtras());
        intent.addFlags(request.getFlags());
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (isActivity && request.getRequestCode() >= 0) {
            ((Activity) context).startActivityForResult(intent, request.getRequestCode());
        } else {
            context.startActivity(intent);
        }
        if (isActivity && request.animSet) {
            ((Activity) context).overridePendingTransition(request.enterAnim, request.exitAnim);
        }
        return true;
    }

    /**
     * 新建路由指向的 Fragment (android.support.v4.app.Fragment 或 android.app.Fragment),
     * 参数作为 arguments. 未知路由, 非 Fragment 目标, 或被拦截时返回 null.
     */
    public Object getFragment(Context context) {
        Class<?> target = prepare(context);
        if (target == null) {
            return null;
        }
        boolean support = android.support.v4.app.Fragment.class.isAssignableFrom(target);
        if (!support && !android.app.Fragment.class.isAssignableFrom(target)) {
            Log.w(Router.TAG, "Route target is not a Fragment: " + request.getUri() + " -> " + target.getName());
            return null;
        }
        Object fragment;
        try {
            fragment = target.newInstance();
        } catch (Exception e) {
            Log.e(Router.TAG, "Cannot create fragment " + target.getName(), e);
            return null;
        }
        if (support) {
            ((android.support.v4.app.Fragment) fragment).setArguments(request.getExtras());
        } else {
            ((android.app.Fragment) fragment).setArguments(request.getExtras());
        }
        return fragment;
    }

    /** 匹配路由, 填好参数, 执行拦截器; 返回目标类, 不能继续时返回 null. */
    private Class<?> prepare(Context context) {
        String uri = request.getUri();
        Class<?> target = Router.match(request.getPath());
        if (target == null) {
            Log.w(Router.TAG, "No route for " + uri);
            return null;
        }
        Bundle extras = request.getExtras();
        if (bundle != null) {
            extras.putAll(bundle);
        }
        putQueryParameters(uri, extras);
        if (Router.intercepted(context, target, request)) {
            Log.i(Router.TAG, "Route intercepted: " + uri);
            return null;
        }
        return target;
    }

    /** "a=1&b=2" 形式的查询参数逐个作为 String 放进 extras. */
    private static void putQueryParameters(String uri, Bundle extras) {
        int q = uri.indexOf('?');
        if (q < 0) {
            return;
        }
        for (String pair : uri.substring(q + 1).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            extras.putString(Uri.decode(key), Uri.decode(value));
        }
    }
}
