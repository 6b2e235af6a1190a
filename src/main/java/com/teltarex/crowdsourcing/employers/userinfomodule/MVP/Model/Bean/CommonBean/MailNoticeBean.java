/*
 * A mail message record that Android can pass between components as a Parcelable. writeToParcel
 * flattens the six fields in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Plain getters and setters expose each field;
 * isCheck travels with the data, so a selection survives the trip.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

public class MailNoticeBean implements Parcelable {
    private String addTime;
    private int messageId;
    private String messageTitle;
    /**
     * readType : 已读类型
     */
    private int readType;
    private String messageContent;
    private boolean isCheck;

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
        // Zero declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor; adding, removing or
        // reordering a field in one place without the other shifts every later value. Example:
        // dropping writeInt(messageId) would make the constructor read messageTitle's bytes as an
        // int.
        dest.writeString(this.addTime);
        dest.writeInt(this.messageId);
        dest.writeString(this.messageTitle);
        dest.writeInt(this.readType);
        dest.writeString(this.messageContent);
        // Parcel has no boolean writer here, so the flag is stored as one byte, 1 for true and 0
        // for false; the reader maps any non-zero byte back to true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public MailNoticeBean() {
    }

    protected MailNoticeBean(Parcel in) {
        this.addTime = in.readString();
        this.messageId = in.readInt();
        this.messageTitle = in.readString();
        this.readType = in.readInt();
        this.messageContent = in.readString();
        this.isCheck = in.readByte() != 0;
    }

    /**
     * The framework needs this static CREATOR to rebuild instances; createFromParcel delegates to
     * the protected constructor and newArray only allocates a typed empty array.
     */
    public static final Parcelable.Creator<MailNoticeBean> CREATOR = new Parcelable.Creator<MailNoticeBean>() {
        @Override
        public MailNoticeBean createFromParcel(Parcel source) {
            return new MailNoticeBean(source);
        }

        @Override
        public MailNoticeBean[] newArray(int size) {
            return new MailNoticeBean[size];
        }
    };
}
