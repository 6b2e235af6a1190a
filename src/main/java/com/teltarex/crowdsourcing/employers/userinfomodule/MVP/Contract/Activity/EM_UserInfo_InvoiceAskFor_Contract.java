/*
 * Defines the roles for an invoice application screen. The presenter requests the address list, an
 * annotation for an invoice type, and the application itself by address id and invoice type. The
 * view receives an address bean and shows a tip dialog from a message, an int and a flag.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;

/**
 * 发票申请
 */
public interface EM_UserInfo_InvoiceAskFor_Contract {
    interface View extends Common_BaseView {
        void setAddressInfo(EM_Userinfo_AddressBean addressBean);

        void showTipDialog(String message, int tipClose, boolean b);

    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void requestAddressList();

        public abstract void requestInvoiceAnnotation(String type);

        public abstract void requestApplyInvoice(String addressId, String invoiceType);

        @Override
        public void onStart() {

        }
    }
}
