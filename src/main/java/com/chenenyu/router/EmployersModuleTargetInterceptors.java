/*
 * Lists, for each activity class, the names of the interceptors attached to that screen. All three
 * classes get the single name that Employers_UserInfoModuleInterceptorTable binds to an
 * interceptor class.
 */
package com.chenenyu.router;

import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_Act_DemandType_View;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_IssuePublic_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_DemandDetails_Activity;

import java.util.Map;

/**
 * Target interceptor and route map: the employers screens whose @Route names an interceptor
 * (interceptors = "crowdsourcingRoute://userInfo", login required).
 */
public class EmployersModuleTargetInterceptors implements TargetInterceptors {
    /**
     * Each value is an array, so a class can carry several names. The name string must equal the
     * key in the interceptor table exactly, or it will not match that table's entry.
     */
    @Override
    public void handle(Map<Class<?>, String[]> interceptors) {
        interceptors.put(Employers_IssuePublic_Activity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(Employers_Act_DemandType_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(Employers_DemandDetails_Activity.class, new String[]{"crowdsourcingRoute://userInfo"});
    }
}
