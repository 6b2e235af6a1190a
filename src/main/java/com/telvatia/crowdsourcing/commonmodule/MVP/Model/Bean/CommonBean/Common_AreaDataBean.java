/*
 * Mutable record of one area row with a numeric ID, a code, a name and a parent's ID, so the rows
 * form a tree by following PARENT_ID.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 一条地区数据（省、市、区县同表，PARENT_ID 指向上一级，省的 PARENT_ID 为 0），
 * 来自 res/raw/common_area_data.json
 */
public class Common_AreaDataBean {

    private int ID;
    /** 行政区划代码 */
    private String CODE;
    private String NAME;
    /**
     * The only link between levels: the children of a row are the rows whose PARENT_ID equals that
     * row's ID.
     */
    private int PARENT_ID;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getPARENT_ID() {
        return PARENT_ID;
    }

    public void setPARENT_ID(int PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }
}
