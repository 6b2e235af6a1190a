package com.telvatia.crowdsourcing.commonmodule.Public;

/**
 * Every member is static, so callers read the routes through the class name, and an instance would
 * hold no data of its own.
 */
public class Common_RouterUrl {
    /**
     * Every route below begins with this prefix, including interceptor_UserInfo_RouterUrl, which
     * appends its word directly without going through a host field.
     */
    public static final String RouterHTTP   = "crowdsourcingRoute://";


    // app host-------------------------------
    static final String mainAppHost         = RouterHTTP + "crowdsourcing/";            // 主module
    /**
     * The hosts have no access modifier, so only classes in this package can read them, while the
     * routes built from them are public. Each host ends with a slash, so appending a bare segment
     * such as "log" yields a proper path.
     */
    static final String userInfoAppHost     = RouterHTTP + "userInfo/"; // 用户信息 module
    static final String employersAppHost         = RouterHTTP + "employers/"; // 雇主 module
    //userInfo module

    //UserInfo Activity URL
    public static final String userinfo_UserLogingRouterUrl = userInfoAppHost + "log";//登录页面
    public static final String userinfo_UserRegisterRouterUrl = userInfoAppHost + "userRegister";//注册页面
    public static final String userinfo_PersonalData= userInfoAppHost + "personalData";//个人资料
    public static final String userinfo_ForgetPasswordRouterUrl = userInfoAppHost + "forgetPassword";//忘记密码页面
    public static final String userinfo_SetLogingPasswordRouterUrl = userInfoAppHost + "setLogingPassword";//设置登录密码页面
    public static final String userinfo_UserSetting = userInfoAppHost + "userSetting";//设置页面

    public static final String userinfo_ThiryUserLogingRouterUrl      = userInfoAppHost + "hirytLog";//第三方登录页面
    public static final String userinfo_UserFindTradePasswordRouterUrl = userInfoAppHost + "findTradePassword";//忘记支付密码
    public static final String userinfo_UserSettingTradePasswordRouterUrl = userInfoAppHost + "settingTradePassword";//新建支付密码
    public static final String userinfo_UserUdateTradePasswordRouterUrl = userInfoAppHost + "updateTradePassword";//更新支付密码
    public static final String userinfo_UserUpdatePasswordRouterUrl= userInfoAppHost + "updatePassword";//更新登录密码

    /**
     * The segments in this group start with a capital letter, unlike most routes here.
     * String.equals is case-sensitive, so a lower-case spelling would not equal these routes.
     */
    public static final String userinfo_PersonalRealName = userInfoAppHost + "PersonalRealName";//个人实名认证
    public static final String userinfo_CompanyRealName = userInfoAppHost + "CompanyRealName";//企业实名认证
    public static final String userinfo_RealNameResult = userInfoAppHost + "RealNameResult";//企业实名认证结果页面

    /**
     * The InvoiceInfo route string is a prefix of the InvoiceInfoShow route string, so telling the
     * two apart needs a full-string comparison rather than startsWith.
     */
    public static final String userinfo_InvoiceInfo=userInfoAppHost+"InvoiceInfo";//发票信息
    public static final String userinfo_InvoiceInfoShow=userInfoAppHost+"InvoiceInfoShow";//发票列表
    public static final String userinfo_InvoiceAskForInfo=userInfoAppHost+"InvoiceAskForInfo";//开发票-提交资料页面
    public static final String userinfo_InvoiceDetailsInfo=userInfoAppHost+"InvoiceDetailsInfo";//发票详情
    public static final String userinfo_AllQuestion=userInfoAppHost+"AllQuestion";//问题汇总
    public static final String userinfo_QuestionDetail=userInfoAppHost+"QuestionDetail";//问题详情

    public static final String userinfo_PersonalProfile=userInfoAppHost+"PersonalProfile";//个人简历
    public static final String userinfo_HelpCenter=userInfoAppHost+"HelpCenter";//帮助中心
    public static final String userinfo_GetInvoice=userInfoAppHost+"GetInvoice";//获取发票
    public static final String userinfo_ModifyPersonalData=userInfoAppHost+"ModifyPersonalData";//修改个人资料
    public static final String userinfo_CustomService=userInfoAppHost+"CustomService";//联系客服
    public static final String userinfo_OrderList=userInfoAppHost+"OrderList";//订单记录

    public static final String userinfo_InvestFriendsWebView=userInfoAppHost+"InvestFriendsWebView";//摇一摇好友页面
    public static final String userinfo_InvestFriendsList=userInfoAppHost+"InvestFriendsList";//摇一摇好友列表

    public static final String interceptor_UserInfo_RouterUrl = RouterHTTP + "userInfo";
    /**
     * userRecharge is a prefix of both userRechargeOffline and userRechargeRecord, just as
     * userWithdraw is of userWithdrawRecord. Only exact matching separates these routes.
     */
    public static final String userinfo_userRechargeRouterUrl = userInfoAppHost+"userRecharge";//充值
    public static final String userinfo_userRechargeOfflineRouterUrl = userInfoAppHost+"userRechargeOffline";//线下充值
    public static final String userinfo_userRechargeRecordeRouterUrl = userInfoAppHost+"userRechargeRecord";//充值记录
    public static final String userinfo_userMoneyRecordeRouterUrl = userInfoAppHost+"userMoneyRecord";//资金流水

    public static final String userinfo_feedbackRouterUrl = userInfoAppHost+"feedback";//问题反馈
    public static final String userinfo_userPurseRouterUrl = userInfoAppHost+"userPurse";//我的钱包
    public static final String userinfo_userWithdrawRouterUrl = userInfoAppHost+"userWithdraw";//提现
    public static final String userinfo_userWithdrawRecordRouterUrl = userInfoAppHost+"userWithdrawRecord";//提现记录
    public static final String userinfo_UserPayOrder = userInfoAppHost+"userPayOrder";//支付订单
    public static final String userinfo_userBankCardListRouterUrl = userInfoAppHost+"userBankCardList";//银行卡
    public static final String userinfo_userBankCardBindRouterUrl = userInfoAppHost+"userBankCardBind";//添加银行卡
    public static final String userinfo_userChooseBankCardListRouterUrl = userInfoAppHost+"userChooseBankCardList";//选择银行卡
    public static final String userinfo_MyCollectionRouterUrl = userInfoAppHost+"myCollection";//我的收藏


    public static final String userinfo_MyNoticeInfo_EvenChattingRouterUrl      = userInfoAppHost + "EvenChatting";//联系消息
    public static final String userinfo_MyNoticeInfo_ActivityNoticeRouterUrl    = userInfoAppHost + "activityNotice";//活动消息
    public static final String userinfo_MyNoticeInfo_SystemNoticeListRouterUrl  = userInfoAppHost + "systemNoticeList";//系统公告
    public static final String userinfo_MyNoticeInfo_SystemNoticeDetailRouterUrl= userInfoAppHost + "systemNoticeDetail";//系统公告详情
    public static final String userinfo_MyNoticeInfo_MailNoticeListRouterUrl    = userInfoAppHost + "mailNoticeList";//站内通告
    public static final String userinfo_MyNoticeInfo_MailNoticeDetailRouterUrl  = userInfoAppHost + "mailNoticeDetail";//站内通告详情

    //雇主
    public static final String employers_MainActivityRouterUrl  = employersAppHost + "mainActivity";//雇主首页
    public static final String employers_StoreDetail_ActivityRouterUrl  = employersAppHost + "storeDetailActivity";//商店详情
    /**
     * StoreService and ValueAddedService carry the same trailing note, but their segments,
     * storeServiceActivity and valueAddedServiceActivity, differ, so they are two separate route
     * strings.
     */
    public static final String employers_StoreService_ActivityRouterUrl  = employersAppHost + "storeServiceActivity";//增值服务
    public static final String employers_ScanCodeResultActivityRouterUrl  = employersAppHost + "scanCodeResultActivity";//二维码结果页
    public static final String employers_ReportContribute_ActivityRouterUrl  = employersAppHost + "reportContribute";//举报资源
    public static final String employers_ContributeDetails_ActivityRouterUrl  = employersAppHost + "contributeDetails";//资源详情
    public static final String employers_IssuePublicActivityRouterUrl  = employersAppHost + "issuePublicActivity";//发布悬赏 公开赏
    public static final String employers_IssueDirectHireActivityRouterUrl  = employersAppHost + "issueDirectHireActivity";//雇佣
    public static final String employers_IssueMultipleRewardActivityRouterUrl  = employersAppHost + "issueMultipleRewardActivity";//公开赏 多人赏
    public static final String employers_CaseDisplayDetail_ActivityRouterUrl  = employersAppHost + "caseDisplayDetailActivity";//案例展示
    public static final String employers_ServiceDetail_ActivityRouterUrl  = employersAppHost + "serviceDetailActivity";//服务详情
    public static final String employers_DemandDetailsActivityRouterUrl  = employersAppHost + "demandDetailsActivity";//需求发布详情
    public static final String employers_DemandDescribeSupplementActivityRouterUrl  = employersAppHost + "demandDescribeSupplementActivity";//需求描述补充
    /**
     * Built the same way as the activity routes, so the string itself records nothing about what
     * kind of target it names.
     */
    public static final String employers_FindHelp_FragmentRouterUrl  = employersAppHost + "findHelpFragment";//找帮这个fragment
    public static final String employers_DemandModifyActivityRouterUrl  = employersAppHost + "demandModifyActivity";//需求修改
    public static final String employers_IssueSingleRewardActivityRouterUrl  = employersAppHost + "issueSingleRewardActivity";//单人
    public static final String employers_DemandClassificationActivityRouterUrl  = employersAppHost + "demandClassificationActivity";//需求种类
    public static final String employers_DemandClassificationChildActivityRouterUrl  = employersAppHost + "demandClassificationChildActivity";//下级种类
    public static final String employers_AcceptanceSafePayActivityRouterUrl  = employersAppHost + "acceptanceSafePayActivity";
    public static final String employers_AdditionalCommentActivityRouterUrl  = employersAppHost + "additionalCommentActivity";//补充评价
    public static final String employers_SearchActivityRouterUrl  = employersAppHost + "searchActivity";//雇主搜索
    public static final String employers_PriceMarkupDelayActivityRouterUrl  = employersAppHost + "priceMarkupDelayActivity";//延期加价
    public static final String employers_SelectCityActivityRouterUrl  = employersAppHost + "selectCityActivity";//选择城市
    public static final String employers_ValueAddedServiceActivityRouterUrl  = employersAppHost + "valueAddedServiceActivity";//增值服务
    public static final String employers_PriceMarkupDelayMultipleActivityRouterUrl  = employersAppHost + "priceMarkupDelayMultipleActivity";//多人延期
    public static final String employers_DemandTypeActivityRouterUrl  = employersAppHost + "demandTypeActivity";//需求详情 Tab
    /**
     * The segment begins with a capital, BysStagesPayActivity, and must be copied exactly, since
     * comparisons of these strings are case-sensitive.
     */
    public static final String employers_BysStagesPayActivityRouterUrl  = employersAppHost + "BysStagesPayActivity";//分阶段奖金
    public static final String employers_EvaluateProviderActivityRouterUrl  = employersAppHost + "evaluateProviderActivity";//评价服务者

    /**
     * These three segments also start with capitals and share the PublishRequirement stem,
     * differing only in the word that follows it.
     */
    public static final String employers_PublishRequirementTenderActivityRouterUrl  = employersAppHost + "PublishRequirementTenderActivity";//发布需求-招标
    public static final String employers_PublishRequirementEmployActivityRouterUrl  = employersAppHost + "PublishRequirementEmployActivity";//发布需求-雇佣
    public static final String employers_PublishRequirementReckonByThePieceActivityRouterUrl  = employersAppHost + "PublishRequirementReckonByThePieceActivity";//发布需求-计件


    //MainModule
    public static final String mainMainActivityRouterUrl = mainAppHost + "mainActivity";//首页
    public static final String mainNetworkErrorRouterUrl = mainAppHost + "networkError";//网络错误
    public static final String mainWelcomePageRouterUrl = mainAppHost + "welcomePage";//引导页
    public static final String mainPayLibraryRouterUrl = mainAppHost + "payLibrary";//支付库
    public static final String mainGuideRouterUrl = mainAppHost + "guide";//服务主页
    public static final String mainWebViewRouterUrl = mainAppHost + "interactionWebView";//第三方页面
    public static final String EditTextViewRouterUrl = mainAppHost + "editTextView";//自定义TextView

}
