package com.chenenyu.router;

import java.util.Map;

/**
 * Target interceptor and route map: the entries of Employers_UserInfoModuleTargetInterceptors
 * whose screens are in the build while that table is still left out.
 */
public class Employers_UserInfoModuleBuiltTargetInterceptors implements TargetInterceptors {
    @Override
    public void handle(Map<Class<?>, String[]> interceptors) {
    }
}
