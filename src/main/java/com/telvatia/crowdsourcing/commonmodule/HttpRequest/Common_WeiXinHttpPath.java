/*
 * Prefixes each page path with HOST_WX once at class initialization, so later reassigning HOST_WX
 * changes none of them.
 */
package com.telvatia.crowdsourcing.commonmodule.HttpRequest;

public class Common_WeiXinHttpPath {

    public static String HOST_WX = "http://wx.crowdhub.example/";

    public static String URL_ABOUTUS = HOST_WX + "aboutUs?version=";

    public static final String REGISTERPROTOCAL = HOST_WX + "register_rule";

    public static final String INVITE_FRIEND =  HOST_WX +"invite?mobile=";
}
