/* Stand-in for Tencent MTA's com.tencent.wxop.stat.common.a (the device user; service not rebuilt, no registry serves it): only the members com.tencent.wxop.stat.a.e calls. */
package com.tencent.wxop.stat.common;

/** 本机用户: b() 用户标识, c() mac, d() 用户类型. */
public class a {

    private final String ui;
    private final String mc;
    private final int ut;

    public a(String ui, String mc, int ut) {
        this.ui = ui;
        this.mc = mc;
        this.ut = ut;
    }

    public String b() {
        return ui;
    }

    public String c() {
        return mc;
    }

    public int d() {
        return ut;
    }
}
