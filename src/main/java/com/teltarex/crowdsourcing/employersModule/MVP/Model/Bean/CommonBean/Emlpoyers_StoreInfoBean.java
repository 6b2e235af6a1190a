/*
 * Holds a store's summary by pairing one Employers_InfoBean with a list of Employers_SkillTagBean
 * entries. The accessors store and return these references as given, with no copying or null
 * checks.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import java.util.List;

public class Emlpoyers_StoreInfoBean {
    private Employers_InfoBean info;
    private List<Employers_SkillTagBean> skillTags;

    public Employers_InfoBean getInfo() {
        return info;
    }

    public void setInfo(Employers_InfoBean info) {
        this.info = info;
    }

    public List<Employers_SkillTagBean> getSkillTags() {
        return skillTags;
    }

    public void setSkillTags(List<Employers_SkillTagBean> skillTags) {
        this.skillTags = skillTags;
    }
}
