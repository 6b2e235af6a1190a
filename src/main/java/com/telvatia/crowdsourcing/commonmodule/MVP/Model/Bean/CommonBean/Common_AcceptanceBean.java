/*
 * Plain mutable holder of four strings for an acceptance display: a hint, the total and returned
 * amounts, and a user mobile number. The amounts are kept as text, so any parsing or formatting
 * happens in the caller.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 验收格式
 */
public class Common_AcceptanceBean {

    private String hint;

    //验收的总额
    private String totalMoney;

    //本此退回的金额显示
    private String returnMoney;

    /**
     * Stored and returned exactly as given; no format check is done here.
     */
    private String userMobile;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
