/*
 * Holds one bank name from the bank name list response, read and written only through its getter
 * and setter.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 开户银行名称（api/member/wallet/bankNameList.do 的 list 项）
 */
public class EM_Userinfo_Bank_Name_Bean {

    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
