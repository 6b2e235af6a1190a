/*
 * Defines the View and Presenter pair for the bottom part of the employer user center. The
 * Presenter requests third-party data, and the View receives a list of
 * Common_UserCenter_Child_Bean entries to display.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Child_Bean;

import java.util.List;

public interface Employers_UserCenterFragment_BottomContract {
    interface View extends Common_BaseView{
        void setListView(List<Common_UserCenter_Child_Bean> list);
    }

    abstract class Presenter extends Common_BasePresenter<View>{

        @Override
        public void onStart() {

        }

        public abstract void requestThridPartyData();
    }

}
