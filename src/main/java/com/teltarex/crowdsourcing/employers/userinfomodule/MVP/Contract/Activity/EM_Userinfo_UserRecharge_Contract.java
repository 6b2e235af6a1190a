/*
 * Declares the view and presenter for a recharge screen. The presenter reads the amount straight
 * from a ClearEditText in both checkMoney and commit. Wallet data, payment ways and a prompt text
 * are loaded by three separate requests, and each has a matching setter on the view. checkedSucc
 * hands the view an order number and a money value, both as strings.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_PayWay_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WalletInfo_Bean;

import java.util.List;

/**
 * 用户充值
 */
public interface EM_Userinfo_UserRecharge_Contract {
    interface View extends Common_BaseView {
        void setUserInfoData(EM_Userinfo_WalletInfo_Bean walletInfo);

        void setRechargeWayList(List<EM_Userinfo_PayWay_Bean> payWayList);

        void commitSucc();

        void checkedSucc(String orderNum, String money);

        void setWramPrompt(String prompt);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        /**
         * Takes the input widget rather than its text, so reading the amount is left to the
         * implementation, and the boolean result reports whether the amount passed.
         */
        public abstract boolean checkMoney(ClearEditText moneyEdit);

        public abstract void commit(ClearEditText moneyEdit, String payCode, String tradePwd);

        public abstract void requestUserWalletData();

        public abstract void requestRechargeWay();

        public abstract void requestWarmPrompt();
    }
}
