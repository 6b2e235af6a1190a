package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 活动消息：海报、主题、副标题、上下线时间、活动页面链接；ending 为活动已结束（已下线）
 */
public class EM_Userinfo_ActivityNoticeBean {

    private String appPicPath;//活动的海报图路径
    private String title;//活动主题
    private String subhead;//活动副标题
    private String onlineTime;//活动上线时间
    private String nolinetime;//活动下线时间
    private String link;//活动页面地址
    private boolean ending;//活动是否已结束

    public String getAppPicPath() {
        return appPicPath;
    }

    public void setAppPicPath(String appPicPath) {
        this.appPicPath = appPicPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getNolinetime() {
        return nolinetime;
    }

    public void setNolinetime(String nolinetime) {
        this.nolinetime = nolinetime;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isEnding() {
        return ending;
    }

    public void setEnding(boolean ending) {
        this.ending = ending;
    }
}
