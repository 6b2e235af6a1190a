package com.chenenyu.router;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_AddressManager_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_PersonalDataActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserFeedBack_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_InvestFriends_WebView_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_MyCollection_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_InvestFriendsListActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_MailNoticeListActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserSettingTradePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserUpdateTradePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserUpdatePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserForgetTradePassword_View;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserPurse_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserRecharge_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserRechargeOffline_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserRechargeRecord_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserMoneyRecord_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserWithdraw_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserWithdrawRecord_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserBankCardList_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserChooseBankList_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserBankCardBind_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_PayOrder_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_OrderListActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_GetInvoiceActivity;
import java.util.Map;

/**
 * Target interceptor and route map: the entries of Employers_UserInfoModuleTargetInterceptors
 * whose screens are in the build while that table is still left out.
 */
public class Employers_UserInfoModuleBuiltTargetInterceptors implements TargetInterceptors {
    @Override
    public void handle(Map<Class<?>, String[]> interceptors) {
        interceptors.put(EM_Userinfo_UserFeedBack_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_InvestFriends_WebView_Activity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EmployersUser_MyCollection_Activity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_InvestFriendsListActivity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EmployersUser_MailNoticeListActivity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_AddressManager_Activity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_GetInvoiceActivity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_PersonalDataActivity.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserSettingTradePassword_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserUpdateTradePassword_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserUpdatePassword_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserForgetTradePassword_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserPurse_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserRecharge_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserRechargeOffline_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserRechargeRecord_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserMoneyRecord_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserWithdraw_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserWithdrawRecord_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserBankCardList_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserChooseBankList_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_UserBankCardBind_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_Userinfo_PayOrder_View.class, new String[]{"crowdsourcingRoute://userInfo"});
        interceptors.put(EM_UserInfo_OrderListActivity.class, new String[]{"crowdsourcingRoute://userInfo"});
    }
}
