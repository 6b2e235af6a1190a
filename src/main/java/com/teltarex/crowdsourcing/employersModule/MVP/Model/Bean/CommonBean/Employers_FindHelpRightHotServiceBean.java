/*
 * A titled group of hot providers for the right pane. It wraps a list of provider beans, and the
 * list is null until setProviderList is called, so iterating before that would fail.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import java.util.List;

/**
 * 找帮手右侧的热门服务商 (api/main/findHelpServiceList.do 的 hotServiceProvider)
 */
public class Employers_FindHelpRightHotServiceBean implements java.io.Serializable {
    private String title;
    private List<Employers_FindHelpRightHotProviderBean> providerList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Employers_FindHelpRightHotProviderBean> getProviderList() {
        return providerList;
    }

    public void setProviderList(List<Employers_FindHelpRightHotProviderBean> providerList) {
        this.providerList = providerList;
    }
}
