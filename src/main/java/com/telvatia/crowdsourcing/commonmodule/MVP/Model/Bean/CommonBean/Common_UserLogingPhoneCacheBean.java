/*
 * Phone numbers cached as an ordered list that starts empty; the class keeps no ordering itself,
 * so callers must place the newest number first.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录过的手机号缓存（最近登录的在前）
 */
public class Common_UserLogingPhoneCacheBean {

    private List<String> phoneCache = new ArrayList<>();

    public List<String> getPhoneCache() {
        return phoneCache;
    }

    public void setPhoneCache(List<String> phoneCache) {
        this.phoneCache = phoneCache;
    }
}
