/*
 * Holds one appended note on a task: its text, its time, and its attachments in two separate lists
 * with plain accessors.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import java.util.List;

/**
 * Description：任务详情的追加信息
 */
public class Common_TaskDetailsAppendBean {

    private String taskAppendPresent;
    private String taskAppendTime;
    /**
     * Attachments arrive both as this list of strings and as the file bean list below; nothing
     * here keeps the two the same length or order, and either is null when the JSON omits it.
     */
    private List<String> taskAppendAccessory;//附件的数组
    private List<Common_AccessoryFileBean> taskAppendFileList;

    public String getTaskAppendPresent() {
        return taskAppendPresent;
    }

    public void setTaskAppendPresent(String taskAppendPresent) {
        this.taskAppendPresent = taskAppendPresent;
    }

    public String getTaskAppendTime() {
        return taskAppendTime;
    }

    public void setTaskAppendTime(String taskAppendTime) {
        this.taskAppendTime = taskAppendTime;
    }

    public List<String> getTaskAppendAccessory() {
        return taskAppendAccessory;
    }

    public void setTaskAppendAccessory(List<String> taskAppendAccessory) {
        this.taskAppendAccessory = taskAppendAccessory;
    }

    public List<Common_AccessoryFileBean> getTaskAppendFileList() {
        return taskAppendFileList;
    }

    public void setTaskAppendFileList(List<Common_AccessoryFileBean> taskAppendFileList) {
        this.taskAppendFileList = taskAppendFileList;
    }
}
