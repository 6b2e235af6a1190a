/*
 * Declares the contract for the store service screen. The View adds nothing to Common_BaseView,
 * and the abstract Presenter declares only initPresenter on top of Common_BasePresenter.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface Employers_StoreServiceActivity_Contract {


    interface View extends Common_BaseView
    {

    }

    abstract class Presenter extends Common_BasePresenter<Employers_StoreServiceActivity_Contract.View>
    {
        /**
         * 初始化p层
         */
        public abstract void initPresenter();
    }



}
