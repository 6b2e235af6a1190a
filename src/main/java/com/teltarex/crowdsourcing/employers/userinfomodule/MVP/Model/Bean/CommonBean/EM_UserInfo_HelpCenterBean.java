/*
 * Plain holder for one help-center category, with a getter and setter for each of its icon path,
 * type and name. Every field stays null until it is set.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 帮助中心的问题分类：图标、分类类型、名称
 */
public class EM_UserInfo_HelpCenterBean {

    private String picPath;//分类图标
    private String articleType;//分类类型
    private String title;//分类名称

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
