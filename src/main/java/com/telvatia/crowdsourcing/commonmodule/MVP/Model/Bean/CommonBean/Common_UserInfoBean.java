/*
 * Logged-in user's profile as a mutable Serializable holder, so it can be cached or passed between
 * screens whole. Its Strings stay null until set.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import java.io.Serializable;

/**
 * 登录用户信息（登录、刷新用户信息接口的 data）
 */
public class Common_UserInfoBean implements Serializable {

    /**
     * Identifier kept as a String; nothing here checks that it is present.
     */
    private String userId;
    private String phone;
    private String nickName;
    private String realName;
    private String qqNumber;
    /**
     * Icon address of the user; the underscored name makes the bean property user_icon through
     * getUser_icon and setUser_icon.
     */
    private String user_icon;
    /**
     * 是否已设置登录密码
     */
    private boolean loginPwd;
    /**
     * 是否已设置交易密码
     */
    private boolean pwsd;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    /**
     * Defaults to false, so a bean missing this value reads as no login password set.
     */
    public boolean isLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(boolean loginPwd) {
        this.loginPwd = loginPwd;
    }

    /**
     * Same default: false unless set, meaning no trade password.
     */
    public boolean isPwsd() {
        return pwsd;
    }

    public void setPwsd(boolean pwsd) {
        this.pwsd = pwsd;
    }
}
