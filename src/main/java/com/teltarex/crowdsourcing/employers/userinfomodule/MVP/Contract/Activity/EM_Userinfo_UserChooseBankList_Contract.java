/*
 * Lets a screen pick one of the user's bank cards: the presenter builds the request map, sends it,
 * and hands the cards to setBankList. onItemClick takes no arguments, so it does not say which
 * card was chosen.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Card_Bean;

import java.util.List;
import java.util.Map;

public interface EM_Userinfo_UserChooseBankList_Contract {
    interface View extends Common_BaseView {
        void setBankList(List<EM_Userinfo_Bank_Card_Bean> beans);

        void onItemClick();
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract Map<String, Object> getBankCard_Params();

        public abstract void requestBankCard(Map<String, Object> params);
    }
}
