/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONObject;

/** A registered user. Passwords are kept exactly as the app sends them (already encrypted). */
public final class User {

    public final String id;
    public final String phone;
    /** Login password as sent, or null when none is set (accounts made by SMS-code login). */
    public String password;
    /** Trade (payment) password as sent, or null when none is set. */
    public String tradePassword;
    public String nickName;
    public String realName = "";
    public String qqNumber = "";
    /** Avatar: a server path ("/files/...") or "" for none. */
    public String icon = "";
    /** The invitation code given at registration, or "". */
    public String inviteCode = "";
    /** The day the user registered (yyyy-MM-dd). */
    public final String registerDate = java.time.LocalDate.now().toString();

    User(String id, String phone, String password) {
        this.id = id;
        this.phone = phone;
        this.password = password;
        this.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
    }

    /** The user as the app reads it (Common_UserInfoBean). */
    public JSONObject toJson(Request request) {
        return Reply.obj(
                "userId", id,
                "phone", phone,
                "nickName", nickName,
                "realName", realName,
                "qqNumber", qqNumber,
                "user_icon", request.absoluteUrl(icon),
                "loginPwd", password != null,
                "pwsd", tradePassword != null);
    }
}
