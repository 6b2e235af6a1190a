/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wallet: balance, commission, recharges (online through the payment service, offline by a
 * transfer report), trade records, bank cards, withdrawals, paying orders from the balance with the
 * trade password, and the user's published requirements list.
 *
 * <p>Online recharge: recharge.do makes an unpaid recharge trade and answers the order string for the
 * payment service (Alipay form, with notify_url); only the payment service's notification
 * (api/pay/alipayNotify.do, trade_status TRADE_SUCCESS, the order's amount) pays it and grows the
 * balance. Trade passwords, like login passwords, are compared exactly as the app sends them.
 * Reference data (pay types, banks, receiving accounts, trading types, prompts, withdrawal fee) is in
 * data.json.
 */
final class WalletApi implements Api {

    @Override
    public void register(Routes routes) {
        routes.member("api/member/wallet/walletInfo.do", this::walletInfo)
                .member("api/member/wallet/getPayType.do", this::payTypes)
                .member("api/member/wallet/getWarmPrompt.do", this::warmPrompt)
                .member("api/member/wallet/recharge.do", this::recharge)
                .on("api/pay/alipayNotify.do", this::alipayNotify)
                .member("api/member/wallet/getGatheringAccount.do", r -> list(r.data().array("gatheringAccounts")))
                .member("api/member/wallet/rechargeOffline.do", this::rechargeOffline)
                .member("api/member/wallet/tradingType.do", r -> list(r.data().array("tradingTypes")))
                .member("api/member/wallet/tradingRecord.do", this::tradingRecord)
                .member("api/member/wallet/getWithdrawInfo.do", this::withdrawInfo)
                .member("api/member/wallet/getWithdrawFee.do", this::withdrawFee)
                .member("api/member/wallet/withdraw.do", this::withdraw)
                .member("api/member/wallet/withDrawRecord.do", this::withdrawRecord)
                .member("api/member/wallet/cardList.do", this::cardList)
                .member("api/member/wallet/deleteCard.do", this::deleteCard)
                .member("api/member/wallet/bankNameList.do", this::bankNames)
                .member("api/member/wallet/addCard.do", r -> saveCard(r, null))
                .member("api/member/wallet/cardUpdateBank.do", r -> saveCard(r, r.param("id", "")))
                .member("api/member/task/payOrder.do", this::payOrder)
                .member("api/member/task/postponeTask.do", this::postponeTask)
                .member("api/member/task/requestTaskList.do", this::taskList);
    }

    private static Reply list(JSONArray list) {
        return Reply.ok("获取成功", Reply.obj("list", list));
    }

    private static Wallet wallet(Request request) {
        return request.state().wallet(request.user().id);
    }

    /** One page (page from 1, size) of items, as {"list": [...]}. */
    static JSONObject page(Request request, List<JSONObject> items) {
        int page = Math.max(1, request.intParam("page", 1));
        int size = Math.max(1, request.intParam("size", 10));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            list.add(items.get(i));
        }
        return Reply.obj("list", list, "page", page, "total", items.size());
    }

    // ---------------------------------------------------------------- balance

    private Reply walletInfo(Request request) {
        Wallet wallet = wallet(request);
        return Reply.ok("获取成功", Reply.obj(
                "avatar", request.absoluteUrl(request.user().icon),
                "remainMoney", Wallet.format(wallet.remainMoney),
                "rechargeMoney", Wallet.format(wallet.rechargeMoney),
                "commission", Wallet.format(wallet.commission),
                "earnestMoney", Wallet.format(wallet.earnestMoney),
                "rewardMoney", Wallet.format(wallet.rewardMoney),
                "cardNum", String.valueOf(wallet.cards.size()),
                "withdrawMoney", Wallet.format(wallet.withdrawMoney),
                "returnedMoney", Wallet.format(wallet.returnedMoney)));
    }

    /** The pay types (online and offline), icons as absolute addresses. */
    private Reply payTypes(Request request) {
        JSONArray types = request.data().array("payTypes");
        for (Object type : types) {
            ((JSONObject) type).put("icon", request.absoluteUrl(((JSONObject) type).getString("icon")));
        }
        return list(types);
    }

    /** promptType 1 recharge, 2 withdraw. */
    private Reply warmPrompt(Request request) {
        String prompt = request.data().object("warmPrompts").getString(request.param("promptType", ""));
        return Reply.ok("获取成功", Reply.obj("warmPrompt", prompt == null ? "" : prompt));
    }

    // ---------------------------------------------------------------- recharge

    private static JSONObject payType(Request request, String id) {
        for (Object item : request.data().array("payTypes")) {
            JSONObject type = (JSONObject) item;
            if (type.getString("id").equals(id)) {
                return type;
            }
        }
        return null;
    }

    /** payTypeId, payType, payMoney, token. data: {tradeNumber, money, payType, orderInfo (for the payment service)}. */
    private Reply recharge(Request request) {
        if (!AccountApi.useToken(request)) {
            return Reply.fail("请勿重复提交，请刷新后重试");
        }
        JSONObject type = payType(request, request.param("payTypeId", ""));
        if (type == null || !type.getString("type").equals(request.param("payType", ""))) {
            return Reply.fail("请选择支付方式");
        }
        if (type.getIntValue("offline") == 1) {
            return Reply.fail("线下充值请提交转账信息");
        }
        BigDecimal money = Wallet.parseMoney(request.param("payMoney", ""));
        if (money == null || money.compareTo(new BigDecimal(1000000)) > 0) {
            return Reply.fail("充值金额应为1至1000000元");
        }
        Wallet.Trade trade = wallet(request).addTrade(request.state(), Wallet.RECHARGE, "充值", money, true,
                "在线充值（" + type.getString("name") + "）", "待支付");
        JSONObject biz = Reply.obj("out_trade_no", trade.id, "total_amount", Wallet.format(money),
                "subject", "账户充值", "product_code", "QUICK_MSECURITY_PAY");
        String orderInfo = "app_id=" + request.data().object("payment").getString("alipayAppId")
                + "&biz_content=" + encode(biz.toJSONString())
                + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&notify_url=" + encode(request.baseUrl() + "/api/pay/alipayNotify.do")
                + "&timestamp=" + trade.updateTime + "&version=1.0";
        return Reply.ok("下单成功", Reply.obj("tradeNumber", trade.id, "money", Wallet.format(money),
                "payType", type.getString("type"), "orderInfo", orderInfo));
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /**
     * The payment service's notification: out_trade_no, total_amount, trade_status. A paid
     * (TRADE_SUCCESS) unpaid recharge of that amount is credited to its owner's balance.
     */
    private Reply alipayNotify(Request request) {
        String tradeNumber = request.param("out_trade_no", "");
        for (Wallet wallet : request.state().wallets()) {
            for (Wallet.Trade trade : wallet.trades) {
                if (!trade.id.equals(tradeNumber) || !trade.typeId.equals(Wallet.RECHARGE)) {
                    continue;
                }
                if (!"待支付".equals(trade.status)) {
                    return Reply.fail("订单已处理");
                }
                BigDecimal amount = Wallet.parseMoney(request.param("total_amount", ""));
                if (!"TRADE_SUCCESS".equals(request.param("trade_status")) || amount == null || amount.compareTo(trade.money) != 0) {
                    return Reply.fail("支付结果无效");
                }
                trade.status = "充值成功";
                trade.updateTime = System.currentTimeMillis();
                wallet.remainMoney = wallet.remainMoney.add(trade.money);
                wallet.rechargeMoney = wallet.rechargeMoney.add(trade.money);
                return Reply.ok("success");
            }
        }
        return Reply.fail("订单不存在");
    }

    /**
     * cardNo, realName, money, transferTime, phone, token, receiptImg, transferId, gatheringAccountId.
     * Recorded for the operator's review; the balance grows only once it is approved.
     */
    private Reply rechargeOffline(Request request) {
        if (!AccountApi.useToken(request)) {
            return Reply.fail("请勿重复提交，请刷新后重试");
        }
        JSONObject account = null;
        for (Object item : request.data().array("gatheringAccounts")) {
            JSONObject candidate = (JSONObject) item;
            if (candidate.getString("id").equals(request.param("gatheringAccountId", ""))
                    && candidate.getString("bankCardId").equals(request.param("cardNo", ""))) {
                account = candidate;
            }
        }
        if (account == null) {
            return Reply.fail("请选择收款账户");
        }
        BigDecimal money = Wallet.parseMoney(request.param("money", ""));
        if (money == null) {
            return Reply.fail("请输入正确的充值金额");
        }
        if (request.param("realName", "").isEmpty() || request.param("transferId", "").isEmpty()
                || request.param("transferTime", "").isEmpty()) {
            return Reply.fail("请填写完整的转账信息");
        }
        if (!AccountApi.isPhone(request.param("phone", ""))) {
            return Reply.fail("请输入正确的手机号");
        }
        if (request.state().file(request.param("receiptImg", "")) == null) {
            return Reply.fail("请上传转账回单");
        }
        wallet(request).addTrade(request.state(), Wallet.RECHARGE, "充值", money, true,
                "线下充值（" + account.getString("bankName") + "，备注码 " + request.param("transferId", "") + "）", "审核中");
        return Reply.ok("提交成功，请等待审核");
    }

    // ---------------------------------------------------------------- records

    /** page, size, tradingType ("0" or none: all). */
    private Reply tradingRecord(Request request) {
        String type = request.param("tradingType", "0");
        List<JSONObject> items = new ArrayList<>();
        List<Wallet.Trade> trades = wallet(request).trades;
        for (int i = trades.size() - 1; i >= 0; i--) {
            Wallet.Trade trade = trades.get(i);
            if (type.equals("0") || type.equals(trade.typeId)) {
                items.add(Reply.obj("tradingId", trade.id, "money", Wallet.format(trade.money),
                        "plusminus", trade.plus ? 1 : 2, "remark", trade.remark,
                        "tradingTypeName", trade.typeName, "tradingStatus", trade.status,
                        "updateTime", String.valueOf(trade.updateTime)));
            }
        }
        return Reply.ok("获取成功", page(request, items));
    }

    private Reply withdrawRecord(Request request) {
        List<JSONObject> items = new ArrayList<>();
        List<Wallet.Withdrawal> withdrawals = wallet(request).withdrawals;
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            Wallet.Withdrawal withdrawal = withdrawals.get(i);
            items.add(Reply.obj("addTime", String.valueOf(withdrawal.addTime), "money", Wallet.format(withdrawal.money),
                    "tradingStatus", withdrawal.status));
        }
        return Reply.ok("获取成功", page(request, items));
    }

    // ---------------------------------------------------------------- withdraw

    private Reply withdrawInfo(Request request) {
        Wallet wallet = wallet(request);
        Wallet.Card card = wallet.defaultCard();
        return Reply.ok("获取成功", Reply.obj(
                "ableWithdrawMoney", wallet.available().doubleValue(),
                "bankInfo", card == null ? null : Reply.obj("bankCardNum", card.cardNo, "bankCardId", card.id)));
    }

    /** The withdrawal of money: null and a message when it can't be, else its parts and fee. */
    private static JSONObject withdrawParts(Request request, Wallet wallet, BigDecimal money) {
        JSONObject rules = request.data().object("payment");
        BigDecimal returned = money.min(wallet.returnedMoney);
        BigDecimal fromCommission = money.subtract(returned).min(wallet.commission);
        BigDecimal fromRecharge = money.subtract(returned).subtract(fromCommission);
        BigDecimal fee = money.multiply(rules.getBigDecimal("withdrawFeeRate")).setScale(2, RoundingMode.HALF_UP)
                .max(rules.getBigDecimal("withdrawFeeMin").setScale(2));
        return Reply.obj("withdrawFee", Wallet.format(fee), "backMoney", Wallet.format(returned),
                "yongMoney", Wallet.format(fromCommission), "inchargeMoney", Wallet.format(fromRecharge),
                "arriveMoney", Wallet.format(money.subtract(fee)));
    }

    /** The amount check shared by the fee and the withdrawal: a message, or null when it may go. */
    private static String checkWithdrawMoney(Request request, Wallet wallet, BigDecimal money) {
        BigDecimal min = request.data().object("payment").getBigDecimal("withdrawMin");
        if (money == null) {
            return "请输入正确的提现金额";
        }
        if (money.compareTo(min) < 0) {
            return "提现金额不能少于" + min.toPlainString() + "元";
        }
        if (money.compareTo(wallet.available()) > 0) {
            return "提现金额不能大于可提现金额";
        }
        return null;
    }

    /** money. data: withdrawFee, backMoney, yongMoney, inchargeMoney, arriveMoney. */
    private Reply withdrawFee(Request request) {
        Wallet wallet = wallet(request);
        BigDecimal money = Wallet.parseMoney(request.param("money", ""));
        String problem = checkWithdrawMoney(request, wallet, money);
        if (problem != null) {
            return Reply.fail(problem);
        }
        return Reply.ok("获取成功", withdrawParts(request, wallet, money));
    }

    /** withdrawMoney, password (trade password), validCode (type withdraw), withdrawType (1 bank, 2 Alipay), widthdrawAccount, token. */
    private Reply withdraw(Request request) {
        User user = request.user();
        Wallet wallet = wallet(request);
        if (!AccountApi.useToken(request)) {
            return Reply.fail("请勿重复提交，请刷新后重试");
        }
        BigDecimal money = Wallet.parseMoney(request.param("withdrawMoney", ""));
        String problem = checkWithdrawMoney(request, wallet, money);
        if (problem != null) {
            return Reply.fail(problem);
        }
        String type = request.param("withdrawType", "");
        String account = request.param("widthdrawAccount", "");
        if (type.equals("1")) {
            if (wallet.card(account) == null) {
                return Reply.fail("请选择银行卡");
            }
        } else if (!type.equals("2") || account.isEmpty()) {
            return Reply.fail("请输入支付宝账号");
        }
        String passwordProblem = checkTradePassword(user, request.param("password", ""));
        if (passwordProblem != null) {
            return Reply.fail(passwordProblem);
        }
        if (!request.state().useSmsCode(user.phone, "withdraw", request.param("validCode"))) {
            return Reply.fail("短信验证码错误或已失效");
        }
        JSONObject parts = withdrawParts(request, wallet, money);
        wallet.returnedMoney = wallet.returnedMoney.subtract(parts.getBigDecimal("backMoney"));
        wallet.commission = wallet.commission.subtract(parts.getBigDecimal("yongMoney"));
        wallet.remainMoney = wallet.remainMoney.subtract(parts.getBigDecimal("backMoney")).subtract(parts.getBigDecimal("inchargeMoney"));
        wallet.withdrawMoney = wallet.withdrawMoney.add(money);
        wallet.withdrawals.add(new Wallet.Withdrawal(money, parts.getBigDecimal("withdrawFee"), type, account));
        Wallet.Card card = wallet.card(account);
        wallet.addTrade(request.state(), Wallet.WITHDRAW, "提现", money, false,
                type.equals("1") ? "提现到" + card.bankName + "（尾号" + card.cardNo.substring(card.cardNo.length() - 4) + "）"
                        : "提现到支付宝 " + account, "审核中");
        return Reply.ok("提现申请已提交，请等待审核");
    }

    /** A message when the trade password is not set or is not this one, else null. */
    private static String checkTradePassword(User user, String password) {
        if (user.tradePassword == null) {
            return "请先设置交易密码";
        }
        if (!user.tradePassword.equals(password)) {
            return "交易密码错误";
        }
        return null;
    }

    // ---------------------------------------------------------------- bank cards

    private Reply cardList(Request request) {
        JSONArray list = new JSONArray();
        for (Wallet.Card card : wallet(request).cards) {
            list.add(Reply.obj("id", card.id, "bankName", card.bankName, "cardNo", card.cardNo,
                    "iconImg", request.absoluteUrl(bankIcon(request, card.bankName)), "idNumber", "",
                    "isDefault", card.isDefault ? "1" : "2", "realName", card.realName, "bankSubName", card.bankSubName,
                    "provinceId", card.provinceId, "cityId", card.cityId, "countyId", card.countyId,
                    "provinceName", areaName(request, card.provinceId), "cityName", areaName(request, card.cityId),
                    "countyName", areaName(request, card.countyId)));
        }
        return list(list);
    }

    private static String bankIcon(Request request, String bankName) {
        for (Object item : request.data().array("banks")) {
            JSONObject bank = (JSONObject) item;
            if (bank.getString("name").equals(bankName)) {
                return bank.getString("icon");
            }
        }
        return "";
    }

    /** The name of an area by the id the app's area wheel sends (data.json "areas" "id"), or "". */
    private static String areaName(Request request, String id) {
        for (Object item : request.data().array("areas")) {
            JSONObject area = (JSONObject) item;
            if (area.getString("id") != null && area.getString("id").equals(id)) {
                return area.getString("name");
            }
        }
        return "";
    }

    private Reply bankNames(Request request) {
        JSONArray list = new JSONArray();
        for (Object item : request.data().array("banks")) {
            list.add(Reply.obj("name", ((JSONObject) item).getString("name")));
        }
        return list(list);
    }

    private Reply deleteCard(Request request) {
        Wallet wallet = wallet(request);
        Wallet.Card card = wallet.card(request.param("id", ""));
        if (card == null) {
            return Reply.fail("银行卡不存在");
        }
        if (card.isDefault) {
            return Reply.fail("默认银行卡不能删除");
        }
        wallet.cards.remove(card);
        return Reply.ok("删除成功");
    }

    /**
     * Adds (id null) or changes a card: realName, bankName, cardNo, bankSubName, province, city,
     * county, validCode (type addBank), token, isDefault (1/2).
     */
    private Reply saveCard(Request request, String id) {
        User user = request.user();
        Wallet wallet = wallet(request);
        Wallet.Card card = id == null ? null : wallet.card(id);
        if (id != null && card == null) {
            return Reply.fail("银行卡不存在");
        }
        if (!AccountApi.useToken(request)) {
            return Reply.fail("请勿重复提交，请刷新后重试");
        }
        if (id == null && wallet.cards.size() >= 3) {
            return Reply.fail("最多只能绑定3张银行卡");
        }
        String realName = request.param("realName", "");
        String bankName = request.param("bankName", "");
        String cardNo = request.param("cardNo", "");
        String county = request.param("county", "");
        if (realName.isEmpty()) {
            return Reply.fail("持卡人不能为空");
        }
        if (bankIcon(request, bankName).isEmpty()) {
            return Reply.fail("请选择开户银行");
        }
        if (!cardNo.matches("\\d{13,30}")) {
            return Reply.fail("银行卡号应为13至30位数字");
        }
        for (Wallet.Card other : wallet.cards) {
            if (other != card && other.cardNo.equals(cardNo)) {
                return Reply.fail("该银行卡已绑定");
            }
        }
        if (request.param("bankSubName", "").isEmpty() || request.param("province", "").isEmpty()
                || request.param("city", "").isEmpty() || county.isEmpty()) {
            return Reply.fail("请填写开户支行和所在地区");
        }
        if (!request.state().useSmsCode(user.phone, "addBank", request.param("validCode"))) {
            return Reply.fail("短信验证码错误或已失效");
        }
        if (card == null) {
            card = new Wallet.Card(request.state().newTradeNumber().replace("T", "C"));
            wallet.cards.add(card);
        }
        card.realName = realName;
        card.bankName = bankName;
        card.cardNo = cardNo;
        card.bankSubName = request.param("bankSubName", "");
        card.provinceId = request.param("province", "");
        card.cityId = request.param("city", "");
        card.countyId = county;
        boolean makeDefault = "1".equals(request.param("isDefault")) || wallet.cards.size() == 1;
        if (makeDefault) {
            for (Wallet.Card other : wallet.cards) {
                other.isDefault = other == card;
            }
        }
        return Reply.ok(id == null ? "银行卡添加成功" : "银行卡修改成功");
    }

    // ---------------------------------------------------------------- paying orders

    private static final List<String> ORDER_NAMES = Arrays.asList("", "需求托管赏金", "购买增值服务",
            "购买保证完成、保证原创、保证售后", "购买VIP等级", "购买稿件隐藏", "加价延期");

    /** The user's own task with this id, or null. */
    private static Task ownTask(Request request, String taskId) {
        Task task = request.state().task(taskId);
        return task != null && task.userId.equals(request.user().id) ? task : null;
    }

    /**
     * taskId, taskMoney, addedServices (codes "c1,c2"), tradePwd, isUsageBrokerage (0/1), isUseBalance,
     * orderType (1 escrow reward, 2 value-added services, 3 guarantees, 4 VIP, 5 hidden manuscripts).
     * Paid from the balance (then the commission when allowed) with the trade password.
     */
    private Reply payOrder(Request request) {
        User user = request.user();
        Wallet wallet = wallet(request);
        int orderType = request.intParam("orderType", 0);
        if (orderType < 1 || orderType > 5) {
            return Reply.fail("订单类型错误");
        }
        BigDecimal money = Wallet.parseMoney(request.param("taskMoney", ""));
        if (money == null) {
            return Reply.fail("支付金额有误");
        }
        Task task = ownTask(request, request.param("taskId", ""));
        if (task == null && orderType != 4) {
            return Reply.fail("需求不存在");
        }
        if (orderType == 1 && task.rewardPaid) {
            return Reply.fail("赏金已托管，请勿重复支付");
        }
        String passwordProblem = checkTradePassword(user, request.param("tradePwd", ""));
        if (passwordProblem != null) {
            return Reply.fail(passwordProblem);
        }
        if (!wallet.pay(money, "1".equals(request.param("isUsageBrokerage")))) {
            return Reply.fail("账户余额不足，请先充值");
        }
        List<String> services = new ArrayList<>();
        for (String code : request.param("addedServices", "").split(",")) {
            if (!code.trim().isEmpty()) {
                services.add(code.trim());
            }
        }
        if (orderType == 1) {
            task.payReward();
            wallet.rewardMoney = wallet.rewardMoney.add(money);
        }
        if (!services.isEmpty() && task != null) {
            task.payAddedServices(services);
        }
        wallet.addTrade(request.state(), Wallet.PAY, "支付", money, false,
                ORDER_NAMES.get(orderType) + (task == null ? "" : "（" + task.title + "）"), "支付成功");
        return Reply.ok("支付成功");
    }

    /**
     * taskId, postponeType (1 markup, 2 delay, 3 both), dayNum, addAmount, distribution (each winner's
     * share, comma separated), isUsageBrokerage, password (trade password; needed to pay a markup).
     */
    private Reply postponeTask(Request request) {
        User user = request.user();
        Wallet wallet = wallet(request);
        Task task = ownTask(request, request.param("taskId", ""));
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        String type = request.param("postponeType", "");
        boolean markup = type.equals("1") || type.equals("3");
        boolean delay = type.equals("2") || type.equals("3");
        if (!markup && !delay) {
            return Reply.fail("请选择加价或延期");
        }
        int days = request.intParam("dayNum", 0);
        if (delay && days <= 0) {
            return Reply.fail("请输入延期天数");
        }
        BigDecimal money = markup ? Wallet.parseMoney(request.param("addAmount", "")) : null;
        if (markup) {
            if (money == null) {
                return Reply.fail("请输入加价金额");
            }
            String passwordProblem = checkTradePassword(user, request.param("password", ""));
            if (passwordProblem != null) {
                return Reply.fail(passwordProblem);
            }
            if (!wallet.pay(money, "1".equals(request.param("isUsageBrokerage")))) {
                return Reply.fail("账户余额不足，请先充值");
            }
            BigDecimal reward = Wallet.parseMoney(task.reward);
            task.reward = (reward == null ? money : reward.add(money)).stripTrailingZeros().toPlainString();
            if (!request.param("distribution", "").isEmpty()) {
                task.params.put("distribution", request.param("distribution", ""));
            }
            wallet.rewardMoney = wallet.rewardMoney.add(money);
            wallet.addTrade(request.state(), Wallet.PAY, "支付", money, false, "需求加价（" + task.title + "）", "支付成功");
        }
        if (delay) {
            int total = Integer.parseInt(task.params.getOrDefault("postponeDays", "0")) + days;
            task.params.put("postponeDays", String.valueOf(total));
        }
        task.params.put("postponeCnt", String.valueOf(Integer.parseInt(task.params.getOrDefault("postponeCnt", "0")) + 1));
        return Reply.ok(markup && delay ? "加价延期成功" : markup ? "加价成功" : "延期成功");
    }

    // ---------------------------------------------------------------- my published requirements

    /** taskStatus (1 ongoing, 2 finished), page, size: the user's own requirements, newest first. */
    private Reply taskList(Request request) {
        boolean finished = "2".equals(request.param("taskStatus", "1"));
        List<JSONObject> items = new ArrayList<>();
        List<Task> tasks = request.state().tasks;
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task task = tasks.get(i);
            if (task.userId.equals(request.user().id) && task.finished() == finished) {
                items.add(Reply.obj("taskId", task.id, "taskTitle", task.title,
                        "taskReward", task.reward.isEmpty() ? "0" : task.reward, "taskType", task.type,
                        "taskContributeCont", task.params.getOrDefault("contributeCount", "0"),
                        "taskStatusText", task.statusText()));
            }
        }
        return Reply.ok("获取成功", page(request, items));
    }
}
