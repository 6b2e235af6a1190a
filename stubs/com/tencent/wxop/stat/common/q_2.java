/* Stand-in for Tencent MTA's JSON helper in com.tencent.wxop.stat.common (named q_2 by the decompiled e.java; service not rebuilt, no registry serves it): only the members com.tencent.wxop.stat.a.e calls. */
package com.tencent.wxop.stat.common;

import org.json.JSONException;
import org.json.JSONObject;

public class q_2 {

    /** 值非空时才放入. */
    public static void a(JSONObject json, String key, String value) throws JSONException {
        if (k.c(value)) {
            json.put(key, value);
        }
    }
}
