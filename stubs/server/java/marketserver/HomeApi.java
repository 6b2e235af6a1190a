/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The main screen's tabs: home (data.json "home", "plates"; featured services and stores of a city;
 * the news ticker is the newest announcements), cities ("cities"), find help (the industries with
 * their skills and the stores that serve them), the message centre ("noticeCategories" with the
 * reader's unread counts) and the account page (the user's summary, "personalCenter" /
 * "serviceCenter" menus, the activity centre from "activities").
 */
final class HomeApi implements Api {

    /** The city code of "全国" (every city). */
    static final String ALL_CITIES = "000000";
    private static final int NEWS = 5;
    private static final int HOT_PROVIDERS = 3;

    @Override
    public void register(Routes routes) {
        routes.on("api/main/home.do", this::home)
                .on("api/main/home/plate.do", this::plates)
                .on("api/main/home/service.do", this::featured)
                .on("api/main/cityList.do", r -> Reply.ok("获取成功", r.data().object("cities")))
                .on("api/main/findHelpLeftClassifyList.do", this::classifyList)
                .on("api/main/findHelpServiceList.do", this::findHelpServices)
                .on("api/main/message/getMyNoticeInfo.do", this::noticeInfo)
                .member("api/member/account.do", this::account)
                .on("api/main/personalServiceCenter.do", this::serviceCenter)
                .on("api/main/active.do", this::activities);
    }

    private static JSONArray withAbsoluteUrls(Request request, JSONArray list, String... fields) {
        for (Object item : list) {
            for (String field : fields) {
                JSONObject object = (JSONObject) item;
                if (object.containsKey(field)) {
                    object.put(field, request.absoluteUrl(object.getString(field)));
                }
            }
        }
        return list;
    }

    /** bannerList, menuList, ad1List, ad2List (operator data) and newsList: the newest announcements {id, title}. */
    private Reply home(Request request) {
        JSONObject home = request.data().object("home");
        withAbsoluteUrls(request, home.getJSONArray("bannerList"), "picPath");
        withAbsoluteUrls(request, home.getJSONArray("menuList"), "image");
        withAbsoluteUrls(request, home.getJSONArray("ad1List"), "picPath");
        withAbsoluteUrls(request, home.getJSONArray("ad2List"), "picPath");
        JSONArray news = new JSONArray();
        for (Object item : request.data().array("notices")) {
            if (news.size() < NEWS) {
                JSONObject notice = (JSONObject) item;
                news.add(Reply.obj("id", notice.getString("noticeId"), "title", notice.getString("noticeTitle")));
            }
        }
        home.put("newsList", news);
        return Reply.ok("获取成功", home);
    }

    /** list[]: the plates {plateName, list[] {title, image, introduce, link}}. */
    private Reply plates(Request request) {
        JSONArray plates = request.data().array("plates");
        for (Object plate : plates) {
            withAbsoluteUrls(request, ((JSONObject) plate).getJSONArray("list"), "image");
        }
        return Reply.ok("获取成功", Reply.obj("list", plates));
    }

    private static boolean inCity(JSONObject store, String cityCode) {
        return store != null && (cityCode.isEmpty() || ALL_CITIES.equals(cityCode) || cityCode.equals(store.getString("cityCode")));
    }

    /**
     * cityCode, type (like: services of stores in the city, best-selling first; store: the city's
     * stores, most trades first; consultant: none), page, size → list[].
     */
    private Reply featured(Request request) {
        Data data = request.data();
        String cityCode = request.param("cityCode", "");
        String type = request.param("type", "like");
        List<JSONObject> rows = new ArrayList<>();
        if ("like".equals(type)) {
            List<JSONObject> services = new ArrayList<>();
            for (JSONObject service : StoreApi.items(data, "services")) {
                if (inCity(StoreApi.find(data, "stores", "storeId", service.getString("storeId")), cityCode)) {
                    services.add(service);
                }
            }
            services.sort(Comparator.comparingInt((JSONObject s) -> s.getIntValue("saleVolume")).reversed());
            for (JSONObject service : services) {
                JSONObject store = StoreApi.find(data, "stores", "storeId", service.getString("storeId"));
                JSONObject serve = StoreApi.serveRow(request, service);
                rows.add(Reply.obj(
                        "serviceId", service.getString("serviceId"),
                        "shopsId", store.getString("storeId"),
                        "serviceName", service.getString("serviceName"),
                        "picPath", request.absoluteUrl(service.getString("image")),
                        "price", "¥" + serve.getString("price") + "/" + service.getString("unit"),
                        "storeNature", store.getString("storeName"),
                        "className", service.getString("skillName"),
                        "provinceName", store.getString("cityName"),
                        "saleVolume", service.getString("saleVolume")));
            }
        } else if ("store".equals(type)) {
            List<JSONObject> stores = new ArrayList<>();
            for (JSONObject store : StoreApi.items(data, "stores")) {
                if (inCity(store, cityCode)) {
                    stores.add(StoreApi.storeRow(request, store));
                }
            }
            stores.sort(Comparator.comparingInt((JSONObject s) -> s.getIntValue("saleVolume")).reversed());
            for (JSONObject row : stores) {
                JSONObject store = StoreApi.find(data, "stores", "storeId", row.getString("storeId"));
                rows.add(Reply.obj(
                        "shopsId", row.getString("storeId"),
                        "storeName", row.getString("storeName"),
                        "storeLogo", row.getString("storeLogo"),
                        "abilityLevel", row.getString("abilityLevel"),
                        "vipLevel", row.getString("vipLevel"),
                        "integrityStatus", store.getString("integrityStatus"),
                        "skill", row.getString("skill"),
                        "provinceName", row.getString("province"),
                        "saleVolume", row.getString("saleVolume")));
            }
        }
        JSONArray list = new JSONArray();
        list.addAll(NoticeApi.page(rows, request, 10));
        return Reply.ok("获取成功", Reply.obj("list", list, "total", rows.size()));
    }

    /** list[] {classifyID, classifyName}: the industries. */
    private Reply classifyList(Request request) {
        JSONArray list = new JSONArray();
        for (JSONObject industry : StoreApi.items(request.data(), "industries")) {
            list.add(Reply.obj("classifyID", industry.getString("industryId"), "classifyName", industry.getString("name")));
        }
        return Reply.ok("获取成功", Reply.obj("list", list));
    }

    /**
     * classifyID (an industry) → classifyImage, normalService[] (one group per skill: its sub-skills,
     * hot when some service sells it, each opening the service list for it) and hotServiceProvider
     * (the stores with services in the industry, most sales there first).
     */
    private Reply findHelpServices(Request request) {
        Data data = request.data();
        String industryId = request.param("classifyID", "");
        if (StoreApi.find(data, "industries", "industryId", industryId) == null) {
            return Reply.fail("分类不存在");
        }
        List<JSONObject> services = new ArrayList<>();
        for (JSONObject service : StoreApi.items(data, "services")) {
            if (industryId.equals(service.getString("industryId"))) {
                services.add(service);
            }
        }
        JSONArray groups = new JSONArray();
        for (JSONObject skill : StoreApi.items(data, "skills")) {
            if (!industryId.equals(skill.getString("industryId"))) {
                continue;
            }
            JSONArray serviceList = new JSONArray();
            for (Object item : skill.getJSONArray("subskill")) {
                JSONObject subskill = (JSONObject) item;
                boolean hot = false;
                for (JSONObject service : services) {
                    hot |= subskill.getString("subskillId").equals(service.getString("skillId"));
                }
                serviceList.add(Reply.obj("serviceName", subskill.getString("name"), "isHot", hot ? "1" : "0",
                        "linkUrl", "crowdsourcingRoute://employers/storeServiceActivity?type=1&industryId=" + industryId
                                + "&firstSkillId=" + skill.getString("skillId") + "&subSkillId=" + subskill.getString("subskillId")));
            }
            groups.add(Reply.obj("title", skill.getString("name"), "serviceList", serviceList));
        }
        List<JSONObject> providers = new ArrayList<>();
        for (JSONObject store : StoreApi.items(data, "stores")) {
            int sales = 0;
            for (JSONObject service : services) {
                if (store.getString("storeId").equals(service.getString("storeId"))) {
                    sales += service.getIntValue("saleVolume");
                }
            }
            if (sales > 0) {
                JSONObject row = StoreApi.storeRow(request, store);
                providers.add(Reply.obj("servicerID", store.getString("storeId"), "servicerName", store.getString("storeName"),
                        "serviceImage", row.getString("storeLogo"), "location", store.getString("cityName"),
                        "dealNumber", row.getString("saleVolume"), "profession", row.getString("skill"),
                        "linkUrl", "crowdsourcingRoute://employers/storeDetailActivity?storeId=" + store.getString("storeId"),
                        "sales", sales));
            }
        }
        providers.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("sales")).reversed());
        JSONArray providerList = new JSONArray();
        for (JSONObject provider : providers) {
            if (providerList.size() < HOT_PROVIDERS) {
                provider.remove("sales");
                providerList.add(provider);
            }
        }
        return Reply.ok("获取成功", Reply.obj(
                "classifyImage", request.absoluteUrl("/files/static/findhelp_" + industryId + "_500x87.png"),
                "normalService", groups,
                "hotServiceProvider", Reply.obj("title", "热门服务商", "providerList", providerList)));
    }

    /**
     * list[]: the message centre's categories (noticeCategories) with the newest item and the
     * reader's unread count (noticeNum; -1 where it can't be counted: a guest's mail, activities, chat).
     */
    private Reply noticeInfo(Request request) {
        Data data = request.data();
        User user = request.user();
        JSONArray list = new JSONArray();
        for (JSONObject category : StoreApi.items(data, "noticeCategories")) {
            String kind = (String) category.remove("kind");
            int num = -1;
            String content = category.getString("noticeContent");
            String date = "";
            if ("system".equals(kind)) {
                JSONArray notices = data.array("notices");
                num = 0;
                for (Object item : notices) {
                    if (!request.state().notices.isNoticeRead(Notices.reader(request), ((JSONObject) item).getString("noticeId"))) {
                        num++;
                    }
                }
                if (!notices.isEmpty()) {
                    content = notices.getJSONObject(0).getString("noticeTitle");
                    date = notices.getJSONObject(0).getString("addTime");
                }
            } else if ("mail".equals(kind) && user != null) {
                List<Notices.Mail> box = request.state().notices.mailbox(user.id, data);
                num = request.state().notices.unreadMails(user.id, data);
                if (!box.isEmpty()) {
                    content = box.get(0).title;
                    date = box.get(0).addTime;
                }
            } else if ("activity".equals(kind)) {
                JSONArray activities = data.array("activities");
                if (!activities.isEmpty()) {
                    content = activities.getJSONObject(0).getString("title");
                    date = activities.getJSONObject(0).getString("onlineTime");
                }
            }
            category.put("imageUrl", request.absoluteUrl(category.getString("imageUrl")));
            category.put("noticeNum", num);
            category.put("noticeContent", content == null ? "" : content);
            category.put("noticeDate", date);
            list.add(category);
        }
        return Reply.ok("获取成功", Reply.obj("list", list));
    }

    /** The logged-in user's summary for the account page (Emlpoyers_UserCenterUserInfoBean). */
    private Reply account(Request request) {
        User user = request.user();
        int published = 0;
        for (Task task : request.state().tasks) {
            if (task.userId.equals(user.id)) {
                published++;
            }
        }
        String level = "";
        for (JSONObject item : StoreApi.items(request.data(), "employerLevels")) {
            if (published >= item.getIntValue("minTasks")) {
                level = item.getString("name");
            }
        }
        String phone = user.phone.substring(0, 3) + "****" + user.phone.substring(7);
        return Reply.ok("获取成功", Reply.obj(
                "nickname", user.nickName,
                "headImg", request.absoluteUrl(user.icon),
                "phoneBind", phone,
                "abilityLevel", level,
                "vipLevel", "0",
                "integrityStatus", "2".equals(request.state().profile(user.id).authStatus) ? "1" : "0",
                "storeName", ""));
    }

    /** type personalCenter | serviceCenter → list[] {viewType, title, childList[] {icon, title, url, subTitle}}. */
    private Reply serviceCenter(Request request) {
        String type = request.param("type", "");
        if (!"personalCenter".equals(type) && !"serviceCenter".equals(type)) {
            return Reply.fail("类型错误");
        }
        JSONArray sections = request.data().array(type);
        for (Object section : sections) {
            withAbsoluteUrls(request, ((JSONObject) section).getJSONArray("childList"), "icon");
        }
        return Reply.ok("获取成功", Reply.obj("list", sections));
    }

    private static String millis(String day) {
        return String.valueOf(LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** list[] {icon, title, subTitle, onlineTime, offlineTime (ms), url}: the activities (data.json "activities"). */
    private Reply activities(Request request) {
        JSONArray list = new JSONArray();
        for (JSONObject activity : StoreApi.items(request.data(), "activities")) {
            list.add(Reply.obj(
                    "icon", request.absoluteUrl(activity.getString("appPicPath")),
                    "title", activity.getString("title"),
                    "subTitle", activity.getString("subhead"),
                    "onlineTime", millis(activity.getString("onlineTime")),
                    "offlineTime", millis(activity.getString("nolinetime")),
                    "url", activity.getString("link")));
        }
        return Reply.ok("获取成功", Reply.obj("list", list));
    }
}
