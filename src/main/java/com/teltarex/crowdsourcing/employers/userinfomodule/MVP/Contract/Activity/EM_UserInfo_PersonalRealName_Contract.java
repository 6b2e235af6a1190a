/*
 * Links a real-name information screen to a presenter that fetches the user's real-name record and
 * delivers it to the view as an EM_Userinfo_RealNameInfo.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_RealNameInfo;

public interface EM_UserInfo_PersonalRealName_Contract {
    interface View extends Common_BaseView {
        void setUserRealNameInfo(EM_Userinfo_RealNameInfo resultData);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {
        }

        /**
         * Returns the bean directly, a second way to reach the data beside the setUserRealNameInfo
         * callback.
         */
        public abstract EM_Userinfo_RealNameInfo getRealNameInfoBean();

        public abstract void getUserRealNameInfo();
    }
}
