/*
 * Declares an empty contract for the scan-code result screen: the View and the Presenter add
 * nothing beyond Common_BaseView and Common_BasePresenter.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface Employers_ScanCodeResultActivity_Contract {

    interface View extends Common_BaseView {

    }

    abstract class Presenter extends Common_BasePresenter<Employers_ScanCodeResultActivity_Contract.View> {

    }


}
