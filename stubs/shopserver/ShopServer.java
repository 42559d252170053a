// Stands in for the shop backend that the app calls at <base>/wei/public/api/wx/... (ShopApiClient), which can't be
// had. A small HTTP server on this machine (JDK com.sun.net.httpserver + Gson) with in-memory state seeded from a JSON
// data file (seed.json beside this file); every write changes that state.
//
// Start:  java -cp <classes>:<gson jar> shopserver.ShopServer <port, 0 = any free> <data file>
// Tests:  ShopServer s = new ShopServer("stubs/shopserver/seed.json"); int port = s.start(0); ...; s.stop();
//         then System property uushop.api.url = s.baseUrl() (http://127.0.0.1:<port>/wei/public/).
//
// Requests: POST, query parameters plus a JSON body (form fields are read as parameters too). The user is the one
// whose token is in the header X-ECTouch-Authorization; routes that need one answer a bad or empty token with a 200
// reply carrying "token-illegal" (see Kind). Logged-out browsing sends drp_id=0 and works.
//
// SMS (asked by the SMSSDK stand-in, stubs/cn/smssdk/SMSSDK.java), under <base>/wei/public/ or the server root:
//   POST sms/getVerificationCode  zone, phone (form or query) -> 200 {"status":200}: a random 4-6 digit code is kept
//        for the phone (10 minutes) and printed to the console; a malformed phone gets 400 {"status":457,"detail":...}
//   POST sms/verify  phone, code -> {"ok":true|false} (does not use the code up)
// user/phoneLogin, user/wxLoginBindPhone and user/bindAgent accept only the code last issued for that phone.
//
// Test-only routes (the app never calls them), replies {code:0,...} or {code:1,msg}:
//   POST test/orders/{id}/paid     the payment notify: pay_status 2 (weixinPay/payAPP alone leaves the order unpaid)
//   POST test/orders/{id}/shipped  ships a paid order (sets invoice_no)
//   POST test/wx?access_token=&openid=&unionid=&nickname=   a WeChat identity that user/wxLoginApp will accept
//   POST test/sms?phone=           {code:0,sms_code}: the code last issued for the phone (in-process: smsCode(phone))
//   POST test/clock?add=<seconds>  moves the server clock on
// Images (any name under img/) and plain pages (page/article/{id}, page/...) are served for the URLs in the data;
// a data string starting with "~/" is given out as http://127.0.0.1:<port>/...
package shopserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class ShopServer {

    /**
     * How a route wraps its reply. ENV: {code,msg,data}, failures code 1 with msg. BDO (read by BaseDataObserver):
     * code 0 and data{error,msg}, failures error 1. RAW*: the caller parses the text itself and finds on failure
     * code 1 and data{msg} (RAW), false (RAW_BOOL), 0 (RAW_INT) or the message (RAW_TEXT). TOP: the object as the
     * handler returns it, failures {code:1,msg}.
     */
    public enum Kind { ENV, BDO, RAW, RAW_BOOL, RAW_INT, RAW_TEXT, TOP }

    public interface Handler {
        Object handle(Call c);
    }

    /** A refused request; its message goes to the client in the shape of the route's Kind. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    /** One request: query (and form) parameters, the JSON body and the user of the token (null if none). */
    public static class Call {
        public final Map<String, String> q;
        public final JsonObject body;
        public final JsonObject user;

        Call(Map<String, String> q, JsonObject body, JsonObject user) {
            this.q = q;
            this.body = body;
            this.user = user;
        }

        /** A parameter from the query, else from the body; "" when absent. */
        public String str(String k) {
            return q.containsKey(k) ? q.get(k) : s(body, k);
        }

        public int num(String k) {
            return toInt(str(k));
        }

        public int uid() {
            return i(user, "id");
        }
    }

    static class Route {
        final Kind kind;
        final boolean auth;
        final Handler h;

        Route(Kind kind, boolean auth, Handler h) {
            this.kind = kind;
            this.auth = auth;
            this.h = h;
        }
    }

    public static final boolean USER = true, ANY = false;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mO4iwMwDC0JAMOIpcG7biBmAAAAAElFTkSuQmCC");

    /** The tables (users, goods, cart, orders, ...), each a JSON array of objects, plus config and home. */
    public final JsonObject db;
    /** Called with each order that the payment notify marks paid (part 2: commissions, PLUS rank). */
    public final List<Consumer<JsonObject>> onPaid = new ArrayList<>();
    final Map<String, Route> routes = new TreeMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Random rnd = new SecureRandom();
    public boolean verbose;
    long clock;
    HttpServer http;
    ExecutorService pool;
    String root = "http://127.0.0.1/";

    public ShopServer(String dataFile) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        // Compact seed rows [id, parent, name, ...] become objects with the keys the client reads.
        JsonArray regions = new JsonArray(), cats = new JsonArray();
        for (JsonElement e : t("regions")) {
            JsonArray r = e.getAsJsonArray();
            regions.add(o("region_id", r.get(0), "parent_id", r.get(1), "region_name", r.get(2), "region_type", r.get(3), "agency_id", 0));
        }
        for (JsonElement e : t("categories")) {
            JsonArray r = e.getAsJsonArray();
            cats.add(o("id", r.get(0), "parent", r.get(1), "name", r.get(2), "cat_img", r.get(3)));
        }
        db.add("regions", regions);
        db.add("categories", cats);
        db.add("seq", new JsonObject());
        // Each group registers its routes with on(path under api/wx/, Kind, USER or ANY, handler).
        Accounts.routes(this);
        Catalog.routes(this);
        Orders.routes(this);
        // Part 2 (after the groups above: it wraps goods/property, cart/add, flow/down and user/order/confirm).
        Promotions.routes(this);
        MyShop.routes(this);
        Content.routes(this);
        testRoutes();
    }

    // ---- HTTP ----

    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        pool = Executors.newCachedThreadPool(r -> {
            Thread th = new Thread(r, "shopserver");
            th.setDaemon(true);
            return th;
        });
        http.setExecutor(pool);
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** The base URL the app's ShopApiClient takes (uushop.api.url). */
    public String baseUrl() {
        return root + "wei/public/";
    }

    public void on(String path, Kind kind, boolean auth, Handler h) {
        routes.put(path, new Route(kind, auth, h));
    }

    void exchange(HttpExchange x) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = x.getRequestURI().getPath().replaceFirst("^/wei/public", "").replaceFirst("^/+", "");
            Map<String, String> q = params(x.getRequestURI().getRawQuery());
            String raw = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("img/")) {
                out = PNG;
                type = "image/png";
            } else if (path.startsWith("page/")) {
                out = page(path.substring(5)).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                JsonObject body = new JsonObject();
                String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
                if (ct.contains("x-www-form-urlencoded")) {
                    q.putAll(params(raw));
                } else if (!raw.isBlank()) {
                    JsonElement e = JsonParser.parseString(raw);
                    if (e.isJsonObject()) {
                        body = e.getAsJsonObject();
                    }
                }
                // A number in the path (test/orders/12/paid) is the "id" parameter.
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("/(\\d+)(?=/|$)").matcher(path);
                if (m.find()) {
                    q.put("id", m.group(1));
                }
                String key = path.startsWith("api/wx/") ? path.substring(7) : path.replaceAll("/\\d+(?=/|$)", "/{id}");
                Route r = routes.get(key);
                JsonElement reply;
                if (r == null) {
                    status = 404;
                    reply = o("code", 404, "msg", "no route " + path);
                } else {
                    synchronized (this) {
                        JsonObject user = token(x.getRequestHeaders().getFirst("X-ECTouch-Authorization"));
                        reply = reply(r, new Call(q, body, user));
                    }
                    if (key.equals("sms/getVerificationCode") && reply.getAsJsonObject().has("detail")) {
                        status = 400;
                    }
                }
                String text = GSON.toJson(reply).replace("\"~/", "\"" + root);
                if (verbose) {
                    System.out.println("POST " + path + " " + (text.length() > 160 ? text.substring(0, 160) + "..." : text));
                }
                out = text.getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(o("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    JsonElement reply(Route r, Call c) {
        try {
            refuse(r.auth && c.user == null, "token-illegal");
            Object data = r.h.handle(c);
            if (r.kind == Kind.TOP) {
                return j(data);
            }
            if (r.kind == Kind.BDO) {
                JsonObject d = data == null ? new JsonObject() : (JsonObject) j(data);
                d.addProperty("error", 0);
                data = d;
            }
            return o("code", 0, "msg", "", "data", data);
        } catch (Fail f) {
            String m = f.getMessage();
            switch (r.kind) {
                case BDO: return o("code", 0, "msg", m, "data", o("error", 1, "msg", m));
                case RAW: return o("code", 1, "msg", m, "data", o("msg", m));
                case RAW_BOOL: return o("code", 1, "msg", m, "data", false);
                case RAW_INT: return o("code", 1, "msg", m, "data", 0);
                case RAW_TEXT: return o("code", 1, "msg", m, "data", m);
                case TOP: return o("code", 1, "msg", m);
                default: return o("code", 1, "msg", m, "data", null);
            }
        }
    }

    JsonObject token(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    String page(String name) {
        JsonObject a = name.startsWith("article/") ? find("articles", "id", name.substring(8)) : null;
        String title = a == null ? name : s(a, "title"), content = a == null ? "" : s(a, "content");
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + content + "</body></html>";
    }

    // ---- tables ----

    public JsonArray t(String table) {
        JsonArray a = db.getAsJsonArray(table);
        if (a == null) {
            db.add(table, a = new JsonArray());
        }
        return a;
    }

    public List<JsonObject> rows(String table) {
        return where(table, r -> true);
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : t(table)) {
            if (p.test(e.getAsJsonObject())) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    public JsonObject find(String table, String key, Object value) {
        String v = String.valueOf(value);
        List<JsonObject> l = where(table, r -> r.has(key) && s(r, key).equals(v));
        return l.isEmpty() ? null : l.get(0);
    }

    public void drop(String table, Predicate<JsonObject> p) {
        for (Iterator<JsonElement> it = t(table).iterator(); it.hasNext(); ) {
            if (p.test(it.next().getAsJsonObject())) {
                it.remove();
            }
        }
    }

    /** Adds a row under a new id (one more than any id the table ever had) and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        JsonObject seq = db.getAsJsonObject("seq");
        int id = seq.has(table) ? seq.get(table).getAsInt() : 0;
        for (JsonObject r : rows(table)) {
            id = Math.max(id, i(r, "id"));
        }
        seq.addProperty(table, ++id);
        row.addProperty("id", id);
        t(table).add(row);
        return row;
    }

    public JsonObject config() {
        return db.getAsJsonObject("config");
    }

    public long now() {
        return System.currentTimeMillis() / 1000 + clock;
    }

    public String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time * 1000));
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte v : b) {
            sb.append(String.format("%02x", v));
        }
        return sb.toString();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte v : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", v));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- SMS codes ----

    /** Issues a new random 4-6 digit code for the phone, keeps it ten minutes and prints it. */
    public synchronized String issueCode(String zone, String phone) {
        StringBuilder code = new StringBuilder().append(1 + rnd.nextInt(9));
        for (int n = 3 + rnd.nextInt(3); n > 0; n--) {
            code.append(rnd.nextInt(10));
        }
        smsCodes.put(phone, new String[]{code.toString(), String.valueOf(now() + 600)});
        System.out.println("[sms] code " + code + " for +" + zone + " " + phone);
        return code.toString();
    }

    public synchronized String smsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    boolean codeOk(String phone, String code) {
        String[] c = smsCodes.get(phone);
        return c != null && c[0].equals(code) && Long.parseLong(c[1]) >= now();
    }

    /** Refuses a malformed phone or a code other than the live one issued for it; a good code is used up. */
    void checkCode(String phone, String code) {
        refuse(!phone.matches("1\\d{10}"), "手机号码格式不正确");
        refuse(!codeOk(phone, code), "验证码错误");
        smsCodes.remove(phone);
    }

    // ---- test-only routes and the SMS sender's routes ----

    void testRoutes() {
        on("sms/getVerificationCode", Kind.TOP, ANY, c -> c.str("phone").matches("1\\d{10}")
                ? o("status", 200, "phone", c.str("phone"), "zone", c.str("zone"), "code_length", issueCode(c.str("zone"), c.str("phone")).length())
                : o("status", 457, "detail", "手机号码格式错误"));
        on("sms/verify", Kind.TOP, ANY, c -> o("ok", codeOk(c.str("phone"), c.str("code"))));
        on("test/sms", Kind.TOP, ANY, c -> o("code", 0, "sms_code", smsCode(c.str("phone"))));
        on("test/clock", Kind.TOP, ANY, c -> {
            clock += c.num("add");
            return o("code", 0, "now", now());
        });
        on("test/wx", Kind.TOP, ANY, c -> {
            refuse(c.str("access_token").isEmpty() || c.str("openid").isEmpty(), "access_token and openid are required");
            drop("wx", r -> s(r, "access_token").equals(c.str("access_token")));
            t("wx").add(o("access_token", c.str("access_token"), "openid", c.str("openid"),
                    "unionid", c.str("unionid").isEmpty() ? c.str("openid") : c.str("unionid"), "nickname", c.str("nickname")));
            return o("code", 0);
        });
        on("test/orders/{id}/paid", Kind.TOP, ANY, c -> o("code", 0, "order", Orders.markPaid(this, c.num("id"))));
        on("test/orders/{id}/shipped", Kind.TOP, ANY, c -> o("code", 0, "order", Orders.markShipped(this, c.num("id"))));
    }

    /** Refuses the request with the message when bad holds. */
    public static void refuse(boolean bad, String msg) {
        if (bad) {
            throw new Fail(msg);
        }
    }

    // ---- JSON helpers ----

    /** An object from key, value pairs. */
    public static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            r.add((String) kv[n], j(kv[n + 1]));
        }
        return r;
    }

    public static JsonElement j(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) {
                a.add(j(x));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** A value as text ("" when absent or null; arrays and objects as JSON). */
    public static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int i(JsonObject o, String k) {
        return toInt(s(o, k));
    }

    static int toInt(String v) {
        try {
            return new BigDecimal(v.trim()).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /** A money value (0 when absent). */
    public static BigDecimal m(JsonObject o, String k) {
        try {
            return new BigDecimal(s(o, k).trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** Money as the client shows it: "12.00", and formatted "¥12.00". */
    public static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String fmt(BigDecimal v) {
        return "¥" + money(v);
    }

    /** One page of a list; first is the number the client gives its first page (0 or 1). */
    public static <T> List<T> page(List<T> l, int page, int size, int first) {
        size = size > 0 ? size : 20;
        int from = Math.max(0, page - first) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = new ShopServer(args.length > 1 ? args[1] : "stubs/shopserver/seed.json");
        s.verbose = true;
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server stand-in at " + s.baseUrl() + " (set uushop.api.url to it)");
        System.out.println("  " + s.routes.size() + " routes: " + String.join(" ", s.routes.keySet()));
        for (String table : new String[]{"users", "goods", "categories", "shops", "addresses", "regions", "articles"}) {
            System.out.print("  " + table + ": " + s.t(table).size());
        }
        System.out.println("\n  SMS codes, requests and replies are printed below.");
    }
}
