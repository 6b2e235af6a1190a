/*
 * Shared helpers used across the app's modules. They route menu links, copy session cookies into
 * the WebView, run the update check and package download, upload images one by one, download
 * files, and drive a few small dialogs. Upload and download requests go through one lazily built
 * OkHttpClient whose callbacks run on worker threads, and their results and progress are posted
 * through mainHandler so listeners and views are touched on the main thread. Session cookies are
 * not stored here: both the WebView sync and the upload request read them per URL from
 * Common_Base_HttpRequest_Implement, and logOut clears them there. The update flow runs
 * checkAppVersion, then one of the two update dialogs, then downloadApk, which keeps its progress
 * dialog in downloadDialogBuilder until the download ends.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HostPath;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpPath;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_SD_FilePath;
import com.telvatia.crowdsourcing.commonmodule.R;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.zalsavex.lib.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 各模块共用的项目工具实现
 */
public class Common_ProjectUtil_Implement implements Common_ProjectUtil_Interface {

    /** 路由地址前缀 */
    public static final String ROUTE_PREFIX = "crowdsourcingRoute://";
    /** 网页页面的路由 */
    public static final String ROUTE_WEBVIEW = "crowdsourcingRoute://crowdsourcing/interactionWebView";
    /** 设置页手动检查更新时传的来源 */
    public static final String CHECK_SOURCE_MANUAL = "abot";

    /**
     * Created on the first getInstance call and kept for the life of the process, so the handler
     * and dialog field below are shared by all callers.
     */
    private static Common_ProjectUtil_Implement instance;
    /** 上传、下载文件用（会话 Cookie 从网络请求层取） */
    private static OkHttpClient fileClient;

    /**
     * Bound to the main looper: OkHttp runs callbacks on its own threads, so every upload result,
     * download progress and download finish is posted here before touching views or listeners.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Progress dialog of the APK download started most recently; set in downloadApk, set back to
     * null when that download finishes, and exposed through getDownloadDialogBuilder.
     */
    private NiftyDialogBuilder downloadDialogBuilder;

    /**
     * Cookie 同步结果
     */
    public interface SyncCookieListener {
        /**
         * syncCookie calls this synchronously on the caller's thread: false only when the url is
         * null or empty, otherwise true after the cookies are written and flushed.
         */
        void onResult(boolean isSucc);
    }

    /**
     * 检查更新结果：是否有新版本
     */
    public interface ResultCheckAppListener {
        /**
         * Receives the server's needUpdate flag, or false when the data cannot be parsed; not
         * called at all when the check request fails.
         */
        void onResult(boolean isNeedUpdate);
    }

    /**
     * 实名认证结果："1" 已认证，"2" 未认证
     */
    public interface ResultRealNameQualifyListener {
        /**
         * requestQualifyResult passes "1" only for authStatus 2 and "2" for every other status,
         * including a missing one.
         */
        void onResult(String qualityResult);
    }

    /**
     * 文件下载进度和结果（主线程回调）
     */
    private interface DownloadListener {
        /**
         * Percent of the reported content length, 0 to 100, sent only when the length is positive
         * and only when the integer value changes.
         */
        void onProgress(int percent);

        /**
         * file is always the target given to download, also on failure, when it may not exist.
         */
        void onFinish(boolean isSucc, File file);
    }

    /**
     * Double-checked locking: only the first creation takes the class lock, and later calls return
     * the stored instance directly.
     */
    public static Common_ProjectUtil_Implement getInstance() {
        if (instance == null) {
            synchronized (Common_ProjectUtil_Implement.class) {
                if (instance == null) {
                    instance = new Common_ProjectUtil_Implement();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so concurrent first calls build a single client. The timeouts apply per
     * connect, read or write step, not to the whole transfer, so a long download keeps going while
     * data keeps arriving.
     */
    private static synchronized OkHttpClient getFileClient() {
        if (fileClient == null) {
            fileClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return fileClient;
    }

    /**
     * Null or blank input does nothing. A trimmed link starting with ROUTE_PREFIX goes to the
     * router unchanged. An http or https link opens the ROUTE_WEBVIEW route with "url" and, when
     * non-empty, "title" in the bundle. Any other scheme is ignored without feedback.
     */
    @Override
    public void urlIntentJudge(Context context, String menuUrl, String title) {
        if (menuUrl == null || menuUrl.trim().isEmpty()) {
            return;
        }
        String url = menuUrl.trim();
        if (url.startsWith(ROUTE_PREFIX)) {
            new IntentUtil().intent_RouterTo(context, url);
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            if (title != null && !title.isEmpty()) {
                bundle.putString("title", title);
            }
            new IntentUtil().intent_RouterTo(context, ROUTE_WEBVIEW, bundle);
        }
    }

    /**
     * Copies each cookie the HTTP layer holds for url into the WebView cookie store under the same
     * url, in Cookie.toString form with its attributes. flush runs before the listener, so a page
     * loaded after the callback already sends them.
     */
    @Override
    public void syncCookie(Context context, String url, SyncCookieListener listener) {
        if (url == null || url.isEmpty()) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : Common_Base_HttpRequest_Implement.getCookies(url)) {
            cookieManager.setCookie(url, cookie.toString());
        }
        cookieManager.flush();
        if (listener != null) {
            listener.onResult(true);
        }
    }

    /**
     * Sends the current versionName and type "android" as a GET to CHECK_UPDATE. A source equal to
     * CHECK_SOURCE_MANUAL is passed on as requestData's boolean flag and also enables the "already
     * latest" toast when no update exists.
     */
    @Override
    public void checkAppVersion(final Context context, String source, final ResultCheckAppListener listener) {
        final boolean isManual = CHECK_SOURCE_MANUAL.equals(source);
        Map<String, Object> params = new HashMap<>();
        params.put("version", getVersionName(context));
        params.put("type", "android");
        new Common_Base_HttpRequest_Implement().requestData(context, Common_HttpPath.CHECK_UPDATE, params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isOK, String msg, Common_RequestBean requestBean) {
                        if (!isOK) {
                            return;
                        }
                        // The payload is parsed again from its string form; a null parse result
                        // counts as no update.
                        JSONObject data = JSON.parseObject(requestBean.getData().toString());
                        boolean needUpdate = data != null && data.getBooleanValue("needUpdate");
                        if (needUpdate) {
                            String description = data.getString("updateDescription");
                            String downloadUrl = data.getString("downloadUrl");
                            // forceUpdate picks the dialog that offers only the update button;
                            // otherwise the user may postpone.
                            if (data.getBooleanValue("forceUpdate")) {
                                showAppUpdateDialog_Forced(context, description, downloadUrl);
                            } else {
                                showAppUpdateDialog_Common(context, description, downloadUrl);
                            }
                        } else if (isManual) {
                            ToastUtils.RightImageToast(context, "已是最新版本");
                        }
                        // Called after any dialog has been shown, and only on a successful
                        // request.
                        if (listener != null) {
                            listener.onResult(needUpdate);
                        }
                    }
                }, isManual, Common_HttpRequestMethod.GET);
    }

    /**
     * The first button only dismisses. The second dismisses and downloads with forcedContent null,
     * so a failed download ends with a toast and no new dialog.
     */
    @Override
    public void showAppUpdateDialog_Common(final Context context, String content, final String url) {
        final NiftyDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(context).showDialog(
                "发现新版本", content, R.color.account_text_gray, true,
                "以后再说", R.color.gray, "立即更新", R.color.app_color);
        dialogBuilder.setButton1Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                downloadApk(context, url, null);
            }
        });
    }

    /**
     * Unlike the common dialog, this passes false as the fourth showDialog argument and no first
     * button text, leaving the update button as the only action. content is handed to downloadApk
     * as forcedContent.
     */
    @Override
    public void showAppUpdateDialog_Forced(final Context context, final String content, final String url) {
        final NiftyDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(context).showDialog(
                "发现新版本", content, R.color.account_text_gray, false,
                null, 0, "立即更新", R.color.app_color);
        dialogBuilder.setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                // 强制更新：下载失败时重新弹出更新提示
                downloadApk(context, url, content);
            }
        });
    }

    /**
     * 下载安装包（显示进度弹窗），完成后打开安装；forcedContent 不为 null 表示强制更新
     */
    private void downloadApk(final Context context, final String url, final String forcedContent) {
        // A null or empty url stops before any dialog is created, so downloadDialogBuilder keeps
        // its previous value.
        if (url == null || url.isEmpty()) {
            ToastUtils.ErrorImageToast(context, "下载地址错误");
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels by screen density; at density 2.0 this gives 32 px on each
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        final TextView tvProgress = new TextView(context);
        tvProgress.setText("正在下载 0%");
        final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(tvProgress);
        layout.addView(progressBar);
        // Stored in the field so onFinish and getDownloadDialogBuilder can reach it; made
        // non-cancellable so it stays up until the download reports its result.
        downloadDialogBuilder = new Common_CustomDialogBuilder(context).showDialog(layout, "正在下载新版本");
        downloadDialogBuilder.isCancelableOnTouchOutside(false).isCancelable(false);

        // Saved under rootPath + "apk/" with the URL's last path segment as the name. An address
        // ending in "/app.apk?v=2" gives "app.apk"; one ending in "/" falls back to
        // "crowdsourcing.apk".
        File apkFile = new File(Common_SD_FilePath.rootPath + "apk/", fileNameOf(url, "crowdsourcing.apk"));
        download(url, apkFile, new DownloadListener() {
            @Override
            public void onProgress(int percent) {
                tvProgress.setText("正在下载 " + percent + "%");
                progressBar.setProgress(percent);
            }

            @Override
            public void onFinish(boolean isSucc, File file) {
                if (downloadDialogBuilder != null) {
                    downloadDialogBuilder.dismiss();
                    downloadDialogBuilder = null;
                }
                if (isSucc) {
                    // The package is opened through a file Uri. Any RuntimeException from starting
                    // the installer, such as no activity handling the intent, falls back to a
                    // toast with the saved path.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    // NEW_TASK is needed because context may be a non-Activity context, which
                    // cannot start activities without it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (RuntimeException e) {
                        ToastUtils.RightImageToast(context, "安装包已保存到：" + file.getAbsolutePath());
                    }
                } else {
                    ToastUtils.ErrorImageToast(context, "下载失败，请稍后再试");
                    if (forcedContent != null) {
                        showAppUpdateDialog_Forced(context, forcedContent, url);
                    }
                }
            }
        });
    }

    /**
     * Null before the first APK download and again after each download has finished.
     */
    @Override
    public NiftyDialogBuilder getDownloadDialogBuilder() {
        return downloadDialogBuilder;
    }

    /**
     * Blank messages show nothing; otherwise a single-button notice that only dismisses itself.
     */
    @Override
    public void setServerState(Context context, String msgs) {
        if (msgs == null || msgs.trim().isEmpty()) {
            return;
        }
        final NiftyDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(context).showDialog(
                "提示", msgs, R.color.account_text_gray, false, null, 0, "确定", R.color.app_color);
        dialogBuilder.setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
    }

    /**
     * Changes the given WebView's settings in place and returns the same instance for chaining;
     * wide viewport with overview mode starts wide pages zoomed out to the screen width.
     */
    @Override
    public WebView setWebViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(false);
        return webView;
    }

    /**
     * Takes the current state and returns the new one, so the caller must keep the return value
     * and pass it on the next call. Example: false makes the text plain, selects the icon and
     * returns true.
     */
    @Override
    public boolean isShowPassword(boolean isShowPassword, EditText editText, ImageView imageView) {
        boolean show = !isShowPassword;
        editText.setTransformationMethod(show
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Keeps the cursor at the end of the text after the transformation changes.
        editText.setSelection(editText.getText().length());
        if (imageView != null) {
            imageView.setSelected(show);
        }
        return show;
    }

    /**
     * 按顺序逐个上传（multipart：type、file），每个文件回调一次：
     * onResult(是否最后一个, 是否成功, 该文件的 key, 提示信息, 成功时服务器返回的 {"path": "..."})
     */
    @Override
    public void requestUploadFilePic(Context context, List<Common_KeyValue<Integer, String>> uploadPaths, String type,
                                     Common_UploadPicResultListener resultListener) {
        // A null or empty list returns without any callback. Otherwise uploads start at position
        // 0, and each finished file starts the next from uploadResult, so only one request is in
        // flight at a time.
        if (uploadPaths == null || uploadPaths.isEmpty()) {
            return;
        }
        uploadNext(uploadPaths, 0, type, resultListener);
    }

    /**
     * Handles one list item per call. The list is read again on every step, so it must not change
     * while the run is going. The reported index is the item's key, or its position when the key
     * is null.
     */
    private void uploadNext(final List<Common_KeyValue<Integer, String>> uploadPaths, final int position,
                            final String type, final Common_UploadPicResultListener resultListener) {
        final Common_KeyValue<Integer, String> item = uploadPaths.get(position);
        final boolean isLast = position == uploadPaths.size() - 1;
        final int index = item.getKey() != null ? item.getKey() : position;
        String localPath = item.getValue();
        if (localPath != null && localPath.startsWith("androidhttp:")) {
            // 已在服务器上的图片（"androidhttp:" + 服务器路径）不再上传，该路径即结果
            JSONObject result = new JSONObject();
            // The prefix is cut off and wrapped as {"path": ...}, the same shape a successful
            // upload reports. Posting instead of calling uploadResult directly keeps every
            // callback asynchronous, and a long run of such items does not nest uploadNext calls
            // on the stack.
            result.put("path", localPath.substring("androidhttp:".length()));
            final String serverPath = result.toJSONString();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    uploadResult(uploadPaths, position, type, resultListener, isLast, true, index, "", serverPath);
                }
            });
            return;
        }
        File file = localPath == null ? null : new File(localPath);
        // A missing path or a path that is not a regular file is reported as a failure, and the
        // run still moves on to the next item.
        if (file == null || !file.isFile()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    uploadResult(uploadPaths, position, type, resultListener, isLast, false, index, "文件不存在", "");
                }
            });
            return;
        }
        String url = Common_HostPath.HTTP_HOST_PROJECT + Common_HttpPath.UPLOAD_IMAGE;
        // Multipart form with "type" (empty when null) and "file", whose media type comes from the
        // file extension.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type == null ? "" : type)
                .addFormDataPart("file", file.getName(), RequestBody.create(mediaTypeOf(file.getName()), file))
                .build();
        Request.Builder request = new Request.Builder().url(url).post(body);
        // fileClient is built without a cookie jar, so session cookies from the HTTP layer are
        // added by hand; with no cookies the header is left out.
        String cookieHeader = cookieHeader(url);
        if (!cookieHeader.isEmpty()) {
            request.header("Cookie", cookieHeader);
        }
        getFileClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is reported for this file only; uploadResult still advances to
                // the next one.
                postUploadResult(false, "网络连接失败，请检查网络设置", "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full and the response closed before parsing, so every return
                // path releases the connection.
                String text = response.body() != null ? response.body().string() : "";
                response.close();
                boolean isOK = false;
                String msg = "上传失败";
                String pathJson = "";
                try {
                    JSONObject json = JSON.parseObject(text);
                    // Two answer shapes are accepted. With a "success" key, success needs true
                    // plus data.path, and a non-empty server msg replaces the default failure
                    // text. Without it, a top-level "path" makes the whole body the result, for
                    // example {"path":"x"}.
                    if (json != null && json.containsKey("success")) {
                        // 统一格式 {"success", "msg", "data": {"path"}}
                        JSONObject data = json.getJSONObject("data");
                        isOK = json.getBooleanValue("success") && data != null && data.getString("path") != null;
                        if (json.getString("msg") != null && !json.getString("msg").isEmpty()) {
                            msg = json.getString("msg");
                        }
                        if (isOK) {
                            pathJson = data.toJSONString();
                        }
                    } else if (json != null && json.getString("path") != null) {
                        isOK = true;
                        pathJson = text;
                    }
                } catch (RuntimeException ignored) {
                    // 不是 JSON：按失败处理
                }
                // A non-2xx status overrides whatever the body said. On success the message is
                // always "上传成功", not the server's msg.
                if (!response.isSuccessful()) {
                    isOK = false;
                }
                postUploadResult(isOK, isOK ? "上传成功" : msg, pathJson);
            }

            private void postUploadResult(final boolean isOK, final String msg, final String pathJson) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadResult(uploadPaths, position, type, resultListener, isLast, isOK, index, msg, pathJson);
                    }
                });
            }
        });
    }

    /**
     * 主线程：回调一个文件的结果，再上传下一个
     */
    private void uploadResult(List<Common_KeyValue<Integer, String>> uploadPaths, int position, String type,
                              Common_UploadPicResultListener resultListener, boolean isLast,
                              boolean isOK, int index, String msg, String pathJson) {
        // Runs on the main thread. Uploads continue even when no listener is given.
        if (resultListener != null) {
            resultListener.onResult(isLast, isOK, index, msg, pathJson);
        }
        // The next upload starts only after the listener returns, whether this file succeeded or
        // failed; the last item ends the chain.
        if (!isLast) {
            uploadNext(uploadPaths, position + 1, type, resultListener);
        }
    }

    /**
     * A blank number shows a warning toast instead of a dialog. The call button opens the dialer
     * with the trimmed number through ACTION_DIAL, which shows the number without placing the
     * call.
     */
    @Override
    public void showCallCustomerDialog(final Context context, final String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            ToastUtils.WarnImageToast(context, "暂无客服电话");
            return;
        }
        final NiftyDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(context).showDialog(
                "联系客服", phone, R.color.account_text_gray, true, "取消", R.color.gray, "呼叫", R.color.app_color);
        dialogBuilder.setButton1Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void downFile(final Context context, String saveDirPath, String fileUrl) {
        if (fileUrl == null || fileUrl.trim().isEmpty()) {
            ToastUtils.ErrorImageToast(context, "文件地址错误");
            return;
        }
        String url = fileUrl.trim();
        // A relative server path gets IMG_PATH_HOST in front with one leading slash removed, so
        // "/files/a.pdf" becomes IMG_PATH_HOST + "files/a.pdf".
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // 服务器给的相对路径，加上文件服务器地址
            url = Common_HttpPath.IMG_PATH_HOST + (url.startsWith("/") ? url.substring(1) : url);
        }
        // Falls back to "file_" plus the current time in milliseconds when the URL has no last
        // segment; an existing file with the same name is replaced by download.
        File target = new File(saveDirPath, fileNameOf(url, "file_" + System.currentTimeMillis()));
        ToastUtils.RightImageToast(context, "开始下载");
        // Progress is ignored here; the user sees only the start toast and the final result toast.
        download(url, target, new DownloadListener() {
            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onFinish(boolean isSucc, File file) {
                if (isSucc) {
                    ToastUtils.RightImageToast(context, "下载完成，文件保存在：" + file.getAbsolutePath());
                } else {
                    ToastUtils.ErrorImageToast(context, "下载失败，请稍后再试");
                }
            }
        });
    }

    /**
     * 下载到 target（先写临时文件，成功后改名），进度与结果在主线程回调
     */
    private void download(String url, final File target, final DownloadListener listener) {
        Request request;
        // OkHttp rejects malformed or non-http(s) URLs with IllegalArgumentException. That failure
        // is posted like any other, so callers always get onFinish asynchronously on the main
        // thread.
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFinish(false, target);
                }
            });
            return;
        }
        getFileClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean isSucc = false;
                ResponseBody body = response.body();
                // The temporary file sits beside the target, so the final rename stays within one
                // directory.
                File temp = new File(target.getAbsolutePath() + ".tmp");
                if (response.isSuccessful() && body != null) {
                    File dir = target.getParentFile();
                    // The result of mkdirs is not used; if the directory is still missing,
                    // FileOutputStream throws an IOException and the download counts as failed.
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported at all.
                    long total = body.contentLength();
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = body.byteStream();
                        out = new FileOutputStream(temp);
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int lastPercent = -1;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // Example: 4096 of 8192 bytes gives 50. Posting only on change
                                // limits progress callbacks to about 101 per download.
                                final int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onProgress(percent);
                                        }
                                    });
                                }
                            }
                        }
                        // The stream is closed before the rename so all data is on disk first;
                        // setting it to null stops the finally block from closing it a second
                        // time.
                        out.close();
                        out = null;
                        // java.io.File does not guarantee renameTo over an existing file, so any
                        // old target is deleted first. If the delete or the rename fails, the
                        // result is false and the finally block removes the temporary file.
                        isSucc = (!target.exists() || target.delete()) && temp.renameTo(target);
                    } catch (IOException e) {
                        isSucc = false;
                    } finally {
                        closeQuietly(in);
                        closeQuietly(out);
                        if (!isSucc) {
                            temp.delete();
                        }
                    }
                }
                // Reached on every path, including non-2xx answers, which write no file and report
                // failure.
                response.close();
                finish(isSucc);
            }

            // Posts the result so listeners always run on the main thread, whichever OkHttp
            // callback produced it.
            private void finish(final boolean isSucc) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(isSucc, target);
                    }
                });
            }
        });
    }

    /**
     * 地区显示文字：地区选择器格式 "id,名称;id,名称;…" 取各级名称用空格连接，其他文字原样显示，空为"不限"
     */
    @Override
    public String areaName(Context context, String area) {
        if (area == null || area.trim().isEmpty()) {
            return "不限";
        }
        // Text without a comma is returned unchanged, without trimming.
        if (!area.contains(",")) {
            return area;
        }
        StringBuilder name = new StringBuilder();
        for (String part : area.split(";")) {
            // The limit of 2 keeps a name that itself contains a comma whole, and a part without a
            // comma is used as is. "1,A;2,B" gives "A B"; empty names are skipped, so ",;," gives
            // "".
            String[] idName = part.split(",", 2);
            String text = idName.length > 1 ? idName[1].trim() : idName[0].trim();
            if (!text.isEmpty()) {
                if (name.length() > 0) {
                    name.append(" ");
                }
                name.append(text);
            }
        }
        return name.toString();
    }

    /**
     * Plain stand-in for the two chat entries: NetEase's IM service (网易云信) and its chat
     * screens are not rebuilt here, so one-to-one chat and the chat list only say that chat is
     * unavailable.
     */
    @Override
    public void intentWangYiCommunicationP2P(Context context, String userId) {
        ToastUtils.TextToast(context, "在线沟通暂不可用，请稍后再试", Toast.LENGTH_SHORT);
    }

    @Override
    public void intentWangYiCommunicationList(Context context) {
        ToastUtils.TextToast(context, "在线沟通暂不可用，请稍后再试", Toast.LENGTH_SHORT);
    }

    /**
     * Clears the user bean when the application instance exists, then the HTTP layer's cookies.
     * Cookies copied earlier into the WebView store by syncCookie are not removed here.
     */
    @Override
    public void logOut() {
        Common_Application application = Common_Application.getInstance();
        if (application != null) {
            application.setUserInfoBean(null);
        }
        Common_Base_HttpRequest_Implement.clearCookies();
    }

    @Override
    public void requestQualifyResult(Context context, final ResultRealNameQualifyListener listener) {
        // Sends an empty GET to QUALITY_RESULT with true as requestData's flag. A failed request
        // or a null listener ends without any callback.
        new Common_Base_HttpRequest_Implement().requestData(context, Common_HttpPath.QUALITY_RESULT,
                new HashMap<String, Object>(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isOK, String msg, Common_RequestBean requestBean) {
                        if (!isOK || listener == null) {
                            return;
                        }
                        JSONObject data = JSON.parseObject(requestBean.getData().toString());
                        // authStatus：0 未提交，1 审核中，2 已通过，3 未通过
                        int authStatus = data == null ? 0 : data.getIntValue("authStatus");
                        listener.onResult(authStatus == 2 ? "1" : "2");
                    }
                }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * Returns "" on any failure or a null versionName, so the update check always sends a version
     * value.
     */
    private static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Joins only name=value pairs with "; ", dropping the attributes that syncCookie's toString
     * keeps. Two cookies a=1 and b=2 give "a=1; b=2"; none gives "".
     */
    private static String cookieHeader(String url) {
        StringBuilder header = new StringBuilder();
        for (Cookie cookie : Common_Base_HttpRequest_Implement.getCookies(url)) {
            if (header.length() > 0) {
                header.append("; ");
            }
            header.append(cookie.name()).append('=').append(cookie.value());
        }
        return header.toString();
    }

    /**
     * The name is lowercased first, so ".PNG" and ".JPEG" match; any other extension is sent as
     * application/octet-stream.
     */
    private static MediaType mediaTypeOf(String fileName) {
        String name = fileName.toLowerCase();
        if (name.endsWith(".png")) {
            return MediaType.parse("image/png");
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return MediaType.parse("image/jpeg");
        } else if (name.endsWith(".gif")) {
            return MediaType.parse("image/gif");
        }
        return MediaType.parse("application/octet-stream");
    }

    /**
     * 地址最后一段作文件名（去掉参数），没有时用 defaultName
     */
    private static String fileNameOf(String url, String defaultName) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // With no '/', lastIndexOf returns -1 and the whole string is used. "x/d/app.apk?v=2"
        // gives "app.apk"; a '#' fragment is not removed.
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? defaultName : name;
    }

    /**
     * Close errors are swallowed so cleanup in a finally block cannot replace the download's own
     * outcome.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // 已关闭
            }
        }
    }
}
