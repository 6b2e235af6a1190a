/*
 * Holds the withdrawal data for the user-info screens: a withdrawable amount as a double and an
 * optional nested bank-card record, both set and read only through plain getters and setters, with
 * no checks.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

public class EM_Userinfo_WithDrawBean {

    /**
     * ableWithdrawMoney
     * 体现金额
     */
    private double ableWithdrawMoney;
    private BankInfo bankInfo;

    public double getAbleWithdrawMoney() {
        return ableWithdrawMoney;
    }

    public void setAbleWithdrawMoney(double ableWithdrawMoney) {
        this.ableWithdrawMoney = ableWithdrawMoney;
    }

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    /**
     * BankInfo is an inner (non-static) class, so each instance is bound to an enclosing
     * EM_Userinfo_WithDrawBean and must be created through one; it carries two card strings.
     */
    public  class BankInfo{
        private String bankCardNum;
        private String bankCardId;

        public String getBankCardNum() {
            return bankCardNum;
        }

        public void setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public String getBankCardId() {
            return bankCardId;
        }

        public void setBankCardId(String bankCardId) {
            this.bankCardId = bankCardId;
        }
    }

}
