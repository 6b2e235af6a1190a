/*
 * Plain data holder for one invoice entry: task number, name and id, invoice id, amount, status,
 * apply time and reason, all kept as strings, plus a local selection flag. It has no logic or
 * parceling, so values are whatever the filler sets, and any field left unset reads back as null.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

public class EM_Userinfo_InvoiceBean {


    /**
     * taskNo : 编号
     * taskName : 名称
     */
    private String taskNo;
    private String taskName;
    private String incoiceId;
    /**
     * The amount stays a String, so callers must parse it before summing or comparing. A null or
     * non-numeric value is not guarded against here.
     */
    private String incoiceMoney;
    private String incoiceStatus;
    private String incoiceApplyTime;
    private String reason;
    /**
     * Defaults to false, so every newly built entry starts unselected until setCheck(true) is
     * called.
     */
    private boolean isCheck;
    private String taskId;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getIncoiceId() {
        return incoiceId;
    }

    public void setIncoiceId(String incoiceId) {
        this.incoiceId = incoiceId;
    }

    public String getIncoiceMoney() {
        return incoiceMoney;
    }

    public void setIncoiceMoney(String incoiceMoney) {
        this.incoiceMoney = incoiceMoney;
    }

    public String getIncoiceStatus() {
        return incoiceStatus;
    }

    public void setIncoiceStatus(String incoiceStatus) {
        this.incoiceStatus = incoiceStatus;
    }

    public String getIncoiceApplyTime() {
        return incoiceApplyTime;
    }

    public void setIncoiceApplyTime(String incoiceApplyTime) {
        this.incoiceApplyTime = incoiceApplyTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }
}
