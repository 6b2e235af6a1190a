/*
 * Declares a view with no methods of its own and a presenter whose one abstract method,
 * showFragment, chooses what to show from an int flag.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_Userinfo_Fragment_GetInvoice_List_Contract {
    interface View extends Common_BaseView{
    }
    abstract  class Presenter extends Common_BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public  abstract  void  showFragment(int flag);
    }
}
