/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Files under /files/: stored files (State.putFile, e.g. uploads under /files/upload/...) as they
 * are; the operator's images named in data.json under /files/static/NAME.png as plain generated
 * placeholders, sized by a "_WIDTHxHEIGHT" suffix in the name (e.g. welcome_1_720x1280.png), else
 * 400x400. Anything else: 404.
 */
final class FilesApi {

    private static final Pattern SIZE = Pattern.compile("_(\\d{1,4})x(\\d{1,4})\\.png$");

    void serve(HttpExchange exchange, String path, State state) throws IOException {
        byte[] content = state.file(path);
        String type = contentType(path);
        if (content == null && path.startsWith("/files/static/") && path.endsWith(".png")) {
            int width = 400, height = 400;
            Matcher size = SIZE.matcher(path);
            if (size.find()) {
                width = Math.max(1, Integer.parseInt(size.group(1)));
                height = Math.max(1, Integer.parseInt(size.group(2)));
            }
            content = Png.placeholder(path, width, height);
        }
        if (content == null) {
            content = ("no such file: " + path).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
            exchange.sendResponseHeaders(404, content.length);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, content.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    private static String contentType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }
}
