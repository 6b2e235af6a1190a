/*
 * Holds task-request form values as strings and two string lists, and makes them Parcelable so
 * they can pass between Android components. writeToParcel flattens the values in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must change together. Getters and setters read and replace fields directly with no
 * validation, and the list setters keep the caller's list by reference.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 任务雇佣表单参数
 */
public class Common_IssueDemandBean implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel and to make typed arrays. It must stay
     * public, static and named CREATOR for the Parcelable machinery to find it.
     */
    public static final Creator<Common_IssueDemandBean> CREATOR = new Creator<Common_IssueDemandBean>() {

        // Delegates to the Parcel constructor, which consumes the values in the order
        // writeToParcel wrote them.
        public Common_IssueDemandBean createFromParcel(Parcel source) {
            return new Common_IssueDemandBean(source);
        }

        // Required by the Parcelable contract; it creates the array only and leaves each slot
        // null.
        public Common_IssueDemandBean[] newArray(int size) {
            return new Common_IssueDemandBean[size];
        }
    };

    //任务ID
    private String taskId;
    //服务类型
    private String taskType;
    //需求标题
    private String taskTitle;
    //需求描述
    private String taskContent;
    //服务附件
    private List<String> taskAccessoryList;
    //是不是网络路径
    private List<String> taskAccessoryInternetList;
    //任务所在行业
    private String taskIndustryId;
    //任务所使用的技能
    private String taskSkillId;
    //任务所使用的子技能
    private String taskSubSkillId;
    //联系电话
    private String telephone;
    //qq
    private String qq;
    //预测奖金
    private String taskReward;
    //截稿时间
    private String deadline;
    //入围数量
    private String finalistNumer;
    //投标数量
    private String tenderNumber;
    //是否勾选了增值
    private String addedServicesCode;
    //包含的类型个数
    private String manuscriptsNumber;

     //省
    private String provinceId;
    //市
    private String cityId;
    //诚信信息
    private String honesty;
    //注册时间
    private String registrationPeriod;
    //雇主要求初始金额
    private String startMoney;
    //雇主要求最终金额
    private String endMoney;

    /**
     * Every field starts null, the lists included, until its setter is called.
     */
    public Common_IssueDemandBean() {

    }

    /**
     * Parcel values are positional, so this must read in exactly the sequence writeToParcel
     * writes. Reordering, adding or removing a read without the matching write shifts every later
     * field onto the wrong value.
     */
    protected Common_IssueDemandBean(Parcel in) {
        // For example, if taskType is "A" and taskTitle is "B", the writer emits "A" then "B".
        // Reading taskTitle first here would give the copy "A" as its title and push every later
        // field off by one.
        this.taskType = in.readString();
        this.taskTitle = in.readString();
        this.taskContent = in.readString();
        // Pairs with the writeStringList calls in writeToParcel, and yields a new list rather than
        // the sender's instance.
        this.taskAccessoryList = in.createStringArrayList();
        this.taskAccessoryInternetList = in.createStringArrayList();
        this.taskIndustryId = in.readString();
        this.taskSkillId = in.readString();
        this.taskSubSkillId = in.readString();
        this.telephone = in.readString();
        this.qq = in.readString();
        this.taskReward = in.readString();
        this.deadline = in.readString();
        this.finalistNumer = in.readString();
        this.tenderNumber = in.readString();
        this.addedServicesCode = in.readString();
        this.manuscriptsNumber = in.readString();
        this.provinceId = in.readString();
        this.cityId = in.readString();
        this.honesty = in.readString();
        this.registrationPeriod = in.readString();
        this.startMoney = in.readString();
        this.endMoney = in.readString();
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    /**
     * Returns the stored list itself, not a copy, so callers can change it in place.
     */
    public List<String> getTaskAccessoryList() {
        return taskAccessoryList;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change this bean and what
     * writeToParcel sends.
     */
    public void setTaskAccessoryList(List<String> taskAccessoryList) {
        this.taskAccessoryList = taskAccessoryList;
    }

    public String getTaskIndustryId() {
        return taskIndustryId;
    }

    public void setTaskIndustryId(String taskIndustryId) {
        this.taskIndustryId = taskIndustryId;
    }

    public String getTaskSkillId() {
        return taskSkillId;
    }

    public void setTaskSkillId(String taskSkillId) {
        this.taskSkillId = taskSkillId;
    }

    public String getTaskSubSkillId() {
        return taskSubSkillId;
    }

    public void setTaskSubSkillId(String taskSubSkillId) {
        this.taskSubSkillId = taskSubSkillId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getTaskReward() {
        return taskReward;
    }

    public void setTaskReward(String taskReward) {
        this.taskReward = taskReward;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getFinalistNumer() {
        return finalistNumer;
    }

    public void setFinalistNumer(String finalistNumer) {
        this.finalistNumer = finalistNumer;
    }

    public String getTenderNumber() {
        return tenderNumber;
    }

    public void setTenderNumber(String tenderNumber) {
        this.tenderNumber = tenderNumber;
    }

    public String getAddedServicesCode() {
        return addedServicesCode;
    }

    public void setAddedServicesCode(String addedServicesCode) {
        this.addedServicesCode = addedServicesCode;
    }

    public String getManuscriptsNumber() {
        return manuscriptsNumber;
    }

    public void setManuscriptsNumber(String manuscriptsNumber) {
        this.manuscriptsNumber = manuscriptsNumber;
    }

    /**
     * Returns the stored second list itself; in the Parcel it travels right after the first list.
     */
    public List<String> getTaskAccessoryInternetList() {
        return taskAccessoryInternetList;
    }

    /**
     * Kept by reference, like setTaskAccessoryList.
     */
    public void setTaskAccessoryInternetList(List<String> taskAccessoryInternetList) {
        this.taskAccessoryInternetList = taskAccessoryInternetList;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getHonesty() {
        return honesty;
    }

    public void setHonesty(String honesty) {
        this.honesty = honesty;
    }

    public String getRegistrationPeriod() {
        return registrationPeriod;
    }

    public void setRegistrationPeriod(String registrationPeriod) {
        this.registrationPeriod = registrationPeriod;
    }

    public String getStartMoney() {
        return startMoney;
    }

    /**
     * Stored as the given text; nothing here compares it with endMoney.
     */
    public void setStartMoney(String startMoney) {
        this.startMoney = startMoney;
    }

    public String getEndMoney() {
        return endMoney;
    }

    public void setEndMoney(String endMoney) {
        this.endMoney = endMoney;
    }

    /**
     * Zero declares that the flattened form holds no file descriptors, which fits the strings and
     * string lists written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor. A value added to the bean
        // travels only once a write here and a read there are both added at the same position.
        dest.writeString(this.taskType);
        dest.writeString(this.taskTitle);
        dest.writeString(this.taskContent);
        // Lists go through writeStringList so that createStringArrayList in the constructor can
        // rebuild them. A null list is written as null and read back as null.
        dest.writeStringList(this.taskAccessoryList);
        dest.writeStringList(this.taskAccessoryInternetList);
        dest.writeString(this.taskIndustryId);
        dest.writeString(this.taskSkillId);
        dest.writeString(this.taskSubSkillId);
        dest.writeString(this.telephone);
        dest.writeString(this.qq);
        dest.writeString(this.taskReward);
        dest.writeString(this.deadline);
        dest.writeString(this.finalistNumer);
        dest.writeString(this.tenderNumber);
        dest.writeString(this.addedServicesCode);
        dest.writeString(this.manuscriptsNumber);
        dest.writeString(this.provinceId);
        dest.writeString(this.cityId);
        dest.writeString(this.honesty);
        dest.writeString(this.registrationPeriod);
        dest.writeString(this.startMoney);
        dest.writeString(this.endMoney);
    }
}
