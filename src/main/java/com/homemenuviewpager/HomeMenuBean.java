/*
 * Mutable holder for one menu entry, with icon address, title, target address and selected flag;
 * MenuView reads all four when binding a cell and handing a click on.
 */
package com.homemenuviewpager;

/**
 * 菜单项：图标地址、标题、跳转地址和是否选中。
 */
public class HomeMenuBean {

    private String menu_icon;
    private String menu_title;
    private String menu_url;
    /**
     * MenuView passes this to the item's text view as the tag "true" or "false".
     */
    private boolean select;

    public String getMenu_icon() {
        return menu_icon;
    }

    public void setMenu_icon(String menu_icon) {
        this.menu_icon = menu_icon;
    }

    public String getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(String menu_title) {
        this.menu_title = menu_title;
    }

    public String getMenu_url() {
        return menu_url;
    }

    public void setMenu_url(String menu_url) {
        this.menu_url = menu_url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
