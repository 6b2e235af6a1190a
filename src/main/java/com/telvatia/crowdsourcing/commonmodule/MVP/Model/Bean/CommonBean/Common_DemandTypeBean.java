/*
 * Mutable holder for one demand mode (name, description and valueId), plus a local select flag
 * used when the modes are shown as a list.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 需求模式 (招标、雇佣、悬赏 ...): valueId 为模式编号; select 为列表中的选中状态
 */
public class Common_DemandTypeBean {

    private String name;
    private String description;
    private String valueId;
    /**
     * Selection state; it starts false, so every newly created bean shows as unselected until
     * setSelect(true) is called.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
