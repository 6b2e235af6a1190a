/*
 * Static helpers over the per-user preference store returned by the application singleton. They
 * read the cached cookie JSON under the shared COOKIE_CACHE key and read or write the
 * push-notification switch, committing after each write.
 */
package com.telvatia.crowdsourcing.commonmodule.Util;

import com.alibaba.fastjson.JSON;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_CookieMapBean;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_SharedPreferences_Key;
import com.zalsavex.lib.SharePre;

/**
 * 当前用户的偏好设置
 */
public class Common_SharePer_UserInfo {

    // 是否接收推送
    private static final String PUSH_STATUS = "pushStatus";

    /**
     * Looked up on every call, so these helpers use whatever user store the application returns at
     * that moment.
     */
    public static SharePre getSharePre() {
        return Common_Application.getInstance().getUserSharedPreferences();
    }

    /**
     * 缓存的 cookie（JSON），没有时为 null
     */
    public static Common_CookieMapBean sharePre_GetCookieCache() {
        // A missing or empty value returns null instead of an empty bean.
        String json = getSharePre().getString(Common_SharedPreferences_Key.COOKIE_CACHE, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        return JSON.parseObject(json, Common_CookieMapBean.class);
    }

    /**
     * 是否接收推送，默认接收
     */
    public static boolean sharePre_GetPushStatus() {
        // Defaults to true, so a user who never changed it receives pushes.
        return getSharePre().getBoolean(PUSH_STATUS, true);
    }

    public static void sharePre_PutPushStatus(boolean isOn) {
        getSharePre().put(PUSH_STATUS, isOn);
        getSharePre().commit();
    }
}
