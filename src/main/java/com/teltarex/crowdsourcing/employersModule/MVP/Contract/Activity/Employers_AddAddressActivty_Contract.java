/*
 * Declares an empty view and presenter pair for the add-address screen, with nothing added beyond
 * the common base types.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

/**
 * 地址添加Contract
 */

public interface Employers_AddAddressActivty_Contract {
    interface View extends Common_BaseView {

    }
    abstract class Presenter extends Common_BasePresenter<View> {

    }
}
