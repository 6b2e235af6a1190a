/*
 * Reads and writes two values in the global preference store: the city chosen on the home page and
 * the time the quick-publish code was last sent. Each setter commits right away.
 */
package com.teltarex.crowdsourcing.employersModule.Util;

import com.telvatia.crowdsourcing.commonmodule.Public.Common_SharedPreferences_Key;
import com.teltarex.crowdsourcing.employersModule.Base.EmployersApplication_Utils;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean;
import com.zalsavex.lib.SharePre;

/**
 * 雇主模块的全局偏好设置
 */
public class Employers_SharePer_GlobalInfo {

    /**
     * Resolved when the class is first loaded, so the employer application must already be created
     * before any method here runs.
     */
    static SharePre sharePre = EmployersApplication_Utils.getApplication().getGlobalSharedPreferences();

    /**
     * Every method is static and the class has no instance state, so the instance and the static
     * calls reach the same sharePre.
     */
    private static final Employers_SharePer_GlobalInfo INSTANCE = new Employers_SharePer_GlobalInfo();

    public static Employers_SharePer_GlobalInfo getInstance() {
        return INSTANCE;
    }

    public static SharePre getSharePre() {
        return sharePre;
    }

    /**
     * 首页选择的城市; 没有选过时为 "全国" (code 000000, 与选择城市页的 "全国" 相同)
     */
    public static Emlpoyers_SelectCityBean sharePre_GetIndexCityCode() {
        Emlpoyers_SelectCityBean cityBean = new Emlpoyers_SelectCityBean();
        // Code and name are stored under separate keys with separate defaults, so if one key is
        // missing only that field falls back.
        cityBean.setCode(sharePre.getString(Common_SharedPreferences_Key.INDEX_CITY_CODE, "000000"));
        cityBean.setName(sharePre.getString(Common_SharedPreferences_Key.INDEX_CITY_NAME, "全国"));
        return cityBean;
    }

    public static void sharePre_PutIndexCityCode(Emlpoyers_SelectCityBean cityBean) {
        sharePre.put(Common_SharedPreferences_Key.INDEX_CITY_CODE, cityBean.getCode());
        sharePre.put(Common_SharedPreferences_Key.INDEX_CITY_NAME, cityBean.getName());
        sharePre.commit();
    }

    /**
     * 首页快速发布的验证码发送时间 (毫秒), 没有发过为 0
     */
    public static long sharePre_GetIndexCodeTime() {
        // A stored 0 and an absent key read the same, so callers cannot tell them apart.
        return sharePre.getLong(Common_SharedPreferences_Key.INDEX_CODE_TIME, 0L);
    }

    public static void sharePre_PutIndexCodeTime(long time) {
        sharePre.put(Common_SharedPreferences_Key.INDEX_CODE_TIME, time);
        sharePre.commit();
    }
}
