/*
 * Defines the View and Presenter pair for the top section of the employer user center. Activity
 * configuration moves both ways: the View can return its current
 * Common_UserCenter_Middle_Activity_Bean list and accept one through setActivityView. It also
 * takes Common_UserCenterTop_Activity_Bean items through setActivityData.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenterTop_Activity_Bean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Middle_Activity_Bean;

import java.util.List;

public interface Employers_UserCenterFragment_TopContract {

    interface View extends Common_BaseView{
        void setActivityData(List<Common_UserCenterTop_Activity_Bean> configurationList);
        void setActivityView(List<Common_UserCenter_Middle_Activity_Bean> configurationList);
        List<Common_UserCenter_Middle_Activity_Bean> getActivityConfiguration();
    };

    abstract class Presenter extends Common_BasePresenter<View>{
        @Override
        public void onStart() {

        }
        public abstract void getActivityConfigurationData();

        public abstract void requestActivityData();

        public abstract void initP();

    }
}
