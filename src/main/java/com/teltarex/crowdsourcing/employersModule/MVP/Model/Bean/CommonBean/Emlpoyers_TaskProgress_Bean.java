/*
 * Pairs a progress step's display name with a finished flag. The flag defaults to false until
 * setFinish is called, and the accessors use the isFinish/setFinish naming for booleans.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

public class Emlpoyers_TaskProgress_Bean {
    private String taskProgressName;
    private boolean isFinish;

    public String getTaskProgressName() {
        return taskProgressName;
    }

    public void setTaskProgressName(String taskProgressName) {
        this.taskProgressName = taskProgressName;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }
}
