/*
 * A titled group of services for the right pane. Each entry is an
 * Employers_FindHelpRightServiceBean, and the list is null until setServiceList is called, with no
 * copy or check.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import java.util.List;

/**
 * 找帮手右侧的一组服务 (api/main/findHelpServiceList.do 的 normalService)
 */
public class Employers_FindHelpRightNormalServiceBean implements java.io.Serializable {
    private String title;
    private List<Employers_FindHelpRightServiceBean> serviceList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Employers_FindHelpRightServiceBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<Employers_FindHelpRightServiceBean> serviceList) {
        this.serviceList = serviceList;
    }
}
