/*
 * Header data for a store page. Every value is held as a string, including counts, money, the rate
 * and the level codes, so each must be compared as text or parsed before use, and any value not
 * set is null. The address is split into three separate levels, and the owner's user id is kept
 * apart from the store's own fields.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 店铺详情头部信息（api/main/store/storeDetail.do 的 data）
 */
public class Employers_StoreDetailBean {

    private String storeLogo;//店铺logo
    private String storeName;//店铺名称
    private String abilityLevel;//能力等级
    /**
     * Trade count, trade money and the positive-rating rate arrive as formatted strings. Nothing
     * converts or range-checks them here.
     */
    private String tradeCount;//交易笔数
    private String tradeMoney;//交易额
    private String highOpinionRate;//好评率
    /**
     * Province, city and county are separate fields. A display that shows the full address has to
     * join them, and any of them may be null.
     */
    private String provinceName;//省
    private String cityName;//市
    private String countryName;//区县
    /**
     * Only string comparison applies here. An out-of-range value is stored as it is, because the
     * setter does no checks.
     */
    private String vipLevel;//vip等级 "0".."6"
    private String integrityStatus;//诚信标志 "1" 已开通
    /**
     * Identifies the owner's user account, not the store. It is kept separately from the store
     * name and type.
     */
    private String userId;//店主用户id
    /**
     * A string value that nothing here checks or converts.
     */
    private String storeType;//店铺类型（个人/工作室/企业）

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

    public String getAbilityLevel() {
        return abilityLevel;
    }

    public void setAbilityLevel(String abilityLevel) {
        this.abilityLevel = abilityLevel;
    }

    public String getTradeCount() {
        return tradeCount;
    }

    public void setTradeCount(String tradeCount) {
        this.tradeCount = tradeCount;
    }

    public String getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(String tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public String getHighOpinionRate() {
        return highOpinionRate;
    }

    public void setHighOpinionRate(String highOpinionRate) {
        this.highOpinionRate = highOpinionRate;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getIntegrityStatus() {
        return integrityStatus;
    }

    public void setIntegrityStatus(String integrityStatus) {
        this.integrityStatus = integrityStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }
}
