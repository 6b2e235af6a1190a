/*
 * Defines the View and Presenter pair for one store's credit evaluation. The View supplies the
 * store id, and the Presenter builds the request parameters, performs the request and hands a
 * single Employers_CreditEvaluateBean back through setCreditEvaluateData.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CreditEvaluateBean;

import java.util.Map;

public interface Employers_CreditEvaluation_Fragment_Contract {
    interface View extends Common_BaseView{
        void setCreditEvaluateData(Employers_CreditEvaluateBean resultBean);
        String getStoreId();
    }

    abstract class Presenter extends Common_BasePresenter<View>{

        @Override
        public void onStart() {

        }
        public abstract void initPresenter();
        public abstract Map<String, Object> getCreditEvaluate_Params();
        public abstract void requestCreditEvaluate();
    }
}
