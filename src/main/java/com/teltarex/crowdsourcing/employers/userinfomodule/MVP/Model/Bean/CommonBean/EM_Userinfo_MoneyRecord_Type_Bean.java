/*
 * Holds one trading type from the type list: an id to send back as a filter and a name to display.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 交易类型（api/member/wallet/tradingType.do 的 list 项）
 */
public class EM_Userinfo_MoneyRecord_Type_Bean {

    private String id;
    private String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
