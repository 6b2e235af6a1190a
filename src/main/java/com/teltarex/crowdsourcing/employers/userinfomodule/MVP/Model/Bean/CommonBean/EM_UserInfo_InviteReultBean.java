/*
 * Plain holder for one invitation result: the invited friend's nickname, phone and registration
 * date. Each field has a getter and a setter.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 邀请结果：被邀请好友的昵称、手机号、注册时间
 */
public class EM_UserInfo_InviteReultBean {

    private String nickName;
    private String phone;
    /**
     * Held as a plain string; this class does no date parsing.
     */
    private String date;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
