/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): a small working server on
 * the JDK's com.sun.net.httpserver with in-memory state. It is no part of the app; tests and the
 * start command run it and point the app's host setting (system property crowdsourcing.host) at it.
 */
package marketserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. Every answer under {@code /api/...} is the envelope {@code {"success", "msg", "data"}}
 * (see {@link Reply}); files are served under {@code /files/...} (see {@link FilesApi}).
 *
 * <p>Use: {@code MarketServer s = MarketServer.start(0);} (0 = any free port; binds 127.0.0.1 only),
 * then {@code System.setProperty("crowdsourcing.host", "127.0.0.1:" + s.port())} before the app's
 * {@code Common_HostPath} is loaded; {@code s.stop()} at the end. Test hooks are on {@link #state()}.
 *
 * <p>Adding endpoints: write a class implementing {@link Api} (one per area) that registers its paths
 * on {@link Routes}, and add it to {@link #APIS}.
 */
public final class MarketServer {

    /** Every area of the API; each registers its paths. */
    private static final List<Api> APIS = List.of(
            new AccountApi(),
            new ProfileApi(),
            new NoticeApi(),
            new StoreApi(),
            new WalletApi(),
            new InvoiceApi(),
            new TaskApi(),
            new DetailsApi(),
            new ConfigApi(),
            new HomeApi());

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state = new State();
    private final Data data = Data.load();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final FilesApi files = new FilesApi();

    private MarketServer(int port) throws IOException {
        Routes routes = new Routes(endpoints);
        for (Api api : APIS) {
            api.register(routes);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "marketserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static MarketServer start(int port) {
        try {
            MarketServer server = new MarketServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The port it listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** Stops it at once. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Users, sessions, codes; the test hooks are documented there. */
    public State state() {
        return state;
    }

    /** The operator-kept reference data (data.json). */
    public Data data() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                files.serve(exchange, path, state);
                return;
            }
            Request request;
            try {
                request = Request.read(exchange, state, data);
            } catch (IllegalArgumentException e) {
                byte[] bytes = Reply.fail("请求参数错误：" + e.getMessage()).toJson().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
                exchange.sendResponseHeaders(400, bytes.length);
                exchange.getResponseBody().write(bytes);
                return;
            }
            Endpoint endpoint = endpoints.get(request.path());
            int status = 200;
            Reply reply;
            if (endpoint == null) {
                status = 404;
                reply = Reply.fail("接口不存在：" + request.path());
            } else {
                try {
                    synchronized (state) {
                        reply = endpoint.handle(request);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    reply = Reply.fail("服务器内部错误：" + e);
                }
            }
            request.send(exchange, status, reply);
        } finally {
            exchange.close();
        }
    }

    /** Runs the server on the port given as the first argument (default 8080) until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MarketServer server = start(port);
        System.out.println("marketserver listening on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }
}
