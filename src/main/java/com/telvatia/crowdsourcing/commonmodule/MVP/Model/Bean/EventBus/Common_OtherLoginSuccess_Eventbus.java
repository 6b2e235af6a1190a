/*
 * Event for the result of a third-party login: an immutable loginSuccess flag plus a receive flag
 * that starts false and only setReceive changes.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

/**
 * 第三方登录成功
 */
public class Common_OtherLoginSuccess_Eventbus {

    private boolean loginSuccess;
    /**
     * 是否已被接收处理
     */
    private boolean receive;

    public Common_OtherLoginSuccess_Eventbus(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
