/*
 * Plain holder for a user's profile, including avatar, names, identity number, contact details,
 * addresses, introduction and enterprise name. It has one getter and one setter per field and no
 * logic or validation, so a maintainer can add a field by adding the private string and its
 * accessor pair.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 个人资料（api/member/person/information.do）。
 */
public class EM_UserInfo_PersonalDataBean {

    private String headImg;
    private String nickName;
    /**
     * Kept as a string, so no digit or letter is lost to numeric parsing.
     */
    private String idNumber;
    /**
     * A string whose values this class does not define.
     */
    private String sex;
    private String mobile;
    private String qqNumber;
    private String email;
    private String telephone;
    private String address;
    /**
     * Stored separately from address; neither value is built from the other here.
     */
    private String detailAddress;
    private String introduction;
    private String realName;
    private String enterpriseName;

    /**
     * One-line accessors without checks; every field can be null until it is set.
     */
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getIdNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getQqNumber() { return qqNumber; }
    public void setQqNumber(String qqNumber) { this.qqNumber = qqNumber; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getTelephone() { return telephone; }
    public void setTelephone(String telephone) { this.telephone = telephone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getDetailAddress() { return detailAddress; }
    public void setDetailAddress(String detailAddress) { this.detailAddress = detailAddress; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getEnterpriseName() { return enterpriseName; }
    public void setEnterpriseName(String enterpriseName) { this.enterpriseName = enterpriseName; }
}
