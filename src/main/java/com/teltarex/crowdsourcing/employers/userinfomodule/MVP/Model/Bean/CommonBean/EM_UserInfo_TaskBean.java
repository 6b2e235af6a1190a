/*
 * Plain holder for one task the user published: id, title, reward, type, number of contributions
 * and status text. It has getters and setters only.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 我发布的需求（api/member/task/requestTaskList.do 的 list 项）
 */
public class EM_UserInfo_TaskBean {

    private String taskId;
    private String taskTitle;
    /**
     * The reward is a string and is not parsed as a number here.
     */
    private String taskReward;
    /** "1" 招标 … "8" 版权众包 */
    private String taskType;
    /** 已投稿人数 */
    private String taskContributeCont;
    /**
     * The status arrives as ready-made text rather than as a code.
     */
    private String taskStatusText;

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getTaskTitle() { return taskTitle; }
    public void setTaskTitle(String taskTitle) { this.taskTitle = taskTitle; }
    public String getTaskReward() { return taskReward; }
    public void setTaskReward(String taskReward) { this.taskReward = taskReward; }
    public String getTaskType() { return taskType; }
    public void setTaskType(String taskType) { this.taskType = taskType; }
    public String getTaskContributeCont() { return taskContributeCont; }
    public void setTaskContributeCont(String taskContributeCont) { this.taskContributeCont = taskContributeCont; }
    public String getTaskStatusText() { return taskStatusText; }
    public void setTaskStatusText(String taskStatusText) { this.taskStatusText = taskStatusText; }
}
