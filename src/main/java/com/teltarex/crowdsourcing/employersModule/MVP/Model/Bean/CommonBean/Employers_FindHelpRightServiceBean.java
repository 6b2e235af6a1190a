/*
 * One service entry for the right pane. isHot is stored as a string, not a boolean, so it must be
 * compared as text. linkUrl is a plain string that nothing here checks.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 找帮手右侧的一个服务; isHot 为 "1" 时标红, 点击打开 linkUrl 路由
 */
public class Employers_FindHelpRightServiceBean implements java.io.Serializable {
    private String serviceName;
    private String isHot;
    private String linkUrl;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
