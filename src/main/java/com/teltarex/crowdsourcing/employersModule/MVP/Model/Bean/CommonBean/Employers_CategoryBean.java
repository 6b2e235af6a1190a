/*
 * Serializable left-pane category entry that pairs an id with a display name. Both are plain
 * strings, stay null until their setters run, and are not checked.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 找帮手左侧分类 (api/main/findHelpLeftClassifyList.do 的 list)
 */
public class Employers_CategoryBean implements java.io.Serializable {
    private String classifyID;
    private String classifyName;

    public String getClassifyID() {
        return classifyID;
    }

    public void setClassifyID(String classifyID) {
        this.classifyID = classifyID;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
}
