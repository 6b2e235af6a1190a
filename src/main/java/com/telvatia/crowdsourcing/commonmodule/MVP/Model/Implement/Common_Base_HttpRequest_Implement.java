/*
 * Sends HTTP requests through one lazily built Retrofit service whose OkHttp client keeps cookies
 * in a shared in-memory jar. requestData builds the address and fields, runs the call on an io
 * thread, and sends each outcome through deliver to the main thread. parseBean, errorBean and
 * failBean turn response bodies, thrown errors and local failures into a Common_RequestBean.
 * runningRequests rises before each call and falls after its callback.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HostPath;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Interface.Common_HttpRequestService;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 网络请求实现：Retrofit + RxJava + OkHttp（共用一个实例，Cookie 保存会话）。
 * 请求在 io 线程执行，结果在主线程回调 Common_ResultDataListener.onResult(isOK, msg, bean)。
 * 服务器返回 {"success": bool, "msg": "…", "data": {…}}；网络错误时 isOK 为 false，
 * bean 的 data 为空对象。showLoading 为 true 时显示加载框，失败时提示 msg。
 */
public class Common_Base_HttpRequest_Implement implements Common_Base_HttpRequest_Interface {

    /**
     * Static, so all instances, getCookies and clearCookies share one session, which is held only
     * in memory.
     */
    private static final MemoryCookieJar cookieJar = new MemoryCookieJar();
    /**
     * 尚未回调完成的请求数（测试用：为 0 时所有回调都已在主线程执行）
     */
    private static final AtomicInteger runningRequests = new AtomicInteger();
    private static Common_HttpRequestService requestService;

    /**
     * Builds the client and service once. The base address is read only here, while requestData
     * prefixes the host itself on each call.
     */
    private static synchronized Common_HttpRequestService getRequestService() {
        if (requestService == null) {
            // Connect timeout is 15 s, read and write 30 s. A timeout is an IOException, which
            // errorBean turns into the network-connection message.
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(cookieJar)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            // The scalars converter returns raw String bodies, so JSON parsing happens in
            // parseBean.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Common_HostPath.HTTP_HOST_PROJECT)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            requestService = retrofit.create(Common_HttpRequestService.class);
        }
        return requestService;
    }

    /**
     * 尚未回调完成的请求数
     */
    public static int getRunningRequests() {
        return runningRequests.get();
    }

    /**
     * 清除保存的 Cookie（会话）
     */
    public static void clearCookies() {
        cookieJar.clear();
    }

    /**
     * 某地址可用的 Cookie（供 WebView 同步会话）
     */
    public static List<Cookie> getCookies(String url) {
        // HttpUrl.parse yields null for malformed or non-http(s) strings, which gives an empty
        // list. Otherwise the result is a fresh list, and expired cookies are dropped from the jar
        // as a side effect.
        HttpUrl httpUrl = HttpUrl.parse(url);
        return httpUrl == null ? new ArrayList<Cookie>() : cookieJar.loadForRequest(httpUrl);
    }

    @Override
    public void requestData(Context context, String url, Map<String, Object> params,
                            final Common_ResultDataListener listener, final boolean showLoading,
                            Common_HttpRequestMethod method) {
        final Context appContext = context != null ? context.getApplicationContext() : null;
        // Null unless showLoading is set and context is a live Activity.
        final ProgressDialog loadingDialog = showLoading ? showLoadingDialog(context) : null;

        // 每次按当前的主机地址拼出完整地址
        String fullUrl = url.startsWith("http://") || url.startsWith("https://")
                ? url : Common_HostPath.HTTP_HOST_PROJECT + url;
        // Copies entries into a new map, skipping null keys and null values and leaving the
        // caller's map untouched; e.g. {page=1, key=null} sends only page.
        Map<String, Object> fields = new HashMap<String, Object>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    fields.put(entry.getKey(), entry.getValue());
                }
            }
        }

        // Raised before the call is created so that the early-failure path, which decrements in
        // deliver, keeps the count balanced.
        runningRequests.incrementAndGet();
        Observable<String> observable;
        try {
            // Any method other than POST, including null, sends a GET.
            observable = method == Common_HttpRequestMethod.POST
                    ? getRequestService().requestPost(fullUrl, fields)
                    : getRequestService().requestGet(fullUrl, fields);
        } catch (RuntimeException e) {
            // Building the service or the call threw; report it and subscribe to nothing.
            deliver(appContext, loadingDialog, showLoading, listener, failBean("请求地址错误：" + url));
            return;
        }
        // There is no observeOn, so onNext and onError run on the io thread and rely on deliver to
        // reach the main thread.
        observable.subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Non-2xx responses arrive as HttpException, and timeouts and lost
                        // connections as IOException.
                        deliver(appContext, loadingDialog, showLoading, listener, errorBean(e));
                    }

                    @Override
                    public void onNext(String body) {
                        deliver(appContext, loadingDialog, showLoading, listener, parseBean(body));
                    }
                });
    }

    /**
     * Returns null for a non-Activity or finishing context, or if show() throws. Outside touches
     * don't close the dialog, but back still can, because it stays cancelable.
     */
    private ProgressDialog showLoadingDialog(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        try {
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return dialog;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * 切回主线程：关闭加载框，失败时提示，然后回调
     */
    private void deliver(final Context appContext, final ProgressDialog loadingDialog, final boolean showLoading,
                         final Common_ResultDataListener listener, final Common_RequestBean bean) {
        // Posts even when already on the main thread, so the early-failure callback also runs
        // after requestData returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        try {
                            loadingDialog.dismiss();
                        } catch (RuntimeException ignored) {
                            // 页面已关闭
                        }
                    }
                    // Only failures with showLoading set and a non-empty msg show a toast; with
                    // showLoading false, only the listener sees the message.
                    if (!bean.isSuccess() && showLoading && appContext != null
                            && bean.getMsg() != null && bean.getMsg().length() > 0) {
                        Toast.makeText(appContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    if (listener != null) {
                        listener.onResult(bean.isSuccess(), bean.getMsg(), bean);
                    }
                } finally {
                    // In finally so the count drops even if the listener throws; the exception
                    // still propagates.
                    runningRequests.decrementAndGet();
                }
            }
        });
    }

    /**
     * Example: {"success":true} gives success true, msg "" and empty JSONObject data; text that
     * cannot be parsed, or that parses to null, gives the parse-failure bean.
     */
    private static Common_RequestBean parseBean(String body) {
        Common_RequestBean bean = null;
        try {
            bean = JSON.parseObject(body, Common_RequestBean.class);
        } catch (RuntimeException ignored) {
            // 不是 JSON
        }
        if (bean == null) {
            return failBean("数据解析失败");
        }
        // Normalised so callers need no null checks; errorBean calls getMsg().length() on the
        // result.
        if (bean.getData() == null) {
            bean.setData(new JSONObject());
        }
        if (bean.getMsg() == null) {
            bean.setMsg("");
        }
        return bean;
    }

    /**
     * Example: HTTP 500 with body {"success":false,"msg":"X"} returns that bean. With an HTML
     * body, success true or an empty msg, it gives the busy message ending in (500).
     */
    private static Common_RequestBean errorBean(Throwable e) {
        if (e instanceof HttpException) {
            // 服务器出错时也可能带有统一格式的说明
            try {
                // string() reads and closes the body and may throw IOException, which is caught
                // below.
                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                if (errorBody != null) {
                    Common_RequestBean bean = parseBean(errorBody.string());
                    if (!bean.isSuccess() && bean.getMsg().length() > 0) {
                        return bean;
                    }
                }
            } catch (IOException | RuntimeException ignored) {
                // 使用下面的提示
            }
            return failBean("服务器繁忙，请稍后再试（" + ((HttpException) e).code() + "）");
        }
        if (e instanceof IOException) {
            return failBean("网络连接失败，请检查网络设置");
        }
        return failBean("请求失败，请稍后再试");
    }

    private static Common_RequestBean failBean(String msg) {
        Common_RequestBean bean = new Common_RequestBean();
        bean.setSuccess(false);
        bean.setMsg(msg);
        bean.setData(new JSONObject());
        return bean;
    }

    /**
     * 内存中的 Cookie 存储：同名（同域、同路径）的 Cookie 后到的覆盖先到的，过期的删除
     */
    static class MemoryCookieJar implements CookieJar {

        /**
         * Every access goes through synchronized methods, because OkHttp calls the jar from
         * network threads.
         */
        private final List<Cookie> cookies = new ArrayList<Cookie>();

        /**
         * Each new cookie first evicts any stored cookie with the same name, domain and path, then
         * is kept only if unexpired, so re-sending a cookie with a past expiry deletes it. OkHttp
         * gives cookies with no expiry a far-future expiresAt.
         */
        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
            for (Cookie cookie : newCookies) {
                Iterator<Cookie> iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    Cookie old = iterator.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        iterator.remove();
                    }
                }
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<Cookie>();
            Iterator<Cookie> iterator = cookies.iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                if (cookie.expiresAt() <= System.currentTimeMillis()) {
                    iterator.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        synchronized void clear() {
            cookies.clear();
        }
    }
}
