/*
 * Third-level demand category (a sub-skill) carrying the ids of its industry, its skill and
 * itself, plus a local checked flag.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 需求分类: 子技能 (三级分类), 带所属行业与技能的 id; checked 为列表中的选中状态
 */
public class Common_TwoLevelChildBean {

    private String name;
    /**
     * Together with skillId and subskillId this locates the sub-skill in the three-level tree
     * without needing its parent objects.
     */
    private String industryId;
    private String skillId;
    private String subskillId;
    /**
     * Starts false for a new bean; only setChecked changes it.
     */
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
