/*
 * Presenter for the CustomService screen; it declares nothing itself and relies entirely on its
 * contract's Presenter base class.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_CustomServiceActivity_Contract;

public class EmployersUser_CustomServiceActivity_Presenter extends EmployersUser_CustomServiceActivity_Contract.Presenter{

}
