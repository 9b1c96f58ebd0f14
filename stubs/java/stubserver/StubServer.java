// Stand-in for the app's backend: one small HTTP server (JDK com.sun.net.httpserver) that serves every REST host the
// app calls (property-management-*, property-billing, vsapi, shopmall, cms, api/member, channelIndex, game) and the
// intercom SDK's cloud API on one base URL. It keeps what the app sends in memory (Store) and answers from it.
// Every answer is the envelope {"code":0,"msg":"ok","data":...}; errors carry code != 0 and a readable msg.
// WeChat's sign-in exchange (WechatRoutes) is served here too, and answers as WeChat does.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;

public class StubServer {

    public static final int DEFAULT_PORT = 8866;

    /** A route needs no user (the token, when known, is still read), or needs one (else code 401). */
    enum Auth { PUBLIC, USER }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer with code != 0. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Bytes answered as they are (uploaded files). */
    static class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static class Route {
        final String method;
        final String[] segs;
        final Auth auth;
        final Handler handler;
        final int vars;

        Route(String method, String path, Auth auth, Handler handler) {
            this.method = method;
            this.segs = Req.split(path);
            this.auth = auth;
            this.handler = handler;
            int n = 0;
            for (String s : segs) {
                if (s.startsWith("{")) n++;
            }
            this.vars = n;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static Store store;
    private static final List<Route> routes = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("stand-in backend listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server on 127.0.0.1:port with a fresh store loaded from seed.json. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) stop();
        store = Store.load(port);
        routes.clear();
        AccountRoutes.register();
        HomeRoutes.register();
        PropertyRoutes.register();
        ResidentRoutes.register();
        IntercomRoutes.register();
        WechatRoutes.register();
        routes.sort(Comparator.comparingInt(r -> r.vars));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    /** The captcha the stand-in "sent" last to this phone by SMS (what a tester reads from the SMS outbox). */
    public static String sentCaptcha(String phone) {
        return store == null ? null : store.sentCaptcha(phone);
    }

    static Store store() {
        return store;
    }

    /** A table of the running store, its own rows (what a tester reads in the server's database, or sets up there). */
    public static com.google.gson.JsonArray table(String name) {
        return store.table(name);
    }

    static void route(String method, String path, Auth auth, Handler h) {
        routes.add(new Route(method, path, auth, h));
    }

    static void get(String path, Auth auth, Handler h) {
        route("GET", path, auth, h);
    }

    static void post(String path, Auth auth, Handler h) {
        route("POST", path, auth, h);
    }

    static boolean isSdkV1(String path) {
        return String.join("/", Req.split(path)).startsWith("veltebex/vphone/");
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject env = new JsonObject();
        Raw raw = null;
        try {
            Req r = Req.read(ex);
            Route route = null;
            boolean pathKnown = false;
            for (Route c : routes) {
                if (r.match(c.segs, false)) {
                    pathKnown = true;
                    if (c.method.equals(r.method)) {
                        route = c;
                        break;
                    }
                }
            }
            if (route == null) {
                status = pathKnown ? 405 : 404;
                throw new ApiError(status, (pathKnown ? "不支持的请求方法: " : "没有这个接口: ") + r.method + " /" + r.path);
            }
            r.match(route.segs, true);
            Object data;
            synchronized (store) {
                r.user = store.userByToken(r.token);
                if (route.auth == Auth.USER && r.user == null) {
                    throw new ApiError(401, r.token == null || r.token.isEmpty() ? "请先登录" : "当前身份已失效，请重新登录");
                }
                data = route.handler.handle(r);
            }
            if (data instanceof Raw) {
                raw = (Raw) data;
            } else {
                env.addProperty("code", 0);
                env.addProperty("msg", "ok");
                env.add("data", data == null ? JsonNull.INSTANCE : J.v(data));
            }
        } catch (ApiError e) {
            env.addProperty("code", e.code);
            env.addProperty("msg", e.getMessage());
            env.add("data", JsonNull.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器错误: " + e);
            env.add("data", JsonNull.INSTANCE);
        }
        if (raw == null && isSdkV1(ex.getRequestURI().getPath())) {
            // The SDK's v1 entities read "ret" (and the login's fields) at the top level of the answer.
            env.add("ret", env.get("code"));
            JsonElement data = env.get("data");
            if (data != null && data.isJsonObject()) {
                for (java.util.Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                    if (!env.has(e.getKey())) env.add(e.getKey(), e.getValue());
                }
            }
        }
        byte[] out;
        if (raw != null) {
            out = raw.bytes;
            ex.getResponseHeaders().set("Content-Type", raw.contentType);
        } else {
            out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
