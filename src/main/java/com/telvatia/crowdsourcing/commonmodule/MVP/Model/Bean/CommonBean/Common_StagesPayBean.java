/*
 * Carries a staged payment's total, paid and unpaid amounts plus a mobile number, all as strings
 * with plain accessors. Nothing here checks that paid plus unpaid equals the total; each value is
 * kept exactly as set.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

public class Common_StagesPayBean {
    private String totalMoney;
    private String hasPayMoney;
    private String unPayMoney;
    private String userMobile;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getHasPayMoney() {
        return hasPayMoney;
    }

    public void setHasPayMoney(String hasPayMoney) {
        this.hasPayMoney = hasPayMoney;
    }

    public String getUnPayMoney() {
        return unPayMoney;
    }

    public void setUnPayMoney(String unPayMoney) {
        this.unPayMoney = unPayMoney;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
