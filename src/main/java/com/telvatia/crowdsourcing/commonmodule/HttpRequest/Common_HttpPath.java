/*
 * Collects the server addresses the app calls as public static strings, grouped under the Chinese
 * comments above them. Most are relative paths such as "api/main/login.do" with no scheme or host,
 * so they must be joined to a base before a request. SERVER_STATUS, IMG_PATH_HOST and the two
 * Geetest paths are already absolute. IMG_PATH_HOST reads the crowdsourcing.assets system property
 * once, when the class initializes, and uses its default only when the property is unset. The
 * non-final fields, such as IMG_PATH_HOST and the password paths, can be reassigned at run time by
 * any code. Some names hold the same path.
 */
package com.telvatia.crowdsourcing.commonmodule.HttpRequest;

/**
 * The final fields that hold plain string literals are compile-time constants, so Java copies
 * their values into the classes that read them; after editing one, recompile those classes too or
 * they keep the old string.
 */
public class Common_HttpPath {

    // 服务器状态
    public static final String SERVER_STATUS = "http://update.crowdhub.example/ServerStatus.json";

    // 图片地址
    // a setting points it at another file server (tests and the start command: the server replacement)
    public static String IMG_PATH_HOST = System.getProperty("crowdsourcing.assets", "http://assets.crowdhub.example/");

    // 设置页面_绑定第三方账号
    public static final String URL_SETTING_INFO_BIND_USER = "api/member/bindThirdPlatform.do";

    // 退出登录
    public static final String URL_SETTING_INFO_LOGOUT = "api/member/Logout.do";

    // 设置页面_基本信息
    public static final String URL_SETTING_INFO = "api/member/account/getSetInfo.do";

    // 修改登录密码
    public static String URL_GET_UPDATE_PASSWORD = "api/member/modifyLoginPassword.do";

    // 设置登录密码
    public static final String URL_SET_LOGING_PASSWORD = "api/member/setPwd.do";

    // 设置交易密码
    public static String URL_GET_SETTING_TRADE_PASSWORD = "api/member/tradePassSet.do";

    // 修改交易密码
    public static String URL_GET_UPDATE_TRADE_PASSWORD = "api/member/tradePassModify.do";

    // 忘记交易密码
    public static String URL_GET_FORGET_TRADE_PASSWORD = "api/member/tradePassFind.do";

    // 首页更新
    public static final String URL_API_STARTPAGEUPDATE = "api/main/getConfiguration.do";

    // 登陆
    public static final String URL_API_USER_LOGIN = "api/main/login.do";

    // 注册
    public static final String URL_API_USER_REGISTER = "api/main/register.do";

    // 获取图形验证码
    public static final String URL_GET_CAPTCHA = "api/main/getImgCaptcha.do";

    // 极验验证
    public static final String URL_GET_GEETEST = Common_HostPath.HTTP_HOST_PROJECT + "api/main/getGeetest.do";

    public static final String URL_VERIFY_GEETEST = Common_HostPath.HTTP_HOST_PROJECT + "api/main/verifyGeetest.do";

    // 获取验证码
    public static final String URL_GET_VALID_CODE = "api/main/getValidCode.do";

    /**
     * Holds the same path as URL_GET_VALID_CODE, so both names reach one endpoint; they are
     * separate strings, and editing one leaves the other as it was.
     */
    public static final String URL_GET_MOBILE_CODE = "api/main/getValidCode.do";

    // 语音验证码
    public static final String URL_GET_VALID_CODE_MOBILE = "api/main/getValidCodeMobile.do";

    // 重置密码
    public static final String URL_RESET_PASSWORD = "api/main/forgotPswd.do";

    // 获取token
    public static final String URL_GET_TOKEN = "api/main/token.do";

    // 获取开关标识
    public static final String URL_GET_SWITCH_FLAG = "api/main/getSwitchFlag.do";

    // 消息推送配置页面显示
    public static final String PERSONAL_NOTICE_STATUS_SHOW = "api/main/noticeStatusShow.do";

    // 钱包页面数据
    public static final String URL_WALLETINFO = "api/member/wallet/walletInfo.do";

    // 获取流水信息
    public static final String URL_GET_TRADING_RECORD = "api/member/wallet/tradingRecord.do";

    // 获取交易类型
    public static final String URL_GET_TRADING_TYPE = "api/member/wallet/tradingType.do";

    // 获取提现手续费
    public static final String URL_GET_WITHDRAW_FEE = "api/member/wallet/getWithdrawFee.do";

    // 获取提现信息
    public static final String URL_GET_WITHDRAW_INFO = "api/member/wallet/getWithdrawInfo.do";

    // 提现
    public static final String URL_GET_WITHDRAW = "api/member/wallet/withdraw.do";

    // 获取提现记录
    public static final String URL_GET_WITHDRAW_RECORD = "api/member/wallet/withDrawRecord.do";

    // 获取银行卡信息
    public static final String URL_GET_CARD_LIST = "api/member/wallet/cardList.do";

    // 删除银行卡信息
    public static final String URL_GET_CARD_DELETE = "api/member/wallet/deleteCard.do";

    // 绑定银行卡信息
    public static final String URL_GET_ADD_CARD = "api/member/wallet/addCard.do";

    // 修改银行卡信息
    public static final String URL_GET_UPDATE_CARD = "api/member/wallet/cardUpdateBank.do";

    // 获取银行名称
    public static final String URL_GET_BANK_NAME = "api/member/wallet/bankNameList.do";

    // 获取支付方式
    public static final String URL_ORDER_PAY_TYPE_LIST = "api/member/wallet/getPayType.do";

    // 获取收款账户
    public static final String URL_USER_INFO_GATHERING_ACCOUNT = "api/member/wallet/getGatheringAccount.do";

    // 钱包充值
    public static final String URL_USER_INFO_RECHARGE = "api/member/wallet/recharge.do";

    /**
     * Same api/member/wallet/ directory as URL_USER_INFO_RECHARGE just above, but a separate
     * endpoint ending in rechargeOffline.do; the two strings are independent, so changing one path
     * does not move the other.
     */
    public static final String URL_USER_INFO_RECHARGE_OFFLINE = "api/member/wallet/rechargeOffline.do";

    // 钱包信息
    public static final String URL_USER_INFO_WALLET = "api/member/wallet/walletInfo.do";

    // 获取钱包温馨提示
    public static final String URL_USER_INFO_WRAM_PROMPT = "api/member/wallet/getWarmPrompt.do";

    // 订单支付
    public static final String URL_ORDER_PAY = "api/member/task/payOrder.do";

    // 会员等级支付
    public static final String URL_MEMBER_LEVEL_PAY = "memberLevelPay.do";

    // 检查充值方式
    public static final String CHECK_RECHARGE_TYPE = "api/main/check_recharge_type.do";

    // 三方账号绑定新账号
    public static final String BIND_NEW_MEMBER = "api/main/bindThirdAndRegist.do";

    /**
     * Paired with BIND_NEW_MEMBER above: both sit directly under api/main/, that one ending in
     * bindThirdAndRegist.do and this one in bindThirdAndLogin.do.
     */
    public static final String BIND_EXIST_MEMBER = "api/main/bindThirdAndLogin.do";

    // 刷新用户信息
    public static final String REFRESH_USER_INFO = "api/main/refreshUserInfo.do";

    // 第三方登录
    public static final String REFRESH_OTHER_LOGING_INFO = "api/main/otherLogin.do";

    // 查看充值订单
    public static final String REFRESH_FIND_RECHARGE_ORDER = "api/main/findRechargeOrder.do";

    // 增值服务
    public static final String URL_VALUE_ADDED_SERVICE = "api/task/valuleAddedServices.do";

    // 任务列表
    public static final String TASKLIST = "api/member/task/requestTaskList.do";

    /**
     * Relative path in api/member/task/, the directory shared by TASKLIST, TASK_DETAILS and most
     * of the publish paths further down.
     */
    public static final String ADDITIONAL_COMMENT = "api/member/task/additionalComment.do";

    // 任务详情
    public static final String TASK_DETAILS = "api/member/task/requestTaskDetale.do";

    /**
     * Lives under api/member/message/ beside GET_MESSAGE_BY_ID and DELETE_NOTICE_BY_ID; the id the
     * name mentions is not part of this string.
     */
    public static final String ANNOTATE_NOTICE_BY_ID = "api/member/message/annotateMessageById.do";

    /**
     * Store paths such as this one sit under api/main/store/, not api/member/, as do CASE_SHOW and
     * SERVICE_DETAIL further down.
     */
    public static final String EVALUATE_CREDIT = "api/main/store/evaluateCredit.do";

    /**
     * A second path under api/main/store/, distinct from SERVICE_DETAIL, which ends in
     * serviceDetail.do.
     */
    public static final String STORE_DETAIL = "api/main/store/storeDetail.do";

    // 单赏/多赏/雇佣方案邀标
    public static final String INVITE_RESULT = "api/member/invite/inviteResult.do";

    // 创客结算
    public static final String PAY_ACCEPLANCE = "api/member/task/payTask.do";

    // 操作稿件
    public static final String OPERATION_CONTRIBUTE = "api/member/tesk/operationContribute.do";

    // 获取贡献记录
    public static final String GET_TASK_CONTRIBUTE_LIST = "api/member/tesk/getTaskContributeList.do";

    // 需求类型列表
    public static final String DEMAND_TYPE_LIST = "api/task/typeList.do";

    // 请求放弃任务
    public static final String GIVE_UP_TASK = "api/member/task/giveUp.do";

    /**
     * Another relative path under api/member/task/; the spelling inside the string, not the field
     * name, decides which path is requested.
     */
    public static final String GET_INSTAILMENT_INFO = "api/member/task/instailmentInfo.do";

    public static final String COMMENT_BUSINESS = "api/member/task/commentBusiness.do";

    // 收藏信息列表
    public static final String COLLECT_LIST = "api/member/userCenter/collectList.do";

    // 是否已经收藏
    public static final String CHECK_SERVICE_STATUS = "api/member/checkCollectStatus.do";

    // 取消收藏
    public static final String CANCLE_COLLECT_SERVICE = "api/member/cancleCollect.do";

    // 地区列表
    public static final String REGION_LIST = "data/json/region_info.json";

    // 城市列表
    public static final String SELECT_CITY_LIST = "api/main/cityList.do";

    // 首页
    public static final String URL_HOME_SET_HOMEPAGE = "api/main/home.do";

    // 首页发布
    public static final String INDEX_RELEASE = "api/main/indexRelease.do";

    // 首页板块
    public static final String URL_HOME_SET_PLATE = "api/main/home/plate.do";

    // 首页服务
    public static final String URL_HOME_SET_SERVICE = "api/main/home/service.do";

    // 版本更新
    public static final String CHECK_UPDATE = "api/main/chackUpdateVersions.do";

    /**
     * Store path under api/main/store/ whose last segment is saleService.do.
     */
    public static final String SALL_SERVICE = "api/main/store/saleService.do";
    /**
     * Lives directly under api/main/, with no subdirectory.
     */
    public static final String HOT_SEARCH_LIST = "api/main/hotSearch.do";
    /**
     * Sits directly under api/member/, beside CHECK_SERVICE_STATUS and COLLECT_SERVICE, rather
     * than in a subdirectory such as api/member/task/.
     */
    public static final String CHECK_AUTH_STATUS = "api/member/checkAuthStatus.do";

    /**
     * Under api/task/, which has neither a main nor a member segment, like DEMAND_TYPE_LIST,
     * GET_INDUSTRY_LIST and GET_SKILL_LIST.
     */
    public static final String GET_WRITE_YOUR_NEED_PRICE_DATA = "api/task/getWriteYourNeedPriceData.do";

    // 个人服务中心
    public static final String PERSONAL_SERVICE_CENTER = "api/main/personalServiceCenter.do";
    // 找帮手服务列表
    public static final String FINDHELP_SERVICE_LIST = "api/main/findHelpServiceList.do";
    // 找帮手左侧分类列表
    public static final String FINDHELPLEFT_CLASSIFYLIST = "api/main/findHelpLeftClassifyList.do";
    // 意见反馈
    public static final String URL_FEEDBACK = "api/account/opinion.do";

    /**
     * Directly under api/main/ like HOT_SEARCH_LIST, but a separate endpoint ending in search.do.
     */
    public static final String SEARCH_LIST = "api/main/search.do";

    // 活动
    public static final String PERSONAL_ACTIVITY = "api/main/active.do";

    // 活动列表
    public static final String GET_ACTIVITY_LIST = "api/main/message/getActivityList.do";

    // 消息列表
    public static final String GET_MESSAGE_LIST = "api/member/message/getMessageList.do";

    // 消息详情
    public static final String GET_MESSAGE_BY_ID = "api/member/message/getMessageById.do";

    // 回复留言
    public static final String MESSAGE_REPLY = "api/member/task/messageReply.do";

    // 删除消息
    public static final String DELETE_NOTICE_BY_ID = "api/member/message/deleteNoticeById.do";

    // 创新频道列表
    public static final String CASE_SHOW = "api/main/store/caseShow.do";

    // 一个成功案例
    public static final String CASE_DETAIL = "api/main/store/caseDetail.do";

    // 创新服务列表
    public static final String GET_STORE_LIST = "api/main/store/storeList.do";

    // 服务详情
    public static final String SERVICE_DETAIL = "api/main/store/serviceDetail.do";

    // 服务商资料（创新）
    public static final String STORE_INFOMATION = "api/main/store/storeInfomation.do";

    // 筛选类别
    public static final String FILTER_KIND = "api/main/store/filterKind.do";

    // 获取我的通告
    public static final String GET_MY_NOTICE_INFO = "api/main/message/getMyNoticeInfo.do";

    // 获取行业列表
    public static final String GET_INDUSTRY_LIST = "api/task/getIndustryList.do";

    // 获取技能列表
    public static final String GET_SKILL_LIST = "api/task/getSkillList.do";

    // 获取问题列表
    public static final String GET_QUESTION_LIST = "api/main/getQuestionList.do";

    // 帮助中心文章类型
    public static final String GET_HELPCENTURE_LIST = "api/main/getHelpCenterArticleType.do";

    // 通知公告列表
    public static final String GET_NOTICE_LIST = "api/main/message/getNoticeList.do";

    // 通过id获得通知公告详情
    public static final String GET_NOTICE_INFO_BY_ID = "api/main/message/getNoticeInfoById.do";

    // 添加收藏
    public static final String COLLECT_SERVICE = "api/member/collect.do";

    // 修改提交项目
    public static final String AMEND_TASK = "api/member/task/amendTask.do";

    // 留言
    public static final String LEAVE_MESSAGE = "api/member/task/leaveMsg.do";

    // 追加服务
    public static final String APPEND_PRESENT = "api/member/task/appendPresent.do";

    // 发布需求：招标
    public static final String PUBLISH_REQUIREMENT_TENDER = "api/member/task/tender.do";

    // 发布需求：单赏
    public static final String PUBLISH_REQUIREMENT_SINGLE = "api/member/task/singleReward.do";

    // 发布需求：多赏
    public static final String PUBLISH_REQUIREMENT_MULTI = "api/member/task/multiReward.do";

    // 发布需求：雇佣
    public static final String PUBLISH_REQUIREMENT_EMPLOY = "api/member/task/employ.do";

    // 发布需求：直接雇佣
    public static final String PUBLISH_REQUIREMENT_DIRECTHIRE = "api/member/task/directEmploy";

    // 发布需求：计件
    public static final String PUBLISH_REQUIREMENT_PIECE = "api/member/task/piece.do";

    // 验收信息
    public static final String CHECK_ACCEPTANCE_INFO = "api/member/task/checkAcceptInfo.do";

    // 任务延期
    public static final String POSTPONE_TASK = "api/member/task/postponeTask.do";

    // 举报
    public static final String REPORT_CONTRABUTION = "api/member/task/whistleBlowing.do";

    // 解绑第三方账号
    public static final String UNBIND_THIRD_PLATFORM = "api/member/unbindThirdPlatform.do";

    // 个人账户
    public static final String PERSONAL_ACCOUNT = "api/member/account.do";

    // 个人资料
    public static final String PERSON_INFORMATION = "api/member/person/information.do";

    // 修改个人资料
    public static final String CHANGE_PARAMETER = "api/member/person/changeParameter.do";

    // 实名认证
    public static final String CERTIFICATION = "api/member/certification.do";

    // 资质认证结果
    public static final String QUALITY_RESULT = "api/member/qualifyResult.do";

    // 上传文件
    public static final String UPLOAD_IMAGE = "api/member/uploadFile.do";

    // 收货地址
    public static final String GET_USER_ADDRESS_LIST = "api/member/userAddressList.do";

    /**
     * Address paths sit directly under api/member/ beside GET_USER_ADDRESS_LIST above; this one
     * ends in addUserAddress.do.
     */
    public static final String ADD_USER_ADDRESS = "api/member/addUserAddress.do";

    /**
     * Pairs with ADD_USER_ADDRESS in the same directory, ending in deleteUserAddress.do.
     */
    public static final String DELETE_USER_ADDRESS = "api/member/deleteUserAddress.do";

    /**
     * Last path of the address group under api/member/; most paths in the invoice group that
     * follows use api/member/invoice/ instead.
     */
    public static final String GET_CAN_ADD_COUNT = "api/member/getCanAddCount.do";

    //  电子发票 start -----

    // 申请发票
    public static final String APPLY_INVOICE = "api/member/invoice/applyInvoice.do";

    // 申请发票详情
    public static final String REQUEST_INVOICE_INFO = "api/member/invoice/requestInvoiceInfo.do";

    // 撤销发票
    public static final String CALL_OFF_INVOICE = "api/member/invoice/callOffInvoice.do";

    // 已出票申请发票列表
    public static final String REQUEST_HAVE_INVOICE = "api/member/invoice/requestHaveInvoice.do";

    // 未出票申请发票列表
    public static final String REQUEST_NO_HAVE_INVOICE = "api/member/invoice/requestNoHaveInvoice.do";

    // 确认收票
    public static final String CONFIRM_RECEIPT = "api/member/invoice/confirmReceipt.do";

    // 已出票发票详情
    public static final String REQUEST_INVOICE_DETAILS = "api/member/invoice/requestInvoiceDetails.do";

    // 发票下面待备注列表
    public static final String REQUEST_INVOICE_ANNOTATION = "api/member/invoice/requestInvoiceAnnotation.do";

    // 提交发票-申请发票信息
    public static final String SET_INCOICE_INFO = "api/member/incoice/setIncoiceInfo.do";

    // 发票是否可编辑
    public static final String CHECK_INVOICE_CAN_EDIT = "api/invoice/checkInvoiceCanEdit.do";
}
