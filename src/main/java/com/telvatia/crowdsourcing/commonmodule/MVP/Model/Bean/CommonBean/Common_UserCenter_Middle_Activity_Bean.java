/*
 * Holds the icon, title, subtitle and link of one activity entry in the middle of the account
 * page. Serializable, so it can be passed in an Intent extra.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 账户页中间的活动入口 (取自 personalServiceCenter.do 的 advertisingMotionless 段)
 */
public class Common_UserCenter_Middle_Activity_Bean implements java.io.Serializable {
    private String icon;
    private String title;
    /**
     * Target link; null until set, and not checked for format.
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
