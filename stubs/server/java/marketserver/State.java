/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Everything the server remembers, in memory: users, sessions, issued SMS codes and image captchas,
 * stored files. Endpoints run with this object locked; the public methods below lock it too, so tests
 * may call them while the server runs.
 *
 * <p>Test hooks:
 * <ul>
 * <li>{@link #lastSmsCode(String)}: the last SMS code sent to a phone (any purpose), or null;</li>
 * <li>{@link #lastCaptcha()}: the text of the last image captcha issued, or null;</li>
 * <li>{@link #user(String)}: the user registered with a phone, or null;</li>
 * <li>{@link #addUser(String, String)}: registers a user directly (password as the app sends it);</li>
 * <li>{@link #users()}: all users in registration order;</li>
 * <li>{@link #tasks}: the published requirements in publishing order ({@link #task(String)} by id).</li>
 * <li>{@link #collected(String, String)}: the ids a user has collected of a type.</li>
 * <li>{@link #wallet(String)}: a user's money, cards and trades ({@link Wallet#addCommission}).</li>
 * <li>{@link #invoices}: invoice information and requests ({@link Invoices#reviewInfo}, {@link Invoices#reviewRequest}, {@link Invoices#ship}).</li>
 * <li>{@link #addContribution}, {@link #addMessage}, {@link #deliverWork}: what providers do to a task
 * ({@link #demand(String)}: its manuscripts, messages, supplements).</li>
 * </ul>
 */
public final class State {

    /** One client session (cookie SESSION): the logged-in user and the pending image captcha. */
    public static final class Session {
        public final String id;
        /** The logged-in user's id, or null. */
        public String userId;
        /** The captcha text issued to this session and not yet checked, or null. */
        public String captcha;
        /** The one-time form token (api/main/token.do) issued to this session and not yet used, or null. */
        public String formToken;

        Session(String id) {
            this.id = id;
        }
    }

    private final Random random = new Random();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    /** Issued SMS codes by phone + "|" + purpose (login, register, forgot, address, ...). */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsByPhone = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private String lastCaptcha;
    /** Each user's collections: user id → type ("1" services, "2" stores) → ids, oldest first. */
    private final Map<String, Map<String, LinkedHashSet<String>>> collections = new HashMap<>();
    private int nextUserId = 10001;
    /** Each user's money (see {@link Wallet}), by user id. */
    private final Map<String, Wallet> wallets = new HashMap<>();
    private int nextTradeNumber = 1;
    /** Announcements read, each user's in-site mail, feedback: see {@link Notices}. */
    public final Notices notices = new Notices();
    /** Invoice information and invoice requests of paid orders: see {@link Invoices} (its test hooks too). */
    public final Invoices invoices = new Invoices(this);
    /** Published requirements in publishing order; change them with this object locked. */
    public final List<Task> tasks = new ArrayList<>();
    private int nextTaskId = 20001;
    /** The latest app version the update check answers, as a test sets it; null: data.json's appVersion. */
    public volatile String latestAppVersion;
    /** Each request's path and query string as they arrived, oldest first (what an access log keeps). */
    public final List<String> accessLog = Collections.synchronizedList(new ArrayList<>());

    // ---------------------------------------------------------------- sessions

    synchronized Session newSession() {
        String id;
        do {
            id = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        } while (sessions.containsKey(id));
        Session session = new Session(id);
        sessions.put(id, session);
        return session;
    }

    synchronized Session session(String id) {
        return id == null ? null : sessions.get(id);
    }

    // ---------------------------------------------------------------- users

    /** Registers a user; password is stored as sent by the app (already encrypted), null = none set. */
    public synchronized User addUser(String phone, String password) {
        User user = new User(String.valueOf(nextUserId++), phone, password);
        usersById.put(user.id, user);
        usersByPhone.put(phone, user);
        return user;
    }

    /** The user registered with this phone, or null. */
    public synchronized User user(String phone) {
        return phone == null ? null : usersByPhone.get(phone);
    }

    public synchronized User userById(String id) {
        return id == null ? null : usersById.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(usersById.values());
    }

    // ---------------------------------------------------------------- SMS codes

    /** Issues a 6-digit code for phone and purpose (replacing an earlier one) and "sends" it (logs it). */
    synchronized String issueSmsCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + purpose, code);
        lastSmsByPhone.put(phone, code);
        System.out.println("[marketserver] SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** True when code is the one issued for phone and purpose; a matching code is used up. */
    synchronized boolean useSmsCode(String phone, String purpose, String code) {
        String key = phone + "|" + purpose;
        String issued = smsCodes.get(key);
        if (issued == null || code == null || !issued.equals(code.trim())) {
            return false;
        }
        smsCodes.remove(key);
        return true;
    }

    /** Test hook: the last SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSmsByPhone.get(phone);
    }

    // ---------------------------------------------------------------- image captchas

    /** Issues a 4-digit captcha to the session (replacing an earlier one). */
    synchronized String issueCaptcha(Session session) {
        String text = String.format("%04d", random.nextInt(10_000));
        session.captcha = text;
        lastCaptcha = text;
        return text;
    }

    /** Test hook: the text of the last captcha issued, or null. */
    public synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    // ---------------------------------------------------------------- profiles

    private final Map<String, Profile> profiles = new HashMap<>();

    /** The user's profile, verification, addresses and bindings (made empty on first use); test hook too. */
    public synchronized Profile profile(String userId) {
        return profiles.computeIfAbsent(userId, k -> new Profile());
    }

    // ---------------------------------------------------------------- files

    /** Stores a file served at path ("/files/upload/..."). */
    public synchronized void putFile(String path, byte[] content) {
        files.put(path, content);
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    // ---------------------------------------------------------------- collections

    private LinkedHashSet<String> collectionSet(String userId, String type) {
        return collections.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(type, k -> new LinkedHashSet<>());
    }

    /** The ids of type ("1" services, "2" stores) the user has collected, newest first. */
    public synchronized List<String> collected(String userId, String type) {
        List<String> ids = new ArrayList<>(collectionSet(userId, type));
        java.util.Collections.reverse(ids);
        return ids;
    }

    public synchronized boolean isCollected(String userId, String type, String id) {
        return collectionSet(userId, type).contains(id);
    }

    /** Adds id to the user's collection of type; false when it was there already. */
    public synchronized boolean collect(String userId, String type, String id) {
        return collectionSet(userId, type).add(id);
    }

    /** Removes id from the user's collection of type; false when it was not there. */
    public synchronized boolean uncollect(String userId, String type, String id) {
        return collectionSet(userId, type).remove(id);
    }

    // ---------------------------------------------------------------- tasks (published requirements)

    /** Adds a task published by a user, with a new id, in the given mode and status. */
    public synchronized Task addTask(String userId, String type, int status) {
        Task task = new Task(String.valueOf(nextTaskId++), userId, type, status);
        tasks.add(task);
        return task;
    }

    /** The task with this id, or null. */
    public synchronized Task task(String id) {
        for (Task task : tasks) {
            if (task.id.equals(id)) {
                return task;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- after publishing (see Demand, DetailsApi)

    private final Map<String, Demand> demands = new HashMap<>();
    private int nextDemandItemId = 30001;

    /** The task's manuscripts, messages and supplements (made empty on first use). */
    public synchronized Demand demand(String taskId) {
        return demands.computeIfAbsent(taskId, Demand::new);
    }

    /**
     * Test hook: a provider (storeId of data.json "stores") hands in a manuscript for the task, as
     * providers do through their own app: quote and cycle (days) for tender/employment, area
     * "id,name;..." or "", accessories as paths or addresses.
     */
    public synchronized Demand.Contribution addContribution(String taskId, String storeId, String content,
                                                            String quote, String cycle, String area, String... accessories) {
        Demand.Contribution contribution = new Demand.Contribution("C" + nextDemandItemId++, storeId, content, quote, cycle, area);
        java.util.Collections.addAll(contribution.accessories, accessories);
        Demand demand = demand(taskId);
        demand.contributions.add(contribution);
        Task task = task(taskId);
        if (task != null) {
            task.params.put("contributeCount", String.valueOf(demand.contributions.size()));
        }
        return contribution;
    }

    /** Test hook: a provider leaves a message on the task (name and avatar as shown). */
    public synchronized Demand.Message addMessage(String taskId, String name, String logo, String content) {
        Demand.Message message = new Demand.Message("M" + nextDemandItemId++, name, logo, content);
        demand(taskId).messages.add(message);
        return message;
    }

    /** Test hook: the hired provider hands in the finished work: 工作中 (106/203) becomes 验收中 (107/204). */
    public synchronized void deliverWork(String taskId) {
        Task task = task(taskId);
        if (task != null && (task.status == 106 || task.status == 203)) {
            task.status += 1;
        }
    }

    // ---------------------------------------------------------------- wallets

    /** The user's wallet (made empty on first use); test hook too (e.g. wallet(id).addCommission). */
    public synchronized Wallet wallet(String userId) {
        return wallets.computeIfAbsent(userId, Wallet::new);
    }

    /** All wallets (to find a trade by its number). */
    synchronized List<Wallet> wallets() {
        return new ArrayList<>(wallets.values());
    }

    /** A new trade number, e.g. "T1702450000000001". */
    synchronized String newTradeNumber() {
        return "T" + System.currentTimeMillis() + String.format("%03d", nextTradeNumber++ % 1000);
    }
}
