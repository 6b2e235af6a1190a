/*
 * Holds one account that offline top-up money is paid into: its id, account number, bank name and
 * holder name, all kept as strings. The checked flag is not filled from the response. It is false
 * until list code calls setChecked, and it marks which account row the user picked.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 线下充值的收款账户（api/member/wallet/getGatheringAccount.do 的 list 项）；checked 只在列表中使用
 */
public class EM_Userinfo_GatheringAccount_Bean {

    private String id;
    /** 收款账号 */
    private String bankCardId;
    private String bankName;
    /** 户名 */
    private String username;
    /**
     * Java's default makes this false for each new bean, so no row starts out selected unless the
     * list sets one.
     */
    private boolean checked;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getBankCardId() { return bankCardId; }
    public void setBankCardId(String bankCardId) { this.bankCardId = bankCardId; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
