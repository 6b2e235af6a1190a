package com.chenenyu.router;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_AddAddress_Activty;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_AddressManager_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_PersonalRealNameActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserSetting_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_ModifyPersonalDataActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_CompanyRealNameActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_PersonalDataActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_RealNameResultActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_PersonalProfileActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_MailNoticeDetailActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_AllQuestionActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserFeedBack_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_QuestionDetailActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_ActivityNoticeActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_InvestFriends_WebView_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_CustomServiceActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_HelpCenterActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_MyCollection_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_InvestFriendsListActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_MailNoticeListActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_SystemNoticeDetailActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_SystemNoticeListActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_User_Register_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserSettingTradePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_User_ForgotPassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_Act_UserLoginThiryParty;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserUpdateTradePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserUpdatePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_User_SetLogingPassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_LogingView;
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
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_InvoiceInfoActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_Act_InvoiceDetails;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_Act_InvoiceAskFor;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_Act_InvoiceInfoShow;
import java.util.Map;

/**
 * Router information table: the user-info module's screens that are in the build while
 * Employers_UserInfoModuleRouteTable, which names every screen of the module, is still left out.
 */
public class Employers_UserInfoModuleBuiltRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> table) {
        table.put("crowdsourcingRoute://userInfo/mailNoticeDetail", EmployersUser_MailNoticeDetailActivity.class);
        table.put("crowdsourcingRoute://userInfo/AllQuestion", EM_UserInfo_AllQuestionActivity.class);
        table.put("crowdsourcingRoute://userInfo/feedback", EM_Userinfo_UserFeedBack_View.class);
        table.put("crowdsourcingRoute://userInfo/QuestionDetail", EM_UserInfo_QuestionDetailActivity.class);
        table.put("crowdsourcingRoute://userInfo/activityNotice", EmployersUser_ActivityNoticeActivity.class);
        table.put("crowdsourcingRoute://userInfo/InvestFriendsWebView", EM_UserInfo_InvestFriends_WebView_Activity.class);
        table.put("crowdsourcingRoute://userInfo/CustomService", EmployersUser_CustomServiceActivity.class);
        table.put("crowdsourcingRoute://userInfo/HelpCenter", EM_UserInfo_HelpCenterActivity.class);
        table.put("crowdsourcingRoute://userInfo/myCollection", EmployersUser_MyCollection_Activity.class);
        table.put("crowdsourcingRoute://userInfo/InvestFriendsList", EM_UserInfo_InvestFriendsListActivity.class);
        table.put("crowdsourcingRoute://userInfo/mailNoticeList", EmployersUser_MailNoticeListActivity.class);
        table.put("crowdsourcingRoute://userInfo/systemNoticeDetail", EmployersUser_SystemNoticeDetailActivity.class);
        table.put("crowdsourcingRoute://userInfo/systemNoticeList", EmployersUser_SystemNoticeListActivity.class);
        table.put("crowdsourcingRoute://userInfo/addAddressActivity", EM_UserInfo_AddAddress_Activty.class);
        table.put("crowdsourcingRoute://userInfo/addressManagerActivity", EM_UserInfo_AddressManager_Activity.class);
        table.put("crowdsourcingRoute://userInfo/InvoiceInfo", EM_UserInfo_InvoiceInfoActivity.class);
        table.put("crowdsourcingRoute://userInfo/InvoiceDetailsInfo", EM_UserInfo_Act_InvoiceDetails.class);
        table.put("crowdsourcingRoute://userInfo/InvoiceAskForInfo", EM_UserInfo_Act_InvoiceAskFor.class);
        table.put("crowdsourcingRoute://userInfo/InvoiceInfoShow", EM_Userinfo_Act_InvoiceInfoShow.class);
        table.put("crowdsourcingRoute://userInfo/GetInvoice", EM_UserInfo_GetInvoiceActivity.class);
        table.put("crowdsourcingRoute://userInfo/PersonalRealName", EM_UserInfo_PersonalRealNameActivity.class);
        table.put("crowdsourcingRoute://userInfo/userSetting", EM_Userinfo_UserSetting_View.class);
        table.put("crowdsourcingRoute://userInfo/ModifyPersonalData", EM_UserInfo_ModifyPersonalDataActivity.class);
        table.put("crowdsourcingRoute://userInfo/CompanyRealName", EM_UserInfo_CompanyRealNameActivity.class);
        table.put("crowdsourcingRoute://userInfo/personalData", EM_UserInfo_PersonalDataActivity.class);
        table.put("crowdsourcingRoute://userInfo/RealNameResult", EM_UserInfo_RealNameResultActivity.class);
        table.put("crowdsourcingRoute://userInfo/PersonalProfile", EM_UserInfo_PersonalProfileActivity.class);
        table.put("crowdsourcingRoute://userInfo/userRegister", EM_Userinfo_User_Register_View.class);
        table.put("crowdsourcingRoute://userInfo/settingTradePassword", EM_Userinfo_UserSettingTradePassword_View.class);
        table.put("crowdsourcingRoute://userInfo/forgetPassword", EM_Userinfo_User_ForgotPassword_View.class);
        table.put("crowdsourcingRoute://userInfo/hirytLog", EM_Userinfo_Act_UserLoginThiryParty.class);
        table.put("crowdsourcingRoute://userInfo/updateTradePassword", EM_Userinfo_UserUpdateTradePassword_View.class);
        table.put("crowdsourcingRoute://userInfo/updatePassword", EM_Userinfo_UserUpdatePassword_View.class);
        table.put("crowdsourcingRoute://userInfo/setLogingPassword", EM_Userinfo_User_SetLogingPassword_View.class);
        table.put("crowdsourcingRoute://userInfo/log", EM_Userinfo_LogingView.class);
        table.put("crowdsourcingRoute://userInfo/findTradePassword", EM_Userinfo_UserForgetTradePassword_View.class);
        table.put("crowdsourcingRoute://userInfo/userPurse", EM_Userinfo_UserPurse_View.class);
        table.put("crowdsourcingRoute://userInfo/userRecharge", EM_Userinfo_UserRecharge_View.class);
        table.put("crowdsourcingRoute://userInfo/userRechargeOffline", EM_Userinfo_UserRechargeOffline_View.class);
        table.put("crowdsourcingRoute://userInfo/userRechargeRecord", EM_Userinfo_UserRechargeRecord_View.class);
        table.put("crowdsourcingRoute://userInfo/userMoneyRecord", EM_Userinfo_UserMoneyRecord_View.class);
        table.put("crowdsourcingRoute://userInfo/userWithdraw", EM_Userinfo_UserWithdraw_View.class);
        table.put("crowdsourcingRoute://userInfo/userWithdrawRecord", EM_Userinfo_UserWithdrawRecord_View.class);
        table.put("crowdsourcingRoute://userInfo/userBankCardList", EM_Userinfo_UserBankCardList_View.class);
        table.put("crowdsourcingRoute://userInfo/userChooseBankCardList", EM_Userinfo_UserChooseBankList_View.class);
        table.put("crowdsourcingRoute://userInfo/userBankCardBind", EM_Userinfo_UserBankCardBind_View.class);
        table.put("crowdsourcingRoute://userInfo/userPayOrder", EM_Userinfo_PayOrder_View.class);
        table.put("crowdsourcingRoute://userInfo/OrderList", EM_UserInfo_OrderListActivity.class);
    }
}
