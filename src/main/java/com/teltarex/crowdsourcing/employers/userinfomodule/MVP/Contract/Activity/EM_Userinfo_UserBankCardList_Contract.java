/*
 * Connects a bank-card list screen to a presenter that loads the cards, deletes one by id, and
 * requests the real-name verification result. The view receives the list, the deletion outcome and
 * the verification result as a string.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Card_Bean;

import java.util.List;
import java.util.Map;

public interface EM_Userinfo_UserBankCardList_Contract {
    interface View extends Common_BaseView {
        void itemDelete(int position, String id, String bank_no);

        void itemUpdate(EM_Userinfo_Bank_Card_Bean bank_card_bean);

        void setBankList(List<EM_Userinfo_Bank_Card_Bean> bcblist);

        void setQualityResult(String resultData);

        void deleteSucc(int position, String msg);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract void requestQualityResult();

        public abstract Map<String, Object> getBankParams();

        public abstract void requestBankList(Map<String, Object> params);

        public abstract Map<String, Object> getDeleteBankParams(String id);

        /**
         * Takes the row position along with the id; deleteSucc returns a position, so the view can
         * remove the row without looking it up by id.
         */
        public abstract void requestDelete(int position, String id);
    }
}
