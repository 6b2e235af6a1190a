/*
 * Holds one category of the message centre: its title, unread count, icon address, latest content
 * and date, and the route opened on tap. Because it is Serializable, a whole instance can be put
 * into an Intent or Bundle and passed between screens. Every field is set through plain setters,
 * and none of them is checked.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 消息中心的一个分类 (api/main/message/getMyNoticeInfo.do 的 list); noticeTypeRouterUrl 为点击打开的路由
 */
public class EM_Userinfo_NoticeInfoBean implements java.io.Serializable {
    private String noticeTitle;
    /**
     * The count is an int, so when no value is set it reads as 0.
     */
    private int noticeNum;
    /**
     * The icon address is text only. Loading the image is left to the list that shows this bean.
     */
    private String imageUrl;
    private String noticeContent;
    private String noticeDate;
    /**
     * This is the route string handed to the router when the row is tapped. It is null when the
     * response gave none, so callers check it before navigating.
     */
    private String noticeTypeRouterUrl;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public int getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(int noticeNum) {
        this.noticeNum = noticeNum;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public String getNoticeTypeRouterUrl() {
        return noticeTypeRouterUrl;
    }

    public void setNoticeTypeRouterUrl(String noticeTypeRouterUrl) {
        this.noticeTypeRouterUrl = noticeTypeRouterUrl;
    }
}
