/*
 * A second-level skill that carries the industry id, the first-level skill id and its own id. A
 * selected child can therefore be traced back up the tree without its parent bean.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 二级技能
 */
public class Employers_SubSkillBean {

    private String name;//名称
    private String industryId;//行业id
    private String skillId;//一级技能id
    private String subskillId;//二级技能id

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getSubskillId() {
        return subskillId;
    }

    public void setSubskillId(String subskillId) {
        this.subskillId = subskillId;
    }
}
