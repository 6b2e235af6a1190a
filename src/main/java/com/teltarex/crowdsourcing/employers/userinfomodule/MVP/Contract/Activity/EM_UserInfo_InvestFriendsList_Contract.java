/*
 * Defines the roles for a paged invitation result list: the view supplies page and page size as
 * ints and receives a total money string with the result beans. The presenter builds a parameter
 * map and runs requestInviteResult, which takes no arguments. onStart is a no-op.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_InviteReultBean;

import java.util.List;
import java.util.Map;

public interface EM_UserInfo_InvestFriendsList_Contract {
    interface View extends Common_BaseView {

        void setInviteResultList(String totalMoney, List<EM_UserInfo_InviteReultBean> inviteResultList );

        int getPage();
        int getPageSize();
    }

    abstract class Presenter extends Common_BasePresenter<EM_UserInfo_InvestFriendsList_Contract.View> {
        public abstract void initPresenter();

        public abstract Map<String, Object> getInviteResult_Params();

        public abstract void requestInviteResult();


        @Override
        public void onStart() {

        }
    }
}
