/*
 * Holds the SharedPreferences key strings shared across classes, such as the cookie cache key read
 * by Common_SharePer_UserInfo. Stored entries are found only by these exact strings, so changing a
 * value leaves data saved under the old key unread.
 */
package com.telvatia.crowdsourcing.commonmodule.Public;

/**
 * SharedPreferences 的键
 */
public class Common_SharedPreferences_Key {

    // 是否第一次安装
    public static final String FIRSTINSTALL = "firstInstall";

    // cookie 缓存文件
    public static final String COOKIE_CACHE = "cookieCache";

    // 首页选择的城市
    public static final String INDEX_CITY_CODE = "indexCityCode";
    public static final String INDEX_CITY_NAME = "indexCityName";

    // 各流程验证码的发送时间
    public static final String USER_REGISTER_CODE_TIME = "userRegisterCodeTime";
    public static final String USER_FORGOT_PASSWORD_CODE_TIME = "userForgotPasswordCodeTime";
    public static final String USER_VERIFICATION_CODE_TIME = "userVerificationCodeTime";
    public static final String USER_FORGET_TRADE_PASSWROD_CODE_TIME = "userForgetTradePasswordCodeTime";
    public static final String USER_BANKCARD_CODE_TIME = "userBankCardCodeTime";
    public static final String USER_WITHDRAW_CODE_TIME = "userWithdrawCodeTime";
    public static final String INDEX_CODE_TIME = "indexCodeTime";
}
