/* Stand-in for the Umeng social SDK com.umeng.socialize (not served by any registry here): only the members this app calls. */
package com.umeng.socialize.media;

import android.content.Context;

/** 分享用的图片: 网络图片地址或本地资源 id. */
public class UMImage {
    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    @Override
    public String toString() {
        return url != null ? url : "res:" + resId;
    }
}
