package com.zalsavex.lib;

import android.util.Log;

/**
 * 日志工具
 */
public class L {

    private static final String TAG = "crowdsourcing";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
