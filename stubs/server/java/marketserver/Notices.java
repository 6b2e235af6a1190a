/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the server remembers of notices (see NoticeApi): which announcements each reader has read,
 * each user's in-site mail with its read state, and the feedback received. The announcements
 * themselves are operator data (data.json "notices"); a user's mailbox starts with the operator's
 * "welcomeMails" when it is first used.
 *
 * <p>Test hooks (also for other areas that send mail): {@link #sendMail}, {@link #mailbox},
 * {@link #unreadMails}, {@link #feedback}.
 */
public final class Notices {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** One in-site mail of a user. */
    public static final class Mail {
        public final int id;
        public final String title;
        public final String content;
        public final String addTime;
        public boolean read;

        Mail(int id, String title, String content, String addTime) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.addTime = addTime;
        }

        /** As the app reads it (EM_Userinfo_MailNoticeBean): readType 1 unread, 2 read. */
        JSONObject toJson() {
            return Reply.obj("messageId", id, "messageTitle", title, "messageContent", content,
                    "addTime", addTime, "readType", read ? 2 : 1);
        }
    }

    /** One feedback (意见反馈) received. */
    public static final class Feedback {
        public final String userId;
        public final String content;
        public final List<String> imgs;
        public final String time;

        Feedback(String userId, String content, List<String> imgs) {
            this.userId = userId;
            this.content = content;
            this.imgs = imgs;
            this.time = LocalDateTime.now().format(TIME);
        }
    }

    /** Reader ("u" + user id or "s" + session id) → ids of the announcements read. */
    private final Map<String, Set<String>> readNotices = new HashMap<>();
    /** User id → mails, newest first. */
    private final Map<String, List<Mail>> mailboxes = new HashMap<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private int nextMailId = 1;

    /** Who reads announcements in this request: the logged-in user, else the session. */
    static String reader(Request request) {
        User user = request.user();
        return user != null ? "u" + user.id : "s" + request.session().id;
    }

    synchronized boolean isNoticeRead(String reader, String noticeId) {
        Set<String> read = readNotices.get(reader);
        return read != null && read.contains(noticeId);
    }

    synchronized void markNoticeRead(String reader, String noticeId) {
        readNotices.computeIfAbsent(reader, k -> new HashSet<>()).add(noticeId);
    }

    /** The user's mailbox, newest first (started with the operator's welcome mails). */
    public synchronized List<Mail> mailbox(String userId, Data data) {
        List<Mail> box = mailboxes.get(userId);
        if (box == null) {
            box = new ArrayList<>();
            mailboxes.put(userId, box);
            JSONArray welcome = data.array("welcomeMails");
            for (int i = welcome.size() - 1; i >= 0; i--) {
                JSONObject mail = welcome.getJSONObject(i);
                box.add(0, new Mail(nextMailId++, mail.getString("title"), mail.getString("content"),
                        LocalDateTime.now().format(TIME)));
            }
        }
        return box;
    }

    /** Sends a mail to the user (it becomes the newest, unread). */
    public synchronized Mail sendMail(String userId, Data data, String title, String content) {
        Mail mail = new Mail(nextMailId++, title, content, LocalDateTime.now().format(TIME));
        mailbox(userId, data).add(0, mail);
        return mail;
    }

    public synchronized int unreadMails(String userId, Data data) {
        int unread = 0;
        for (Mail mail : mailbox(userId, data)) {
            if (!mail.read) {
                unread++;
            }
        }
        return unread;
    }

    synchronized void addFeedback(Feedback item) {
        feedback.add(item);
    }

    /** The feedback received, oldest first. */
    public synchronized List<Feedback> feedback() {
        return new ArrayList<>(feedback);
    }
}
