/*
 * Lets an invoice-information screen load the stored invoice data and ask whether it may still be
 * edited. Answers come back through setViewData and through checkInvoiceCanEditFinish.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;

public interface EM_Userinfo_Act_InvoiceInfoShow_Contract {

    interface View extends Common_BaseView{
        void setViewData(EM_Userinfo_InvoiceInfoBean data);
        /**
         * Reports the edit check as a flag plus a message instead of through a separate failure
         * callback.
         */
        void checkInvoiceCanEditFinish(boolean canEdit,String msg);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void requestInvoiceInfo();

        public abstract void requestCheckInvoiceCanEdit();
    }
}
