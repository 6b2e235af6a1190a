/*
 * Event object carrying a receive flag and the position of the clicked item, both set by the
 * constructor.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus;

/**
 *服务详情 eventBus 受理完 通知约稿那边设为变成已受理 并定位该item
 */
public class Employers_EventBus_StoreDetail_ReceiveResultBean {

    /**
     * isReceive : false/true
     * currentPage :我们所点击的item在当前列表中的位置
     */

    private boolean isReceive;
    /**
     * Per the comment above, currentPage holds an item position, not a page number, so a receiver
     * should use it as an index into its list.
     */
    private int currentPage;

    public Employers_EventBus_StoreDetail_ReceiveResultBean(boolean isReceive, int currentPage) {
        this.isReceive = isReceive;
        this.currentPage = currentPage;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
