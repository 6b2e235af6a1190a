/*
 * Holds four string fields for one menu entry (icon, title, url and subtitle), each with a getter
 * and setter. Implementing Serializable lets an instance be passed as a Serializable extra in an
 * Intent or Bundle.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 服务器配置的菜单项 (账户页菜单/活动入口/三方服务); url 交给 urlIntentJudge 打开
 */
public class Common_CommonMenuBean implements java.io.Serializable {
    private String icon;
    private String title;
    /**
     * Kept as a plain string with no parsing or checks, so any value set here is handed on exactly
     * as given.
     */
    private String url;
    private String subTitle;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
