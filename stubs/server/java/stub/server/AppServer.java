/*
 * Stand-in for the app's server at http://app.example/ (and, inside it, a plain stand-in for
 * the SMS gateway and the image-code sign-in services), started in-process on a loopback port.
 * Used by the Robolectric tests and the start example. Reached either as an HTTP proxy
 * (http.proxyHost/http.proxyPort set by startAsProxy(); request lines carry absolute URIs)
 * or directly (GET http://127.0.0.1:<port>/face/check). Data comes from stub/server/app-data.json
 * and is kept in memory only; the product logos it names are served from stub/server/logo/.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppServer {
    private static final String RESOURCE_DIR = "stub/server/";
    private static final String FILE_DIR = "stubs/server/resources/stub/server/";
    private static final Gson GSON = new Gson();

    private final Random random = new SecureRandom();
    private final JsonArray products, announcements, switches, users;
    private final JsonObject pages;
    private final int apkSize;
    /**
     * Holds the last SMS code for each phone, in memory only. Nothing is sent anywhere; tests read
     * the code back through lastCode.
     */
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private HttpServer server;
    private ExecutorService pool;
    private int nextUserId = 1;

    private AppServer(JsonObject data) {
        products = arr(data, "products");
        announcements = arr(data, "announcements");
        switches = arr(data, "switches");
        users = arr(data, "users");
        pages = data.has("pages") ? data.getAsJsonObject("pages") : new JsonObject();
        apkSize = data.has("apkSize") ? data.get("apkSize").getAsInt() : 65536;
        // New users get an id one past the highest id in the data. For example, ids 1 and 7 give
        // 8, and the counter only goes up.
        for (JsonElement u : users) nextUserId = Math.max(nextUserId, u.getAsJsonObject().get("id").getAsInt() + 1);
    }

    private static JsonArray arr(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonArray(k) : new JsonArray();
    }

    // ---------------------------------------------------------------- public API

    public static AppServer start() {
        try {
            AppServer s = new AppServer(JsonParser.parseString(loadData()).getAsJsonObject());
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-app-server");
                t.setDaemon(true);
                return t;
            });
            s.server.setExecutor(s.pool);
            s.server.createContext("/", s::handle);
            // The JDK's dispatcher thread inherits daemon status from the thread calling start():
            // start it from a daemon thread so a forgotten stop() never keeps the JVM alive.
            Thread t = new Thread(s.server::start, "stub-app-server-start");
            t.setDaemon(true);
            t.start();
            // The join waits for the start call to return, so port() and requests work as soon as
            // start() returns.
            t.join();
            return s;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server", e);
        }
    }

    public static AppServer startAsProxy() {
        AppServer s = start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.port()));
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public synchronized String lastCode(String phone) {
        return outbox.get(phone);
    }

    public synchronized boolean hasUser(String phone) {
        return findUser(phone) != null;
    }

    public synchronized String session(String phone) {
        JsonObject u = findUser(phone);
        return u == null || !u.has("session") || u.get("session").isJsonNull() ? null : u.get("session").getAsString();
    }

    public synchronized int applynum(String productname) {
        JsonObject p = findProduct(productname);
        return p == null ? -1 : p.get("applynum").getAsInt();
    }

    public synchronized int recordCount(String phone) {
        List<JsonObject> l = records.get(phone);
        return l == null ? 0 : l.size();
    }

    public synchronized void setChannelSwitch(String channelway, int value) {
        int maxId = 0;
        for (JsonElement e : switches) {
            JsonObject s = e.getAsJsonObject();
            maxId = Math.max(maxId, s.get("id").getAsInt());
            if (channelway.equals(str(s, "channelway"))) {
                s.addProperty("channelswitch", value);
                return;
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", maxId + 1);
        s.addProperty("channelway", channelway);
        s.addProperty("channelswitch", value);
        switches.add(s);
    }

    public synchronized void clearProducts() {
        while (products.size() > 0) products.remove(0);
    }

    // ---------------------------------------------------------------- data

    private static String loadData() throws IOException {
        byte[] data = loadFile("app-data.json");
        if (data == null) throw new IOException("no app-data.json");
        return new String(data, StandardCharsets.UTF_8);
    }

    /** A file shipped beside the data (e.g. "logo/1.png"), or null when there is none. */
    private static byte[] loadFile(String name) throws IOException {
        ClassLoader cl = AppServer.class.getClassLoader();
        try (InputStream in = cl == null ? null : cl.getResourceAsStream(RESOURCE_DIR + name)) {
            if (in != null) return in.readAllBytes();
        }
        Path file = Path.of(FILE_DIR, name);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    private JsonObject findUser(String phone) {
        for (JsonElement e : users)
            if (phone != null && phone.equals(str(e.getAsJsonObject(), "phone"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject findProduct(String name) {
        for (JsonElement e : products)
            if (name != null && name.equals(str(e.getAsJsonObject(), "productname"))) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path == null) path = "/";
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod().toUpperCase();
            if (method.equals("GET")) {
                switch (path) {
                    case "protocol/agreement": html(ex, pages, "agreement"); return;
                    case "protocol/policy": html(ex, pages, "policy"); return;
                    case "face/check": html(ex, pages, "face"); return;
                    case "download/app.apk": apk(ex); return;
                    default: break;
                }
                // Only paths like logo/12.png are looked up as files; any other GET falls through
                // to the 404 reply.
                byte[] logo = path.matches("logo/\\d+\\.png") ? loadFile(path) : null;
                if (logo != null) {
                    send(ex, 200, "image/png", logo);
                    return;
                }
            } else if (method.equals("POST")) {
                JsonObject body = parseBody(new String(raw, StandardCharsets.UTF_8));
                JsonObject reply;
                // The same lock guards the public query and setup methods, so each request sees
                // and changes the in-memory data as one step.
                synchronized (this) {
                    reply = dispatch(path, body);
                }
                if (reply != null) { // known endpoint: HTTP 200, outcome is in the JSON
                    send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(ex, 404, "application/json;charset=utf-8",
                    GSON.toJson(base(404, "not found", null)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json;charset=utf-8",
                    GSON.toJson(base(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Returns the reply for a POST, or null when the path is unknown. Called with the lock held. */
    private JsonObject dispatch(String path, JsonObject b) {
        switch (path) {
            case "business/hot": {
                JsonArray hot = new JsonArray();
                for (JsonElement e : products)
                    if (e.getAsJsonObject().has("hot") && e.getAsJsonObject().get("hot").getAsInt() == 1) hot.add(e.deepCopy());
                return base(200, "ok", hot);
            }
            case "business/all": return base(200, "ok", products.deepCopy());
            case "announ/all": return base(200, "ok", announcements.deepCopy());
            case "channel/switch": {
                JsonArray l = new JsonArray();
                String way = str(b, "channelway");
                for (JsonElement e : switches)
                    if (way != null && way.equals(str(e.getAsJsonObject(), "channelway"))) l.add(e.deepCopy());
                return base(200, "ok", l);
            }
            case "record/click": {
                JsonObject p = findProduct(str(b, "productname"));
                if (p == null) return base(404, "产品不存在", null);
                int n = p.get("applynum").getAsInt() + 1;
                p.addProperty("applynum", n);
                return base(200, "ok", GSON.toJsonTree(n));
            }
            case "record/apply": {
                JsonObject r = new JsonObject();
                for (String k : new String[]{"productname", "phone", "logo", "title"}) r.addProperty(k, str(b, k));
                r.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                records.computeIfAbsent(String.valueOf(str(b, "phone")), k -> new ArrayList<>()).add(r);
                return base(200, "申请成功", null);
            }
            case "login/sendcode": {
                String phone = str(b, "phone");
                if (phone == null || !phone.matches("\\d{11}")) return result("L0001", "手机号格式不正确", null, null);
                // The code is zero-padded to six digits: nextInt gives 0 to 999999, so 4721 is
                // stored as 004721.
                outbox.put(phone, String.format("%06d", random.nextInt(1_000_000)));
                return result("L0000", "验证码已发送", null, null);
            }
            // The image is only a random picture, and login/login never checks it against
            // anything.
            case "login/imgcode": return result("L0000", "ok", null, imageCode());
            case "login/login": {
                String phone = str(b, "phone"), code = str(b, "code");
                // Only the SMS code is checked, and it works once: it is removed on success, so a
                // second login with the same code gets L0002.
                if (phone == null || code == null || !code.equals(outbox.get(phone)))
                    return result("L0002", "验证码错误", null, null);
                outbox.remove(phone);
                JsonObject u = findUser(phone);
                if (u == null) {
                    u = new JsonObject();
                    u.addProperty("id", nextUserId++);
                    u.addProperty("phone", phone);
                    // Here the phone is always 11 digits, because only sendcode fills outbox,
                    // after its format check. So 12345678901 gets the name 用户8901.
                    u.addProperty("username", "用户" + phone.substring(phone.length() - 4));
                    users.add(u);
                }
                // Each login replaces the stored session. No other request here checks a session.
                String session = UUID.randomUUID().toString();
                u.addProperty("session", session);
                JsonObject body = new JsonObject();
                body.add("id", u.get("id"));
                body.addProperty("phone", phone);
                body.add("username", u.get("username"));
                body.addProperty("session", session);
                body.addProperty("isLogin", true);
                return result("L0000", "登录成功", body, null);
            }
            case "login/loginout": {
                JsonObject u = findUser(str(b, "phone"));
                if (u == null) return base(400, "用户不存在", null);
                u.remove("session");
                return base(200, "退出成功", null);
            }
            case "login/outlogin": {
                JsonObject u = findUser(str(b, "phone"));
                if (u == null) return base(400, "用户不存在", null);
                // The user is removed completely, so a later login creates a new user with the
                // next id.
                users.remove(u);
                return base(200, "注销成功", null);
            }
            default: return null;
        }
    }

    private static JsonObject base(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject result(String code, String msg, JsonObject body, String image) {
        JsonObject o = new JsonObject();
        o.addProperty("retcode", code);
        o.addProperty("retmsg", msg);
        if (body != null) o.add("body", body);
        if (image != null) o.addProperty("image", image);
        return o;
    }

    private static JsonObject parseBody(String s) {
        s = s.trim();
        if (s.isEmpty()) return new JsonObject();
        if (s.startsWith("{")) {
            try {
                return JsonParser.parseString(s).getAsJsonObject();
            } catch (RuntimeException ignored) {
                return new JsonObject();
            }
        }
        JsonObject o = new JsonObject();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            o.addProperty(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return o;
    }

    /** Small PNG, no text or fonts: four coloured bars whose heights come from four random digits. */
    private String imageCode() {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        Color[] colors = {Color.RED, Color.BLUE, Color.GREEN.darker(), Color.ORANGE};
        for (int i = 0; i < 4; i++) {
            // Bar heights are multiples of 3 from 3 to 30, the full image height.
            int h = 3 + random.nextInt(10) * 3;
            g.setColor(colors[i]);
            g.fillRect(4 + i * 19, 30 - h, 15, h);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private void html(HttpExchange ex, JsonObject pages, String key) throws IOException {
        String page;
        synchronized (this) {
            page = str(pages, key);
        }
        if (page == null) page = "<!DOCTYPE html><html><body><h1>" + key + "</h1></body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private void apk(HttpExchange ex) throws IOException {
        // The package is generated rather than real: bytes repeat 0 to 250, the first four are
        // overwritten with a zip file header, and the length is apkSize (65536 when the data gives
        // none).
        byte[] b = new byte[apkSize];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i % 251);
        byte[] magic = {'P', 'K', 3, 4};
        System.arraycopy(magic, 0, b, 0, Math.min(4, b.length));
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"app.apk\"");
        send(ex, 200, "application/vnd.android.package-archive", b);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpExchange there is no body, so an empty array sends headers
        // only.
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
