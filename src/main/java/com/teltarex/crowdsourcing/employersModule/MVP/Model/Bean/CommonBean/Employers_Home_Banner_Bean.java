/*
 * Serializable entry shared by the home banner list and both advert lists. Along with the picture
 * address, title and link it carries an apkPath field. All values are unchecked strings that stay
 * null until set.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 首页轮播图/广告 (api/main/home.do 的 bannerList, ad1List, ad2List)
 */
public class Employers_Home_Banner_Bean implements java.io.Serializable {
    private String apkPath;
    private String picPath;
    private String link;
    private String title;

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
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
