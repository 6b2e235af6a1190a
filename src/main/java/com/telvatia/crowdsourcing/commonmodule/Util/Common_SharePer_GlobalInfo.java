/*
 * Static helpers over the application's global preference store, read from the application
 * singleton on each call. The login phone cache is stored as the JSON of a cache bean and kept as
 * a most-recent-first list of at most five unique entries. Every write is followed by commit.
 */
package com.telvatia.crowdsourcing.commonmodule.Util;

import com.alibaba.fastjson.JSON;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserLogingPhoneCacheBean;
import com.zalsavex.lib.SharePre;

import java.util.List;

/**
 * 全局（与登录用户无关）的偏好设置
 */
public class Common_SharePer_GlobalInfo {

    // 登录过的手机号
    private static final String USER_NAME_CACHE = "userNameCache";
    // 是否有新版本
    private static final String IS_UPDATE = "isUpdate";
    // 京东支付 token
    private static final String JD_TOKEN = "jdToken";
    // 找帮手左侧分类（接口返回的 list 原文）
    private static final String FIND_HELP_LEFT_CATEGORY = "findHelpLeftCategory";

    /** 最多记住的手机号个数 */
    private static final int USER_NAME_CACHE_MAX = 5;

    public static SharePre getSharePre() {
        return Common_Application.getInstance().getGlobalSharedPreferences();
    }

    /**
     * 记住登录成功的账号：放到最前，去重，最多 5 个
     */
    public static void sharePre_PutUserNameCache(String userName) {
        // Read-modify-write: the cached bean is loaded, changed and saved back whole.
        Common_UserLogingPhoneCacheBean bean = sharePre_GetUserNameCache();
        if (bean == null) {
            bean = new Common_UserLogingPhoneCacheBean();
        }
        // The list is changed in place, so getPhoneCache must return a non-null, mutable list.
        List<String> phones = bean.getPhoneCache();
        // Removing before inserting keeps entries unique; with [a,b,c], logging in as b gives
        // [b,a,c], and a new number added to five entries pushes out the oldest.
        phones.remove(userName);
        phones.add(0, userName);
        while (phones.size() > USER_NAME_CACHE_MAX) {
            phones.remove(phones.size() - 1);
        }
        getSharePre().put(USER_NAME_CACHE, JSON.toJSONString(bean));
        getSharePre().commit();
    }

    /**
     * 登录过的账号，没有时为 null
     */
    public static Common_UserLogingPhoneCacheBean sharePre_GetUserNameCache() {
        // A missing or empty value means nothing has been cached yet, and null is returned.
        String json = getSharePre().getString(USER_NAME_CACHE, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        return JSON.parseObject(json, Common_UserLogingPhoneCacheBean.class);
    }

    public static boolean sharePre_GetIsUpdate() {
        return getSharePre().getBoolean(IS_UPDATE, false);
    }

    public static String sharePre_GetJD_Token() {
        return getSharePre().getString(JD_TOKEN, "");
    }

    /**
     * The string is stored as given, with no parsing.
     */
    public static void sharePre_PutFindHelpLeftCategory(String list) {
        getSharePre().put(FIND_HELP_LEFT_CATEGORY, list);
        getSharePre().commit();
    }
}
