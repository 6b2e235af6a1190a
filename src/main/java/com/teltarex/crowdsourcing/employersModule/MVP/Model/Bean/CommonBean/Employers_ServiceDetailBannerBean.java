/*
 * Holder for one banner image on the service detail page: an image address and a link, both
 * unchecked strings.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 服务详情顶部轮播图的一张
 */
public class Employers_ServiceDetailBannerBean {

    private String image;//图片地址
    private String link;//点击链接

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
}
