/*
 * Plain holder for a wallet summary: an avatar reference, the balance and several money totals,
 * plus a card number. All are strings with getters and setters, with no parsing or checks. It does
 * not implement Parcelable, and any field the filler leaves unset reads back as null.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 钱包信息
 */

public class EM_Userinfo_WalletInfo_Bean {


    /**
     * avatar : 头像
     * remainMoney : 余额
     * rechargeMoney : 充值金额
     * commission : 悬赏分佣
     * earnestMoney : 报名保证金
     * rewardMoney : 打赏金额
     * cardNum : 银行账号 ： 一个姓名已注册一个银行卡账号则返回值为此数据
     * withdrawMoney : 提现金额
     * returnedMoney : 退回金额（打赏退回，报名保证金退回）
     */

    private String avatar;
    /**
     * The balance and every other amount are strings, so their formatting is kept exactly as
     * supplied. Any sum or comparison needs the caller to parse the text and handle null or
     * non-numeric values.
     */
    private String remainMoney;
    private String rechargeMoney;
    private String commission;
    private String earnestMoney;
    private String rewardMoney;
    /**
     * cardNum is returned exactly as stored, and the class applies no formatting or masking to it.
     */
    private String cardNum;
    private String withdrawMoney;
    private String returnedMoney;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRemainMoney() {
        return remainMoney;
    }

    public void setRemainMoney(String remainMoney) {
        this.remainMoney = remainMoney;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public String getReturnedMoney() {
        return returnedMoney;
    }

    public void setReturnedMoney(String returnedMoney) {
        this.returnedMoney = returnedMoney;
    }
}
