/*
 * Mutable holder for one leave message on a demand, with its replies kept as a list of
 * Common_ReplyMessageBean in history.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import java.util.List;

/**
 * 需求的一条留言（leaveMsg.do 的 list 元素）：留言人、头像、内容、时间（毫秒）、能否回复（"0" 不能）、回复记录
 */
public class Common_LeavaMessageBean {

    private String id;
    private String name;
    private String logo;
    private String content;
    /**
     * Milliseconds kept as a String, so a caller must parse it to a long before formatting or
     * comparing it.
     */
    private String time;
    /**
     * A String flag, not a boolean: "0" means no reply is allowed, so compare it as text.
     */
    private String canReply;
    /**
     * Null until set; a caller that iterates it should treat null as no replies.
     */
    private List<Common_ReplyMessageBean> history;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCanReply() {
        return canReply;
    }

    public void setCanReply(String canReply) {
        this.canReply = canReply;
    }

    public List<Common_ReplyMessageBean> getHistory() {
        return history;
    }

    public void setHistory(List<Common_ReplyMessageBean> history) {
        this.history = history;
    }
}
