/*
 * Names the two HTTP request methods, POST and GET, as enum constants.
 */
package com.telvatia.crowdsourcing.commonmodule.HttpRequest;

/**
 * 注释——http请求方法
 */

public enum  Common_HttpRequestMethod {
    POST,
    GET
}
