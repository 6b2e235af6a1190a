/*
 * One section of the personal service centre page: viewType selects the layout, title heads it,
 * and childList holds its menu items.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import java.util.List;

/**
 * api/main/personalServiceCenter.do 的一段: viewType 为 menu / advertisingMotionless / advertisingMove
 */
public class Common_UserCenter_Child_Bean implements java.io.Serializable {
    /**
     * Any String is accepted here, so code that switches on it needs a fallback for values other
     * than the three listed.
     */
    private String viewType;
    private String title;
    private List<Common_CommonMenuBean> childList;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Common_CommonMenuBean> getChildList() {
        return childList;
    }

    public void setChildList(List<Common_CommonMenuBean> childList) {
        this.childList = childList;
    }
}
