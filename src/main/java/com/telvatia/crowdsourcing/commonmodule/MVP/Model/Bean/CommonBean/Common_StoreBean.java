/*
 * Describes one merchant shop as a flat set of strings with getters and setters, bound from JSON
 * by fastjson. The "province" key is routed into area by annotation; every other field matches its
 * JSON key by name. Level, ability and sales values stay as text, so comparisons against codes
 * such as "1" or "2" use string equality, not numbers.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Description：<p>商家的信息数据</p>
 */
public class Common_StoreBean {

    private String storeLogo;//店铺logo头像
    private String storeName;//店铺名称
    /**
     * Held as a string, so a check against level 1 or 2 compares "1" or "2"; the value is null
     * when the JSON lacks the key or sends null.
     */
    private String vipLevel;//vip等级 1商家，2出包服务商
    private String vipName;//vip等级名称
    private String skill;//擅长类型
    /**
     * Only this annotation ties the incoming "province" value to area; renaming the field does not
     * change the key that is read.
     */
    @JSONField(name = "province")
    private String area;//商家地区
    private String honest;//诚信信息
    private String storeId;//商家id

    private String abilityLevel;//商家的能力分析值
    private String saleVolume;//销量
    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipName() {
        return vipName;
    }

    public String getSkill() {
        return skill;
    }

    public String getArea() {
        return area;
    }

    public String getHonest() {
        return honest;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setHonest(String honest) {
        this.honest = honest;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getAbilityLevel() {
        return abilityLevel;
    }

    public void setAbilityLevel(String abilityLevel) {
        this.abilityLevel = abilityLevel;
    }

    public String getSaleVolume() {
        return saleVolume;
    }

    public void setSaleVolume(String saleVolume) {
        this.saleVolume = saleVolume;
    }
}
