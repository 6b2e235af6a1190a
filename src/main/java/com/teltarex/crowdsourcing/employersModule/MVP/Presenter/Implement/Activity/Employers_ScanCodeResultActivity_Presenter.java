/*
 * Presenter for the scan-result screen; onStart, its only override, does nothing.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_ScanCodeResultActivity_Contract;

public class Employers_ScanCodeResultActivity_Presenter extends Employers_ScanCodeResultActivity_Contract.Presenter{

    @Override
    public void onStart() {

    }
}
