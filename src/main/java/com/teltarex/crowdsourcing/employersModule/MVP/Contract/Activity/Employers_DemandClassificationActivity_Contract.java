/*
 * Declares the demand-classification screen's view, which receives the classification list, and
 * the presenter that requests it.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandClassificationBean;

import java.util.List;

/**
 * 任务分类Contract
 */

public interface Employers_DemandClassificationActivity_Contract {

    interface View extends Common_BaseView{
        void setDemandClassifiactionData(List<Common_DemandClassificationBean> common_demandClassificationBeanList); // 需求分类界面的数据
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        /**
         * Takes no arguments and returns nothing; the result is handed to the view through
         * setDemandClassifiactionData.
         */
        public abstract void requestDemandClassifiaction(); // 请求任务分类的接口
        public abstract void initPresenter(); // 初始化Presenter
    }
}
