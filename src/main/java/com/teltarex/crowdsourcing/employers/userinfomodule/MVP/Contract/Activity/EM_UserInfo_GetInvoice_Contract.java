/*
 * Defines the roles for a tabbed invoice screen: the presenter builds a Common_TabFragmentAdapter
 * from a FragmentManager and requests invoice info, and the view is handed the info bean with an
 * invoice id through intentInvoiceInfo. onStart is a no-op.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.support.v4.app.FragmentManager;

import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_TabFragmentAdapter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;

public interface EM_UserInfo_GetInvoice_Contract {
    interface View extends Common_BaseView {

        void intentInvoiceInfo(EM_Userinfo_InvoiceInfoBean invoiceStatus, String invoiceId);

    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract Common_TabFragmentAdapter getTabFragmentAdapter(FragmentManager fragmentManager);

        public abstract void requestInvoiceInfo();

        @Override
        public void onStart() {

        }
    }
}
