/*
 * An add-address presenter that adds no behavior: onStart is empty and nothing else is overridden.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_AddAddressActivty_Contract;

public class Employers_AddAddressActivty_Presenter extends Employers_AddAddressActivty_Contract.Presenter {
    @Override
    public void onStart() {

    }
}
