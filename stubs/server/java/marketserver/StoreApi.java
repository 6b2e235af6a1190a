/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Services, stores, their cases and evaluations (data.json: industries, skills, stores, services,
 * cases, evaluations, hotSearch): search with hot words, the filtered service/store lists, the
 * detail pages, and collecting them (kept in {@link State}; the list of a user's collections is
 * NoticeApi's).
 *
 * <p>Figures shown on the pages are computed: a store's trade count is its services' sales, its
 * scores and good-rating rate come from its evaluations, a service's rating is the mean of its
 * evaluations' scores and its collect count adds the users who collected it. Hot words are the
 * keywords searched most (with results), topped up with the operator's list.
 */
final class StoreApi implements Api {

    static final String TYPE_SERVICE = "1";
    static final String TYPE_STORE = "2";
    static final String[] SERVICER_TYPES = {"", "个人", "工作室", "企业"};
    private static final int HOT_WORDS = 8;

    /** Times each keyword was searched with results, for the hot words. */
    private final Map<String, Integer> searchCounts = new LinkedHashMap<>();

    @Override
    public void register(Routes routes) {
        routes.on("api/main/hotSearch.do", this::hotSearch)
                .on("api/main/search.do", this::search)
                .on("api/task/getIndustryList.do", r -> Reply.ok("获取成功", Reply.obj("list", r.data().array("industries"))))
                .on("api/task/getSkillList.do", this::skillList)
                .on("api/main/store/storeList.do", this::storeList)
                .on("api/main/store/serviceDetail.do", this::serviceDetail)
                .on("api/main/store/storeDetail.do", this::storeDetail)
                .on("api/main/store/storeInfomation.do", this::storeInformation)
                .on("api/main/store/saleService.do", this::saleService)
                .on("api/main/store/caseShow.do", this::caseShow)
                .on("api/main/store/caseDetail.do", this::caseDetail)
                .on("api/main/store/evaluateCredit.do", this::evaluateCredit)
                .on("api/member/checkCollectStatus.do", this::checkCollectStatus)
                .member("api/member/collect.do", this::collect)
                .member("api/member/cancleCollect.do", this::cancelCollect);
    }

    // ---------------------------------------------------------------- data lookups

    static JSONObject find(Data data, String key, String idField, String id) {
        for (JSONObject item : items(data, key)) {
            if (item.getString(idField).equals(id)) {
                return item;
            }
        }
        return null;
    }

    static List<JSONObject> items(Data data, String key) {
        JSONArray array = data.array(key);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static List<JSONObject> where(Data data, String key, String field, String value) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : items(data, key)) {
            if (value.equals(item.getString(field))) {
                list.add(item);
            }
        }
        return list;
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    /** Mean of the evaluations' speed, attitude and quality scores (0 without evaluations). */
    private static double rating(List<JSONObject> evaluations) {
        double sum = 0;
        for (JSONObject e : evaluations) {
            sum += (e.getDoubleValue("speedScore") + e.getDoubleValue("attitudeScore") + e.getDoubleValue("qualityScore")) / 3;
        }
        return evaluations.isEmpty() ? 0 : round1(sum / evaluations.size());
    }

    private static double mean(List<JSONObject> evaluations, String field) {
        double sum = 0;
        for (JSONObject e : evaluations) {
            sum += e.getDoubleValue(field);
        }
        return evaluations.isEmpty() ? 0 : round1(sum / evaluations.size());
    }

    private static String goodRate(List<JSONObject> evaluations) {
        int good = 0;
        for (JSONObject e : evaluations) {
            if ("好评".equals(e.getString("evaluateLevel"))) {
                good++;
            }
        }
        return evaluations.isEmpty() ? "100%" : Math.round(good * 100.0 / evaluations.size()) + "%";
    }

    private static int tradeCount(Data data, JSONObject store) {
        int count = 0;
        for (JSONObject service : where(data, "services", "storeId", store.getString("storeId"))) {
            count += service.getIntValue("saleVolume");
        }
        return count;
    }

    private static String skills(Data data, JSONObject store) {
        Set<String> names = new java.util.LinkedHashSet<>();
        for (JSONObject service : where(data, "services", "storeId", store.getString("storeId"))) {
            names.add(service.getString("skillName"));
        }
        return String.join(",", names);
    }

    private static String price(JSONObject service) {
        double price = service.getDoubleValue("price");
        return price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
    }

    /** A service as the lists read it (Common_ServeBean). */
    static JSONObject serveRow(Request request, JSONObject service) {
        JSONObject store = find(request.data(), "stores", "storeId", service.getString("storeId"));
        return Reply.obj(
                "businessId", service.getString("serviceId"),
                "businessName", service.getString("serviceName"),
                "storeLogo", request.absoluteUrl(service.getString("image")),
                "price", price(service),
                "province", store == null ? "" : store.getString("cityName"),
                "saleVolume", service.getString("saleVolume"),
                "complete", service.getBooleanValue("ensureComplete"),
                "original", service.getBooleanValue("ensureOriginal"),
                "afterSale", service.getBooleanValue("ensureAfterSale"));
    }

    /** A store as the lists read it (Common_StoreBean). */
    static JSONObject storeRow(Request request, JSONObject store) {
        return Reply.obj(
                "storeId", store.getString("storeId"),
                "storeName", store.getString("storeName"),
                "storeLogo", request.absoluteUrl(store.getString("storeLogo")),
                "vipLevel", store.getString("vipLevel"),
                "vipName", store.getString("vipName"),
                "skill", skills(request.data(), store),
                "province", store.getString("cityName"),
                "honest", store.getString("integrityStatus"),
                "abilityLevel", store.getString("abilityLevel"),
                "saleVolume", String.valueOf(tradeCount(request.data(), store)));
    }

    /** One page of rows: page from 1, size from "size" or "pageSize" (default 10). */
    private static Reply page(Request request, List<JSONObject> rows) {
        int page = Math.max(1, request.intParam("page", 1));
        int size = Math.max(1, request.intParam("size", request.intParam("pageSize", 10)));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i));
        }
        return Reply.ok("获取成功", Reply.obj("list", list, "total", rows.size()));
    }

    // ---------------------------------------------------------------- search

    private Reply hotSearch(Request request) {
        List<Map.Entry<String, Integer>> searched = new ArrayList<>(searchCounts.entrySet());
        searched.sort((a, b) -> b.getValue() - a.getValue());
        Set<String> words = new java.util.LinkedHashSet<>();
        for (Map.Entry<String, Integer> entry : searched) {
            words.add(entry.getKey());
        }
        for (Object word : request.data().array("hotSearch")) {
            words.add(String.valueOf(word));
        }
        JSONArray list = new JSONArray();
        for (String word : words) {
            if (list.size() < HOT_WORDS) {
                list.add(Reply.obj("title", word));
            }
        }
        return Reply.ok("获取成功", Reply.obj("list", list));
    }

    private static boolean contains(String text, String keyWord) {
        return text != null && text.toLowerCase().contains(keyWord.toLowerCase());
    }

    /** type 1 services (name, skill, store name) / 2 stores (name, skills, city); keyWord required. */
    private Reply search(Request request) {
        String keyWord = request.param("keyWord", "");
        if (keyWord.isEmpty()) {
            return Reply.fail("请输入搜索关键词");
        }
        Data data = request.data();
        List<JSONObject> rows = new ArrayList<>();
        if (TYPE_STORE.equals(request.param("type", TYPE_SERVICE))) {
            for (JSONObject store : items(data, "stores")) {
                if (contains(store.getString("storeName"), keyWord) || contains(skills(data, store), keyWord)
                        || contains(store.getString("cityName"), keyWord)) {
                    rows.add(storeRow(request, store));
                }
            }
        } else {
            for (JSONObject service : items(data, "services")) {
                JSONObject store = find(data, "stores", "storeId", service.getString("storeId"));
                if (contains(service.getString("serviceName"), keyWord) || contains(service.getString("skillName"), keyWord)
                        || (store != null && contains(store.getString("storeName"), keyWord))) {
                    rows.add(serveRow(request, service));
                }
            }
        }
        if (!rows.isEmpty() && request.intParam("page", 1) <= 1) {
            searchCounts.merge(keyWord, 1, Integer::sum);
        }
        return page(request, rows);
    }

    // ---------------------------------------------------------------- categories and lists

    /** industryId → its skills, each with its sub-skills. */
    private Reply skillList(Request request) {
        String industryId = request.param("industryId", "");
        JSONArray list = new JSONArray();
        for (JSONObject skill : where(request.data(), "skills", "industryId", industryId)) {
            JSONArray subskills = new JSONArray();
            for (Object o : skill.getJSONArray("subskill")) {
                JSONObject sub = (JSONObject) o;
                subskills.add(Reply.obj("name", sub.getString("name"), "industryId", industryId,
                        "skillId", skill.getString("skillId"), "subskillId", sub.getString("subskillId")));
            }
            list.add(Reply.obj("name", skill.getString("name"), "industryId", industryId,
                    "skillId", skill.getString("skillId"), "subskill", subskills));
        }
        if (list.isEmpty()) {
            return Reply.fail("该行业暂无技能");
        }
        return Reply.ok("获取成功", Reply.obj("list", list));
    }

    private static boolean chosen(String id) {
        return id != null && !id.isEmpty() && !"0".equals(id);
    }

    private static Set<String> ids(String commaList) {
        Set<String> set = new HashSet<>();
        for (String id : commaList.split(",")) {
            if (!id.trim().isEmpty()) {
                set.add(id.trim());
            }
        }
        return set;
    }

    /**
     * The filters of the service and store lists, on a service: industry, skill and sub-skill ids
     * ("0"/"" = all), priceZone "min-max", guarantees (integrityType 1 complete / 2 after-sale /
     * 3 original, any of), the store's servicer type (1 individual / 2 studio / 3 company, any of)
     * and vipType (1 VIP store, 2 same city as cityId; each chosen one required).
     */
    private static Predicate<JSONObject> serviceFilter(Request request) {
        String industryId = request.param("industryId", "");
        String firstSkillId = request.param("firstSkillId", "");
        String subSkillId = request.param("subSkillId", "");
        String priceZone = request.param("priceZone", "");
        Set<String> integrity = ids(request.param("integrityType", ""));
        Set<String> servicerTypes = ids(request.param("servicerType", ""));
        Set<String> vip = ids(request.param("vipType", ""));
        String cityId = request.param("cityId", "");
        double min;
        double max;
        try {
            String[] zone = priceZone.split("-");
            min = priceZone.isEmpty() ? 0 : Double.parseDouble(zone[0]);
            max = priceZone.isEmpty() || zone.length < 2 ? Double.MAX_VALUE : Double.parseDouble(zone[1]);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("priceZone");
        }
        return service -> {
            JSONObject store = find(request.data(), "stores", "storeId", service.getString("storeId"));
            double price = service.getDoubleValue("price");
            boolean guarantees = integrity.isEmpty()
                    || integrity.contains("1") && service.getBooleanValue("ensureComplete")
                    || integrity.contains("2") && service.getBooleanValue("ensureAfterSale")
                    || integrity.contains("3") && service.getBooleanValue("ensureOriginal");
            return store != null
                    && (!chosen(industryId) || industryId.equals(service.getString("industryId")))
                    && (!chosen(firstSkillId) || firstSkillId.equals(service.getString("fskillId")))
                    && (!chosen(subSkillId) || subSkillId.equals(service.getString("skillId")))
                    && price >= min && price <= max
                    && guarantees
                    && (servicerTypes.isEmpty() || servicerTypes.contains(store.getString("servicerType")))
                    && (!vip.contains("1") || !"0".equals(store.getString("vipLevel")))
                    && (!vip.contains("2") || cityId.equals(store.getString("cityCode")));
        };
    }

    /**
     * type 1: services passing the filters; type 2: stores with at least one such service. Order:
     * price 1 low→high / 2 high→low; else (stores) sort 1 credit / 2 good rate / 3 trade money /
     * 4 VIP level / 5 won bids, highest first; else by sales, sales=true high→low, false low→high.
     */
    private Reply storeList(Request request) {
        Data data = request.data();
        Predicate<JSONObject> filter;
        try {
            filter = serviceFilter(request);
        } catch (IllegalArgumentException e) {
            return Reply.fail("价格区间有误");
        }
        List<JSONObject> services = new ArrayList<>();
        for (JSONObject service : items(data, "services")) {
            if (filter.test(service)) {
                services.add(service);
            }
        }
        boolean salesDown = "true".equals(request.param("sales", "false"));
        String price = request.param("price", "0");
        List<JSONObject> rows = new ArrayList<>();
        if (TYPE_STORE.equals(request.param("type", TYPE_SERVICE))) {
            Set<String> storeIds = new HashSet<>();
            for (JSONObject service : services) {
                storeIds.add(service.getString("storeId"));
            }
            List<JSONObject> stores = new ArrayList<>();
            for (JSONObject store : items(data, "stores")) {
                if (storeIds.contains(store.getString("storeId"))) {
                    stores.add(store);
                }
            }
            int sort = request.intParam("sort", 0);
            Comparator<JSONObject> order = Comparator.comparingInt(s -> tradeCount(data, s));
            if (!salesDown) {
                stores.sort(order);
            } else {
                stores.sort(order.reversed());
            }
            String[] sortFields = {null, "creditPoint", null, "tradeMoney", "vipLevel", "winBidCount"};
            if (sort == 2) {
                stores.sort(Comparator.comparingDouble((JSONObject s) -> Double.parseDouble(
                        goodRate(where(data, "evaluations", "storeId", s.getString("storeId"))).replace("%", ""))).reversed());
            } else if (sort > 0 && sort < sortFields.length) {
                String field = sortFields[sort];
                stores.sort(Comparator.comparingDouble((JSONObject s) -> s.getDoubleValue(field)).reversed());
            }
            for (JSONObject store : stores) {
                rows.add(storeRow(request, store));
            }
        } else {
            Comparator<JSONObject> order = Comparator.comparingInt(s -> s.getIntValue("saleVolume"));
            services.sort(salesDown ? order.reversed() : order);
            if ("1".equals(price)) {
                services.sort(Comparator.comparingDouble(s -> s.getDoubleValue("price")));
            } else if ("2".equals(price)) {
                services.sort(Comparator.comparingDouble((JSONObject s) -> s.getDoubleValue("price")).reversed());
            }
            for (JSONObject service : services) {
                rows.add(serveRow(request, service));
            }
        }
        return page(request, rows);
    }

    // ---------------------------------------------------------------- details

    private Reply serviceDetail(Request request) {
        Data data = request.data();
        String serviceId = request.param("serviceId", "");
        JSONObject service = find(data, "services", "serviceId", serviceId);
        if (service == null) {
            return Reply.fail("服务不存在");
        }
        JSONObject store = find(data, "stores", "storeId", service.getString("storeId"));
        JSONArray banners = new JSONArray();
        for (Object image : service.getJSONArray("banners")) {
            banners.add(Reply.obj("image", request.absoluteUrl(String.valueOf(image)), "link", ""));
        }
        int collectors = 0;
        for (User user : request.state().users()) {
            if (request.state().isCollected(user.id, TYPE_SERVICE, serviceId)) {
                collectors++;
            }
        }
        JSONObject info = Reply.obj(
                "storeId", store.getString("storeId"),
                "userId", store.getString("userId"),
                "serviceName", service.getString("serviceName"),
                "currentPrice", service.getDoubleValue("price"),
                "currentPriceUnit", price(service) + "/" + service.getString("unit"),
                "industryId", service.getString("industryId"),
                "fskillId", service.getString("fskillId"),
                "skillId", service.getString("skillId"),
                "skillName", service.getString("skillName"),
                "saleVolume", service.getString("saleVolume"),
                "evaluate", rating(where(data, "evaluations", "serviceId", serviceId)),
                "collectCount", service.getIntValue("collectCount") + collectors,
                "ensureComplete", service.getBooleanValue("ensureComplete"),
                "ensureOriginal", service.getBooleanValue("ensureOriginal"),
                "ensureAfterSale", service.getBooleanValue("ensureAfterSale"),
                "ensureCompleteMoney", service.getString("ensureCompleteMoney"),
                "ensureOriginalMoney", service.getString("ensureOriginalMoney"),
                "ensureAfterSaleMoney", service.getString("ensureAfterSaleMoney"),
                "margin", store.getDoubleValue("margin"),
                "marginStatus", store.getString("marginStatus"),
                "shareTitle", service.getString("serviceName"),
                "shareContent", service.getString("introduce"),
                "shareLink", request.baseUrl() + "/share/service/" + serviceId);
        return Reply.ok("获取成功", Reply.obj(
                "bannerList", banners,
                "content", request.absoluteUrl("/files/static/service_" + serviceId + "_content_720x1600.png"),
                "info", info));
    }

    private JSONObject store(Request request) {
        return find(request.data(), "stores", "storeId", request.param("storeId", ""));
    }

    private Reply storeDetail(Request request) {
        JSONObject store = store(request);
        if (store == null) {
            return Reply.fail("店铺不存在");
        }
        List<JSONObject> evaluations = where(request.data(), "evaluations", "storeId", store.getString("storeId"));
        JSONObject data = Reply.obj(
                "userId", store.getString("userId"),
                "storeLogo", request.absoluteUrl(store.getString("storeLogo")),
                "storeName", store.getString("storeName"),
                "storeType", SERVICER_TYPES[Integer.parseInt(store.getString("servicerType"))],
                "abilityLevel", store.getString("abilityLevel"),
                "tradeCount", String.valueOf(tradeCount(request.data(), store)),
                "tradeMoney", store.getString("tradeMoney"),
                "highOpinionRate", goodRate(evaluations));
        for (String key : Arrays.asList("provinceName", "cityName", "countryName", "vipLevel", "integrityStatus")) {
            data.put(key, store.getString(key));
        }
        return Reply.ok("获取成功", data);
    }

    private Reply storeInformation(Request request) {
        JSONObject store = store(request);
        if (store == null) {
            return Reply.fail("店铺不存在");
        }
        JSONObject info = Reply.obj(
                "tradeMoney", store.getString("tradeMoney"),
                "creditPoint", store.getString("creditPoint"),
                "highOpinionRate", goodRate(where(request.data(), "evaluations", "storeId", store.getString("storeId"))),
                "winBidCount", store.getString("winBidCount"),
                "storeIntroduce", store.getString("storeIntroduce"));
        JSONArray tags = new JSONArray();
        for (Object tag : store.getJSONArray("skillTags")) {
            tags.add(Reply.obj("name", tag));
        }
        return Reply.ok("获取成功", Reply.obj("info", info, "skillTags", tags));
    }

    private Reply saleService(Request request) {
        JSONObject store = store(request);
        if (store == null) {
            return Reply.fail("店铺不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject service : where(request.data(), "services", "storeId", store.getString("storeId"))) {
            rows.add(Reply.obj(
                    "serviceId", service.getString("serviceId"),
                    "image", request.absoluteUrl(service.getString("image")),
                    "name", service.getString("serviceName"),
                    "price", price(service),
                    "unit", service.getString("unit"),
                    "salesVolume", service.getString("saleVolume")));
        }
        return page(request, rows);
    }

    private Reply caseShow(Request request) {
        JSONObject store = store(request);
        if (store == null) {
            return Reply.fail("店铺不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : where(request.data(), "cases", "storeId", store.getString("storeId"))) {
            rows.add(Reply.obj("caseId", c.getString("caseId"), "caseImg", request.absoluteUrl(c.getString("caseImg")),
                    "caseTitle", c.getString("caseTitle")));
        }
        return page(request, rows);
    }

    private Reply caseDetail(Request request) {
        JSONObject c = find(request.data(), "cases", "caseId", request.param("caseId", ""));
        if (c == null) {
            return Reply.fail("案例不存在");
        }
        JSONArray images = new JSONArray();
        for (Object image : c.getJSONArray("caseImgs")) {
            images.add(request.absoluteUrl(String.valueOf(image)));
        }
        return Reply.ok("获取成功", Reply.obj("caseId", c.getString("caseId"), "caseTitle", c.getString("caseTitle"),
                "caseImgs", images, "caseContent", c.getString("caseContent")));
    }

    private Reply evaluateCredit(Request request) {
        JSONObject store = store(request);
        if (store == null) {
            return Reply.fail("店铺不存在");
        }
        List<JSONObject> evaluations = where(request.data(), "evaluations", "storeId", store.getString("storeId"));
        evaluations.sort(Comparator.comparingLong((JSONObject e) -> e.getLongValue("time")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject e : evaluations) {
            JSONObject row = Reply.obj();
            for (String key : Arrays.asList("orderTitle", "employerName", "evaluateContent", "addToEvaluate", "tradePrice",
                    "time", "evaluateLevel", "addToEvaluateTime")) {
                row.put(key, e.getString(key));
            }
            list.add(row);
        }
        return Reply.ok("获取成功", Reply.obj(
                "speedScore", mean(evaluations, "speedScore"),
                "attitudeScore", mean(evaluations, "attitudeScore"),
                "qualityScore", mean(evaluations, "qualityScore"),
                "honest", store.getString("integrityStatus"),
                "authInfo", store.getJSONObject("authInfo"),
                "evaluateList", list));
    }

    // ---------------------------------------------------------------- collections

    /** The collected thing (type 1 service / 2 store) by id, or null. */
    private static JSONObject collectable(Request request, String type, String id) {
        return TYPE_STORE.equals(type) ? find(request.data(), "stores", "storeId", id)
                : TYPE_SERVICE.equals(type) ? find(request.data(), "services", "serviceId", id) : null;
    }

    /** The store page asks also for a guest: nothing is collected then. */
    private Reply checkCollectStatus(Request request) {
        String type = request.param("type", "");
        String id = request.param("id", "");
        User user = request.user();
        return Reply.ok("获取成功", Reply.obj("isCollect", user != null && request.state().isCollected(user.id, type, id)));
    }

    private Reply collect(Request request) {
        String type = request.param("type", "");
        String id = request.param("id", "");
        JSONObject item = collectable(request, type, id);
        if (item == null) {
            return Reply.fail("收藏的内容不存在", Reply.obj("isSuccess", false));
        }
        String owner = TYPE_STORE.equals(type) ? item.getString("userId")
                : find(request.data(), "stores", "storeId", item.getString("storeId")).getString("userId");
        if (owner.equals(request.user().id)) {
            return Reply.fail("不能收藏自己的" + (TYPE_STORE.equals(type) ? "店铺" : "服务"), Reply.obj("isSuccess", false));
        }
        boolean added = request.state().collect(request.user().id, type, id);
        return Reply.ok(added ? "收藏成功" : "已收藏", Reply.obj("isSuccess", added));
    }

    /** id: one id or several joined by commas (my collections). */
    private Reply cancelCollect(Request request) {
        String type = request.param("type", "");
        Set<String> ids = ids(request.param("id", ""));
        if (ids.isEmpty()) {
            return Reply.fail("请至少选择一项", Reply.obj("isSuccess", false));
        }
        boolean removed = false;
        for (String id : ids) {
            removed |= request.state().uncollect(request.user().id, type, id);
        }
        return removed ? Reply.ok("取消收藏成功", Reply.obj("isSuccess", true))
                : Reply.fail("尚未收藏", Reply.obj("isSuccess", false));
    }
}
