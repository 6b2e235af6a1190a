/*
 * Defines the View and Presenter pair for a demand's list of submitted contributions. The
 * Presenter fetches them page by page for a business id, exposes a page counter and an
 * Emlpoyers_TaskContribute_Bean, and pushes Emlpoyers_TaskContribute_ChildBean lists to the View.
 * The View handles navigation to the report, detail, follow-up comment and provider-evaluation
 * screens, and ends a refresh through closeRefresh.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_ChildBean;

import java.util.List;

public interface Employers_DemandDetailsManuscriptFragment_Contract {
    interface View extends Common_BaseView{
        void setTaskContributeData(List<Emlpoyers_TaskContribute_ChildBean> taskContributeList);
        void handlingContribute(String message);
        void reportContribute(String contributeId);
        void intentAdditionalComment(String businessId, String contributeId);
        void closeRefresh();

        void intentContributeDetails(Emlpoyers_TaskContribute_ChildBean contributeBean);

        void intentEvaluateProvider(String businessId, String contributeId);
    }

    abstract class Presenter extends Common_BasePresenter<View>{

        public abstract void initData(int type);
        /**
         * Page and size are passed as strings here, while getClassGoods_page holds the page as an
         * int, so callers convert the counter before passing it.
         */
        public abstract void requestTaskContribute(String businessId,String Page,String Size);
        public abstract void setTaskContributeData(List<Emlpoyers_TaskContribute_ChildBean> taskContributeList);
        public abstract int getClassGoods_page();
        public abstract void setClassGoods_page(int page);
        public abstract Emlpoyers_TaskContribute_Bean getTaskContributeBean();
        public abstract void handlingContribute(int type, String contributeId);
        public abstract void closeRefresh();

    }

}
