/*
 * Service detail payload that groups the banner entries, the content field and the nested service
 * info bean. Every member is null until set, so each must be checked before use.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import java.util.List;

/**
 * 服务详情（api/main/store/serviceDetail.do 的 data）
 */
public class Employers_ServiceDetailBean {

    private List<Employers_ServiceDetailBannerBean> bannerList;//轮播图
    /**
     * Per its comment this holds an address, unlike the case bean's content, which is HTML text.
     */
    private String content;//详情页地址
    private Employers_ServiceDetailInfoBean info;//服务信息

    public List<Employers_ServiceDetailBannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Employers_ServiceDetailBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Employers_ServiceDetailInfoBean getInfo() {
        return info;
    }

    public void setInfo(Employers_ServiceDetailInfoBean info) {
        this.info = info;
    }
}
