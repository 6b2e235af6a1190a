/*
 * Holder for a single skill tag name, null until set.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 店铺信息里的技能标签
 */
public class Employers_SkillTagBean {

    private String name;//标签名称

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
