/* Stand-in for Tencent MTA's com.tencent.wxop.stat.StatConfig (statistics service not rebuilt, no registry serves it): only the members com.tencent.wxop.stat.a.e calls. */
package com.tencent.wxop.stat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** 统计配置: appkey 与渠道取自应用 meta-data (TA_APPKEY / InstallChannel). */
public class StatConfig {

    private static String customUserId;
    private static String localMid;

    public static String getAppKey(Context ctx) {
        return metaData(ctx, "TA_APPKEY");
    }

    public static String getInstallChannel(Context ctx) {
        return metaData(ctx, "InstallChannel");
    }

    /** 自定义用户 id, 未设置时为 null. */
    public static String getCustomUserId(Context ctx) {
        return customUserId;
    }

    /** 本机已有的 mid, 没有时为 null (不联网取). */
    public static String getLocalMidOnly(Context ctx) {
        return localMid;
    }

    private static String metaData(Context ctx, String key) {
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
