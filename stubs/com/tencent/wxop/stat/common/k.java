/* Stand-in for Tencent MTA's com.tencent.wxop.stat.common.k (helpers; service not rebuilt, no registry serves it): only the members com.tencent.wxop.stat.a.e calls. */
package com.tencent.wxop.stat.common;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.atomic.AtomicInteger;

public class k {

    private static final AtomicInteger index = new AtomicInteger();

    /** 非空字符串. */
    public static boolean c(String s) {
        return s != null && s.trim().length() != 0;
    }

    /** 应用版本名. */
    public static String j(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** 本进程事件序号, 从 1 起. */
    public static int s(Context ctx) {
        return index.incrementAndGet();
    }

    /** 1: 新安装后未更新过; 0: 其他. */
    public static int w(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.firstInstallTime == info.lastUpdateTime ? 1 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /** 本机与服务器的时间差 (秒); 不联网校时, 为 0. */
    public static long a(Context ctx, boolean update) {
        return 0;
    }
}
