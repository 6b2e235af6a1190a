/*
 * Holds one reply to a leave message: who replied, when, and the reply text, all as Strings.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 留言的一条回复（leaveMsg.do 中 history 的元素）：回复人、回复时间（毫秒）、内容
 */
public class Common_ReplyMessageBean {

    private String replayUserName;
    /**
     * Time in milliseconds kept as a String; parse it to a long before formatting it as a date.
     */
    private String time;
    private String content;

    public String getReplayUserName() {
        return replayUserName;
    }

    public void setReplayUserName(String replayUserName) {
        this.replayUserName = replayUserName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
