/*
 * One value-added service: id, code, title, subtitle, price and percent, plus a local checked flag
 * for list selection.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 增值服务: price 为价格 (数字字符串), percent 为已选用户的比例; checked 为列表中的勾选状态
 */
public class Common_ValueAddedServiceBean {

    private String id;
    private String code;
    private String title;
    private String subTitle;
    /**
     * Price as a numeric String; parse it, for example with BigDecimal, before adding the prices
     * of several checked services.
     */
    private String price;
    /**
     * Percent as a String; nothing here fixes its range or format.
     */
    private String percent;
    /**
     * False for a new bean; toggled only by setChecked.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
