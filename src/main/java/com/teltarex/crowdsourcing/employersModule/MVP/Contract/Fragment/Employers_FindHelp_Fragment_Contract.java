/*
 * Defines the View and Presenter pair for a help-finding screen with two parts. A vertical tab
 * list of categories is filled from a navigation request. A right-hand pane is filled for one
 * navigation id with a hot service provider, a classification image and normal services. The View
 * exposes its VerticalTabLayout so the Presenter can work with the tabs directly.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import android.os.Bundle;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CategoryBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FindHelpRightHotServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FindHelpRightNormalServiceBean;

import java.util.List;
import java.util.Map;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public interface Employers_FindHelp_Fragment_Contract {
    interface View extends Common_BaseView{
        VerticalTabLayout getVerticalTabLayout();
        void setVerticalTab(List<Employers_CategoryBean> list);
        void setHotServiceProvider(Employers_FindHelpRightHotServiceBean bean);
        void setClassifyImage(String classifyImage);
        void setNormalService(List<Employers_FindHelpRightNormalServiceBean> list);
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void initP();
        public abstract void requestNavigationInfo();
        public abstract Map<String, Object> getFindHelpRight_Params(String navigationId);
        /**
         * Takes the navigation id itself rather than a built map; the matching map builder is
         * getFindHelpRight_Params.
         */
        public abstract void reuqestFindHelpRight(String navigationId);
        public abstract void setEventBus_ByOrderRefreshData(Bundle data);
    }
}
