/*
 * Sticky event wrapping a Bundle for the helper page, plus a receive flag that starts false.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

import android.os.Bundle;

/**
 * 粘性事件: 让找帮手页选中某个分类 (bundle 中的 "classifyID"); 处理后置 isReceive 为 true, 不再重复处理.
 */
public class Common_TypeService_TabSwitchBean_EventBus {

    private boolean isReceive;
    /**
     * The Bundle is stored by reference, so later changes the sender makes to it show in the
     * event.
     */
    private Bundle bundle;

    public Common_TypeService_TabSwitchBean_EventBus(Bundle bundle) {
        this.bundle = bundle;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
