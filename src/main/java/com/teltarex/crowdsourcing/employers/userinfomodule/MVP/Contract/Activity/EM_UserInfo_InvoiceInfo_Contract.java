/*
 * Defines the roles for a tabbed invoice info screen: the view supplies the invoice info id, and
 * the presenter builds a Common_TabFragmentAdapter from a FragmentManager; onStart is a no-op.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.support.v4.app.FragmentManager;

import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_TabFragmentAdapter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_UserInfo_InvoiceInfo_Contract {

    interface View extends Common_BaseView {
        String getInvoiceInfoId();

    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract Common_TabFragmentAdapter getTabFragmentAdapter(FragmentManager fragmentManager);

        @Override
        public void onStart() {

        }
    }
}
