/*
 * Holds one hot search term in title, which stays null until set.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 热门搜索词（api/main/hotSearch.do 的 list[]）
 */
public class Common_HotSearchBean {

    private String title;//搜索词

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
