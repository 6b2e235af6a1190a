/*
 * Presenter for the store-service screen that only creates the shared HTTP helper in
 * initPresenter; it defines no requests of its own and leaves onStart empty.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_StoreServiceActivity_Contract;

public class Employers_StoreServiceActivity_Presenter extends  Employers_StoreServiceActivity_Contract.Presenter {

    /**
     * Assigned in initPresenter and not used by any other method here.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;


    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }


}
