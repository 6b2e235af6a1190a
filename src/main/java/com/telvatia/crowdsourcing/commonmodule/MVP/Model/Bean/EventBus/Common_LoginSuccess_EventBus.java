/*
 * Event announcing the login outcome through a single flag that the constructor fixes; there is no
 * setter.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

/**
 * 登录成功（粘性事件）：需要登录用户的页面收到后刷新
 */
public class Common_LoginSuccess_EventBus {

    private boolean loginSuccess;

    public Common_LoginSuccess_EventBus(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }
}
