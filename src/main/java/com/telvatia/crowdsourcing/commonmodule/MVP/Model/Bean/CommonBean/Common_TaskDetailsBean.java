/*
 * Carries the full detail of one task as strings and string lists, filled by JSON binding through
 * the setters and passed between Android components as a Parcelable. writeToParcel writes
 * twenty-three fields and the Parcel constructor reads them back in exactly the same sequence,
 * since a parcel holds values by position and not by name. Codes such as task type, classify and
 * comment permission remain strings, so callers compare them against text like "1". The two bean
 * lists, taskAppendList and taskAccessoryFileList, are not written, so a copy rebuilt from a
 * parcel holds null for both.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description：<p>任务详情的信息</P>
 */
public class Common_TaskDetailsBean implements Parcelable {

    /**
     * Compared as text: "1", "2" or "3" per the note, and null when the JSON carries no such key.
     */
    private String taskType;//是项目任务或普通任务1项目，2普通任务，3出包任务
    private String taskTitle;//任务标题
    private String taskReward;//任务报酬
    private String rewardRemarkCut;//任务报酬划帐分成备注
    private List<String> rewardRemark;//托管费的备注说明
    private String isRewardTrusteeship;//是否开启托管1普通任务，2托管任务
    private String taskPresent;//任务简介
    private String taskAddTime;//任务发布时间
    private String taskStatus;//任务状态
    private String taskTimeRemaining;//距离任务结束还有多久的提示
    private List<String> taskAccessoryList;//附件的数组
    private List<Common_AccessoryFileBean> taskAccessoryFileList;//文件名称数组
    private String taskContributeCont;//服务成单人数
    private List<Common_TaskDetailsAppendBean> taskAppendList;//追加信息
    /**
     * The four contest modes are stored as the strings "1" to "4"; any other value passes through
     * unchecked.
     */
    private String taskClassify;//类型：1一口价;2招标赛;3方案赛;4选稿
    private String winNum;//设定的中标名额
    private String postponeCnt;//可延期的次数
    private List<String> winRewardAllot;//中标的分配规则
    private String taskFirstSkillId;//二级技能的归属职业id
    private String taskSubSkillId;//二级技能id
    private String taskSubSkillName;//二级技能的名字
    /**
     * A string flag, so "1" and "0" are compared as text; a null value matches neither.
     */
    private String isEnableComment;//1可以评论，0不可以评论
    /**
     * Held as text like taskReward; nothing in this class keeps the two in step.
     */
    private String lastestMoney;//最新计算过的价格
    private List<String> addedServicesId;//已添加的增值信息id
    private String taskNum;//任务编号

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskReward() {
        return taskReward;
    }

    public void setTaskReward(String taskReward) {
        this.taskReward = taskReward;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getIsRewardTrusteeship() {
        return isRewardTrusteeship;
    }

    public void setIsRewardTrusteeship(String isRewardTrusteeship) {
        this.isRewardTrusteeship = isRewardTrusteeship;
    }

    public String getTaskPresent() {
        return taskPresent;
    }

    public void setTaskPresent(String taskPresent) {
        this.taskPresent = taskPresent;
    }

    public String getTaskAddTime() {
        return taskAddTime;
    }

    public void setTaskAddTime(String taskAddTime) {
        this.taskAddTime = taskAddTime;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskTimeRemaining() {
        return taskTimeRemaining;
    }

    public void setTaskTimeRemaining(String taskTimeRemaining) {
        this.taskTimeRemaining = taskTimeRemaining;
    }

    public List<String> getTaskAccessoryList() {
        return taskAccessoryList;
    }

    public void setTaskAccessoryList(List<String> taskAccessoryList) {
        this.taskAccessoryList = taskAccessoryList;
    }

    public String getTaskContributeCont() {
        return taskContributeCont;
    }

    public void setTaskContributeCont(String taskContributeCont) {
        this.taskContributeCont = taskContributeCont;
    }


    /**
     * Because writeToParcel skips this list, it returns null on any instance made by CREATOR even
     * if the sender had entries.
     */
    public List<Common_TaskDetailsAppendBean> getTaskAppendList() {
        return taskAppendList;
    }

    public void setTaskAppendList(List<Common_TaskDetailsAppendBean> taskAppendList) {
        this.taskAppendList = taskAppendList;
    }

    public String getTaskClassify() {
        return taskClassify;
    }

    public void setTaskClassify(String taskClassify) {
        this.taskClassify = taskClassify;
    }

    public String getWinNum() {
        return winNum;
    }

    public void setWinNum(String winNum) {
        this.winNum = winNum;
    }

    public String getPostponeCnt() {
        return postponeCnt;
    }

    public void setPostponeCnt(String postponeCnt) {
        this.postponeCnt = postponeCnt;
    }

    public List<String> getWinRewardAllot() {
        return winRewardAllot;
    }

    public void setWinRewardAllot(List<String> winRewardAllot) {
        this.winRewardAllot = winRewardAllot;
    }

    public String getTaskFirstSkillId() {
        return taskFirstSkillId;
    }

    public void setTaskFirstSkillId(String taskFirstSkillId) {
        this.taskFirstSkillId = taskFirstSkillId;
    }

    public String getTaskSubSkillId() {
        return taskSubSkillId;
    }

    public void setTaskSubSkillId(String taskSubSkillId) {
        this.taskSubSkillId = taskSubSkillId;
    }

    public String getTaskSubSkillName() {
        return taskSubSkillName;
    }

    public void setTaskSubSkillName(String taskSubSkillName) {
        this.taskSubSkillName = taskSubSkillName;
    }

    public String getIsEnableComment() {
        return isEnableComment;
    }

    public void setIsEnableComment(String isEnableComment) {
        this.isEnableComment = isEnableComment;
    }

    public String getRewardRemarkCut() {
        return rewardRemarkCut;
    }

    public void setRewardRemarkCut(String rewardRemarkCut) {
        this.rewardRemarkCut = rewardRemarkCut;
    }

    public List<String> getRewardRemark() {
        return rewardRemark;
    }

    public void setRewardRemark(List<String> rewardRemark) {
        this.rewardRemark = rewardRemark;
    }

    public String getLastestMoney() {
        return lastestMoney;
    }

    public void setLastestMoney(String lastestMoney) {
        this.lastestMoney = lastestMoney;
    }

    public List<String> getAddedServicesId() {
        return addedServicesId;
    }

    public void setAddedServicesId(List<String> addedServicesId) {
        this.addedServicesId = addedServicesId;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    /**
     * Like the append list, this one is not parcelled and comes back null after a round trip
     * through CREATOR.
     */
    public List<Common_AccessoryFileBean> getTaskAccessoryFileList() {
        return taskAccessoryFileList;
    }

    public void setTaskAccessoryFileList(List<Common_AccessoryFileBean> taskAccessoryFileList) {
        this.taskAccessoryFileList = taskAccessoryFileList;
    }

    /**
     * Returns 0 because no field is a file descriptor, the only content this bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format: adding, removing or moving a field here needs
     * the same change at the same spot in the Parcel constructor, or every later read takes the
     * wrong value. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.taskTitle);
        parcel.writeString(this.taskReward);
        parcel.writeString(this.taskType);
        parcel.writeString(this.isRewardTrusteeship);
        parcel.writeString(this.taskPresent);
        parcel.writeString(this.taskAddTime);
        parcel.writeString(this.taskStatus);
        // writeStringList accepts null and marks it with a length of -1, which
        // createStringArrayList turns back into null, so empty and missing lists stay distinct.
        parcel.writeStringList(this.rewardRemark);
        parcel.writeString(this.taskTimeRemaining);
        parcel.writeStringList(this.taskAccessoryList);
        parcel.writeString(this.taskContributeCont);
        parcel.writeString(this.taskClassify);
        parcel.writeString(this.taskFirstSkillId);
        parcel.writeString(this.taskSubSkillId);
        parcel.writeString(this.taskSubSkillName);
        parcel.writeString(this.winNum);
        parcel.writeString(this.postponeCnt);
        parcel.writeStringList(this.winRewardAllot);
        parcel.writeString(this.isEnableComment);
        parcel.writeString(this.rewardRemarkCut);
        parcel.writeString(this.lastestMoney);
        parcel.writeStringList(this.addedServicesId);
        parcel.writeString(this.taskNum);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty
     * constructor is spelled out for code that creates an instance and fills it through setters,
     * as JSON binding does.
     */
    public Common_TaskDetailsBean() {
    }

    /**
     * Mirrors writeToParcel line for line: each read consumes the next value, so for example
     * rewardRemark is read eighth because it was written eighth.
     */
    protected Common_TaskDetailsBean(Parcel in) {
        this.taskTitle = in.readString();
        this.taskReward = in.readString();
        this.taskType = in.readString();
        this.isRewardTrusteeship = in.readString();
        this.taskPresent = in.readString();
        this.taskAddTime = in.readString();
        this.taskStatus = in.readString();
        // createStringArrayList builds a new ArrayList, or returns null when the writer stored a
        // null list.
        this.rewardRemark = in.createStringArrayList();
        this.taskTimeRemaining = in.readString();
        this.taskAccessoryList = in.createStringArrayList();
        this.taskContributeCont = in.readString();
        this.taskClassify = in.readString();
        this.taskFirstSkillId = in.readString();
        this.taskSubSkillId = in.readString();
        this.taskSubSkillName = in.readString();
        this.winNum = in.readString();
        this.postponeCnt = in.readString();
        this.winRewardAllot = in.createStringArrayList();
        this.isEnableComment = in.readString();
        this.rewardRemarkCut = in.readString();
        this.lastestMoney = in.readString();
        this.addedServicesId = in.createStringArrayList();
        this.taskNum = in.readString();
    }

    /**
     * Android finds this by reflection under the exact name CREATOR, so it must stay public,
     * static and final with that name for the bean to be read back from an Intent or Bundle.
     */
    public static final Parcelable.Creator<Common_TaskDetailsBean> CREATOR = new Parcelable.Creator<Common_TaskDetailsBean>() {
        @Override
        public Common_TaskDetailsBean createFromParcel(Parcel source) {
            return new Common_TaskDetailsBean(source);
        }

        @Override
        public Common_TaskDetailsBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them itself.
            return new Common_TaskDetailsBean[size];
        }
    };


}
