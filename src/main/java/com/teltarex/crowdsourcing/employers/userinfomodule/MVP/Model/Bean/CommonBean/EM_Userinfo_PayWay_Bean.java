/*
 * Holds one payment method from the pay type list: id, type code, display name, icon, remark and
 * an offline flag. Callers tell offline methods apart by offline == 1 or by the type text. The
 * checked field is only state for the list UI, and it defaults to false.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 支付方式（api/member/wallet/getPayType.do 的 list 项）；checked 只在列表中使用
 */
public class EM_Userinfo_PayWay_Bean {

    private String id;
    /** 支付类型，如 "ALIPAY_APP"、"WECHAT_APP"、"JD_APP"，线下方式含 "OFFLINE" */
    private String type;
    private String name;
    private String icon;
    private String remark;
    /** 1 为线下充值方式 */
    private int offline;
    /**
     * This marks the selected row. The list code keeps at most one row set by clearing the others
     * itself.
     */
    private boolean checked;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public int getOffline() { return offline; }
    public void setOffline(int offline) { this.offline = offline; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
