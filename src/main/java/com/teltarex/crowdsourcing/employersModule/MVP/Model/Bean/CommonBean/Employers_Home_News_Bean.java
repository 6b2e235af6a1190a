/*
 * Serializable home news entry. The id, not the title, identifies the message to open when it is
 * clicked.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 首页滚动消息 (api/main/home.do 的 newsList), 点击按 id 打开系统消息详情
 */
public class Employers_Home_News_Bean implements java.io.Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
