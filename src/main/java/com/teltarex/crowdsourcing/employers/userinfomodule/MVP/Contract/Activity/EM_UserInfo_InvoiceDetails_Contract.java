/*
 * Defines the roles for an invoice details screen. confirmReceive, taking an invoice id and an
 * address id, is declared on both the view and the presenter. The presenter also loads details by
 * invoice id, and the view receives the details bean and confirmReceiveSuccess with the invoice
 * id.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceDetails_Bean;

public interface EM_UserInfo_InvoiceDetails_Contract {
    interface View extends Common_BaseView {
        void setInvoiceDetailsData(EM_Userinfo_InvoiceDetails_Bean mUserInfoInviceData);
        void confirmReceive(String invoiceId, String addressId);
        void confirmReceiveSuccess(String invoiceId);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void requestInvoiceDetails(String invoiceId);
        public abstract void confirmReceive(String invoiceId, String addressId);

        @Override
        public void onStart() {

        }
    }

}
