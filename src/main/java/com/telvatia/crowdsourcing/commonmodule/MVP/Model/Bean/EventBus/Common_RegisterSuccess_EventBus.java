/*
 * Event handing the phone number and plain password of a new account to the login page so it can
 * log in without the user typing them again.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

/**
 * 注册成功：登录页用注册的手机号和密码自动登录
 */
public class Common_RegisterSuccess_EventBus {

    private boolean registerSuccess;
    private String userName;
    /**
     * 明文密码，登录时再加密
     */
    private String passWord;
    /**
     * 是否已被接收处理
     */
    private boolean receive;

    /**
     * All three values are fixed here; only receive, which starts false, can change later.
     */
    public Common_RegisterSuccess_EventBus(boolean registerSuccess, String userName, String passWord) {
        this.registerSuccess = registerSuccess;
        this.userName = userName;
        this.passWord = passWord;
    }

    public boolean isRegisterSuccess() {
        return registerSuccess;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
