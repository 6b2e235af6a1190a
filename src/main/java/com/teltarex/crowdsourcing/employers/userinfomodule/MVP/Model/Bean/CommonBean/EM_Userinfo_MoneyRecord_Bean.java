/*
 * Holds one trading record row used by both the fund history list and the top-up history list. The
 * amount, status and time are all strings. The direction of the money is kept apart from the
 * amount, in the int plusminus. The time is a millisecond timestamp held as text, so it must be
 * parsed to a number before it is formatted.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 交易记录（api/member/wallet/tradingRecord.do 的 list 项），资金记录与充值记录共用
 */
public class EM_Userinfo_MoneyRecord_Bean {

    private String tradingId;
    /**
     * The amount is plain text with no sign. The sign comes only from plusminus.
     */
    private String money;
    /** 1 收入（+），其他为支出（-） */
    private int plusminus;
    private String remark;
    private String tradingTypeName;
    private String tradingStatus;
    /** 时间戳（毫秒） */
    private String updateTime;

    public String getTradingId() { return tradingId; }
    public void setTradingId(String tradingId) { this.tradingId = tradingId; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public int getPlusminus() { return plusminus; }
    public void setPlusminus(int plusminus) { this.plusminus = plusminus; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getTradingTypeName() { return tradingTypeName; }
    public void setTradingTypeName(String tradingTypeName) { this.tradingTypeName = tradingTypeName; }
    public String getTradingStatus() { return tradingStatus; }
    public void setTradingStatus(String tradingStatus) { this.tradingStatus = tradingStatus; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
}
