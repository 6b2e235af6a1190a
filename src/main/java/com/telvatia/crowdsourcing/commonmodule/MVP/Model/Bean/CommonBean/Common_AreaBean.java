/*
 * Plain mutable pair of an int id and a display name for one area entry.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 地区选择器的一项（省、市或区），Common_AreaShapeBean 以上一级的 id 为键存放下一级
 */
public class Common_AreaBean {

    /**
     * The int id is what links an entry to its child level.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
