/*
 * Hands out the module's application services by fetching EmployersUser_Application.getInstance()
 * on every call, caching it in a static field and returning it as the interface type.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Base;

import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.release.EmployersUser_Application;

public class EmployersUser_Application_Utils {
    static EmployersUser_Application_Interface application_interface;

    public static EmployersUser_Application_Interface getApplication() {
        application_interface = EmployersUser_Application.getInstance();
        return application_interface;
    }
}
