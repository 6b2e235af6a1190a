/*
 * Lazily created singleton whose static sharePre points at the application's user preferences.
 * getInstance builds a new instance whenever either static field is null, and each getSharePre
 * call fetches the store again from the application.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Util;

import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.zalsavex.lib.SharePre;

public class EM_UserInfo_SharePer_UserInfo {

    private static SharePre sharePre = null;
    private static EM_UserInfo_SharePer_UserInfo single = null;

    private EM_UserInfo_SharePer_UserInfo() {
        getSharePre();
    }

    public static EM_UserInfo_SharePer_UserInfo getInstance() {

        if (single == null || sharePre == null) {
            single = new EM_UserInfo_SharePer_UserInfo();
        }

        return single;
    }

    public static SharePre getSharePre() {
        sharePre = EmployersUser_Application_Utils.getApplication().getUserSharedPreferences();
        return sharePre;
    }
}
