/*
 * Holds the detail data of one service: its price and price unit, store and user ids, skill and
 * industry ids, the three guarantee flags with their deposit amounts, margin data, sale and rating
 * figures, and sharing text. Every field is reached only through a plain getter and setter pair
 * with no checks. An unset boolean reads false, an unset number reads 0 and an unset String reads
 * null.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

public class Employers_ServiceDetailInfoBean {
    /**
     * The price is a double, while its unit is kept apart in currentPriceUnit, so code that shows
     * the price must pair the two.
     */
    private double currentPrice;
    private String storeId;
    private String userId;
    /**
     * Each of the three ensure flags pairs with a String deposit amount below
     * (ensureOriginalMoney, ensureCompleteMoney, ensureAfterSaleMoney). Flags and amounts are set
     * separately, so nothing here keeps them consistent.
     */
    private boolean ensureOriginal;//是否保证原创
    private boolean ensureComplete;//是否保证完稿
    private boolean ensureAfterSale;//是否保证售后
    /**
     * The margin is a double but its status is a String, and no code here links the two values.
     */
    private double margin;
    private String marginStatus;
    private String fskillId;
    private String industryId;
    /**
     * The deposit amounts are Strings, unlike currentPrice and margin, so any arithmetic on them
     * needs parsing first, and an unset one is null rather than 0.
     */
    private String ensureAfterSaleMoney;
    private String ensureCompleteMoney;//完稿保证金
    private String ensureOriginalMoney;//原创保证金
    private String skillId;//技能ID 子技能
    private String skillName;//技能名称 子技能名称
    private String currentPriceUnit;//当前价格单位
    private String serviceName;//服务名字 服务详情使用放到这里
    /**
     * The sale volume is a String, while evaluate is a double and collectCount an int, so the
     * three display figures need different handling when shown.
     */
    private String saleVolume;//销量 服务详情使用放到这里
    private double evaluate;//评价 服务详情使用放到这里
    private int collectCount;//收藏 服务详情使用放到这里

    /**
     * The three share fields are only stored here; nothing in this class builds a share message
     * from them.
     */
    private String shareTitle;//分享标题
    private String shareContent;//分享内容
    private String shareLink;//分享链接

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getSaleVolume() {
        return saleVolume;
    }

    public void setSaleVolume(String saleVolume) {
        this.saleVolume = saleVolume;
    }

    public double getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(double evaluate) {
        this.evaluate = evaluate;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getMarginStatus() {
        return marginStatus;
    }

    public void setMarginStatus(String marginStatus) {
        this.marginStatus = marginStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The boolean getters use the is prefix, so a mapper working by bean convention sees them as
     * the ensureComplete, ensureOriginal and ensureAfterSale properties.
     */
    public boolean isEnsureComplete() {
        return ensureComplete;
    }

    public void setEnsureComplete(boolean ensureComplete) {
        this.ensureComplete = ensureComplete;
    }

    public boolean isEnsureOriginal() {
        return ensureOriginal;
    }

    public void setEnsureOriginal(boolean ensureOriginal) {
        this.ensureOriginal = ensureOriginal;
    }

    public boolean isEnsureAfterSale() {
        return ensureAfterSale;
    }

    public void setEnsureAfterSale(boolean ensureAfterSale) {
        this.ensureAfterSale = ensureAfterSale;
    }

    public String getFskillId() {
        return fskillId;
    }

    public void setFskillId(String fskillId) {
        this.fskillId = fskillId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getEnsureAfterSaleMoney() {
        return ensureAfterSaleMoney;
    }

    public void setEnsureAfterSaleMoney(String ensureAfterSaleMoney) {
        this.ensureAfterSaleMoney = ensureAfterSaleMoney;
    }

    public String getEnsureCompleteMoney() {
        return ensureCompleteMoney;
    }

    public void setEnsureCompleteMoney(String ensureCompleteMoney) {
        this.ensureCompleteMoney = ensureCompleteMoney;
    }

    public String getEnsureOriginalMoney() {
        return ensureOriginalMoney;
    }

    public void setEnsureOriginalMoney(String ensureOriginalMoney) {
        this.ensureOriginalMoney = ensureOriginalMoney;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getCurrentPriceUnit() {
        return currentPriceUnit;
    }

    public void setCurrentPriceUnit(String currentPriceUnit) {
        this.currentPriceUnit = currentPriceUnit;
    }
}
