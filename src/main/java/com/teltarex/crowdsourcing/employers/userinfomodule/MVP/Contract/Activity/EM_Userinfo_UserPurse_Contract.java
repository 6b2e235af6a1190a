/*
 * Serves the wallet home screen: the presenter loads wallet data and the verification result, and
 * the view receives the wallet bean, the result string and a closeRefresh call.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WalletInfo_Bean;

public interface EM_Userinfo_UserPurse_Contract {
    interface View extends Common_BaseView {

        void setUserInfoData(EM_Userinfo_WalletInfo_Bean userinfo_walletInfo_bean);

        void setQualityResult(String s);

        void closeRefresh();
    }

    //Description:钱包首页
    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {
        }

        public abstract void initData(int type);

        public abstract void requestUserWalletData();

        public abstract void requestQualityResult();

        /**
         * closeRefresh is declared on both Presenter and View, so the screen can ask the
         * presenter, which holds the view, to end the refresh.
         */
        public abstract void closeRefresh();

    }
}
