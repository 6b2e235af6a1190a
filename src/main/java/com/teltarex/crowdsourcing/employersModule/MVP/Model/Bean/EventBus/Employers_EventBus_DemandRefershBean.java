/*
 * Refresh event for the demand detail tabs. The task id and type are fixed at construction, and
 * isReceive is the only field with a setter.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus;

/**
 * 需求详情刷新事件：需求详情页被新的 intent 复用时发出，各标签页据此按新的需求 id / 类型重新加载
 */
public class Employers_EventBus_DemandRefershBean {

    /**
     * Set only through the constructor or setReceive. Handlers can read and change it while the
     * event is being passed around.
     */
    private boolean isReceive;
    private String taskId;
    private int taskType;

    public Employers_EventBus_DemandRefershBean(boolean isReceive, String taskId, int taskType) {
        this.isReceive = isReceive;
        this.taskId = taskId;
        this.taskType = taskType;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }
}
