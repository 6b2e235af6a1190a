/*
 * Event object holding a receive flag, a fragment flag and a refresh status, all given to the
 * single constructor and changeable through setters.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus;

/**
 *主要 Fragment 通知Home 页面刷新数据bean
 */
public class Employers_EventBus_StoreDetail_NotifyFreshBean {

    /**
     * isReceive : false/true
     * currentFragmentFlag : -1
     * freshStatus -1/1/2/3  -1 -- 全线刷新  1-- 消息  2-- 台服务/请用户来评价  3-- 约稿
     */

    private boolean isReceive;
    /**
     * The -1 initializers run before the constructor body, which then overwrites both fields, so
     * with this constructor a -1 appears only when a caller passes it.
     */
    private int currentFragmentFlag = -1;
    private int freshStatus = -1;

    public Employers_EventBus_StoreDetail_NotifyFreshBean(boolean isReceive, int currentFragmentFlag, int freshStatus) {
        this.isReceive = isReceive;
        this.currentFragmentFlag = currentFragmentFlag;
        this.freshStatus = freshStatus;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public int getCurrentFragmentFlag() {
        return currentFragmentFlag;
    }

    public void setCurrentFragmentFlag(int currentFragmentFlag) {
        this.currentFragmentFlag = currentFragmentFlag;
    }

    public int getFreshStatus() {
        return freshStatus;
    }

    public void setFreshStatus(int freshStatus) {
        this.freshStatus = freshStatus;
    }
}
