/*
 * Plain holder for one logistics record, with only getters and setters and no validation. It does
 * not implement Parcelable, so it cannot be put into an Intent or Bundle as one. Any field left
 * unset reads back as null.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 物流信息
 */

public class EM_Userinfo_InvoiceLogisticsInfos_Bean {
    /**
     * id : 物流信息Id
     * drawer : 收货人
     * shipmentsStatus : 发货状态
     * drawerFirm : 收货公司
     * trackingNum : 运单号
     * money : 收货金额
     * shipment : 物品数量
     */

    private String id;
    private String drawer;
    private String shipmentsStatus;
    private String drawerFirm;
    private String trackingNum;
    /**
     * Amount and quantity are both strings, so a caller doing arithmetic must parse them and
     * handle null or non-numeric text itself.
     */
    private String money;
    private String shipment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDrawer() {
        return drawer;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public String getShipmentsStatus() {
        return shipmentsStatus;
    }

    public void setShipmentsStatus(String shipmentsStatus) {
        this.shipmentsStatus = shipmentsStatus;
    }

    public String getDrawerFirm() {
        return drawerFirm;
    }

    public void setDrawerFirm(String drawerFirm) {
        this.drawerFirm = drawerFirm;
    }

    public String getTrackingNum() {
        return trackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        this.trackingNum = trackingNum;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getShipment() {
        return shipment;
    }

    public void setShipment(String shipment) {
        this.shipment = shipment;
    }
}
