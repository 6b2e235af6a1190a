/*
 * Cached cookies, mapped from host name to the set of that host's cookie strings; the map starts
 * empty, so callers can add entries without creating it first.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 缓存的 cookie：主机名 -> 该主机的 cookie 串
 */
public class Common_CookieMapBean {

    private Map<String, HashSet<String>> cookieMap = new HashMap<>();

    public Map<String, HashSet<String>> getCookieMap() {
        return cookieMap;
    }

    public void setCookieMap(Map<String, HashSet<String>> cookieMap) {
        this.cookieMap = cookieMap;
    }
}
