/*
 * One serializable bean serves both entry kinds of the home featured list: a service, and a shop
 * with its store details. Every value is held as a string, and any field the server leaves out
 * stays null. Code that reads an entry should check which id is present before it opens a detail
 * page or uses the store fields.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 首页精选列表的一项 (api/main/home/service.do): 猜你喜欢为服务, 精选商铺为商铺
 */
public class Employers_Home_Service_Bean implements java.io.Serializable {
    /**
     * serviceId and shopsId are separate fields. An entry of one kind may leave the other id null.
     */
    private String serviceId;
    private String shopsId;
    /**
     * image and picPath are two independent picture fields. Nothing here links or falls back from
     * one to the other, so each must be read on its own.
     */
    private String image;
    private String picPath;
    private String serviceName;
    private String name;
    /**
     * Price and sales volume are kept as strings, exactly as received. Any arithmetic or sorting
     * needs parsing first, and a missing value is null, not zero.
     */
    private String price;
    private String saleVolume;
    private String storeLogo;
    private String storeName;
    private String storeNature;
    /**
     * The level and integrity values are string codes, not numbers, so they must be compared as
     * text.
     */
    private String vipLevel;
    private String abilityLevel;
    private String integrityStatus;
    private String skill;
    /**
     * Location and category names are display text and are not checked.
     */
    private String provinceName;
    private String className;
    private String introduce;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getShopsId() {
        return shopsId;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaleVolume() {
        return saleVolume;
    }

    public void setSaleVolume(String saleVolume) {
        this.saleVolume = saleVolume;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreNature() {
        return storeNature;
    }

    public void setStoreNature(String storeNature) {
        this.storeNature = storeNature;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getAbilityLevel() {
        return abilityLevel;
    }

    public void setAbilityLevel(String abilityLevel) {
        this.abilityLevel = abilityLevel;
    }

    public String getIntegrityStatus() {
        return integrityStatus;
    }

    public void setIntegrityStatus(String integrityStatus) {
        this.integrityStatus = integrityStatus;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
