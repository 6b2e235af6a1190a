/*
 * Holds one merchant product entry as plain string and boolean fields with getters and setters,
 * bound from JSON by fastjson. The JSON key "province" fills the area field through the
 * annotation, while every other field is matched by its own name. Price and sales volume stay as
 * text, so callers parse them before any sum or comparison.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Description：<p>商家的商品数据</p>
 */
public class Common_ServeBean {

    private String storeLogo;//店铺logo头像
    
    private String businessName;//商品名称
    private String price;//商品价格
    /**
     * Renaming area leaves the JSON key unchanged; only this annotation decides that the incoming
     * "province" value lands here.
     */
    @JSONField(name = "province")
    private String area;//所在地区
    private String businessId;//商品id

    private String saleVolume;//销量
    /**
     * The three flags are primitives, so any that the JSON omits read as false rather than null.
     */
    private boolean complete;//是否支持全能
    private boolean original;//是否支持原创
    private boolean afterSale;//是否支持售后
    
    public String getStoreLogo() {
        return storeLogo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getPrice() {
        return price;
    }

    public String getArea() {
        return area;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getSaleVolume() {
        return saleVolume;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public boolean isAfterSale() {
        return afterSale;
    }

    public void setAfterSale(boolean afterSale) {
        this.afterSale = afterSale;
    }

    public void setSaleVolume(String saleVolume) {
        this.saleVolume = saleVolume;
    }
}
