/*
 * Holds one activity-centre entry: icon, title, subtitle, link and the online and offline times.
 * Serializable, so it can travel in an Android Intent extra or Bundle.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 活动中心的一项 (api/main/active.do 的 list); 上下线时间为毫秒数字符串
 */
public class Common_UserCenterTop_Activity_Bean implements java.io.Serializable {
    private String icon;
    private String title;
    private String subTitle;
    /**
     * Both times are millisecond counts in Strings; parse them to long before comparing with
     * System.currentTimeMillis().
     */
    private String onlineTime;
    private String offlineTime;
    /**
     * Link opened for the entry; stored as given, with no check of its form.
     */
    private String url;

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

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
