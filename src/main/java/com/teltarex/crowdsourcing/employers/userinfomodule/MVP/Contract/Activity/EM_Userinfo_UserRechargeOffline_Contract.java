/*
 * Records an offline recharge. The presenter fetches the accounts to transfer to, and checks the
 * payer name, phone, amount, transfer detail, transfer time and receipt image. It opens the camera
 * or album for the receipt and commits everything, while the view receives the account list and a
 * commitSucc callback.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_GatheringAccount_Bean;

import java.util.List;
import java.util.Map;

public interface EM_Userinfo_UserRechargeOffline_Contract {
    interface View extends Common_BaseView {

        void setGatheringAccountData(List<EM_Userinfo_GatheringAccount_Bean> userinfo_gatheringAccount_bean);

        void commitSucc();
        
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract Map<String, Object> getGatheringAccountParams();

        public abstract void requestGatheringAccount(Map<String, Object> params);

        public abstract boolean checkRealName(ClearEditText nameEdit);

        public abstract boolean checkPhone(ClearEditText phoneEdit);

        public abstract boolean checkMoney(ClearEditText moneyEdit);

        public abstract boolean checkTransfer(ClearEditText transferEdit);

        public abstract boolean checkTime(String transferTime);

        public abstract void openMedia(boolean photo);

        public abstract boolean checkReceipt(String receiptPath);

        /**
         * Mixes widgets and plain strings: the text inputs arrive as ClearEditText, while the bank
         * name, receipt path, transfer time and remark are already strings.
         */
        public abstract void commit(String bakName, ClearEditText realName, ClearEditText phone, String receiptPath, ClearEditText money, ClearEditText transfer, String transferTime, String remark);
    }
}
