/*
 * Filter option whose id and name are fixed at construction. Only the checked flag can change, and
 * it starts false, so every newly built option begins unselected.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 服务/店铺列表筛选项（资质、保障、人才城市），点选时记下是否选中
 */
public class Employers_FilterAttributeBean {

    private String id;
    private String name;
    private boolean checked;

    public Employers_FilterAttributeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
