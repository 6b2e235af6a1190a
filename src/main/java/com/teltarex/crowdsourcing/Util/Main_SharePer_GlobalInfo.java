/*
 * Keeps the first-install flag in the application-wide SharePre store, writing it with an
 * immediate commit and reading it back with a default of true.
 */
package com.teltarex.crowdsourcing.Util;

import com.telvatia.crowdsourcing.commonmodule.Public.Common_SharedPreferences_Key;
import com.teltarex.crowdsourcing.Base.My_Application;
import com.zalsavex.lib.SharePre;

public class Main_SharePer_GlobalInfo {
    /**
     * Resolved once when the class is first loaded, so My_Application.getInstance() must already
     * return the application by then.
     */
    static SharePre sharePre = My_Application.getInstance().getGlobalSharedPreferences();

    public static SharePre getSharePre() {
        return sharePre;
    }

    /**
     * 保存是否是第一次安装
     */
    public static void sharePre_PutFirstInstall(boolean isFirst){
        sharePre.put(Common_SharedPreferences_Key.FIRSTINSTALL, isFirst);
        sharePre.commit();
    }

    /**
     * 读取是否是第一次安装
     */
    public static boolean sharePre_GetFirstInstall(){
        return sharePre.getBoolean(Common_SharedPreferences_Key.FIRSTINSTALL, true);
    }
}
