/*
 * Holder for one service that a store sells, as shown in the store's service list. Every value,
 * including the numbers, is a string that stays null until set.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 店铺出售的服务（api/main/store/saleService.do 的 list[]）
 */
public class Employers_SallServiceBean {

    private String serviceId;//服务id
    private String image;//服务图片
    private String name;//服务名称
    /**
     * price and unit are stored separately, so any display of a price together with its unit has
     * to join the two strings.
     */
    private String price;//价格
    private String unit;//价格单位
    /**
     * A count kept as a string. Summing or sorting needs parsing, and a missing value reads null
     * rather than 0.
     */
    private String salesVolume;//成交笔数

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }
}
