/* Stand-in for Tencent MID's com.tencent.a.a.a.a.h (device-id helpers; service not rebuilt, no registry serves it): only the members com.tencent.wxop.stat.a.e calls. */
package com.tencent.a.a.a.a;

public class h {

    /** 可用的 mid: 非空且不是 "0". */
    public static boolean c(String mid) {
        return mid != null && mid.trim().length() != 0 && !"0".equals(mid);
    }
}
