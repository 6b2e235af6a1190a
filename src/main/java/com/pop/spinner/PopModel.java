/*
 * Holder for one drop-down entry: the text shown and written back on tap, and the flag that colors
 * it in the list.
 */
package com.pop.spinner;

/**
 * 下拉弹框的一项：显示文字和是否选中。
 */
public class PopModel {

    private String itemDesc;
    private boolean select;

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
