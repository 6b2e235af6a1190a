/*
 * General event with a receive flag and an optional integer result code.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

/**
 * 通用事件：接收标记和可选的结果码（如 100 表示需求数据已变化，详情页据此刷新）
 */
public class Common_EventBus_CustomBean {

    private boolean isReceive;
    private int resultCode;

    /**
     * This constructor leaves resultCode at 0, so a handler checking for 100 ignores events built
     * here.
     */
    public Common_EventBus_CustomBean(boolean isReceive) {
        this.isReceive = isReceive;
    }

    /**
     * Sets both fields, e.g. (false, 100) for data changed.
     */
    public Common_EventBus_CustomBean(boolean isReceive, int resultCode) {
        this.isReceive = isReceive;
        this.resultCode = resultCode;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
