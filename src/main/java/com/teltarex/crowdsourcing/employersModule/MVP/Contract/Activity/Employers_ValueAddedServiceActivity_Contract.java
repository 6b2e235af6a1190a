/*
 * Declares the contract for the value-added service list. The abstract Presenter is set up with
 * initPresenter and then asked for the data with requestValueAddedServiceData.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;

import java.util.List;

public interface Employers_ValueAddedServiceActivity_Contract {
    interface View extends Common_BaseView {

        /**
         * Receives the whole list of Common_ValueAddedServiceBean items at once, despite the
         * singular parameter name.
         */
        void setServiceList(List<Common_ValueAddedServiceBean> serviceBean);
    }

    abstract class Presenter extends Common_BasePresenter<Employers_ValueAddedServiceActivity_Contract.View> {
        /**
         * 初始化p层
         */
        public abstract void initPresenter();
        /**
         * 查询价值服务数据
         */
        public abstract void requestValueAddedServiceData();

    }

}
