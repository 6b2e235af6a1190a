/*
 * Plain holder of three strings, taskId, taskMoney and addedServices, read and replaced through
 * getters and setters with no checks or conversion. The amount stays text, so any parsing falls to
 * the caller.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 任务雇佣数据返回
 */
public class Common_IssueResultBean {

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 冻结金额
     */
    private String taskMoney;

    /**
     * 第三方增值
     */
    private String addedServices;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskMoney() {
        return taskMoney;
    }

    public void setTaskMoney(String taskMoney) {
        this.taskMoney = taskMoney;
    }

    public String getAddedServices() {
        return addedServices;
    }

    public void setAddedServices(String addedServices) {
        this.addedServices = addedServices;
    }
}
