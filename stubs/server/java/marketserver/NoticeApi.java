/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Notices and the help centre: announcements (read state per reader), each user's in-site mail
 * (read, delete), activities, help categories and questions, feedback, invitation results and the
 * list of a user's collections. Operator data in data.json: "notices", "activities",
 * "welcomeMails", "helpCategories", "helpQuestions"; collected services and stores (State#collected)
 * are looked up in "services" and "stores". State: {@link State#notices}.
 */
final class NoticeApi implements Api {

    @Override
    public void register(Routes routes) {
        routes.on("api/main/message/getNoticeList.do", this::noticeList)
                .on("api/main/message/getNoticeInfoById.do", this::notice)
                .on("api/main/message/getActivityList.do", this::activityList)
                .member("api/member/message/getMessageList.do", this::messageList)
                .member("api/member/message/getMessageById.do", this::message)
                .member("api/member/message/annotateMessageById.do", this::markRead)
                .member("api/member/message/deleteNoticeById.do", this::deleteMessages)
                .on("api/main/getHelpCenterArticleType.do", this::helpCategories)
                .on("api/main/getQuestionList.do", this::questionList)
                .member("api/account/opinion.do", this::opinion)
                .member("api/member/invite/inviteResult.do", this::inviteResult)
                .member("api/member/userCenter/collectList.do", this::collectList);
    }

    /** The page (1-based) of size items of list; empty past the end. */
    static <T> List<T> page(List<T> list, Request request, int defaultSize) {
        int page = Math.max(1, request.intParam("page", 1));
        int size = Math.max(1, request.intParam("size", defaultSize));
        int from = (page - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static JSONObject noticeJson(JSONObject notice, Request request) {
        boolean read = request.state().notices.isNoticeRead(Notices.reader(request), notice.getString("noticeId"));
        return Reply.obj("noticeId", notice.getString("noticeId"), "noticeTitle", notice.getString("noticeTitle"),
                "addTime", notice.getString("addTime"), "noticeContent", notice.getString("noticeContent"),
                "readType", read ? 2 : 1);
    }

    /** page, size → noticeList[]: the announcements, newest first, readType 1 unread / 2 read. */
    private Reply noticeList(Request request) {
        List<Object> notices = new ArrayList<>(request.data().array("notices"));
        JSONArray list = new JSONArray();
        for (Object notice : page(notices, request, 20)) {
            list.add(noticeJson((JSONObject) notice, request));
        }
        return Reply.ok("获取成功", Reply.obj("noticeList", list));
    }

    /** noticeId → the announcement, now read by this reader. */
    private Reply notice(Request request) {
        String id = request.param("noticeId", "");
        for (Object item : request.data().array("notices")) {
            JSONObject notice = (JSONObject) item;
            if (id.equals(notice.getString("noticeId"))) {
                request.state().notices.markNoticeRead(Notices.reader(request), id);
                return Reply.ok("获取成功", noticeJson(notice, request));
            }
        }
        return Reply.fail("公告不存在");
    }

    /** page, size → list[]: the activities already online; ending = past their offline date. */
    private Reply activityList(Request request) {
        String today = LocalDate.now().toString();
        List<Object> online = new ArrayList<>();
        for (Object item : request.data().array("activities")) {
            if (((JSONObject) item).getString("onlineTime").compareTo(today) <= 0) {
                online.add(item);
            }
        }
        JSONArray list = new JSONArray();
        for (Object item : page(online, request, 10)) {
            JSONObject activity = (JSONObject) item;
            activity.put("appPicPath", request.absoluteUrl(activity.getString("appPicPath")));
            activity.put("ending", activity.getString("nolinetime").compareTo(today) < 0);
            list.add(activity);
        }
        return Reply.ok("获取成功", Reply.obj("list", list));
    }

    /** page, size → messageList[]: the user's mail, newest first. */
    private Reply messageList(Request request) {
        JSONArray list = new JSONArray();
        for (Notices.Mail mail : page(request.state().notices.mailbox(request.user().id, request.data()), request, 20)) {
            list.add(mail.toJson());
        }
        return Reply.ok("获取成功", Reply.obj("messageList", list));
    }

    private static Notices.Mail mail(Request request, String id) {
        for (Notices.Mail mail : request.state().notices.mailbox(request.user().id, request.data())) {
            if (String.valueOf(mail.id).equals(id)) {
                return mail;
            }
        }
        return null;
    }

    /** messageId → the mail, now read. */
    private Reply message(Request request) {
        Notices.Mail mail = mail(request, request.param("messageId", ""));
        if (mail == null) {
            return Reply.fail("站内信不存在");
        }
        mail.read = true;
        return Reply.ok("获取成功", mail.toJson());
    }

    /** The user's mails named by the comma-joined ids in param, or null when one is not the user's. */
    private static List<Notices.Mail> mails(Request request, String param) {
        List<Notices.Mail> mails = new ArrayList<>();
        for (String id : request.param(param, "").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Notices.Mail mail = mail(request, id.trim());
            if (mail == null) {
                return null;
            }
            mails.add(mail);
        }
        return mails;
    }

    /** readNoticeIdString (comma ids) → flag 1 when they are marked read. */
    private Reply markRead(Request request) {
        List<Notices.Mail> mails = mails(request, "readNoticeIdString");
        if (mails == null || mails.isEmpty()) {
            return Reply.fail("请至少选择一条记录", Reply.obj("flag", 0));
        }
        for (Notices.Mail mail : mails) {
            mail.read = true;
        }
        return Reply.ok("标记成功", Reply.obj("flag", 1));
    }

    /** deleteNoticeIdString (comma ids) → flag 1 when they are deleted. */
    private Reply deleteMessages(Request request) {
        List<Notices.Mail> mails = mails(request, "deleteNoticeIdString");
        if (mails == null || mails.isEmpty()) {
            return Reply.fail("请至少选择一条记录", Reply.obj("flag", 0));
        }
        request.state().notices.mailbox(request.user().id, request.data()).removeAll(mails);
        return Reply.ok("删除成功", Reply.obj("flag", 1));
    }

    /** → list[] {picPath, articleType, title}: the help categories. */
    private Reply helpCategories(Request request) {
        JSONArray list = request.data().array("helpCategories");
        for (Object item : list) {
            JSONObject category = (JSONObject) item;
            category.put("picPath", request.absoluteUrl(category.getString("picPath")));
        }
        return Reply.ok("获取成功", Reply.obj("list", list));
    }

    /** articleType (empty: all), page, size → list[] {id, articleType, title, content}. */
    private Reply questionList(Request request) {
        String type = request.param("articleType", "");
        List<Object> questions = new ArrayList<>();
        for (Object item : request.data().array("helpQuestions")) {
            if (type.isEmpty() || type.equals(((JSONObject) item).getString("articleType"))) {
                questions.add(item);
            }
        }
        return Reply.ok("获取成功", Reply.obj("list", new JSONArray(page(questions, request, 10))));
    }

    /** content (5-150 characters), imgs (comma-joined uploaded paths) → the feedback is kept. */
    private Reply opinion(Request request) {
        String content = request.param("content", "");
        if (content.length() < 5) {
            return Reply.fail(content.isEmpty() ? "请输入意见及反馈内容" : "意见及反馈不能少于5个字");
        }
        if (content.length() > 150) {
            return Reply.fail("意见及反馈不能超过150字");
        }
        List<String> imgs = new ArrayList<>();
        for (String path : request.param("imgs", "").split(",")) {
            if (!path.trim().isEmpty()) {
                imgs.add(path.trim());
            }
        }
        request.state().notices.addFeedback(new Notices.Feedback(request.user().id, content, imgs));
        return Reply.ok("提交成功，感谢您的反馈");
    }

    /**
     * page, size → total, list[] {nickName, phone (middle hidden), date}: the users who registered
     * with this user's invitation code (the invite page carries the inviter's phone).
     */
    private Reply inviteResult(Request request) {
        User me = request.user();
        List<User> invited = new ArrayList<>();
        for (User user : request.state().users()) {
            if (me.phone.equals(user.inviteCode) || me.id.equals(user.inviteCode)) {
                invited.add(0, user);
            }
        }
        JSONArray list = new JSONArray();
        for (User user : page(invited, request, 10)) {
            list.add(Reply.obj("nickName", user.nickName,
                    "phone", user.phone.substring(0, 3) + "****" + user.phone.substring(7),
                    "date", user.registerDate));
        }
        return Reply.ok("获取成功", Reply.obj("total", String.valueOf(invited.size()), "list", list));
    }

    /** type (1 services, 2 stores), page, size → list[]: the user's collection, newest first (rows as StoreApi's lists). */
    private Reply collectList(Request request) {
        String type = "2".equals(request.param("type", "1")) ? "2" : "1";
        List<JSONObject> collected = new ArrayList<>();
        for (String id : request.state().collected(request.user().id, type)) {
            JSONObject item = "2".equals(type) ? StoreApi.find(request.data(), "stores", "storeId", id)
                    : StoreApi.find(request.data(), "services", "serviceId", id);
            if (item != null) {
                collected.add("2".equals(type) ? StoreApi.storeRow(request, item) : StoreApi.serveRow(request, item));
            }
        }
        return Reply.ok("获取成功", Reply.obj("list", new JSONArray(new ArrayList<>(page(collected, request, 10)))));
    }
}
