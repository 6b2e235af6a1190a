/*
 * Guards navigation to the userInfo route. On each routing attempt it asks the module's
 * application helper for the current user-info object. If that object is null, it starts
 * navigation to the login sub-route and returns true, so the request counts as handled. Otherwise
 * it returns false and routing goes on as usual.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Interceptor;

import android.content.Context;

import com.chenenyu.router.RouteInterceptor;
import com.chenenyu.router.RouteRequest;
import com.chenenyu.router.annotation.Interceptor;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;

@Interceptor("crowdsourcingRoute://userInfo")
public class EM_Userinfo_UserInfoInterceptor  implements RouteInterceptor{
    EmployersUser_Application_Interface mUserInfoApplicationInterface ;

    @Override
    public boolean intercept(Context context, RouteRequest routeRequest) {

        boolean handle = false;

        // The helper is asked again on every call rather than cached, so a login or logout since
        // the last route is seen here.
        mUserInfoApplicationInterface = EmployersUser_Application_Utils.getApplication();
        // not logged in: redirect to the login page and stop the original route
        if(mUserInfoApplicationInterface.getUseInfoVo() == null){
            new IntentUtil().intent_RouterTo(context,"crowdsourcingRoute://userInfo/log");
            handle = true;
        }

        return handle;
    }
}
