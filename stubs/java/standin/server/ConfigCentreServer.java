/*
 * Stand-in for the SDK config centre (RoomBoxConfigManager.httpUrl; the real server is not
 * available). A small HTTP server on the loopback interface and a free port (JDK
 * com.sun.net.httpserver). Its state is kept in memory, seeded from
 * stubs/resources/standin/config-centre.json (apps with their keys, classrooms, emoji list,
 * backgrounds, switches, the operation panels of a classroom). Answers are computed from the
 * requests; envelope {"code":200,"msg":"success","data":...}.
 *
 * - POST /api/client/config/pandora/initial, GET /api/client/config (the live module's): the SDK
 *   licence checks (appkey, ts, sign). They ALWAYS refuse: data.status is never 0 (1 licence not
 *   granted, 2 unknown app key, 3 bad signature).
 * - POST /api/client/config/pandora/switches-boards: the switches, AES-encrypted with the app's
 *   secret key (as RoomBoxAESUtil decrypts them).
 * - POST /api/client/sdk/add-user (form): checks sign = SHA-1(secret + ts + classroomId + userName),
 *   answers a user id (the same for the same name), a new token and the classroom's template.
 * - GET /api/client/module/info (classroomId, module): classroom / writeboard sections of the seed,
 *   the playback section from VideoApiSection.
 * - GET /api/emoji/list, /api/video/background/list, /api/client/config/classroom/operation-position
 *   (classroomId; an empty list for a classroom without panels).
 * - GET /api/upload/oss/signed-url (type, path): a signed URL on this server; PUT /oss/... with the
 *   right signature stores the bytes, GET /oss/... returns them.
 * - The video APIs of replays (/api/video/..., /api/chat-record/list): VideoApiSection.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigCentreServer {

    private static final Gson GSON = new Gson();
    private static final String BUCKET = "roombox-standin";
    private static String baseUrl;
    private static JsonObject seed;
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static final Map<String, String> userIds = new ConcurrentHashMap<>();

    private ConfigCentreServer() {
    }

    /** Starts the server once and returns its base URL, "http://127.0.0.1:PORT". */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try (InputStream in = ConfigCentreServer.class.getClassLoader().getResourceAsStream("standin/config-centre.json")) {
            if (in == null) {
                throw new IllegalStateException("standin/config-centre.json not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ConfigCentreServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "config-centre-standin");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            VideoApiSection.init(baseUrl);
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seeded secret key of an app key (for the stand-in's own users: tests, launcher). */
    public static synchronized String secretOf(String appKey) {
        JsonObject app = app(appKey);
        return app == null ? null : app.get("secretKey").getAsString();
    }

    private static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith("/oss/")) {
                serveObject(exchange, method, path, body);
                return;
            }
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject json = new JsonObject();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8);
            if (type != null && type.contains("application/x-www-form-urlencoded")) {
                params.putAll(parseQuery(text));
            } else if (!text.isEmpty()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    json = parsed.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            params.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
            JsonElement data;
            synchronized (ConfigCentreServer.class) {
                data = answer(method, path, params, json);
            }
            reply(exchange, 200, envelope(200, "success", data));
        } catch (Refusal r) {
            reply(exchange, 200, envelope(r.code, r.getMessage(), JsonNull.INSTANCE));
        } catch (IllegalArgumentException e) {
            reply(exchange, 200, envelope(404, String.valueOf(e.getMessage()), JsonNull.INSTANCE));
        } catch (Exception e) {
            reply(exchange, 500, envelope(500, String.valueOf(e), JsonNull.INSTANCE));
        }
    }

    private static JsonElement answer(String method, String path, Map<String, String> params, JsonObject body) throws Exception {
        switch (path) {
            case "/api/client/config/pandora/initial":
            case "/api/client/config": // the live module's licence check (RoomBoxCommerce)
                return licence(params);
            case "/api/client/config/pandora/switches-boards":
                return GSON.toJsonTree(encrypt(GSON.toJson(seed.get("switchesBoards")), firstApp().get("secretKey").getAsString()));
            case "/api/client/sdk/add-user":
                return addUser(params);
            case "/api/client/module/info":
                return moduleInfo(params.get("classroomId"), params.get("module"));
            case "/api/emoji/list":
                return absoluteUrls(seed.getAsJsonObject("emoji").deepCopy());
            case "/api/video/background/list":
                return absoluteUrls(seed.getAsJsonObject("backgrounds").deepCopy());
            case "/api/client/config/classroom/operation-position": {
                JsonElement operations = seed.getAsJsonObject("operations")
                        .get(String.valueOf(params.get("classroomId")));
                return operations == null ? new JsonArray() : absoluteUrls(operations.deepCopy());
            }
            case "/api/upload/oss/signed-url":
                return signedUrl(params.get("type"), params.get("path"));
            default:
                JsonElement video = VideoApiSection.answer(method, path, params, body);
                if (video == null) {
                    throw new Refusal(404, "no such API: " + path);
                }
                return video;
        }
    }

    /** The licence check: never granted. */
    private static JsonElement licence(Map<String, String> params) {
        JsonObject data = new JsonObject();
        JsonObject app = app(params.get("appkey"));
        String ts = params.getOrDefault("ts", "");
        if (app == null) {
            data.addProperty("status", 2);
            data.addProperty("message", "unknown app key");
        } else if (!sha1(app.get("secretKey").getAsString() + ts).equals(params.get("sign"))) {
            data.addProperty("status", 3);
            data.addProperty("message", "signature does not match");
        } else {
            data.addProperty("status", 1);
            data.addProperty("message", "licence not granted");
        }
        data.add("params", JsonNull.INSTANCE);
        return data;
    }

    private static JsonElement addUser(Map<String, String> params) throws Refusal {
        JsonObject app = app(params.get("appkey"));
        if (app == null) {
            throw new Refusal(401, "unknown app key");
        }
        String userName = params.getOrDefault("userName", "");
        String cid = params.getOrDefault("classroomId", "");
        String expected = sha1(app.get("secretKey").getAsString() + params.getOrDefault("ts", "") + cid + userName);
        if (!expected.equals(params.get("sign"))) {
            throw new Refusal(401, "signature does not match");
        }
        if (userName.isEmpty()) {
            throw new Refusal(400, "userName is required");
        }
        JsonObject room = classroom(cid);
        String userId = userIds.computeIfAbsent(userName, n -> String.valueOf(900000 + userIds.size() + 1));
        JsonObject data = new JsonObject();
        data.addProperty("userId", userId);
        data.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("templateId", room.getAsJsonObject("classroom").get("templateId").getAsString());
        return data;
    }

    private static JsonElement moduleInfo(String classroomId, String module) throws Refusal {
        JsonObject data = new JsonObject();
        data.add("classroom", JsonNull.INSTANCE);
        data.add("playback", JsonNull.INSTANCE);
        data.add("writeboard", JsonNull.INSTANCE);
        if ("playback".equals(module)) {
            JsonObject playback = VideoApiSection.playbackModule(classroomId);
            if (playback == null) {
                throw new Refusal(404, "课堂 " + classroomId + " 暂无回放");
            }
            data.add("playback", playback);
            return data;
        }
        JsonObject room = classroom(classroomId);
        if ("classroom".equals(module) || "writeboard".equals(module)) {
            data.add(module, room.get(module).deepCopy());
            return data;
        }
        throw new Refusal(400, "unknown module " + module);
    }

    private static JsonElement signedUrl(String type, String path) throws Refusal {
        if (path == null || path.isEmpty()) {
            throw new Refusal(400, "path is required");
        }
        String objectName = (type == null ? "0" : type) + "/" + path.replaceFirst("^/+", "");
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", "standin");
        data.addProperty("bucketName", BUCKET);
        data.addProperty("objectName", objectName);
        data.addProperty("cdnUrl", baseUrl + "/oss/" + BUCKET + "/" + objectName);
        data.addProperty("signedUrl", baseUrl + "/oss/" + BUCKET + "/" + objectName + "?signature=" + sign(objectName));
        return data;
    }

    private static void serveObject(HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        String objectName = path.substring(("/oss/" + BUCKET + "/").length());
        if ("PUT".equals(method)) {
            String signature = parseQuery(exchange.getRequestURI().getRawQuery()).get("signature");
            if (!sign(objectName).equals(signature)) {
                reply(exchange, 403, "{\"code\":403,\"msg\":\"bad signature\"}");
                return;
            }
            objects.put(objectName, body);
            reply(exchange, 200, "");
            return;
        }
        byte[] stored = objects.get(objectName);
        if (stored == null) {
            reply(exchange, 404, "");
            return;
        }
        exchange.sendResponseHeaders(200, stored.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(stored);
        }
    }

    // ----- seed access -----

    private static JsonObject app(String appKey) {
        if (appKey == null) {
            return null;
        }
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            if (appKey.equals(e.getAsJsonObject().get("appKey").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject firstApp() {
        return seed.getAsJsonArray("apps").get(0).getAsJsonObject();
    }

    private static JsonObject classroom(String classroomId) throws Refusal {
        JsonObject rooms = seed.getAsJsonObject("classrooms");
        if (classroomId == null || !rooms.has(classroomId)) {
            throw new Refusal(404, "classroom " + classroomId + " not found");
        }
        return rooms.getAsJsonObject(classroomId);
    }

    /** Relative addresses ("/...") in the seed get this server's base URL. */
    private static JsonElement absoluteUrls(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/")) {
                    e.setValue(GSON.toJsonTree(baseUrl + v.getAsString()));
                } else {
                    absoluteUrls(v);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement v : element.getAsJsonArray()) {
                absoluteUrls(v);
            }
        }
        return element;
    }

    // ----- crypto: as the client checks and decrypts -----

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA1").digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of AES/ECB/PKCS5Padding, the key being the first 16 bytes of SHA-256(secret). */
    static String encrypt(String plain, String secret) throws Exception {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static String sign(String objectName) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(firstApp().get("secretKey").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] out = mac.doFinal(objectName.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ----- HTTP -----

    private static String envelope(int code, String msg, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.addProperty("message", msg);
        out.add("data", data == null ? JsonNull.INSTANCE : data);
        return GSON.toJson(out);
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } else {
            exchange.close();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
