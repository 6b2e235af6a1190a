/*
 * A first-level skill together with its second-level skills. It holds the industry and skill ids
 * as strings, and each child repeats those ids.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级技能及其二级技能（api/task/getSkillList.do 的 list[]）
 */
public class Employers_SkillBean {

    private String name;//名称
    private String industryId;//行业id
    private String skillId;//一级技能id
    /**
     * Starts as an empty list, so getSubskill returns null only after setSubskill(null) has been
     * called.
     */
    private List<Employers_SubSkillBean> subskill = new ArrayList<>();//二级技能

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

    public List<Employers_SubSkillBean> getSubskill() {
        return subskill;
    }

    public void setSubskill(List<Employers_SubSkillBean> subskill) {
        this.subskill = subskill;
    }
}
