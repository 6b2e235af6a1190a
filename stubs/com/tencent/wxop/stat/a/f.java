/* Stand-in for Tencent MTA's event-type enum com.tencent.wxop.stat.a.f (statistics service not rebuilt, no registry serves it): only the members com.tencent.wxop.stat.a.e calls. */
package com.tencent.wxop.stat.a;

/** 事件类型, a() 为上报的类型码. */
public enum f {
    SESSION_ENV(2),
    NETWORK_DETECTOR(1005);

    private final int code;

    f(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
