/*
 * Holder for one industry entry: an id, a name and an icon address. All are strings that stay null
 * until set, and none are checked.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 行业（api/task/getIndustryList.do 的 list[]）
 */
public class Employers_IndustryBean {

    private String industryId;//行业id
    private String name;//行业名称
    private String icon;//行业图标

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
