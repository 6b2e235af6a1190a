/*
 * Second-level demand category: a skill name plus the list of its sub-skills, each a
 * Common_TwoLevelChildBean.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import java.util.List;

/**
 * 需求分类: 行业下的技能 (二级分类) 及其子技能
 */
public class Common_OneLevelChildBean {

    private String name;
    /**
     * Null until set; nothing here replaces a missing list with an empty one.
     */
    private List<Common_TwoLevelChildBean> subskill;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Common_TwoLevelChildBean> getSubskill() {
        return subskill;
    }

    public void setSubskill(List<Common_TwoLevelChildBean> subskill) {
        this.subskill = subskill;
    }
}
