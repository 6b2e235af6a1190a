/*
 * Exposes the per-user SharePre store, taken once from My_Application when the class loads.
 */
package com.teltarex.crowdsourcing.Util;

import com.teltarex.crowdsourcing.Base.My_Application;
import com.zalsavex.lib.SharePre;

public class Main_SharePer_UserInfo {
    static SharePre sharePre = My_Application.getInstance().getUserSharedPreferences();

    public static SharePre getSharePre() {
        return sharePre;
    }
}
