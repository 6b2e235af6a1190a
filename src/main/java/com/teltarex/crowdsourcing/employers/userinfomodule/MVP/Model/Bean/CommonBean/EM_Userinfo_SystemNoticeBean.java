/*
 * Carries one system notice: string id, int read state, title, add time and content. It implements
 * Parcelable by writing and reading those five values in a fixed order, and CREATOR rebuilds
 * instances through the protected Parcel constructor. Unlike the mail notice bean, it has no
 * selection flag.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

public class EM_Userinfo_SystemNoticeBean implements Parcelable {

    /**
     * The id is a String here, while the mail notice bean keeps its message id as an int, so code
     * handling both must not assume one id type.
     */
    private String noticeId;
    /**
     * This is a primitive int, so a notice never given a read state reads as 0.
     */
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.noticeId);
        dest.writeInt(this.readType);
        dest.writeString(this.noticeTitle);
        dest.writeString(this.addTime);
        dest.writeString(this.noticeContent);
    }

    public EM_Userinfo_SystemNoticeBean() {
    }

    protected EM_Userinfo_SystemNoticeBean(Parcel in) {
        this.noticeId = in.readString();
        this.readType = in.readInt();
        this.noticeTitle = in.readString();
        this.addTime = in.readString();
        this.noticeContent = in.readString();
    }

    public static final Creator<EM_Userinfo_SystemNoticeBean> CREATOR = new Creator<EM_Userinfo_SystemNoticeBean>() {
        @Override
        public EM_Userinfo_SystemNoticeBean createFromParcel(Parcel source) {
            return new EM_Userinfo_SystemNoticeBean(source);
        }

        @Override
        public EM_Userinfo_SystemNoticeBean[] newArray(int size) {
            return new EM_Userinfo_SystemNoticeBean[size];
        }
    };
}
