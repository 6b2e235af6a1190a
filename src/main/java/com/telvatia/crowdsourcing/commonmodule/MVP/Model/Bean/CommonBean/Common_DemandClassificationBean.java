/*
 * Plain data holder for one top-level demand category: the industry id, its display name and its
 * icon, all Strings that stay null until set.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 需求分类: 行业 (一级分类)
 */
public class Common_DemandClassificationBean {

    private String industryId;
    private String name;
    private String icon;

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
