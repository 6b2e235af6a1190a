package com.chenenyu.router;

import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_MainActivity;

import java.util.Map;

/**
 * Router information table.
 */
public class EmployersModuleRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> table) {
        table.put("crowdsourcingRoute://employers/mainActivity", Employers_MainActivity.class);
    }
}
