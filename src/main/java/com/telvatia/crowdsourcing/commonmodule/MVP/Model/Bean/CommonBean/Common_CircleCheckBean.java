/*
 * Mutable state for one entry in a single-choice list: its index, its label, the id that gets
 * submitted and whether it is selected.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 单选圆圈列表的一项：位置、显示名、id（提交的值）、是否选中
 */
public class Common_CircleCheckBean {

    private int position;
    private String name;
    /**
     * A String kept apart from position, so the value that gets submitted need not match where the
     * entry sits in the list.
     */
    private String id;
    /**
     * A boolean field defaults to false, so a new entry starts unselected until setCheck(true) is
     * called.
     */
    private boolean check;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
