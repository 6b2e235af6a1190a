/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One API call: its path, its parameters (query string and form-encoded body together, GET and POST
 * alike) and its session. The session comes from the cookie SESSION; a request without a known one
 * gets a new session, sent back with Set-Cookie.
 */
public final class Request {

    static final String SESSION_COOKIE = "SESSION";

    private final String method;
    private final String path;
    private final Map<String, String> params;
    /** Files of a multipart/form-data body, by part name (e.g. "file"), with their file names in fileNames. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();
    private final String host;
    private final State state;
    private final Data data;
    private final State.Session session;
    private final boolean newSession;

    private Request(String method, String path, Map<String, String> params, String host, State state, Data data,
                    State.Session session, boolean newSession) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.host = host;
        this.state = state;
        this.data = data;
        this.session = session;
        this.newSession = newSession;
    }

    static Request read(HttpExchange exchange, State state, Data data) throws IOException {
        Map<String, String> params = new HashMap<>();
        state.accessLog.add(exchange.getRequestURI().toString());
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && (contentType == null || contentType.startsWith("application/x-www-form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        State.Session session;
        boolean newSession = false;
        synchronized (state) {
            session = state.session(cookie(exchange, SESSION_COOKIE));
            if (session == null) {
                session = state.newSession();
                newSession = true;
            }
        }
        Request request = new Request(exchange.getRequestMethod(), path, params, host, state, data, session, newSession);
        if (body.length > 0 && contentType != null && contentType.startsWith("multipart/form-data")) {
            request.parseMultipart(body, contentType);
        }
        return request;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body: text parts into params, file parts (with a filename) into files. */
    private void parseMultipart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            throw new IllegalArgumentException("multipart without boundary");
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName.find()) {
                files.put(name.group(1), bytes);
                fileNames.put(name.group(1), fileName.group(1));
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** The content of an uploaded file part, or null. */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** The file name an uploaded file part was sent with, or null. */
    public String fileName(String name) {
        return fileNames.get(name);
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    void send(HttpExchange exchange, int status, Reply reply) throws IOException {
        if (newSession) {
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session.id + "; Path=/; HttpOnly");
        }
        byte[] bytes = reply.toJson().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public String method() {
        return method;
    }

    /** The path without its leading slash, e.g. "api/main/login.do". */
    public String path() {
        return path;
    }

    /** A parameter, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** A parameter trimmed, or def when absent or blank. */
    public String param(String name, String def) {
        String value = params.get(name);
        return value == null || value.trim().isEmpty() ? def : value.trim();
    }

    /** An integer parameter, or def when absent or not a number. */
    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, ""));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public Map<String, String> params() {
        return params;
    }

    public State state() {
        return state;
    }

    public Data data() {
        return data;
    }

    public State.Session session() {
        return session;
    }

    /** The logged-in user of this session, or null. */
    public User user() {
        return session.userId == null ? null : state.userById(session.userId);
    }

    /** "http://host:port" as the client addressed this server. */
    public String baseUrl() {
        return "http://" + host;
    }

    /** A server path ("/files/...") as an absolute address; absolute addresses and "" stay as they are. */
    public String absoluteUrl(String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.isEmpty() || !pathOrUrl.startsWith("/")) {
            return pathOrUrl;
        }
        return baseUrl() + pathOrUrl;
    }
}
