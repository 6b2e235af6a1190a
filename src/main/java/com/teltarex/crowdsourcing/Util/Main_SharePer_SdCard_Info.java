/*
 * Stores the welcome-page configuration as a JSON string in the app's global preferences and reads
 * it back into a bean.
 */
package com.teltarex.crowdsourcing.Util;

import com.alibaba.fastjson.JSON;
import com.teltarex.crowdsourcing.Base.My_Application;
import com.teltarex.crowdsourcing.MVP.Model.Bean.CommonBean.Main_WelcomePageBean;
import com.zalsavex.lib.SharePre;

/**
 * 保存已下载到 SD 卡的欢迎页配置
 */
public class Main_SharePer_SdCard_Info {

    static final String WELCOME_PAGE_BEAN = "welcomePageBean";

    /**
     * Fetched once when the class loads, so the application instance must exist by first use.
     */
    static SharePre sharePre = My_Application.getInstance().getGlobalSharedPreferences();

    public static void sharePre_PutWelcomePageBean(Main_WelcomePageBean bean) {
        sharePre.put(WELCOME_PAGE_BEAN, JSON.toJSONString(bean));
        // Committed at once, so a later read sees the new configuration.
        sharePre.commit();
    }

    /**
     * 没有保存过时为 null
     */
    public static Main_WelcomePageBean sharePre_GetWelcomePageBean() {
        String json = sharePre.getString(WELCOME_PAGE_BEAN, "");
        // The empty default marks "never saved" and returns null without parsing.
        return json.isEmpty() ? null : JSON.parseObject(json, Main_WelcomePageBean.class);
    }
}
