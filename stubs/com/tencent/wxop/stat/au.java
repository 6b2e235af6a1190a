/* Stand-in for Tencent MTA's com.tencent.wxop.stat.au (the statistics store; service not rebuilt, no registry serves it): only the members com.tencent.wxop.stat.a.e calls. */
package com.tencent.wxop.stat;

import android.content.Context;
import android.provider.Settings;

/** 统计存储: 每个进程一个, 保存本机用户信息. */
public class au {

    private static au instance;
    private com.tencent.wxop.stat.common.a user;

    public static synchronized au a(Context ctx) {
        if (instance == null) {
            instance = new au();
        }
        return instance;
    }

    /** 本机用户: ui 为 ANDROID_ID, 无 mac, 用户类型 0. */
    public synchronized com.tencent.wxop.stat.common.a b(Context ctx) {
        if (user == null) {
            String ui = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            user = new com.tencent.wxop.stat.common.a(ui, null, 0);
        }
        return user;
    }
}
