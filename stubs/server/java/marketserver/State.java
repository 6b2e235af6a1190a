/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
 * <li>{@link #users()}: all users in registration order.</li>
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
    private int nextUserId = 10001;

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

    // ---------------------------------------------------------------- files

    /** Stores a file served at path ("/files/upload/..."). */
    public synchronized void putFile(String path, byte[] content) {
        files.put(path, content);
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }
}
