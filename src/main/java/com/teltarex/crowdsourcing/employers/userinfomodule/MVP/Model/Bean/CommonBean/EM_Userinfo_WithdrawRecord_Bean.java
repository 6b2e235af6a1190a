/*
 * Holds one withdrawal record: the time as a millisecond timestamp string, the amount and the
 * status text. All three are strings that the list converts for display.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 提现记录（api/member/wallet/withDrawRecord.do 的 list 项）
 */
public class EM_Userinfo_WithdrawRecord_Bean {

    /** 时间戳（毫秒） */
    private String addTime;
    private String money;
    private String tradingStatus;

    public String getAddTime() { return addTime; }
    public void setAddTime(String addTime) { this.addTime = addTime; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getTradingStatus() { return tradingStatus; }
    public void setTradingStatus(String tradingStatus) { this.tradingStatus = tradingStatus; }
}
