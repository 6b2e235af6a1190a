/*
 * Holds one image URL as a mutable string, with a getter and setter.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 附件（图片）：附件列表中的一项
 */
public class Common_AccessoryBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
