package com.teltarex.crowdsourcing.employersModule.Util;

import com.teltarex.crowdsourcing.employersModule.Base.EmployersApplication_Utils;
import com.zalsavex.lib.SharePre;

/**
 * 雇主模块的全局偏好设置
 */
public class Employers_SharePer_GlobalInfo {

    static SharePre sharePre = EmployersApplication_Utils.getApplication().getGlobalSharedPreferences();

    public static SharePre getSharePre() {
        return sharePre;
    }
}
