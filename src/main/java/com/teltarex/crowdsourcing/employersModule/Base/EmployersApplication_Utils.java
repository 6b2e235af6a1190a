/*
 * Gives the rest of the module its application services through the EmployersApplication_Interface
 * type, backed by the Employers_Application singleton.
 */
package com.teltarex.crowdsourcing.employersModule.Base;

import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.Application.release.Employers_Application;

/**
 * 工具类类
 */

public class EmployersApplication_Utils {
    static EmployersApplication_Interface application_interface;

    /**
     * Asks getInstance again on every call and caches the result in the static field before
     * returning it.
     */
    public static EmployersApplication_Interface getApplication(){
        application_interface = Employers_Application.getInstance();
        return application_interface;
    }
}
