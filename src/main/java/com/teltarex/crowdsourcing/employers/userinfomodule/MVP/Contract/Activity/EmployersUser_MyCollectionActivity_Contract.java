/*
 * Declares the view and presenter for a collection screen holding two kinds of item, stores and
 * services. The presenter keeps the store and serve lists and the current page, and builds load
 * parameters from an int. Cancel parameters are built from a Map<Integer, Boolean> of collection
 * states, an int collection type and a service flag. The view receives each list separately, is
 * told to refresh, and gets a code string after a cancel.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;

import java.util.List;
import java.util.Map;

/**
 * 用户的收藏页面
 */
public interface EmployersUser_MyCollectionActivity_Contract {
    interface View extends Common_BaseView {
        void setCollectionStoreList(List<Common_StoreBean> storeList);

        void setCollectionServiceList(List<Common_ServeBean> serveList);

        void refreshList();

        void cancelCollectionSuccess(String code);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract void requestCollection(Map<String, Object> params);

        public abstract Map<String,Object> getCollection_Params(int availableNum);

        public abstract void initPresenter();

        /**
         * Both lists are exposed by the presenter, so the view reads them from there rather than
         * keeping its own copies declared here.
         */
        public abstract List<Common_StoreBean> getStoreList();

        public abstract List<Common_ServeBean> getServeList();

        public abstract int getCurrentPage();

        public abstract void setCurrentPage(int currentPage);

        public abstract void requestCancelCollection(Map<String, Object> params);

        public abstract Map<String, Object> getCancelCollection_Params(Map<Integer, Boolean> collectionState, int collectionType, boolean isService);
    }
}
