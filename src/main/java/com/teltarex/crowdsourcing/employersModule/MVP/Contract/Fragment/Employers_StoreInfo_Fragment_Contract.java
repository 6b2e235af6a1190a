/*
 * Defines the View and Presenter pair for one store's profile. The View supplies the store id, and
 * the Presenter builds the parameters, performs the request and hands an Emlpoyers_StoreInfoBean
 * back through setStoreInfo.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_StoreInfoBean;

import java.util.Map;

public interface Employers_StoreInfo_Fragment_Contract {
    interface View extends Common_BaseView{
        String getStoreId();
        void setStoreInfo(Emlpoyers_StoreInfoBean storeInfoBean);
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void initPresenter();
        public abstract Map<String, Object> getStoreInfo_Params();
        public abstract void requestStoreInfo();
    }

}
