/*
 * Event carrying the chosen demand mode to the posting page, with an isReceive flag that a
 * subscriber can set once it has handled the event.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandTypeBean;

/**
 * 选中的需求模式 (需求模式页 → 发布需求页); isReceive 标记已被处理
 */
public class Common_DemandType_EventBus {

    private boolean isReceive;
    private Common_DemandTypeBean demandTypeBean;

    /**
     * isReceive is not a constructor argument, so every new event starts false.
     */
    public Common_DemandType_EventBus(Common_DemandTypeBean demandTypeBean) {
        this.demandTypeBean = demandTypeBean;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public Common_DemandTypeBean getDemandTypeBean() {
        return demandTypeBean;
    }
}
