/*
 * Pairs a view and an abstract presenter for a paged list of money records. The presenter holds
 * the current page number and builds a parameter map. The view receives a list of
 * EM_Userinfo_MoneyRecord_Bean and a closeRefresh call.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Bean;

import java.util.List;
import java.util.Map;

/**
 * 用户充值记录
 */
public interface EM_Userinfo_UserRechargeRecord_Contract {
    interface View extends Common_BaseView {
        void closeRefresh();

        void setRecordList(List<EM_Userinfo_MoneyRecord_Bean> recordList);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract void requestRecord(Map<String, Object> params);

        /**
         * Page state lives in the presenter; setCurrentPage and getCurrentPage are the only
         * members this contract declares for reading or changing it.
         */
        public abstract void setCurrentPage(int currentPage);

        public abstract int getCurrentPage();

        public abstract Map<String, Object> getRecordParams();
    }
}
