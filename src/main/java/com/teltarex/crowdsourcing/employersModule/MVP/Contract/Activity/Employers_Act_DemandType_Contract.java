/*
 * Declares the demand-type screen's view, which receives the type list, gives a default type name
 * and closes its refresh indicator, and the presenter that requests types and tracks paging.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandTypeBean;

import java.util.List;

/**
 * 需求类型contract
 */

public interface Employers_Act_DemandType_Contract {

    interface View extends Common_BaseView {
        void setDemandTypeData(List<Common_DemandTypeBean> demandTypeBeanList); // 设置需求的类型的界面
        String getNormalDemandTypeName(); // 获取typeName
        void closeRefresh(); // 关闭刷新
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        public abstract void requestDemandType(); //获取需求类型
        /**
         * Takes the page to load. getCurrentPage and setCurrentPage let the view read or move that
         * paging position between loads.
         */
        public abstract void initData(int currentPager); // 初始化需求
        public abstract int getCurrentPage();
        public abstract void setCurrentPage(int currentPage);
    }
}
