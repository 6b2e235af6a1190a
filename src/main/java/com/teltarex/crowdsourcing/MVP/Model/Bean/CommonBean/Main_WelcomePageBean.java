/*
 * Serializable start-page configuration, with a version compared against the stored one, a link
 * and image addresses. The link is never null through its setter or default, while setImgUrls
 * stores null as given.
 */
package com.teltarex.crowdsourcing.MVP.Model.Bean.CommonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 启动页配置：图片与点击的链接
 */
public class Main_WelcomePageBean implements Serializable {

    private int version;
    private String link = "";
    private List<String> imgUrls = new ArrayList<>();

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        // Null becomes "", so getLink never returns null.
        this.link = link == null ? "" : link;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
