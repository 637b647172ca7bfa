/*
 * Stand-in for the app API server (Config.getHost(); the real server is not available). A small
 * HTTP server on the loopback interface and a free port (JDK com.sun.net.httpserver). Its state is
 * kept in memory, seeded from stubs/resources/standin/app-api.json: accounts (one phone number
 * with several students), passwords, the RSA private keys matching the app's public keys, the
 * privacy policy, the supported countries. Answers are computed from the requests: passwords are
 * RSA-decrypted and checked, SMS codes are issued and checked, tokens are issued, checked and
 * expire. Envelope: {"code":0,"msg":"success","data":...}.
 *
 * Handlers are registered by path in routes(); each part adds its section there.
 * Helpers for the stand-in's own users (tests, launcher): start(), smsCodeFor(phone) (the "SMS"
 * the phone would receive), expireToken(token), tokenOf(userId).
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
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public final class AppApiServer {

    /** A handler: the request, answered with data (wrapped as success) or an ApiError. */
    interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A refusal: the envelope's code and msg. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Method, path, query and form (or JSON) parameters, headers, raw body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> headers;
        String body = "";

        Request(HttpExchange exchange) {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            headers = exchange.getRequestHeaders();
        }

        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return "";
        }
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static String sBaseUrl;

    private static JsonObject data;
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    /** token -> session */
    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent to it */
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    /** SSO code -> userId, issued by the teacher sign-in page */
    private static final Map<String, Long> SSO_CODES = new ConcurrentHashMap<>();
    /** userName -> device ids the account has logged in from */
    private static final Map<String, List<String>> KNOWN_DEVICES = new ConcurrentHashMap<>();
    /** userId -> the policy version it approved, or "0:version" when refused */
    private static final Map<Long, String> POLICY_ANSWERS = new ConcurrentHashMap<>();

    private static final class Session {
        final long userId;
        long expiresAt;

        Session(long userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private AppApiServer() {
    }

    /**
     * Starts the server once (later calls return the same address): "http://127.0.0.1:PORT".
     */
    public static synchronized String start() {
        if (sBaseUrl != null) {
            return sBaseUrl;
        }
        try {
            data = load("standin/app-api.json");
            routes();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", AppApiServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "app-api-standin");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            sBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            return sBaseUrl;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last SMS code sent to this phone number (without area code), or null. */
    public static String smsCodeFor(String phone) {
        return SMS_CODES.get(normalizePhone(phone));
    }

    /** Makes the token expire now. */
    public static void expireToken(String token) {
        Session s = SESSIONS.get(token);
        if (s != null) {
            s.expiresAt = 0;
        }
    }

    /** The answer recorded for the privacy policy by this user ("1:version", "0:version") or null. */
    public static String policyAnswerOf(long userId) {
        return POLICY_ANSWERS.get(userId);
    }

    // ------------------------------------------------------------------------------------------
    // routes, by path

    private static void routes() {
        // login
        ROUTES.put("POST /api/login/loginByUserName", AppApiServer::loginByUserName);
        ROUTES.put("POST /api/login/client/sendVerifyCode", AppApiServer::sendVerifyCode);
        ROUTES.put("POST /api/login/loginByPhone", AppApiServer::loginByPhone);
        ROUTES.put("POST /api/login/loginByPhone/sp", AppApiServer::loginByAuthPhone);
        ROUTES.put("POST /api/login/loginByCode", AppApiServer::loginByCode);
        ROUTES.put("GET /api/login/xdf/url", AppApiServer::teacherLoginUrl);
        ROUTES.put("POST /h5/sso/teacher/login", AppApiServer::teacherSsoSignIn);
        ROUTES.put("GET /api/degradation/login", r -> obj("isDegrade", data.get("degradeLogin").getAsInt()));
        ROUTES.put("GET /api/login/v2/multi/user", AppApiServer::multiUser);
        ROUTES.put("GET /api/login/fetchToken/*", AppApiServer::fetchToken);
        ROUTES.put("POST /api/uc/getSupportNation", r -> data.get("nations"));
        // password reset pages: what their forms post
        ROUTES.put("POST /h5/pwd/sendCode", AppApiServer::resetSendCode);
        ROUTES.put("POST /h5/pwd/reset", AppApiServer::resetPassword);
        // privacy policy
        ROUTES.put("GET /api/policy/v2/get", AppApiServer::getPolicy);
        ROUTES.put("POST /api/policy/read", AppApiServer::readPolicy);
        // home, courses, me and settings: AppApiHome
        AppApiHome.routes(ROUTES, data);
    }

    // ------------------------------------------------------------------------------------------
    // login

    private static Object loginByUserName(Request r) throws ApiError {
        checkOrganization(r);
        JsonObject account = accountByUserName(r.param("userName"));
        String password = rsaDecrypt(r.param("password"), "login");
        if (account == null || !account.get("password").getAsString().equals(password)) {
            throw new ApiError(code("wrongPassword"), "账号或密码错误");
        }
        String device = deviceId(r);
        String userName = account.get("userName").getAsString();
        if (account.has("newDeviceCheck") && account.get("newDeviceCheck").getAsBoolean()
                && !KNOWN_DEVICES.getOrDefault(userName, new ArrayList<>()).contains(device)) {
            String mobile = account.get("mobile").getAsString();
            String verifyCode = r.param("verifyCode");
            if (verifyCode.isEmpty() || !verifyCode.equals(SMS_CODES.get(mobile))) {
                sendSms(mobile);
                throw new ApiError(code("newDevice"), verifyCode.isEmpty() ? "新设备登录，请输入验证码" : "验证码错误");
            }
            SMS_CODES.remove(mobile);
        }
        KNOWN_DEVICES.computeIfAbsent(userName, k -> new ArrayList<>()).add(device);
        return loginResult(account);
    }

    private static Object sendVerifyCode(Request r) throws ApiError {
        checkOrganization(r);
        String phone = normalizePhone(r.param("phone"));
        String signed = rsaDecrypt(r.param("sign"), "verifyCodeProd");
        if (signed.isEmpty()) {
            signed = rsaDecrypt(r.param("sign"), "verifyCodeTest");
        }
        JsonObject sign;
        try {
            sign = JsonParser.parseString(signed).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(code("badRequest"), "签名错误");
        }
        long ts = sign.has("ts") ? sign.get("ts").getAsLong() : 0;
        if (!phone.equals(normalizePhone(sign.get("phone").getAsString()))
                || Math.abs(System.currentTimeMillis() / 1000 - ts) > 300) {
            throw new ApiError(code("badRequest"), "签名错误");
        }
        if (accountsByMobile(phone).isEmpty()) {
            throw new ApiError(code("noAccount"), "该手机号未注册");
        }
        sendSms(phone);
        return null;
    }

    private static Object loginByPhone(Request r) throws ApiError {
        checkOrganization(r);
        String phone = normalizePhone(r.param("phone"));
        String code = SMS_CODES.get(phone);
        if (code == null || !code.equals(r.param("verifyCode"))) {
            throw new ApiError(code("wrongCode"), "验证码错误");
        }
        SMS_CODES.remove(phone);
        return phoneLogin(phone);
    }

    private static Object loginByAuthPhone(Request r) throws ApiError {
        checkOrganization(r);
        String token = r.param("aliAccessToken");
        if (!token.startsWith("gw-")) {
            throw new ApiError(code("badRequest"), "一键登录失败，请使用其他方式登录");
        }
        return phoneLogin(normalizePhone(token.substring(3)));
    }

    /** The teacher sign-in page's address (it shows a form posting to /h5/sso/teacher/login). */
    private static Object teacherLoginUrl(Request r) throws ApiError {
        checkOrganization(r);
        return sBaseUrl + "/h5/sso/teacher?organizationId=" + r.param("organizationId");
    }

    /**
     * What the teacher sign-in page does with its form: checks the teacher's password and sends
     * the browser on to xdfapp://login with a one-time code and its e2e check value.
     */
    private static Object teacherSsoSignIn(Request r) throws ApiError {
        JsonObject account = accountByUserName(r.param("userName"));
        if (account == null || !account.get("password").getAsString().equals(r.param("password"))
                || account.get("roleId").getAsInt() == 3) {
            throw new ApiError(code("wrongPassword"), "账号或密码错误");
        }
        String code = randomDigits(12);
        SSO_CODES.put(code, account.get("userId").getAsLong());
        return obj("redirect", "xdfapp://login?code=" + code + "&e2e=" + e2e(code));
    }

    private static Object loginByCode(Request r) throws ApiError {
        checkOrganization(r);
        Long userId = SSO_CODES.remove(r.param("code"));
        if (userId == null || !e2e(r.param("code")).equals(r.param("e2e"))) {
            throw new ApiError(code("badRequest"), "登录已失效，请重新登录");
        }
        return loginResult(accountById(userId));
    }

    private static Object resetSendCode(Request r) throws ApiError {
        String phone = normalizePhone(r.param("phone"));
        if (accountsByMobile(phone).isEmpty()) {
            throw new ApiError(code("noAccount"), "该手机号未注册");
        }
        sendSms(phone);
        return null;
    }

    /**
     * The reset page's form: phone, SMS code and the new password (for the account userName, or
     * the phone's only account). Sends the page on to xdfapp:// as the real page does.
     */
    private static Object resetPassword(Request r) throws ApiError {
        String phone = normalizePhone(r.param("phone"));
        String code = SMS_CODES.get(phone);
        if (code == null || !code.equals(r.param("verifyCode"))) {
            throw new ApiError(code("wrongCode"), "验证码错误");
        }
        String newPassword = r.param("newPassword");
        if (newPassword.length() < 6) {
            throw new ApiError(code("badRequest"), "密码至少6位");
        }
        JsonObject target = null;
        for (JsonObject account : accountsByMobile(phone)) {
            if (account.get("userName").getAsString().equals(r.param("userName")) || accountsByMobile(phone).size() == 1) {
                target = account;
            }
        }
        if (target == null) {
            throw new ApiError(code("noAccount"), "账号不存在");
        }
        SMS_CODES.remove(phone);
        target.addProperty("password", newPassword);
        return obj("redirect", "xdfapp://action=resetPasswordSuccess");
    }

    private static Object multiUser(Request r) throws ApiError {
        JsonObject account = sessionAccount(r.param("token"));
        return loginResult(account, r.param("token"));
    }

    private static Object fetchToken(Request r) throws ApiError {
        String old = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject account = sessionAccount(old);
        return obj("token", issueToken(account.get("userId").getAsLong()));
    }

    // ------------------------------------------------------------------------------------------
    // privacy policy

    private static Object getPolicy(Request r) throws ApiError {
        JsonObject policy = data.getAsJsonObject("policy");
        String version = policy.get("version").getAsString();
        int approved = 0;
        if (!r.param("token").isEmpty()) {
            JsonObject account = sessionAccount(r.param("token"));
            approved = ("1:" + version).equals(POLICY_ANSWERS.get(account.get("userId").getAsLong())) ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        out.addProperty("version", version);
        out.addProperty("isApprove", approved);
        out.addProperty("content", "0".equals(r.params.get("needContent")) ? "" : policy.get("content").getAsString());
        return out;
    }

    private static Object readPolicy(Request r) throws ApiError {
        JsonObject account = sessionAccount(r.param("token"));
        String approve = r.param("isApprove");
        if (!"0".equals(approve) && !"1".equals(approve)) {
            throw new ApiError(code("badRequest"), "参数错误");
        }
        POLICY_ANSWERS.put(account.get("userId").getAsLong(), approve + ":" + r.param("version"));
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // web pages served beside the API (policy pages, teacher sign-in)

    private static String page(String path) {
        JsonObject pages = data.getAsJsonObject("pages");
        return pages.has(path) ? pages.get(path).getAsString() : null;
    }

    // ------------------------------------------------------------------------------------------
    // accounts and tokens

    private static Object phoneLogin(String phone) throws ApiError {
        List<JsonObject> accounts = accountsByMobile(phone);
        if (accounts.isEmpty()) {
            throw new ApiError(code("noAccount"), "该手机号未注册");
        }
        return loginResult(accounts.get(0));
    }

    private static JsonObject loginResult(JsonObject account) {
        return loginResult(account, issueToken(account.get("userId").getAsLong()));
    }

    /** The account's fields and token, and in userInfoArray its phone's students when several. */
    private static JsonObject loginResult(JsonObject account, String token) {
        JsonObject out = user(account, token);
        out.addProperty("extUserId", "ext-" + account.get("userId").getAsLong());
        List<JsonObject> siblings = accountsByMobile(account.get("mobile").getAsString());
        if (siblings.size() > 1) {
            JsonArray list = new JsonArray();
            for (JsonObject sibling : siblings) {
                long id = sibling.get("userId").getAsLong();
                list.add(user(sibling, id == account.get("userId").getAsLong() ? token : issueToken(id)));
            }
            out.add("userInfoArray", list);
        } else {
            out.addProperty("userInfoArray", "");
        }
        return out;
    }

    private static JsonObject user(JsonObject account, String token) {
        JsonObject u = new JsonObject();
        for (String key : new String[]{"userId", "userName", "nickName", "realName", "roleId", "mobile",
                "avatar", "studentCode", "studentId", "userArrangedClassCount", "userTodayClassCount"}) {
            u.add(key, account.has(key) ? account.get(key) : JsonNull.INSTANCE);
        }
        u.addProperty("token", token);
        return u;
    }

    private static String issueToken(long userId) {
        String token = "tk-" + userId + "-" + randomDigits(16);
        long lifetime = data.get("tokenLifetimeSeconds").getAsLong() * 1000;
        SESSIONS.put(token, new Session(userId, System.currentTimeMillis() + lifetime));
        return token;
    }

    /** The account of a live token; an unknown or expired token is refused with the token-expired code. */
    static JsonObject sessionAccount(String token) throws ApiError {
        Session s = SESSIONS.get(token);
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(code("tokenExpired"), "登录已过期，请重新登录");
        }
        return accountById(s.userId);
    }

    private static JsonObject accountByUserName(String userName) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userName").getAsString().equals(userName)
                    || a.get("mobile").getAsString().equals(userName)) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject accountById(long userId) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> accountsByMobile(String mobile) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static void sendSms(String phone) {
        SMS_CODES.put(phone, randomDigits(6));
    }

    private static void checkOrganization(Request r) throws ApiError {
        if (!data.get("organizationId").getAsString().equals(r.param("organizationId"))) {
            throw new ApiError(code("badRequest"), "机构不存在");
        }
    }

    private static int code(String name) {
        return data.getAsJsonObject("codes").get(name).getAsInt();
    }

    /** "86-13800000001" and "13800000001" are the same (mainland) number. */
    static String normalizePhone(String phone) {
        if (phone == null) {
            return "";
        }
        int dash = phone.indexOf('-');
        return dash >= 0 && "86".equals(phone.substring(0, dash)) ? phone.substring(dash + 1) : phone;
    }

    private static String deviceId(Request r) {
        return clientData(r, "deviceId");
    }

    /** A field of the clientData header the app's interceptor sends (URL-encoded JSON); "" when absent. */
    static String clientData(Request r, String key) {
        try {
            JsonObject client = JsonParser.parseString(URLDecoder.decode(r.header("clientData"), "UTF-8")).getAsJsonObject();
            return client.has(key) ? client.get(key).getAsString() : "";
        } catch (Exception e) {
            return "";
        }
    }

    private static String e2e(String code) {
        return Integer.toHexString((code + data.get("organizationId").getAsString()).hashCode());
    }

    private static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /** Undoes the app's RSA.encrypt (URL-encoded Base64 of RSA/PKCS1); "" when it fails. */
    private static String rsaDecrypt(String text, String keyName) {
        try {
            byte[] der = Base64.getDecoder().decode(data.getAsJsonObject("privateKeys").get(keyName).getAsString());
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] encrypted = Base64.getMimeDecoder().decode(URLDecoder.decode(text, "UTF-8"));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    // ------------------------------------------------------------------------------------------
    // HTTP

    private static void serve(HttpExchange exchange) throws IOException {
        Request r = new Request(exchange);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, r.params);
        }
        r.body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = r.header("Content-Type");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r.body, r.params);
        } else if (type.startsWith("application/json") && r.body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(r.body).getAsJsonObject().entrySet()) {
                r.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        String page = "GET".equals(r.method) ? page(r.path) : null;
        if (page != null) {
            send(exchange, 200, "text/html; charset=utf-8", page.replace("{host}", sBaseUrl));
            return;
        }
        Handler handler = ROUTES.get(r.method + " " + r.path);
        if (handler == null) {
            for (Map.Entry<String, Handler> e : ROUTES.entrySet()) {
                String key = e.getKey();
                if (key.endsWith("/*") && (r.method + " " + r.path).startsWith(key.substring(0, key.length() - 1))) {
                    handler = e.getValue();
                    break;
                }
            }
        }
        byte[] update = handler == null && "GET".equals(r.method) ? AppApiHome.updatePackage(r.path) : null;
        if (update != null) {
            send(exchange, 200, "application/vnd.android.package-archive", update);
            return;
        }
        if (handler == null && "GET".equals(r.method) && r.path.endsWith(".png")) {
            // the pictures the seed names (banners...): one plain placeholder
            send(exchange, 200, "image/png", readAll(AppApiServer.class.getClassLoader().getResourceAsStream("standin/placeholder.png")));
            return;
        }
        if (handler == null) {
            send(exchange, 404, "application/json", "{\"code\":404,\"msg\":\"not found\"}");
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            Object result = handler.handle(r);
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "success");
            envelope.add("data", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
            envelope.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", "服务异常");
            envelope.add("data", JsonNull.INSTANCE);
        }
        send(exchange, 200, "application/json; charset=utf-8", envelope.toString());
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    private static void parseForm(String text, Map<String, String> out) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                out.put(k, v);
            } catch (IOException ignored) {
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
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

    private static JsonObject load(String resource) throws IOException {
        InputStream in = AppApiServer.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IOException("missing " + resource);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
