package com.chenenyu.router;

import java.util.Map;

/**
 * Router information table: the user-info module's screens that are in the build while
 * Employers_UserInfoModuleRouteTable, which names every screen of the module, is still left out.
 */
public class Employers_UserInfoModuleBuiltRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> table) {
    }
}
