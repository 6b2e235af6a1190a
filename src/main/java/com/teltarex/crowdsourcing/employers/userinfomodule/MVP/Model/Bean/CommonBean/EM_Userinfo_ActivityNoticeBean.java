/*
 * Holds one activity notice: poster path, title, subtitle, online and offline times, body, page
 * link and an ending flag. It has getters and setters only.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

public class EM_Userinfo_ActivityNoticeBean {

    private String appPicPath;//活动的海报图路径
    private String title;//活动主题
    private String subhead;//活动副标题
    /**
     * The times are plain strings; nothing here parses or compares them.
     */
    private String onlineTime;//活动上线时间
    /**
     * The offline time is spelled nolinetime, and its getter and setter use the same spelling, so
     * any name-based mapping must match it.
     */
    private String nolinetime;//活动下线时间
    private String content;//活动具体内容
    private String link;//活动页面地址
    /**
     * A primitive that stays false until set, so a notice with no value reads as not ended.
     */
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
