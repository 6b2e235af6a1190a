/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONObject;

/**
 * The envelope of every API answer: {"success": true|false, "msg": "text shown to the user",
 * "data": {...}}. data is always a JSON object (lists are wrapped, e.g. {"list": [...]}), also on failure.
 */
public final class Reply {

    final boolean success;
    final String msg;
    final JSONObject data;

    private Reply(boolean success, String msg, JSONObject data) {
        this.success = success;
        this.msg = msg == null ? "" : msg;
        this.data = data == null ? new JSONObject() : data;
    }

    public static Reply ok(String msg, JSONObject data) {
        return new Reply(true, msg, data);
    }

    public static Reply ok(String msg) {
        return new Reply(true, msg, null);
    }

    public static Reply fail(String msg) {
        return new Reply(false, msg, null);
    }

    public static Reply fail(String msg, JSONObject data) {
        return new Reply(false, msg, data);
    }

    /** The answer of a member endpoint called without a logged-in session. */
    public static Reply notLoggedIn() {
        return fail("未登录");
    }

    /** A JSON object from key/value pairs, keeping their order: obj("a", 1, "b", "x"). */
    public static JSONObject obj(Object... keysAndValues) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    String toJson() {
        JSONObject envelope = new JSONObject(true);
        envelope.put("success", success);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope.toJSONString();
    }
}
