/*
 * Event carrying the chosen sub-skill from the category page, with an isReceive flag.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;

/**
 * 选中的需求分类 (子技能, 需求分类页 → 首页 / 发布需求 / 修改需求)
 */
public class Common_EventBus_TwoLevelClassBean {

    /**
     * Set by the constructor and changeable by setReceive, so a subscriber can record that it has
     * handled this event.
     */
    private boolean isReceive;
    private Common_TwoLevelChildBean twoLevelChildBean;

    public Common_EventBus_TwoLevelClassBean(boolean isReceive, Common_TwoLevelChildBean twoLevelChildBean) {
        this.isReceive = isReceive;
        this.twoLevelChildBean = twoLevelChildBean;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    /**
     * Returns the same bean object that was passed in, so changes to it show through the event.
     */
    public Common_TwoLevelChildBean getTwoLevelChildBean() {
        return twoLevelChildBean;
    }
}
