/*
 * Serializable item of a home section, with title, image, introduction text and link as strings,
 * plus a layout selector that the adapter uses to pick a cell type.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 首页板块中的一项 (api/main/home/plate.do); viewType 1 为前两项的大格子
 */
public class Employers_Home_Plate_Bean implements java.io.Serializable {
    private String title;
    private String image;
    private String introduce;
    private String link;
    /**
     * A primitive int, so an item whose value was never set reads 0, not null. Any value other
     * than 1 therefore falls into the ordinary cell type.
     */
    private int viewType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
