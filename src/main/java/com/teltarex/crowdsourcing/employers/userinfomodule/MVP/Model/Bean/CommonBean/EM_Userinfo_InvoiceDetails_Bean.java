/*
 * Holds the detail of one invoice request: its id, amount, status, type and apply time as strings,
 * plus one nested delivery address and a list of parcels. AddressBean is a static nested class, so
 * an address can be created and set without an invoice instance. Every field is null until its
 * setter runs. Callers must check addressBean and logisticsInfos before reading into them.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

import java.util.List;

/**
 * 发票详情: one invoice request with its delivery address and its parcels (logistics), as
 * api/member/invoice/requestInvoiceDetails.do answers it. incoiceStatus: "0" 审核中, "1" 审核通过,
 * "2" 审核失败, "3" 已取消.
 */
public class EM_Userinfo_InvoiceDetails_Bean {

    private String incoiceId;
    private String incoiceMoney;
    /**
     * The status is text, so callers compare it with strings such as "1", not with numbers.
     */
    private String incoiceStatus;
    private String invoiceType;
    private String incoiceApplyTime;
    /**
     * This is one AddressBean holding receiver, phone and the full address text. It is null when
     * no address was set.
     */
    private AddressBean addressBean;
    /**
     * The getter returns this same list object rather than a copy, so a caller that edits the
     * returned list changes this bean too.
     */
    private List<EM_Userinfo_InvoiceLogisticsInfos_Bean> logisticsInfos;

    /** 收货地址: receiver, phone and the whole address as one text. */
    public static class AddressBean {
        /**
         * The receiver's name.
         */
        private String name;
        private String mobile;
        /**
         * The whole address is one string, not split into province, city and street, so it is
         * shown as given.
         */
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    public String getIncoiceId() {
        return incoiceId;
    }

    public void setIncoiceId(String incoiceId) {
        this.incoiceId = incoiceId;
    }

    public String getIncoiceMoney() {
        return incoiceMoney;
    }

    public void setIncoiceMoney(String incoiceMoney) {
        this.incoiceMoney = incoiceMoney;
    }

    public String getIncoiceStatus() {
        return incoiceStatus;
    }

    public void setIncoiceStatus(String incoiceStatus) {
        this.incoiceStatus = incoiceStatus;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getIncoiceApplyTime() {
        return incoiceApplyTime;
    }

    public void setIncoiceApplyTime(String incoiceApplyTime) {
        this.incoiceApplyTime = incoiceApplyTime;
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public List<EM_Userinfo_InvoiceLogisticsInfos_Bean> getLogisticsInfos() {
        return logisticsInfos;
    }

    public void setLogisticsInfos(List<EM_Userinfo_InvoiceLogisticsInfos_Bean> logisticsInfos) {
        this.logisticsInfos = logisticsInfos;
    }
}
