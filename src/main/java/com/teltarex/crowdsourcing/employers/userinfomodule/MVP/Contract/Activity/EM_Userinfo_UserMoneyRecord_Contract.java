/*
 * Pages through wallet transaction records filtered by trade type. The presenter loads the list of
 * types, builds record queries for a chosen type, keeps the current page, and also requests the
 * verification result. The view receives the types, a batch of records, the verification string,
 * and a closeRefresh call to end a refresh.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Type_Bean;

import java.util.List;
import java.util.Map;

public interface EM_Userinfo_UserMoneyRecord_Contract {
    interface View extends Common_BaseView {

        void setTradeType(List<EM_Userinfo_MoneyRecord_Type_Bean> typeData);

        void setRecord(List<EM_Userinfo_MoneyRecord_Bean> recordData);

        void setQualityResult(String s);

        void closeRefresh();
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        /**
         * getTradeRecordParams takes only the trade type, so any page number in a query must come
         * from this presenter-held value; set it before building the map.
         */
        public abstract void setCurrentPage(int currentPage);

        public abstract int getCurrentPage();

        public abstract void requestTradingType(Map<String, Object> params);

        public abstract void requestTradeRecord(Map<String, Object> params);

        public abstract void requestQualityResult();

        public abstract Map<String, Object> getTradingTypeParams();

        public abstract Map<String, Object> getTradeRecordParams(String tradeType);
    }
}
