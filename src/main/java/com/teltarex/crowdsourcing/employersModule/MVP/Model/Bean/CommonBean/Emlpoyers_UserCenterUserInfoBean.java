/*
 * Holds a user-centre profile: ability level, head image, integrity status, nickname, phone
 * binding, store name and VIP level. Every value, including the levels and status, is a String, so
 * any ranking or check has to parse or compare text in the calling code. The accessors store and
 * return references unchanged, and unset fields stay null.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

public class Emlpoyers_UserCenterUserInfoBean {

    /**
     * This level and vipLevel are text, not numbers. An absent value is null, not zero.
     */
    private String abilityLevel;
    private String headImg;
    private String integrityStatus;
    private String nickname;
    private String phoneBind;
    private String storeName;
    private String vipLevel;

    public String getAbilityLevel() {
        return abilityLevel;
    }

    public void setAbilityLevel(String abilityLevel) {
        this.abilityLevel = abilityLevel;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIntegrityStatus() {
        return integrityStatus;
    }

    public void setIntegrityStatus(String integrityStatus) {
        this.integrityStatus = integrityStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoneBind() {
        return phoneBind;
    }

    public void setPhoneBind(String phoneBind) {
        this.phoneBind = phoneBind;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

}
