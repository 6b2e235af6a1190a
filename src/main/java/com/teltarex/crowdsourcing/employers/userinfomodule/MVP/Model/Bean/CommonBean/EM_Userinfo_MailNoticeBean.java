/*
 * Carries one mail-style notice: add time, int id, title, read state, body and a local selection
 * flag. It implements Parcelable so it can be written to a Parcel and rebuilt from one.
 * writeToParcel and the protected Parcel constructor must keep the same six-step order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

public class EM_Userinfo_MailNoticeBean implements Parcelable {

    private String addTime;
    /**
     * This is a primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int messageId;
    private String messageTitle;
    private int readType;//0：未读   1：已读
    private String messageContent;
    private boolean isCheck;//false未选中  true选中

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public int getReadType() {
        return readType;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addTime);
        dest.writeInt(this.messageId);
        dest.writeString(this.messageTitle);
        dest.writeInt(this.readType);
        dest.writeString(this.messageContent);
        // The boolean is stored as one byte, 1 for true and 0 for false. The constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public EM_Userinfo_MailNoticeBean() {
    }

    protected EM_Userinfo_MailNoticeBean(Parcel in) {
        this.addTime = in.readString();
        this.messageId = in.readInt();
        this.messageTitle = in.readString();
        this.readType = in.readInt();
        this.messageContent = in.readString();
        this.isCheck = in.readByte() != 0;
    }

    /**
     * The framework finds this factory by name. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<EM_Userinfo_MailNoticeBean> CREATOR = new Creator<EM_Userinfo_MailNoticeBean>() {
        @Override
        public EM_Userinfo_MailNoticeBean createFromParcel(Parcel source) {
            return new EM_Userinfo_MailNoticeBean(source);
        }

        @Override
        public EM_Userinfo_MailNoticeBean[] newArray(int size) {
            return new EM_Userinfo_MailNoticeBean[size];
        }
    };
}
