/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A published requirement after publishing (publishing and its store are {@link TaskApi}'s; paying
 * the escrow, markup and extension are {@link WalletApi}'s): its details, giving it up, modifying it
 * and adding to its description; the providers' manuscripts ({@link State#addContribution}) with
 * filter, sort and handling (shortlist 8, alternate 9, win 7 / prize rank, eliminate 12) and
 * reports; the messages providers leave ({@link State#addMessage}) and the employer's replies;
 * acceptance with the trade password and an SMS code (getValidCodeMobile.do type acceptance), the
 * staged-payment view; evaluation and the additional comment. Only the publisher may act on a task.
 *
 * <p>States (Task.status) it moves: winning a tender / employment → 105 (escrow the winning quote);
 * all prizes of a reward given → 408; all pieces of a piece-work passed → 306; acceptance 107 → 108,
 * 204 → 205, 305/306 → 307, 408 → 409 (the winners may then be evaluated); giving up → 109 / 206 /
 * 308 / 410, paid escrow going back to the balance.
 */
final class DetailsApi implements Api {

    /** The key the app encrypts trade passwords with (AES/ECB, key bytes padded to 16); payTask.do sends the plain one. */
    private static final String TRADE_KEY = "YOUR_AES_KEY";
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public void register(Routes routes) {
        routes.member("api/member/task/requestTaskDetale.do", this::details)
                .member("api/member/task/giveUp.do", this::giveUp)
                .member("api/member/task/amendTask.do", this::amend)
                .member("api/member/task/appendPresent.do", this::append)
                .member("api/member/tesk/getTaskContributeList.do", this::contributions)
                .member("api/member/tesk/operationContribute.do", this::operate)
                .member("api/member/task/whistleBlowing.do", this::report)
                .member("api/member/task/leaveMsg.do", this::messages)
                .member("api/member/task/messageReply.do", this::reply)
                .member("api/member/task/checkAcceptInfo.do", this::acceptInfo)
                .member("api/member/task/payTask.do", this::accept)
                .member("api/member/task/instailmentInfo.do", this::instalmentInfo)
                .member("api/member/task/commentBusiness.do", this::evaluate)
                .member("api/member/task/additionalComment.do", this::additionalComment);
    }

    // ---------------------------------------------------------------- helpers

    /** The user's own task named by the parameter taskId, or null. */
    private static Task ownTask(Request request) {
        Task task = request.state().task(request.param("taskId", ""));
        return task != null && task.userId.equals(request.user().id) ? task : null;
    }

    private static boolean in(int status, int... allowed) {
        for (int a : allowed) {
            if (a == status) {
                return true;
            }
        }
        return false;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static JSONArray urls(Request request, List<String> paths) {
        JSONArray list = new JSONArray();
        for (String path : paths) {
            list.add(request.absoluteUrl(path));
        }
        return list;
    }

    private static int number(String text, int def) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** How many may win: prizes of a multi reward, pieces of a piece-work, else one. */
    private static int winNumber(Task task) {
        switch (task.type) {
            case "5": return number(task.params.getOrDefault("tenderNumber", "1"), 1);
            case "6": return number(task.params.getOrDefault("manuscriptsNumber", "1"), 1);
            default: return 1;
        }
    }

    /** The prize of each rank of a multi reward: the published split plus a markup's split. */
    private static List<String> rewardAllot(Task task) {
        List<String> prices = TaskApi.split(task.params.getOrDefault("priceList", ""));
        List<String> added = TaskApi.split(task.params.getOrDefault("distribution", ""));
        List<String> allot = new ArrayList<>();
        for (int i = 0; i < prices.size(); i++) {
            BigDecimal price = money(prices.get(i));
            if (i < added.size()) {
                price = price.add(money(added.get(i)));
            }
            allot.add(price.stripTrailingZeros().toPlainString());
        }
        return allot;
    }

    /** The prize ranks of a multi reward not given yet ("1", "2", ...); empty for other modes. */
    private static List<String> freeRanks(Task task, Demand demand) {
        List<String> free = new ArrayList<>();
        if (task.type.equals("5")) {
            for (int rank = 1; rank <= winNumber(task); rank++) {
                if (demand.count(String.valueOf(rank)) == 0) {
                    free.add(String.valueOf(rank));
                }
            }
        }
        return free;
    }

    /** The evaluation state of the task: "0" not yet, "1" a winner may be evaluated, "2" evaluated (may add), "3" done. */
    private static String taskComment(Task task, Demand demand) {
        if (!in(task.status, 108, 205, 307, 409)) {
            return "0";
        }
        String state = "3";
        for (Demand.Contribution winner : demand.winners()) {
            if ("1".equals(winner.comment)) {
                return "1";
            }
            if ("2".equals(winner.comment)) {
                state = "2";
            }
        }
        return state;
    }

    private static String remaining(Task task) {
        String period = task.params.containsKey("deadline") ? task.params.get("deadline") : task.params.getOrDefault("registrationPeriod", "7");
        int days = number(period, 7) + number(task.params.getOrDefault("postponeDays", "0"), 0);
        return String.valueOf(Math.max(0, task.addTime + days * DAY - System.currentTimeMillis()));
    }

    // ---------------------------------------------------------------- details, give up, modify, supplement

    /** taskId. data: taskInfo (the app's Common_TaskDetailsBean), businessId / contributeId of the (first) winner. */
    private Reply details(Request request) {
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        Demand demand = request.state().demand(task.id);
        String reward = task.reward.isEmpty()
                ? task.startMoney + (task.endMoney.isEmpty() ? "以上" : "-" + task.endMoney) : task.reward;
        List<String> remarks = new ArrayList<>();
        remarks.add("需求赏金：¥" + reward);
        List<String> allot = rewardAllot(task);
        for (int i = 0; i < allot.size(); i++) {
            remarks.add((i + 1) + "等奖：¥" + allot.get(i));
        }
        remarks.add(task.rewardPaid ? "赏金已托管" : "赏金未托管");
        JSONArray appends = new JSONArray();
        for (Demand.Append append : demand.appends) {
            appends.add(Reply.obj("taskAppendPresent", append.present, "taskAppendTime", String.valueOf(append.time),
                    "taskAppendAccessory", urls(request, append.accessories), "taskAppendFileList", new JSONArray()));
        }
        List<String> serviceIds = new ArrayList<>();
        for (String code : task.addedServices) {
            JSONObject service = StoreApi.find(request.data(), "valueAddedServices", "code", code);
            if (service != null) {
                serviceIds.add(service.getString("id"));
            }
        }
        JSONObject info = Reply.obj(
                "taskType", task.type,
                "taskTitle", task.title,
                "taskReward", reward,
                "rewardRemarkCut", request.data().object("taskRules").getString("markupPercent"),
                "rewardRemark", remarks,
                "isRewardTrusteeship", String.valueOf(task.rewardPaid),
                "taskPresent", task.content,
                "taskAddTime", time(task.addTime),
                "taskStatus", String.valueOf(task.status),
                "taskTimeRemaining", remaining(task),
                "taskAccessoryList", urls(request, task.accessories),
                "taskAccessoryFileList", new JSONArray(),
                "taskContributeCont", String.valueOf(demand.contributions.size()),
                "taskAppendList", appends,
                "taskClassify", task.params.getOrDefault("taskClassify", "1"),
                "winNum", String.valueOf(winNumber(task)),
                "postponeCnt", task.params.getOrDefault("postponeCnt", "0"),
                "winRewardAllot", allot,
                "taskFirstSkillId", task.skillId,
                "taskSubSkillId", task.subSkillId,
                "taskSubSkillName", task.subSkillName,
                "isEnableComment", taskComment(task, demand),
                "lastestMoney", "0",
                "addedServicesId", serviceIds,
                "taskNum", task.id);
        List<Demand.Contribution> winners = demand.winners();
        return Reply.ok("获取成功", Reply.obj("taskInfo", info,
                "businessId", winners.isEmpty() ? "" : winners.get(0).storeId,
                "contributeId", winners.isEmpty() ? "" : winners.get(0).id));
    }

    /** taskId: before the work starts (待审核 / 待承接 / 待托管); a paid escrow goes back to the balance. */
    private Reply giveUp(Request request) {
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        if (!in(task.status, 101, 201, 301, 302, 401, 402)) {
            return Reply.fail("当前状态不能放弃交易");
        }
        if (task.rewardPaid) {
            BigDecimal reward = money(task.reward).setScale(2, RoundingMode.HALF_UP);
            Wallet wallet = request.state().wallet(task.userId);
            wallet.rewardMoney = wallet.rewardMoney.subtract(reward).max(Wallet.zero());
            wallet.remainMoney = wallet.remainMoney.add(reward);
            wallet.returnedMoney = wallet.returnedMoney.add(reward);
            wallet.addTrade(request.state(), Wallet.RETURN, "退款", reward, true, "放弃交易退还赏金（" + task.title + "）", "已到账");
            task.rewardPaid = false;
        }
        task.status = task.status / 100 == 1 ? 109 : task.status / 100 == 2 ? 206 : task.status / 100 == 3 ? 308 : 410;
        return Reply.ok("已放弃交易");
    }

    /** taskId, taskClassify, taskTitle (2–50), taskPresent (5–10000), accessoryList (all of them), taskSkillId (sub-skill), taskFirstSkillId. */
    private Reply amend(Request request) {
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        if (!in(task.status, 101, 201, 301, 302, 401, 402)) {
            return Reply.fail("当前状态不能修改需求");
        }
        String title = request.param("taskTitle", "");
        String present = request.param("taskPresent", "");
        if (title.length() < 2 || title.length() > 50) {
            return Reply.fail("需求标题为2-50字");
        }
        if (present.length() < 5 || present.length() > 10000) {
            return Reply.fail("需求描述为5-10000字");
        }
        String skillId = request.param("taskFirstSkillId", "");
        String subSkillId = request.param("taskSkillId", "");
        JSONObject skill = StoreApi.find(request.data(), "skills", "skillId", skillId);
        String subSkillName = null;
        if (skill != null && subSkillId.equals("0")) {
            subSkillName = skill.getString("name");
        } else if (skill != null) {
            JSONArray subskills = skill.getJSONArray("subskill");
            for (int i = 0; i < subskills.size(); i++) {
                if (subskills.getJSONObject(i).getString("subskillId").equals(subSkillId)) {
                    subSkillName = subskills.getJSONObject(i).getString("name");
                }
            }
        }
        if (subSkillName == null) {
            return Reply.fail("请选择需求分类");
        }
        task.title = title;
        task.content = present;
        task.industryId = skill.getString("industryId");
        task.skillId = skillId;
        task.subSkillId = subSkillId;
        task.subSkillName = subSkillName;
        task.params.put("taskClassify", request.param("taskClassify", "1"));
        task.accessories.clear();
        task.accessories.addAll(TaskApi.split(request.param("accessoryList", "")));
        return Reply.ok("需求修改成功");
    }

    /** taskId, addToTaskPresent (1–500), addToAccessoryListTwice: while providers hand in manuscripts. */
    private Reply append(Request request) {
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        if (!in(task.status, 103, 304, 404)) {
            return Reply.fail("当前状态不能补充描述");
        }
        String present = request.param("addToTaskPresent", "");
        if (present.isEmpty() || present.length() > 500) {
            return Reply.fail("需求描述为1-500字");
        }
        Demand.Append append = new Demand.Append(present);
        append.accessories.addAll(TaskApi.split(request.param("addToAccessoryListTwice", "")));
        request.state().demand(task.id).appends.add(append);
        return Reply.ok("描述补充成功，等待后台审核");
    }

    // ---------------------------------------------------------------- manuscripts

    /**
     * taskId, screen ("" all, "0" unhandled, "8", "9", "7", "1,2,3,4,5" won, "12"), sort ("" by time,
     * credit, grade, vipGrade: best first), page, size. data: list, residueBiddingWin, residueFinalist,
     * unSelected (free prize ranks), taskId.
     */
    private Reply contributions(Request request) {
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        Demand demand = request.state().demand(task.id);
        List<String> screen = TaskApi.split(request.param("screen", ""));
        List<Demand.Contribution> shown = new ArrayList<>();
        for (Demand.Contribution contribution : demand.contributions) {
            if (screen.isEmpty() || screen.contains(contribution.status)) {
                shown.add(contribution);
            }
        }
        String sort = request.param("sort", "");
        String key = sort.equals("credit") ? "creditPoint" : sort.equals("grade") ? "abilityLevel" : sort.equals("vipGrade") ? "vipLevel" : null;
        if (key != null) {
            shown.sort(Comparator.comparing((Demand.Contribution c) -> rank(store(request, c), key)).reversed());
        }
        int page = Math.max(1, request.intParam("page", 1));
        int size = Math.max(1, request.intParam("size", 10));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) {
            Demand.Contribution c = shown.get(i);
            JSONObject store = store(request, c);
            list.add(Reply.obj(
                    "contributeId", c.id,
                    "storeId", c.storeId,
                    "storeName", store.getString("storeName"),
                    "storeType", StoreApi.SERVICER_TYPES[number(store.getString("servicerType"), 0)],
                    "storeLogo", request.absoluteUrl(store.getString("storeLogo")),
                    "contributeTime", time(c.time),
                    "contributeContent", c.content,
                    "contributeQuote", c.quote,
                    "contributeCycle", c.cycle,
                    "contributeArea", c.area,
                    "taskAccessoryList", urls(request, c.accessories),
                    "contributeStatus", c.status,
                    "isEnableComment", c.comment,
                    "canReport", c.report == null ? "1" : "0",
                    "taskStatus", String.valueOf(task.status)));
        }
        int shortlisted = demand.count("8");
        int finalists = number(task.params.getOrDefault("finalistNumer", "0"), 0);
        return Reply.ok("获取成功", Reply.obj("list", list,
                "residueBiddingWin", String.valueOf(Math.max(0, winNumber(task) - demand.winners().size())),
                "residueFinalist", String.valueOf(Math.max(0, finalists - shortlisted)),
                "unSelected", freeRanks(task, demand),
                "taskId", task.id));
    }

    private static JSONObject store(Request request, Demand.Contribution contribution) {
        JSONObject store = StoreApi.find(request.data(), "stores", "storeId", contribution.storeId);
        return store == null ? Reply.obj("storeName", "", "servicerType", "0", "storeLogo", "") : store;
    }

    /** A sortable rank of a store's field: numbers as they are, ability levels C < B < A < S. */
    private static int rank(JSONObject store, String key) {
        String value = store.getString(key);
        if (value == null) {
            return 0;
        }
        if (key.equals("abilityLevel")) {
            return "CBAS".indexOf(value.charAt(0));
        }
        return number(value, 0);
    }

    /**
     * ContributeId, operation (8 shortlist, 9 alternate, 7 win, 12 eliminate), Level (the prize rank
     * of a multi reward's win). Only an unhandled or alternate manuscript, while the task chooses.
     */
    private Reply operate(Request request) {
        String id = request.param("ContributeId", "");
        Task task = null;
        Demand.Contribution contribution = null;
        for (Task t : request.state().tasks) {
            Demand.Contribution c = t.userId.equals(request.user().id) ? request.state().demand(t.id).contribution(id) : null;
            if (c != null) {
                task = t;
                contribution = c;
            }
        }
        if (contribution == null) {
            return Reply.fail("稿件不存在");
        }
        Demand demand = request.state().demand(task.id);
        String operation = request.param("operation", "");
        List<String> allowed = task.type.equals("4") || task.type.equals("5") ? Arrays.asList("7", "8", "9", "12")
                : task.type.equals("6") || task.type.equals("1") || task.type.equals("2") ? Arrays.asList("7", "12") : new ArrayList<>();
        if (!allowed.contains(operation)) {
            return Reply.fail("不支持的稿件操作");
        }
        if (!contribution.status.equals("0") && !contribution.status.equals("9")) {
            return Reply.fail("该稿件已处理");
        }
        if (operation.equals("7") && demand.winners().size() >= winNumber(task)) {
            return Reply.fail("中标名额已满");
        }
        if (!in(task.status, 103, 104, 304, 305, 404, 405)) {
            return Reply.fail("当前状态不能处理稿件");
        }
        if (operation.equals("8") && demand.count("8") >= number(task.params.getOrDefault("finalistNumer", "0"), 0)) {
            return Reply.fail("入围名额已满");
        }
        String status = operation;
        if (operation.equals("7")) {
            if (task.type.equals("5")) {
                String level = request.param("Level", "");
                if (!freeRanks(task, demand).contains(level)) {
                    return Reply.fail("请选择未被选中的中标等级");
                }
                status = level;
            }
        }
        contribution.status = status;
        if (operation.equals("7")) {
            boolean full = demand.winners().size() >= winNumber(task);
            if (task.type.equals("1") || task.type.equals("2")) {
                if (task.reward.isEmpty()) {
                    task.reward = contribution.quote;
                }
                task.status = 105;
            } else if (full && task.type.equals("6")) {
                task.status = 306;
            } else if (full) {
                task.status = 408;
            }
        }
        String[] names = {"中标", "入围", "备选", "淘汰"};
        return Reply.ok("稿件已" + names[Arrays.asList("7", "8", "9", "12").indexOf(operation)]);
    }

    /** taskId, contributeId, type (1–5), content (≤100), accessoryList: once per manuscript. */
    private Reply report(Request request) {
        Task task = ownTask(request);
        Demand.Contribution contribution = task == null ? null : request.state().demand(task.id).contribution(request.param("contributeId", ""));
        if (contribution == null) {
            return Reply.fail("稿件不存在");
        }
        if (contribution.report != null) {
            return Reply.fail("该稿件已举报，请等待平台处理");
        }
        String type = request.param("type", "");
        String content = request.param("content", "");
        if (!type.matches("[1-5]")) {
            return Reply.fail("请选择举报类型");
        }
        if (content.length() > 100) {
            return Reply.fail("举报内容不能超过100个字符！");
        }
        Map<String, String> report = new LinkedHashMap<>();
        report.put("type", type);
        report.put("content", content);
        report.put("accessoryList", request.param("accessoryList", ""));
        contribution.report = report;
        return Reply.ok("举报成功，请等待平台处理");
    }

    // ---------------------------------------------------------------- messages

    /** taskId, page, size: newest first; canReply "0" once the task has ended. */
    private Reply messages(Request request) {
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        List<Demand.Message> messages = request.state().demand(task.id).messages;
        int page = Math.max(1, request.intParam("page", 1));
        int size = Math.max(1, request.intParam("size", 10));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(messages.size(), page * size); i++) {
            Demand.Message message = messages.get(messages.size() - 1 - i);
            JSONArray history = new JSONArray();
            for (Map<String, String> reply : message.replies) {
                history.add(new JSONObject(new LinkedHashMap<>(reply)));
            }
            list.add(Reply.obj("id", message.id, "name", message.name, "logo", request.absoluteUrl(message.logo),
                    "content", message.content, "time", String.valueOf(message.time),
                    "canReply", task.finished() ? "0" : "1", "history", history));
        }
        return Reply.ok("获取成功", Reply.obj("list", list));
    }

    /** id (of the message), content (1–200). */
    private Reply reply(Request request) {
        String id = request.param("id", "");
        Task task = null;
        Demand.Message message = null;
        for (Task t : request.state().tasks) {
            Demand.Message m = t.userId.equals(request.user().id) ? request.state().demand(t.id).message(id) : null;
            if (m != null) {
                task = t;
                message = m;
            }
        }
        if (message == null) {
            return Reply.fail("留言不存在");
        }
        if (task.finished()) {
            return Reply.fail("需求已结束，不能回复");
        }
        String content = request.param("content", "");
        if (content.isEmpty() || content.length() > 200) {
            return Reply.fail("回复内容为1-200字");
        }
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("replayUserName", request.user().nickName);
        reply.put("content", content);
        reply.put("time", String.valueOf(System.currentTimeMillis()));
        message.replies.add(reply);
        return Reply.ok("回复成功");
    }

    // ---------------------------------------------------------------- acceptance, staged payment

    /** The part of the reward paid out at acceptance: for piece-work the passed pieces only. */
    private static BigDecimal payout(Task task, Demand demand) {
        BigDecimal reward = money(task.reward).setScale(2, RoundingMode.HALF_UP);
        if (!task.type.equals("6")) {
            return reward;
        }
        BigDecimal unit = reward.divide(BigDecimal.valueOf(winNumber(task)), 2, RoundingMode.DOWN);
        return unit.multiply(BigDecimal.valueOf(demand.winners().size()));
    }

    /** taskId. data.checkAcceptInfo {hint, totalMoney, returnMoney, userMobile}. */
    private Reply acceptInfo(Request request) {
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        if (!in(task.status, 107, 204, 305, 306, 408)) {
            return Reply.fail("当前状态不能验收");
        }
        Demand demand = request.state().demand(task.id);
        BigDecimal reward = money(task.reward).setScale(2, RoundingMode.HALF_UP);
        BigDecimal pay = payout(task, demand);
        return Reply.ok("获取成功", Reply.obj("checkAcceptInfo", Reply.obj(
                "hint", "合格稿件" + demand.winners().size() + "件，需支付" + Wallet.format(pay) + "元，其余退回余额",
                "totalMoney", Wallet.format(pay),
                "returnMoney", Wallet.format(reward.subtract(pay)),
                "userMobile", request.user().phone)));
    }

    /** The trade password as the app stores it (AES of the plain one), or null when it can't be made. */
    private static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(TRADE_KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * taskId, payPw (the plain trade password), msgVCode (type acceptance, to the user's phone):
     * accepts the work and releases the escrow to the provider(s); piece-work returns what the
     * unpassed pieces did not use.
     */
    private Reply accept(Request request) {
        User user = request.user();
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        if (!in(task.status, 107, 204, 305, 306, 408)) {
            return Reply.fail("当前状态不能验收");
        }
        if (user.tradePassword == null) {
            return Reply.fail("请先设置交易密码");
        }
        if (!user.tradePassword.equals(encrypt(request.param("payPw", "")))) {
            return Reply.fail("交易密码错误");
        }
        if (!request.state().useSmsCode(user.phone, "acceptance", request.param("msgVCode"))) {
            return Reply.fail("短信验证码错误或已失效");
        }
        Demand demand = request.state().demand(task.id);
        BigDecimal reward = money(task.reward).setScale(2, RoundingMode.HALF_UP);
        BigDecimal pay = payout(task, demand);
        Wallet wallet = request.state().wallet(user.id);
        wallet.rewardMoney = wallet.rewardMoney.subtract(reward).max(Wallet.zero());
        BigDecimal back = reward.subtract(pay);
        if (back.signum() > 0) {
            wallet.remainMoney = wallet.remainMoney.add(back);
            wallet.returnedMoney = wallet.returnedMoney.add(back);
            wallet.addTrade(request.state(), Wallet.RETURN, "退款", back, true, "计件未用赏金退还（" + task.title + "）", "已到账");
        }
        task.status = task.status == 107 ? 108 : task.status == 204 ? 205 : task.status == 408 ? 409 : 307;
        for (Demand.Contribution winner : demand.winners()) {
            winner.comment = "1";
        }
        return Reply.ok("验收成功，赏金已支付给服务商");
    }

    /** taskId: while the work is checked (验收中). data.instailmentInfo {totalMoney, hasPayMoney, unPayMoney, userMobile}. */
    private Reply instalmentInfo(Request request) {
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        if (!in(task.status, 107, 204)) {
            return Reply.fail("当前状态不能分期付款");
        }
        BigDecimal reward = money(task.reward).setScale(2, RoundingMode.HALF_UP);
        BigDecimal paid = money(task.params.getOrDefault("instalmentPaid", "0")).setScale(2, RoundingMode.HALF_UP);
        return Reply.ok("获取成功", Reply.obj("instailmentInfo", Reply.obj(
                "totalMoney", Wallet.format(reward), "hasPayMoney", Wallet.format(paid),
                "unPayMoney", Wallet.format(reward.subtract(paid)), "userMobile", request.user().phone)));
    }

    // ---------------------------------------------------------------- evaluation

    /** The winning manuscript named by contributeId, else the task's (first) winner; null when none. */
    private static Demand.Contribution winner(Request request, Task task) {
        Demand demand = request.state().demand(task.id);
        String id = request.param("contributeId", "");
        Demand.Contribution contribution = id.isEmpty() ? (demand.winners().isEmpty() ? null : demand.winners().get(0)) : demand.contribution(id);
        return contribution != null && contribution.won() ? contribution : null;
    }

    private static boolean score(String text) {
        try {
            float value = Float.parseFloat(text.trim());
            return value >= 1 && value <= 5;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** taskId, businessId, contributeId, commentType (1 好评 2 中评 3 差评), commentContent (≤100), efficiency, quality, attitude (1–5). */
    private Reply evaluate(Request request) {
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        Demand.Contribution contribution = winner(request, task);
        if (contribution == null || !"1".equals(contribution.comment)) {
            return Reply.fail("当前不能评价");
        }
        String type = request.param("commentType", "");
        String content = request.param("commentContent", "");
        if (!type.matches("[123]")) {
            return Reply.fail("请选择评价类型");
        }
        if (content.length() > 100) {
            return Reply.fail("评论内容0-100字");
        }
        String[][] scores = {{"efficiency", "请给工作速度打分"}, {"quality", "请给工作质量打分"}, {"attitude", "请给工作态度打分"}};
        for (String[] s : scores) {
            if (!score(request.param(s[0], ""))) {
                return Reply.fail(s[1]);
            }
        }
        contribution.evaluation.put("commentType", type);
        contribution.evaluation.put("commentContent", content);
        for (String[] s : scores) {
            contribution.evaluation.put(s[0], request.param(s[0], ""));
        }
        contribution.comment = "2";
        return Reply.ok("评论成功");
    }

    /** taskId, commentContent (1–500), businessId, contributeId: once, after the evaluation. */
    private Reply additionalComment(Request request) {
        Task task = ownTask(request);
        if (task == null) {
            return Reply.fail("需求不存在");
        }
        Demand.Contribution contribution = winner(request, task);
        if (contribution == null || !"2".equals(contribution.comment)) {
            return Reply.fail("当前不能追加评价");
        }
        String content = request.param("commentContent", "");
        if (content.isEmpty() || content.length() > 500) {
            return Reply.fail("评价内容为1-500字");
        }
        contribution.evaluation.put("additional", content);
        contribution.comment = "3";
        return Reply.ok("追加评论成功");
    }
}
