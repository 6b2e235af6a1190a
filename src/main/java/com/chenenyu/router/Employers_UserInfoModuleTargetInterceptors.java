package com.chenenyu.router;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_AddressManager_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_GetInvoiceActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_InvestFriendsListActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_InvestFriends_WebView_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_OrderListActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_PersonalDataActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_PayOrder_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserBankCardBind_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserBankCardList_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserChooseBankList_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserFeedBack_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserForgetTradePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserMoneyRecord_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserPurse_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserRechargeOffline_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserRechargeRecord_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserRecharge_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserSettingTradePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserUpdatePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserUpdateTradePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserWithdrawRecord_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserWithdraw_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_MailNoticeListActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_MyCollection_Activity;

import java.util.Map;

/**
 * Target interceptor and route map.
 */
public class Employers_UserInfoModuleTargetInterceptors implements TargetInterceptors {
    /**
     * Entries are keyed by Class rather than by route string, so one entry covers a screen
     * whichever route reached it. If two route keys pointed at one class, this single line would
     * serve both.
     */
    @Override
    public void handle(Map<Class<?>, String[]> interceptors) {
        // A fresh array is built on every line, so entries never share one array object. Changing
        // the contents of one class's array later would not affect any other class.
        interceptors.put(EM_Userinfo_UserSettingTradePassword_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserPurse_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_AddressManager_Activity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserRecharge_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserChooseBankList_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserFeedBack_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserRechargeOffline_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_PayOrder_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_InvestFriends_WebView_Activity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserUpdateTradePassword_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserUpdatePassword_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserBankCardBind_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserMoneyRecord_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        // EM_UserInfo_PersonalDataActivity is listed here, though its route segment personalData
        // is lowercase. The key in this map is the class object, so that spelling plays no part in
        // matching.
        interceptors.put(EM_UserInfo_PersonalDataActivity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserWithdraw_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_GetInvoiceActivity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EmployersUser_MyCollection_Activity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_InvestFriendsListActivity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserRechargeRecord_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_OrderListActivity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserWithdrawRecord_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserBankCardList_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserForgetTradePassword_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        // To give another screen this interceptor entry, add a line with its class and the name
        // array. To take the entry off, delete the line: handle writes only what is listed, so the
        // class then never appears in the map.
        interceptors.put(EmployersUser_MailNoticeListActivity.class, new String[]{"crowdsourcingRoute://userInfo"});
    }
}
