/*
 * Defines the View and Presenter pair for a demand's detail screen, with two requests keyed by a
 * business id. One loads the task details, which arrive as a Common_TaskDetailsBean. The other
 * gives up the task, and success is reported through giveUpSuccess. Each request is split into a
 * params builder and a sender that takes the built map.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsBean;

import java.util.Map;

public interface Employers_DemandDetailsFragment_Contract {
    interface View extends Common_BaseView{
        void setTaskDetaleData(Common_TaskDetailsBean dataBean);

        void setBusinessId(String businessId);
        void setContributeId(String contributeId);

        void giveUpSuccess();
    }

    abstract class Presenter extends Common_BasePresenter<View>{

        public abstract void initPresenter();

        public abstract Map<String, Object> getTaskDetale_Params(String businessId);

        public abstract void requestTaskDetails(Map<String, Object> params);

        public abstract Map<String, Object> getGiveUp_Params(String businessId);

        public abstract void requestGiveUp(Map<String, Object> params);
    }

}
