/*
 * Pairs a receive flag with a selected city bean. There is no constructor, so a new instance has
 * isReceive false and selectCityBean null until both setters are called.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus;

import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean;

public class Employers_EventBus_SelectCityBean {

    private boolean isReceive;// 是否接收 true/false
    private Emlpoyers_SelectCityBean selectCityBean;

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public Emlpoyers_SelectCityBean getSelectCityBean() {
        return selectCityBean;
    }

    public void setSelectCityBean(Emlpoyers_SelectCityBean selectCityBean) {
        this.selectCityBean = selectCityBean;
    }
}
