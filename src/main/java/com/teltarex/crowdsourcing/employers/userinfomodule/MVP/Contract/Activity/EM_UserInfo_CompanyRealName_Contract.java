/*
 * Defines the roles for a company real-name screen: the presenter requests the user's real-name
 * info and also hands out a bean of that type, and the view receives that bean to display.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_RealNameInfo;

public interface EM_UserInfo_CompanyRealName_Contract {
    interface View extends Common_BaseView {
        void setUserRealNameInfo(EM_Userinfo_RealNameInfo realNameInfo);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract EM_Userinfo_RealNameInfo getRealNameInfoBean();

        public abstract void getUserRealNameInfo();

        @Override
        public void onStart() {

        }
    }
}
