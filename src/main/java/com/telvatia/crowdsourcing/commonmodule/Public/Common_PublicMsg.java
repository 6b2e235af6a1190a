/*
 * Holds app-wide constants: the main-page route and file-host prefix taken from other constant
 * classes, the 60-second verification countdown in milliseconds, the four area labels for
 * real-name verification, and the default city label.
 */
package com.telvatia.crowdsourcing.commonmodule.Public;

import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpPath;

/**
 * 公共常量
 */
public class Common_PublicMsg {

    // 主页面路由
    public static final String ROUTER_MAINACTIVITY = Common_RouterUrl.employers_MainActivityRouterUrl;

    // 服务器文件地址前缀
    public static final String HTTP_WEB_URL = Common_HttpPath.IMG_PATH_HOST;

    // 验证码倒计时（毫秒）
    public static final long millisInFuture = 60 * 1000;

    // 实名认证地区
    public static final String CHOOSE_AREA_MAINLAND = "中国大陆";
    public static final String CHOOSE_AREA_HONG_KONG_MACAO = "港澳地区";
    public static final String CHOOSE_AREA_TAI_WAN = "台湾地区";
    public static final String CHOOSE_AREA_OVERSEAS = "海外地区";

    // 默认城市
    public static final String CURRENT_CITY = "全国";
}
