/*
 * Declares the manuscript-detail view, which shows one contribution child bean and receives a
 * message after handling, and the presenter that acts on a whole contribution bean.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_ChildBean;

/**
 * 需求详情-稿件详情需要的presenter和View...
 */

public interface Employers_Act_DemandDetails_ManuscriptDetails_Contract {
    interface View extends Common_BaseView {
        // 设置稿件的信息
        void setTaskContributeData(Emlpoyers_TaskContribute_ChildBean childBean);
        // 处理过后
        void handlingContributeSuccess(String message);

    }
    abstract class Presenter extends Common_BasePresenter<View> {

         /**
          * status is an int code chosen by the caller to select the handling action. This contract
          * does not fix its values.
          */
         public abstract
         void handlingContribute(Emlpoyers_TaskContribute_Bean taskContribute_bean,int status); // 处理稿件操作



    }
}
