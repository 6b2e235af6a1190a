/*
 * Base class for a reported event: the constructor records the time in seconds, a sequence id and
 * app, channel, version and user values from StatConfig, letting non-empty fields of a
 * StatSpecifyReportedInfo override them. b fills a JSONObject with these common fields and then
 * hands it to the subclass's a(JSONObject), whose result it returns; g serializes the object to a
 * string.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.a.a.a.a.h;
import com.tencent.wxop.stat.StatConfig;
import com.tencent.wxop.stat.StatSpecifyReportedInfo;
import com.tencent.wxop.stat.au;
import com.tencent.wxop.stat.common.k;
import com.tencent.wxop.stat.common.q_2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class e {
    /**
     * Static, so one mid value is shared by every event instance.
     */
    protected static String j = null;
    protected String b = null;
    protected String i = null;
    protected Context l = null;
    protected String g = null;
    protected boolean k_2 = false;
    protected int f_3 = 0;
    protected String h_3 = null;
    protected int d = 0;
    protected long c = 0;
    protected com.tencent.wxop.stat.common.a e = null;

    private StatSpecifyReportedInfo a = null;

    /**
     * The override values come from info only when k.c accepts them; isImportant is copied
     * whenever info is given.
     */
    e(Context ctx, int id, StatSpecifyReportedInfo info) {
        this.l = ctx;
        this.c = System.currentTimeMillis() / 1000;
        this.d = id;
        this.h_3 = StatConfig.getInstallChannel(ctx);
        this.i = k.j(ctx);
        this.b = StatConfig.getAppKey(ctx);
        if (info != null) {
            this.a = info;
            if (k.c(info.getAppKey())) {
                this.b = info.getAppKey();
            }
            if (k.c(info.getInstallChannel())) {
                this.h_3 = info.getInstallChannel();
            }
            if (k.c(info.getVersion())) {
                this.i = info.getVersion();
            }
            this.k_2 = info.isImportant();
        }
        this.g = StatConfig.getCustomUserId(ctx);
        this.e = au.a(ctx).b(ctx);
        // Network-detector events store the negated code of their type in idx instead of the value
        // from k.s.
        if (a() != f.NETWORK_DETECTOR) {
            this.f_3 = k.s(ctx);
        } else {
            this.f_3 = -f.NETWORK_DETECTOR.a();
        }
        // j is reloaded from StatConfig only while h.c(j) is false, and is replaced by "0" when
        // the loaded value fails k.c.
        if (!h.c(j) && !k.c(j = StatConfig.getLocalMidOnly(ctx))) {
            j = "0";
        }
    }

    public abstract f a();

    public boolean b(JSONObject json) {
        boolean filled = false;
        try {
            q_2.a(json, "ky", this.b);
            json.put("et", a().a());
            if (this.e != null) {
                json.put("ui", this.e.b());
                q_2.a(json, "mc", this.e.c());
                int userType = this.e.d();
                json.put("ut", userType);
                // ia is added only for user type 0 when k.w reports 1.
                if (userType == 0 && k.w(this.l) == 1) {
                    json.put("ia", 1);
                }
            }
            q_2.a(json, "cui", this.g);
            // Session-environment events carry no av or ch fields.
            if (a() != f.SESSION_ENV) {
                q_2.a(json, "av", this.i);
                q_2.a(json, "ch", this.h_3);
            }
            if (this.k_2) {
                json.put("impt", 1);
            }
            q_2.a(json, "mid", j);
            json.put("idx", this.f_3);
            json.put("si", this.d);
            json.put("ts", this.c);
            json.put("dts", k.a(this.l, false));
            // Any exception, including one from the subclass, is swallowed and leaves the result
            // false.
            filled = this.a(json);
        } catch (Throwable ignored) {
        }
        return filled;
    }

    public abstract boolean a(JSONObject jsonobj) throws JSONException;

    public long c() {
        return this.c;
    }

    public StatSpecifyReportedInfo d() {
        return this.a;
    }

    public Context e() {
        return this.l;
    }

    public boolean f() {
        return this.k_2;
    }

    /**
     * The result of b is ignored, so a partly filled object is still returned as text.
     */
    public String g() {
        try {
            JSONObject jobject = new JSONObject();
            this.b(jobject);
            return jobject.toString();
        } catch (Throwable ignore) {
        }
        return "";
    }
}
