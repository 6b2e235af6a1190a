/*
 * A singleton that loads images. displayImage turns the URL into a full address, tags the
 * ImageView with it and runs load on a pool of two daemon threads. It then posts the bitmap to the
 * main thread, where it is set only if the view's tag still matches. load decodes a local file or
 * downloads the image with OkHttp, and any failure leaves the view unchanged.
 */
package com.telvatia.crowdsourcing.commonmodule.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpPath;
import com.telvatia.crowdsourcing.commonmodule.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片加载：网络图片在后台线程下载，解码后在主线程设置到 ImageView；
 * 相对路径前加图片服务器地址，本地文件直接解码。
 */
public class ImageLoaderUtils {

    /**
     * Created on the first getInstance call; context arguments on later calls are ignored.
     */
    private static ImageLoaderUtils instance;

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * At most two loads run at once; daemon threads do not keep the process alive.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ImageLoaderUtils");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoaderUtils(Context context) {
        // Keeping the application context means the singleton does not hold a passed Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ImageLoaderUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderUtils(context);
        }
        return instance;
    }

    public void displayImage(String url, final ImageView imageView) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        final String path = url.startsWith("file://") ? url.substring("file://".length()) : url;
        final String fullUrl;
        if (path.startsWith("http://") || path.startsWith("https://") || new File(path).isFile()) {
            fullUrl = path;
        } else {
            String host = Common_HttpPath.IMG_PATH_HOST;
            // Avoids a double slash: a host ending in "/" plus "/a.png" drops the path's leading
            // slash.
            fullUrl = host.endsWith("/") && path.startsWith("/") ? host + path.substring(1) : host + path;
        }
        // 列表复用时只设置最后一次请求的图片
        imageView.setTag(R.id.common_image_url_tag, fullUrl);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread, because the download blocks.
                final Bitmap bitmap = load(fullUrl);
                if (bitmap == null) {
                    // On failure nothing is posted; the tag is already set to this URL, so an
                    // older request cannot overwrite the view either.
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A recycled view tagged with a newer URL ignores this result.
                        if (fullUrl.equals(imageView.getTag(R.id.common_image_url_tag))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private Bitmap load(String url) {
        try {
            // Anything not starting with "http" is treated as a file path; decodeFile returns null
            // for unreadable files.
            if (!url.startsWith("http")) {
                return BitmapFactory.decodeFile(url);
            }
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                // A non-success status or a missing body gives null instead of decoding an error
                // page.
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                byte[] bytes = response.body().bytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } finally {
                // The response is closed even if reading or decoding throws.
                response.close();
            }
        } catch (Exception e) {
            // Network, I/O and decoding errors all become null.
            return null;
        }
    }
}
