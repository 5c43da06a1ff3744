/*
 * Stands in for the app's backend servers on loopback: the REST API behind ApiKtService
 * (www.service.example/prod-api and the API base that base.txt hands out), the config host
 * (config.example/config/base.txt), WeChat's OAuth code exchange (api.weixin.qq.com), the
 * listen-together websocket, and the image/audio/CDN files the API points at. State lives in
 * memory, seeded from stubs/backend/data. Payments are never completed here: only test code may
 * call markPaid.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String PREFIX = "/prod-api";

    final Path home;
    final int httpsPort;
    final Store store;
    final Routes routes;
    private HttpServer http;
    private HttpsServer https;
    private ListenSocket socket;
    private int httpPort, wsPort;

    /** home is the stubs/backend folder (data/, server.p12); port 0 picks a free loopback port. */
    public BackendServer(Path home, int httpPort, int httpsPort, int wsPort) {
        this.home = home;
        this.httpPort = httpPort;
        this.httpsPort = httpsPort;
        this.wsPort = wsPort;
        this.store = new Store(this);
        this.routes = new Routes(store);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(Paths.get(System.getProperty("backend.home", "stubs/backend")),
                Integer.getInteger("backend.httpPort", 8089), Integer.getInteger("backend.httpsPort", 443),
                Integer.getInteger("backend.wsPort", 8090)).start();
        System.out.println("[backend] API " + s.apiBase() + "  websocket " + s.wsUrl() + "  HTTPS 127.0.0.1:" + s.httpsPort);
    }

    public BackendServer start() throws Exception {
        try {
            open();
        } catch (Exception e) {
            stop();
            throw e;
        }
        return this;
    }

    private void open() throws Exception {
        socket = new ListenSocket(new InetSocketAddress("127.0.0.1", wsPort), store);
        wsPort = socket.startAndWait();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handle);
        http.start();
        httpPort = http.getAddress().getPort();
        store.load();
        if (httpsPort >= 0) {
            char[] pass = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(home.resolve("server.p12"))) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", this::handle);
            https.start();
        }
    }

    public void stop() {
        if (https != null) https.stop(0);
        if (http != null) http.stop(0);
        if (socket != null) socket.close();
    }

    /** Plain-HTTP origin of this server, e.g. http://127.0.0.1:8089 */
    public String origin() {
        return "http://127.0.0.1:" + httpPort;
    }

    /** The API base in the form base.txt answers (no trailing slash; the app appends "/"). */
    public String apiBase() {
        return origin() + PREFIX;
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + wsPort;
    }

    public Store store() {
        return store;
    }

    /** Test-only: completes an unpaid order as a payment provider's callback would. */
    public boolean markPaid(String orderId) {
        synchronized (store) {
            return store.markPaid(orderId);
        }
    }

    /** The SMS or mail code last sent to [to] and not yet used, as the gateway's log shows it. */
    public String sentCode(String to) {
        synchronized (store) {
            return store.codes.get(to);
        }
    }

    /** The text of the image captcha last issued, as a reader of the picture sees it. */
    public String lastCaptcha() {
        synchronized (store) {
            return store.lastCaptcha;
        }
    }

    /** Test-only: publishes a new Android build (deviceType 0) as the release desk would. */
    public void publishAndroidVersion(int versionCode, String versionNumber, boolean force) {
        synchronized (store) {
            store.publishAndroidVersion(versionCode, versionNumber, force);
        }
    }

    /** Test-only: the member's free listening time, VIP or SVIP ("free", "vip", "svip") ends this many seconds from now. */
    public void endsIn(String phone, String what, long seconds) {
        synchronized (store) {
            Store.Account a = store.byPhone(phone);
            long until = System.currentTimeMillis() + seconds * 1000;
            if (what.equals("free")) a.freeUntil = until;
            else if (what.equals("vip")) a.vipUntil = until;
            else a.svipUntil = until;
        }
    }

    /** The behaviour logs received so far (their fields, and memberId when the token names a user). */
    public List<Map<String, String>> behaviorLogs() {
        synchronized (store) {
            return new ArrayList<>(store.behaviorLogs);
        }
    }

    /** Test-only: a customer-service reply to a feedback entry. */
    public boolean replyFeedback(String feedbackId, String content) {
        synchronized (store) {
            return store.staffReply(feedbackId, content);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            Req r = new Req(ex);
            if (Boolean.getBoolean("backend.verbose")) System.out.println("[backend] " + r.method + " " + ex.getRequestURI());
            if (path.equals("/config/base.txt")) {
                send(ex, 200, "text/plain;charset=utf-8", apiBase().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/sns/oauth2/access_token")) {
                JsonObject o = new JsonObject();
                String code = r.s("code");
                // Only an empty code is refused here. Any other code gets tokens and an openid
                // derived from its hash, appid and secret are never read, and the same code can be
                // exchanged again for the same answer. WeChat's endpoint, by contrast, requires
                // appid and secret and accepts each code only once.
                if (code.isEmpty()) {
                    o.addProperty("errcode", 40029);
                    o.addProperty("errmsg", "invalid code");
                } else {
                    o.addProperty("access_token", "at_" + Store.hash(code));
                    o.addProperty("expires_in", 7200);
                    o.addProperty("refresh_token", "rt_" + Store.hash(code));
                    o.addProperty("openid", "wx_" + Store.hash(code));
                    o.addProperty("scope", "snsapi_userinfo");
                }
                send(ex, 200, "application/json", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", Media.png(path));
            } else if (path.startsWith("/audio/")) {
                send(ex, 200, "audio/wav", Media.wav());
            } else if (path.startsWith("/file/")) {
                Store.Upload u;
                synchronized (store) {
                    u = store.uploads.get(path.split("/")[2]);
                }
                if (u == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, u.type, u.bytes);
            } else if (path.startsWith("/download/")) {
                send(ex, 200, "application/vnd.android.package-archive", Media.apk(path));
            } else if (path.startsWith("/cdn/")) {
                send(ex, 200, "text/plain", "ok".getBytes());
            } else if (path.startsWith("/pay/") || path.startsWith("/h5/")) {
                String html;
                synchronized (store) {
                    html = store.page(path);
                }
                send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, r, path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex, Req r, String path) throws IOException {
        Map<String, Object> env = new java.util.LinkedHashMap<>();
        int code = 200;
        String msg = "操作成功";
        Object data = null;
        try {
            synchronized (store) {
                data = routes.dispatch(r, path.replaceAll("^/+|/+$", ""));
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
        }
        env.put("code", code);
        env.put("msg", msg);
        env.put("data", data);
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A business error: answered as {code, msg, data:null}; 401 makes the app log in again. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(500, msg);
        }
    }

    /** One request: query string and form/JSON body merged into params, the token, multipart parts. */
    static class Req {
        final String method;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final String token;
        final int appVersion;
        final Map<String, String> vars = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            parse(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(e -> p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else if (type.startsWith("multipart/")) {
                Media.multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), this);
            }
            String version = ex.getRequestHeaders().getFirst("AppVersion");
            appVersion = version == null || !version.matches("\\d+") ? 0 : Integer.parseInt(version);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth == null ? p.get("token") : auth.replaceFirst("^Bearer ", "").trim();
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        /** First non-empty value among the given keys (path variables first), or "". */
        String s(String... keys) {
            for (String k : keys) {
                String v = vars.containsKey(k) ? vars.get(k) : p.get(k);
                if (v != null && !v.isEmpty() && !v.equals("null")) return v.trim();
            }
            return "";
        }

        int i(int def, String... keys) {
            try {
                return Integer.parseInt(s(keys));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean has(String... keys) {
            return !s(keys).isEmpty();
        }
    }
}
