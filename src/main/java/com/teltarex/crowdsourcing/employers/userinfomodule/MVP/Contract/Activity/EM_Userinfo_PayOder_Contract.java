/*
 * Covers paying for an order: the presenter builds parameter maps and sends requests for the
 * wallet account, the list of recharge methods, postponing a task and the payment itself. The view
 * receives account data, recharge methods and success callbacks. Each of the four requests is
 * split into a get…Params builder and a request… sender that takes the built map, so the sender is
 * called with the builder's result.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.os.Bundle;
import android.widget.CheckBox;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_PayWay_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WalletInfo_Bean;

import java.util.List;
import java.util.Map;

public interface EM_Userinfo_PayOder_Contract {
    interface View extends Common_BaseView {
        void commitSucc();

        void postponeTaskSucc();

        /**
         * Receives the same refresh flag that requestAccountParams is given.
         */
        void setAccountData(boolean refresh, EM_Userinfo_WalletInfo_Bean userinfo_walletInfo_bean);

        void setRechargeWay(List<EM_Userinfo_PayWay_Bean> list);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract Map<String, Object> getAccountParams();

        public abstract Map<String, Object> getRechargeWayListParams();

        public abstract Map<String, Object> getPostponeTask_Params(String api_token, String from, String to, String currencyStr);

        public abstract void requestAccountParams(boolean refresh, Map<String, Object> params);

        public abstract void requestRechargeWayList(Map<String, Object> params);

        public abstract void requestPostponeTask(Map<String, Object> params);

        /**
         * Takes the CheckBox widget rather than a boolean, so the builder gets the rule-acceptance
         * control itself and not only its state.
         */
        public abstract Map<String, Object> getPayOrderParams(String money_min, String money_max, String invite_code, String deadline, CheckBox accept_rule, String body, String pay_pass_word);

        public abstract void requestPayOrder(Map<String, Object> params);

        public abstract void getBundleValue(Bundle extras);
    }
}
