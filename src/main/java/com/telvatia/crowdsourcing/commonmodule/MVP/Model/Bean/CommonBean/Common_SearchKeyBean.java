/*
 * One saved search keyword, stored as a row by LitePal through DataSupport; keywords is set only
 * by the constructor and has no setter.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import org.litepal.crud.DataSupport;

/**
 * 本地搜索历史的一条关键词（LitePal 表 Common_SearchKeyBean）
 */
public class Common_SearchKeyBean extends DataSupport {

    private long id;
    private String keywords;//搜索关键词

    public Common_SearchKeyBean(String keywords) {
        this.keywords = keywords;
    }

    public long getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }
}
