/*
 * Describes one contribution entry: store identity and logo, submission time, content, quote,
 * cycle, area, attachments, and several status and permission values. It is Parcelable so lists of
 * it can travel inside Emlpoyers_TaskContribute_Bean. Every value is a String or a list of
 * Strings, so any numeric or flag meaning is decided by the code that reads it. writeToParcel and
 * the Parcel constructor walk all fifteen fields in one fixed order, and the two must always
 * change together.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Emlpoyers_TaskContribute_ChildBean implements Parcelable {
    private String storeName;
    private String storeType;
    private String contributeTime;
    private String contributeContent;
    private String contributeQuote;
    private String contributeCycle;
    private String contributeArea;
    /**
     * Written with writeStringList and read with createStringArrayList. A null list therefore
     * comes back as null, not as an empty list, and callers should check for both.
     */
    private List<String> taskAccessoryList;
    private String contributeId;
    private String storeLogo;
    private String contributeStatus;
    private String storeId;
    /**
     * This value and canReport are flags kept as Strings, with no conversion to boolean. Any check
     * must compare them as text, and an unset value is null.
     */
    private String isEnableComment;
    private String canReport;
    private String taskStatus;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getContributeTime() {
        return contributeTime;
    }

    public void setContributeTime(String contributeTime) {
        this.contributeTime = contributeTime;
    }

    public String getContributeContent() {
        return contributeContent;
    }

    public void setContributeContent(String contributeContent) {
        this.contributeContent = contributeContent;
    }

    public String getContributeQuote() {
        return contributeQuote;
    }

    public void setContributeQuote(String contributeQuote) {
        this.contributeQuote = contributeQuote;
    }

    public String getContributeCycle() {
        return contributeCycle;
    }

    public void setContributeCycle(String contributeCycle) {
        this.contributeCycle = contributeCycle;
    }

    public String getContributeArea() {
        return contributeArea;
    }

    public void setContributeArea(String contributeArea) {
        this.contributeArea = contributeArea;
    }

    public List<String> getTaskAccessoryList() {
        return taskAccessoryList;
    }

    public void setTaskAccessoryList(List<String> taskAccessoryList) {
        this.taskAccessoryList = taskAccessoryList;
    }

    public String getContributeId() {
        return contributeId;
    }

    public void setContributeId(String contributeId) {
        this.contributeId = contributeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getContributeStatus() {
        return contributeStatus;
    }

    public void setContributeStatus(String contributeStatus) {
        this.contributeStatus = contributeStatus;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getIsEnableComment() {
        return isEnableComment;
    }

    public void setIsEnableComment(String isEnableComment) {
        this.isEnableComment = isEnableComment;
    }

    public String getCanReport() {
        return canReport;
    }

    public void setCanReport(String canReport) {
        this.canReport = canReport;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeName);
        dest.writeString(this.storeType);
        dest.writeString(this.contributeTime);
        dest.writeString(this.contributeContent);
        dest.writeString(this.contributeQuote);
        dest.writeString(this.contributeCycle);
        dest.writeString(this.contributeArea);
        dest.writeStringList(this.taskAccessoryList);
        dest.writeString(this.contributeId);
        dest.writeString(this.storeLogo);
        dest.writeString(this.contributeStatus);
        dest.writeString(this.storeId);
        dest.writeString(this.isEnableComment);
        dest.writeString(this.canReport);
        dest.writeString(this.taskStatus);
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public Emlpoyers_TaskContribute_ChildBean() {
    }

    /**
     * Mirrors writeToParcel one field at a time. A single misplaced read would put, for example,
     * the logo into contributeId and the status into storeLogo.
     */
    protected Emlpoyers_TaskContribute_ChildBean(Parcel in) {
        this.storeName = in.readString();
        this.storeType = in.readString();
        this.contributeTime = in.readString();
        this.contributeContent = in.readString();
        this.contributeQuote = in.readString();
        this.contributeCycle = in.readString();
        this.contributeArea = in.readString();
        // Matches writeStringList at the eighth position. It also returns null when a null list
        // was written.
        this.taskAccessoryList = in.createStringArrayList();
        this.contributeId = in.readString();
        this.storeLogo = in.readString();
        this.contributeStatus = in.readString();
        this.storeId = in.readString();
        this.isEnableComment = in.readString();
        this.canReport = in.readString();
        this.taskStatus = in.readString();
    }

    /**
     * The parent bean's createTypedArrayList uses this CREATOR to rebuild each child, so it must
     * stay public and static under this exact name.
     */
    public static final Parcelable.Creator<Emlpoyers_TaskContribute_ChildBean> CREATOR = new Parcelable.Creator<Emlpoyers_TaskContribute_ChildBean>() {
        @Override
        public Emlpoyers_TaskContribute_ChildBean createFromParcel(Parcel source) {
            return new Emlpoyers_TaskContribute_ChildBean(source);
        }

        @Override
        public Emlpoyers_TaskContribute_ChildBean[] newArray(int size) {
            return new Emlpoyers_TaskContribute_ChildBean[size];
        }
    };
}
