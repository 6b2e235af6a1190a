/*
 * A system notice record that Android can pass between components as a Parcelable. writeToParcel
 * writes the five fields in a fixed order, and the protected Parcel constructor, used by CREATOR,
 * reads them back in the same order. Getters and setters expose each field; the id is a String
 * while readType is an int.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemNoticeBean implements Parcelable {
    /**
     * noticeId : 消息id
     * readType : 已读类型
     * noticeTitle : 消息标题
     * addTime : 消息发布时间
     * noticeContent : 消息内容
     */

    private String noticeId;
    private int readType;
    private String noticeTitle;
    private String addTime;
    private String noticeContent;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public int getReadType() {
        return readType;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contains no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence is id, readType, title, addTime, content; it must stay identical to the reads
        // below, because Parcel stores values by position, not by name.
        dest.writeString(this.noticeId);
        dest.writeInt(this.readType);
        dest.writeString(this.noticeTitle);
        dest.writeString(this.addTime);
        dest.writeString(this.noticeContent);
    }

    public SystemNoticeBean() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; a mismatch would hand each
     * field its neighbour's data.
     */
    protected SystemNoticeBean(Parcel in) {
        this.noticeId = in.readString();
        this.readType = in.readInt();
        this.noticeTitle = in.readString();
        this.addTime = in.readString();
        this.noticeContent = in.readString();
    }

    /**
     * Required static factory: createFromParcel builds one notice from the parcel, and newArray
     * returns an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<SystemNoticeBean> CREATOR = new Parcelable.Creator<SystemNoticeBean>() {
        @Override
        public SystemNoticeBean createFromParcel(Parcel source) {
            return new SystemNoticeBean(source);
        }

        @Override
        public SystemNoticeBean[] newArray(int size) {
            return new SystemNoticeBean[size];
        }
    };
}
