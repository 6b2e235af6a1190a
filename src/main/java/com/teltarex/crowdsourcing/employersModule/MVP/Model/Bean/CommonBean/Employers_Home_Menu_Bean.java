/*
 * Serializable home menu entry holding an image address, a link and a title. All three are plain
 * strings, unchecked and null until set.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 首页菜单 (api/main/home.do 的 menuList)
 */
public class Employers_Home_Menu_Bean implements java.io.Serializable {
    private String image;
    private String link;
    private String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
