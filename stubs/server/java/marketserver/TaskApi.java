/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Publishing requirements (data.json: demandTypes, valueAddedServices, writeYourNeed; the
 * industries → skills → sub-skills tree is StoreApi's): the demand modes, the value-added services
 * with their prices, and one publish endpoint per mode. A published requirement is kept in
 * {@link State#tasks} with its mode, money, services and state.
 *
 * <p>Money: rewards and piece-work are paid into escrow right after publishing (pay order type 1),
 * so their taskMoney is the reward plus the chosen services; tender and employment pay only the
 * chosen services now (type 2, taskMoney "" when none); direct hire answers only its taskId.
 * First states: tender/employment 101 (待审核), direct hire 201 (待承接), piece-work 301 and
 * rewards 401 (待托管, until the escrow is paid).
 */
final class TaskApi implements Api {

    @Override
    public void register(Routes routes) {
        routes.on("api/task/typeList.do", r -> Reply.ok("获取成功", Reply.obj("list", r.data().array("demandTypes"))))
                .on("api/task/valuleAddedServices.do", this::valueAddedServices)
                .on("api/task/getWriteYourNeedPriceData.do", this::writeYourNeedPrice)
                .member("api/member/task/tender.do", r -> publish(r, "1"))
                .member("api/member/task/employ.do", r -> publish(r, "2"))
                .member("api/member/task/directEmploy", r -> publish(r, "3"))
                .member("api/member/task/singleReward.do", r -> publish(r, "4"))
                .member("api/member/task/multiReward.do", r -> publish(r, "5"))
                .member("api/member/task/piece.do", r -> publish(r, "6"));
    }

    /** data.list: the services, each with percent = share of published requirements that chose it. */
    private Reply valueAddedServices(Request request) {
        JSONArray list = request.data().array("valueAddedServices");
        List<Task> tasks = request.state().tasks;
        for (int i = 0; i < list.size(); i++) {
            JSONObject service = list.getJSONObject(i);
            int chosen = 0;
            for (Task task : tasks) {
                if (task.addedServices.contains(service.getString("code"))) {
                    chosen++;
                }
            }
            service.put("percent", (tasks.isEmpty() ? 0 : chosen * 100 / tasks.size()) + "%");
        }
        return Reply.ok("获取成功", Reply.obj("list", list));
    }

    /** data: the service that has the platform fill in the requirement ("no need to fill"). */
    private Reply writeYourNeedPrice(Request request) {
        JSONObject service = StoreApi.find(request.data(), "valueAddedServices", "id",
                request.data().object("writeYourNeed").getString("serviceId"));
        if (service == null) {
            return Reply.fail("暂无代填服务");
        }
        return Reply.ok("获取成功", Reply.obj("id", service.getString("id"), "code", service.getString("code"),
                "price", service.getString("price"), "title", service.getString("title")));
    }

    private Reply publish(Request request, String type) {
        String industryId = request.param("taskIndustryId", "");
        String skillId = request.param("taskSkillId", "");
        String subSkillId = request.param("taskSubSkillId", "");
        String subSkillName = subSkillName(request.data(), industryId, skillId, subSkillId);
        if (subSkillName == null) {
            return Reply.fail("请选择需求分类");
        }
        String telephone = request.param("telephone", "");
        if (!AccountApi.isPhone(telephone)) {
            return Reply.fail("手机号格式出错");
        }
        String title = request.param("taskTitle", "");
        String content = request.param("taskContent", "");
        if (title.length() > 50 || content.length() > 10000) {
            return Reply.fail("需求标题或描述过长");
        }
        List<String> codes = split(request.param("addedServicesCode", ""));
        BigDecimal servicesMoney = BigDecimal.ZERO;
        for (String code : codes) {
            JSONObject service = StoreApi.find(request.data(), "valueAddedServices", "code", code);
            if (service == null) {
                return Reply.fail("增值服务不存在：" + code);
            }
            servicesMoney = servicesMoney.add(new BigDecimal(service.getString("price")));
        }

        long reward = number(request.param("taskReward", ""));
        String error;
        switch (type) {
            case "1": error = checkTender(request); break;
            case "2": error = first(range(reward, 100, 9999999, "需求赏金100-9999999"),
                    range(number(request.param("registrationPeriod", "")), 1, 30, "报名周期为1-30天")); break;
            case "3": error = checkDirectHire(request); break;
            case "4": error = first(range(reward, 100, 9999999, "单人悬赏赏金为100-9999999"),
                    range(number(request.param("deadline", "")), 1, 30, "报名周期为1-30天"),
                    request.param("finalistNumer", "").isEmpty() ? "请选择入围人数" : ""); break;
            case "5": error = first(range(reward, 100, 9999999, "多人悬赏赏金为100-9999999"),
                    range(number(request.param("deadline", "")), 1, 30, "报名周期为1-30天"),
                    checkPriceList(request, reward)); break;
            default: error = first(range(reward, 500, 9999999, "需求赏金不能小于500"),
                    range(number(request.param("deadline", "")), 1, 30, "报名周期为1-30天"),
                    range(number(request.param("manuscriptsNumber", "")), 2, reward / 3, "稿件数量为2件至赏金的1/3")); break;
        }
        if (!error.isEmpty()) {
            return Reply.fail(error);
        }

        int status = type.equals("1") || type.equals("2") ? 101 : type.equals("3") ? 201 : type.equals("6") ? 301 : 401;
        Task task = request.state().addTask(request.user().id, type, status);
        task.title = title;
        task.content = content;
        task.industryId = industryId;
        task.skillId = skillId;
        task.subSkillId = subSkillId;
        task.subSkillName = subSkillName;
        task.telephone = telephone;
        task.qq = request.param("qq", "");
        task.reward = type.equals("1") ? "" : request.param("taskReward", "");
        task.startMoney = request.param("startMoney", "");
        task.endMoney = request.param("endMoney", "");
        task.accessories.addAll(split(request.param("taskAccessoryList", "")));
        task.addedServices.addAll(codes);
        task.addedServicesMoney = servicesMoney.toPlainString();
        for (String key : new String[]{"deadline", "finalistNumer", "priceList", "tenderNumber", "registrationPeriod",
                "honesty", "provinceId", "cityId", "manuscriptsNumber", "storeId"}) {
            if (request.param(key) != null) {
                task.params.put(key, request.param(key, ""));
            }
        }

        if (type.equals("3")) {
            return Reply.ok("发布成功", Reply.obj("taskId", task.id));
        }
        String taskMoney;
        if (type.equals("1") || type.equals("2")) {
            taskMoney = codes.isEmpty() ? "" : servicesMoney.toPlainString();
        } else {
            taskMoney = servicesMoney.add(BigDecimal.valueOf(reward)).toPlainString();
        }
        return Reply.ok("发布成功", Reply.obj("taskId", task.id, "taskMoney", taskMoney,
                "addedServices", String.join(",", codes)));
    }

    /** Budget range startMoney–endMoney ("" = no upper bound); the period, when sent, 1–30 days. */
    private static String checkTender(Request request) {
        long start = number(request.param("startMoney", ""));
        String end = request.param("endMoney", "");
        if (start < 0 || (!end.isEmpty() && number(end) < start)) {
            return "请选择预算范围";
        }
        String period = request.param("registrationPeriod", "");
        return period.isEmpty() ? "" : range(number(period), 1, 30, "报名周期为1-30天");
    }

    private static String checkDirectHire(Request request) {
        String reward = request.param("taskReward", "");
        double money;
        try {
            money = Double.parseDouble(reward);
        } catch (NumberFormatException e) {
            money = -1;
        }
        if (money < 10 || money > 9999999) {
            return "需求赏金为10-9999999元";
        }
        String storeId = request.param("storeId", "");
        if (StoreApi.find(request.data(), "stores", "storeId", storeId) == null) {
            return "店铺不存在";
        }
        return range(number(request.param("registrationPeriod", "")), 1, 1000, "工期为1-1000天");
    }

    /** priceList: one reward per winner (tenderNumber of them), each ≥ 1, not above the one before, summing to the reward. */
    private static String checkPriceList(Request request, long reward) {
        List<String> prices = split(request.param("priceList", ""));
        if (prices.isEmpty() || prices.size() != number(request.param("tenderNumber", ""))) {
            return "请设置每个中标等级的赏金";
        }
        long sum = 0;
        long previous = Long.MAX_VALUE;
        for (String price : prices) {
            long value = number(price);
            if (value < 1 || value > previous) {
                return "每一等级赏金需为正整数且不高于上一等级";
            }
            previous = value;
            sum += value;
        }
        if (sum != reward) {
            return "所有等级赏金之和需等于需求总赏金";
        }
        return request.param("finalistNumer", "").isEmpty() ? "请选择入围人数" : "";
    }

    /** The sub-skill's name ("0" = the whole skill: the skill's name), or null when the three ids don't fit the tree. */
    private static String subSkillName(Data data, String industryId, String skillId, String subSkillId) {
        JSONObject skill = StoreApi.find(data, "skills", "skillId", skillId);
        if (skill == null || !skill.getString("industryId").equals(industryId)) {
            return null;
        }
        if (subSkillId.equals("0")) {
            return skill.getString("name");
        }
        JSONArray subskills = skill.getJSONArray("subskill");
        for (int i = 0; i < subskills.size(); i++) {
            if (subskills.getJSONObject(i).getString("subskillId").equals(subSkillId)) {
                return subskills.getJSONObject(i).getString("name");
            }
        }
        return null;
    }

    /** The first non-empty message, or "". */
    private static String first(String... messages) {
        for (String message : messages) {
            if (!message.isEmpty()) {
                return message;
            }
        }
        return "";
    }

    /** "" when min ≤ value ≤ max, else the message. */
    private static String range(long value, long min, long max, String message) {
        return value >= min && value <= max ? "" : message;
    }

    /** A whole number, or -1 when the text is not one. */
    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The trimmed, non-empty parts of a comma-separated list. */
    static List<String> split(String commaList) {
        List<String> list = new ArrayList<>();
        for (String part : commaList.split(",")) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }
}
