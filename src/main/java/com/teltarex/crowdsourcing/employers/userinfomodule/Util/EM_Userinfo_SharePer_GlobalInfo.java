/*
 * Keeps the times at which verification codes were sent for login, registration, password reset,
 * withdrawal, bank card and trade-password reset. They are stored in the application's global
 * preferences. Each put/get pair uses one key: puts are committed at once, and gets return 0 when
 * nothing has been stored. Every accessor reads the static sharePre, which is set only by
 * getSharePre, either directly or through getInstance, so one of those must run before any put or
 * get.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Util;

import com.telvatia.crowdsourcing.commonmodule.Public.Common_SharedPreferences_Key;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.zalsavex.lib.SharePre;

public class EM_Userinfo_SharePer_GlobalInfo {

    /**
     * Null until getSharePre runs; every static put and get below uses this reference.
     */
    private static SharePre sharePre = null;
    private static EM_Userinfo_SharePer_GlobalInfo single = null;

    private EM_Userinfo_SharePer_GlobalInfo() {
        getSharePre();
    }

    public static EM_Userinfo_SharePer_GlobalInfo getInstance() {

        // A null store reference also triggers a new instance, and its constructor fetches the
        // store again.
        if (single == null || sharePre == null) {
            single = new EM_Userinfo_SharePer_GlobalInfo();
        }

        return single;
    }

    public static SharePre getSharePre() {
        // Overwrites the shared static field on every call, so all accessors then use the store
        // returned here.
        sharePre = EmployersUser_Application_Utils.getApplication().getGlobalSharedPreferences();
        return sharePre;
    }

    /**
     * 存储 登录发送验证码的时间
     *
     * @param CodeTime
     */
    public static void sharePre_PutLogingVerificationCodeTime(long CodeTime) {
        // Each put is followed by commit, so the time is committed within the same call rather
        // than left pending.
        sharePre.put(Common_SharedPreferences_Key.USER_VERIFICATION_CODE_TIME, CodeTime);
        sharePre.commit();
    }

    /**
     * 获取 登录发送验证码的时间
     *
     * @return
     */
    public static Long sharePre_GetLogingVerificationCodeTime() {
        // With nothing saved this returns 0L, the same fallback every getter in this class uses,
        // boxed as a Long.
        return sharePre.getLong(Common_SharedPreferences_Key.USER_VERIFICATION_CODE_TIME, 0L);
    }

    /**
     * 存储注册发送验证码的时间
     *
     * @param CodeTime
     */
    public static void sharePre_PutRegisterCodeTime(long CodeTime) {
        sharePre.put(Common_SharedPreferences_Key.USER_REGISTER_CODE_TIME, CodeTime);
        sharePre.commit();
    }

    /**
     * 获取注册发送验证码的时间
     *
     * @return
     */
    public static Long sharePre_GetRegisterCodeTime() {
        return sharePre.getLong(Common_SharedPreferences_Key.USER_REGISTER_CODE_TIME, 0L);

    }

    /**
     * 存储忘记密码发送验证码的时间
     *
     * @param CodeTime
     */
    public static void sharePre_PutForgotPasswordCodeTime(long CodeTime) {
        sharePre.put(Common_SharedPreferences_Key.USER_FORGOT_PASSWORD_CODE_TIME, CodeTime);
        sharePre.commit();
    }

    /**
     * 获取忘记密码发送验证码的时间
     *
     * @return
     */
    public static Long sharePre_GetForgotPasswordTime() {
        return sharePre.getLong(Common_SharedPreferences_Key.USER_FORGOT_PASSWORD_CODE_TIME, 0L);
    }

    /**
     * 记录提现发送验证码的时间
     *
     * @param CodeTime
     */
    public static void sharePre_PutWithdrawCodeTime(long CodeTime) {
        sharePre.put(Common_SharedPreferences_Key.USER_WITHDRAW_CODE_TIME, CodeTime);
        sharePre.commit();
    }

    /**
     * 获取 提现发送验证码的时间
     *
     * @return
     */
    public static Long sharePre_GetWithdrawCodeTime() {
        return sharePre.getLong(Common_SharedPreferences_Key.USER_WITHDRAW_CODE_TIME, 0L);
    }

    /**
     * 记录银行卡发送验证码的时间
     *
     * @param CodeTime
     */
    public static void sharePre_PutBankCardCodeTime(long CodeTime) {
        sharePre.put(Common_SharedPreferences_Key.USER_BANKCARD_CODE_TIME, CodeTime);
        sharePre.commit();
    }

    /**
     * 获取银行卡发送验证码的时间
     *
     * @return
     */
    public static Long sharePre_GetBankCardCodeTime() {
        return sharePre.getLong(Common_SharedPreferences_Key.USER_BANKCARD_CODE_TIME, 0L);
    }

    /**
     * 记录忘记支付密码发送验证码的时间
     *
     * @param CodeTime
     */
    public static void sharePre_PutForgetTradePasswordCodeTime(long CodeTime) {
        sharePre.put(Common_SharedPreferences_Key.USER_FORGET_TRADE_PASSWROD_CODE_TIME, CodeTime);
        sharePre.commit();
    }

    /**
     * 获取忘记支付密码发送验证码的时间
     *
     * @return
     */
    public static Long sharePre_GetForgetTradePasswordCodeTime() {
        return sharePre.getLong(Common_SharedPreferences_Key.USER_FORGET_TRADE_PASSWROD_CODE_TIME, 0L);
    }
}
