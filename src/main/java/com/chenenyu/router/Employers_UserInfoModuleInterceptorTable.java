/*
 * Binds the interceptor name used in EmployersModuleTargetInterceptors to the class that handles
 * it. The key must stay identical in both tables, and a later put with the same key would replace
 * this class.
 */
package com.chenenyu.router;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Interceptor.EM_Userinfo_UserInfoInterceptor;

import java.util.Map;

/**
 * Interceptor table.
 */
public class Employers_UserInfoModuleInterceptorTable implements InterceptorTable {
    @Override
    public void handle(Map<String, Class<? extends RouteInterceptor>> map) {
        map.put("crowdsourcingRoute://userInfo", EM_Userinfo_UserInfoInterceptor.class);
    }
}
