/*
 * Defines the View and Presenter pair for a store's paged list of services for sale. The View
 * supplies the store id, a page number and a page size. The Presenter builds the parameters,
 * issues the request and returns Employers_SallServiceBean items through setSellServiceList.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SallServiceBean;

import java.util.List;
import java.util.Map;

public interface Employers_SellService_Fragment_Contract {
    interface View extends Common_BaseView{
        void setSellServiceList(List<Employers_SallServiceBean> sellServiceList);
        String getStoreId();
        int getPage();
        int getSize();
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void initPresenter();
        public abstract Map<String, Object> getSellServiceList_Params();
        public abstract void requestSellServiceList();
    }

}
