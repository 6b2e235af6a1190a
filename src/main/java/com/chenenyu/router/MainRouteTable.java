/*
 * Registers five routes for the app's general screens under their own host segment, so their keys
 * stay apart from those of the employer table.
 */
package com.chenenyu.router;

import com.teltarex.crowdsourcing.MVP.View.Implement.Activity.Main_EditText_Activity;
import com.teltarex.crowdsourcing.MVP.View.Implement.Activity.Main_Guide_View;
import com.teltarex.crowdsourcing.MVP.View.Implement.Activity.Main_WebView_Activity;
import com.teltarex.crowdsourcing.MVP.View.Implement.Activity.Main_WelcomePage;

import java.util.Map;

/**
 * Router information table.
 */
public class MainRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> table) {
        table.put("crowdsourcingRoute://crowdsourcing/editTextView", Main_EditText_Activity.class);
        table.put("crowdsourcingRoute://crowdsourcing/guide", Main_Guide_View.class);
        table.put("crowdsourcingRoute://crowdsourcing/interactionWebView", Main_WebView_Activity.class);
        table.put("crowdsourcingRoute://crowdsourcing/welcomePage", Main_WelcomePage.class);
        // The payment screen comes from a separate package and is named here by its full package
        // path instead of an import.
        table.put("crowdsourcingRoute://crowdsourcing/payLibrary", com.telvatia.pay_library.PayLibrary_Activity.class);
    }
}
