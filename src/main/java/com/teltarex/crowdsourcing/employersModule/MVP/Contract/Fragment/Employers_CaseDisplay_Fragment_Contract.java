/*
 * Defines the View and Presenter pair for a paged case-display list. The View supplies a store id,
 * a page number and a page size. The Presenter builds a parameter map and issues the request, and
 * the resulting Employers_CaseDisplayBean list goes back to the View through setCaseDisplayList.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CaseDisplayBean;

import java.util.List;
import java.util.Map;

public interface Employers_CaseDisplay_Fragment_Contract {
    interface View extends Common_BaseView{
        void setCaseDisplayList(List<Employers_CaseDisplayBean> dataList);
        String getStoreId();
        int getPage();
        int getSize();
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        /**
         * The base hook is overridden with an empty body, so starting this presenter does nothing
         * by itself.
         */
        @Override
        public void onStart() {

        }

        public abstract void initPresenter();
        public abstract Map<String, Object> getCaseDisplayList_Params();
        public abstract void requestCaseDisplayList();
    }
}
