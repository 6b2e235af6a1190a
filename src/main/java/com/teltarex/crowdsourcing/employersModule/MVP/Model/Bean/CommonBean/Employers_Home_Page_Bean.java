/*
 * Gathers a home page's content lists: banners, menu entries, news, and two advertising slots. The
 * two ad lists reuse Employers_Home_Banner_Bean, so code that reads a banner item can read an ad
 * item too. Each list is stored and returned by reference, so changes made through a getter's
 * result show up in the bean.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import java.util.List;

public class Employers_Home_Page_Bean {

    private List<Employers_Home_Banner_Bean> bannerList;
    private List<Employers_Home_Menu_Bean> menuList;
    private List<Employers_Home_News_Bean> newsList;
    /**
     * ad1List and ad2List are independent of each other and of bannerList. Each may be null or
     * empty on its own.
     */
    private List<Employers_Home_Banner_Bean> ad1List;
    private List<Employers_Home_Banner_Bean> ad2List;

    public List<Employers_Home_Banner_Bean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Employers_Home_Banner_Bean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<Employers_Home_Menu_Bean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<Employers_Home_Menu_Bean> menuList) {
        this.menuList = menuList;
    }

    public List<Employers_Home_News_Bean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<Employers_Home_News_Bean> newsList) {
        this.newsList = newsList;
    }

    public List<Employers_Home_Banner_Bean> getAd1List() {
        return ad1List;
    }

    public void setAd1List(List<Employers_Home_Banner_Bean> ad1List) {
        this.ad1List = ad1List;
    }

    public List<Employers_Home_Banner_Bean> getAd2List() {
        return ad2List;
    }

    public void setAd2List(List<Employers_Home_Banner_Bean> ad2List) {
        this.ad2List = ad2List;
    }
}
