/*
 * Event carrying the phone number and new plain password after a reset, so the login page can log
 * straight in; it mirrors the register event field for field.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

/**
 * 重置登录密码成功：登录页用手机号和新密码自动登录
 */
public class Common_ResetPasswordsSuccess_EventBus {

    private boolean resetPasswordsSuccess;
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
     * Fixes success, name and password; receive starts false and changes only through setReceive.
     */
    public Common_ResetPasswordsSuccess_EventBus(boolean resetPasswordsSuccess, String userName, String passWord) {
        this.resetPasswordsSuccess = resetPasswordsSuccess;
        this.userName = userName;
        this.passWord = passWord;
    }

    public boolean isResetPasswordsSuccess() {
        return resetPasswordsSuccess;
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
