package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus;

/**
 * 账户页竖向翻页: 切到第 item 页 (0 活动中心, 1 用户中心, 2 三方服务); 处理后置 isReceive 为 true.
 */
public class Employers_UserCenterViewPagerCurrentItem_Eventbus {

    private boolean isReceive;
    /**
     * Expected to be 0, 1 or 2. isReceive starts false until a handler takes the event.
     */
    private int item;

    public Employers_UserCenterViewPagerCurrentItem_Eventbus(int item) {
        this.item = item;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public int getItem() {
        return item;
    }
}
