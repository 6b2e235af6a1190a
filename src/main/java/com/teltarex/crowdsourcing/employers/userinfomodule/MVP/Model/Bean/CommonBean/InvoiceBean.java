/*
 * Carries one invoice row: the task it belongs to, the invoice id, amount, status, apply time and
 * a reason text, plus a boolean selection flag. Every value is stored exactly as given, with no
 * parsing or checks. Amount, status and time are kept as strings, so formatting or arithmetic is
 * left to callers.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

public class InvoiceBean {
    /**
     * Selection flag held alongside the data; the Java-bean accessors for it are isCheck and
     * setCheck.
     */
    private boolean isCheck;
    private String taskNo;
    private String taskName;


    private String incoiceId;
    /**
     * Kept as a String, so any comparison or sum needs an explicit parse by the caller.
     */
    private String incoiceMoney;

    /**
     * incoiceStatus
     * 开票状态
     */

    private String incoiceStatus;
    private String incoiceApplyTime;

    private String reason;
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
}
