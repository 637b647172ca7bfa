/*
 * Stand-in for the app API server, home and "me" section: the schedule, my courses and
 * their lessons, banners, stars, classroom codes, update info, feedback, nickname and real name,
 * client config, class appraisal, the account switches (switches-boards: the "home" object's
 * "switchesBoards", AES-encrypted as ConfigCentreServer encrypts its own, with the secret key of the
 * app of the clientData's organization, "organizationApps": the key the app decrypts with) and the
 * real-name change they allow. Registered by AppApiServer.routes(); answers from the "home"
 * object of stubs/resources/standin/app-api.json. Lesson times are given relative to the day the
 * server runs (dayOffset, start "HH:mm", minutes; "now": a lesson under way), and each lesson's
 * classroom_status follows from its times and the clock (0 before, 1 during, 2 after). A lesson's
 * "staff" (userId -> classroom role) names its teachers and assistants, who see it in that role.
 * Links in the data name the server as "{host}". The update's package (GET of its versionUrl) is
 * packageSize bytes made up here (not an apk), sent with its Content-Length.
 * Helpers for tests and the launcher: feedbacks(), addStars(userId, n), setUpdate(type).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppApiHome {

    private static JsonObject home;
    private static JsonObject organizationApps;
    /** userId -> star balance */
    private static final Map<Long, Integer> STARS = new ConcurrentHashMap<>();
    /** userId -> the balance last reported to the app (the change is counted from it) */
    private static final Map<Long, Integer> STARS_SEEN = new ConcurrentHashMap<>();
    /** feedback texts as received, "userId:content" */
    private static final List<String> FEEDBACKS = new CopyOnWriteArrayList<>();
    private static volatile int sUpgradeType = -1;

    private AppApiHome() {
    }

    static void routes(Map<String, AppApiServer.Handler> routes, JsonObject data) {
        home = data.getAsJsonObject("home");
        organizationApps = data.getAsJsonObject("organizationApps");
        routes.put("GET /api/schedule/list-by-month", AppApiHome::scheduleByMonth);
        routes.put("GET /api/schedule/get-classroom", AppApiHome::classroom);
        routes.put("GET /api/schedule/whiteboard", AppApiHome::whiteboard);
        routes.put("GET /api/client/module/info", AppApiHome::moduleInfo);
        routes.put("GET /api/ad/get", r -> withHost(home.get("banners"), host(r)));
        routes.put("GET /api/client/star/skins", r -> new JsonArray());
        routes.put("GET /api/star/balance", AppApiHome::starBalance);
        routes.put("GET /api/curriculum/list", AppApiHome::curriculumList);
        routes.put("GET /api/curriculum/lessons", AppApiHome::curriculumLessons);
        routes.put("POST /api/classroom/client/get-course-with-code", AppApiHome::courseWithCode);
        routes.put("GET /api/client/version/check", AppApiHome::versionCheck);
        routes.put("POST /api/user/feedback/add", AppApiHome::feedback);
        routes.put("POST /api/user/update", AppApiHome::updateNickName);
        routes.put("GET /api/config/client/global", AppApiHome::clientConfig);
        routes.put("GET /api/comment/get-status", AppApiHome::commentStatus);
        routes.put("GET /api/user/u2/token", AppApiHome::u2Token);
        routes.put("POST /api/client/config/pandora/switches-boards", AppApiHome::switchesBoards);
        routes.put("POST /api/client/u2/user/modify/check", AppApiHome::modifyCheck);
        routes.put("POST /api/client/u2/user/modify", AppApiHome::modifyRealName);
    }

    /** Feedback received so far, "userId:content", oldest first. */
    public static List<String> feedbacks() {
        return new ArrayList<>(FEEDBACKS);
    }

    /** Rewards the user with n stars (the next balance answer reports the change). */
    public static void addStars(long userId, int n) {
        STARS.merge(userId, n + initialStars(userId), (old, add) -> old + n);
    }

    /** The update offered: 1 forced, 0 optional, -1 as the data file says. */
    public static void setUpdate(int upgradeType) {
        sUpgradeType = upgradeType;
    }

    // ------------------------------------------------------------------------------------------
    // schedule

    private static Object scheduleByMonth(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        String[] ym = r.param("month").split("-");
        if (ym.length != 2) {
            throw new AppApiServer.ApiError(20004, "参数错误");
        }
        int year = Integer.parseInt(ym[0].trim());
        int month = Integer.parseInt(ym[1].trim());
        JsonArray list = new JsonArray();
        for (JsonObject lesson : lessonsOf(account.get("userId").getAsLong(), host(r))) {
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(lesson.get("start_time").getAsLong() * 1000);
            if (start.get(Calendar.YEAR) == year && start.get(Calendar.MONTH) + 1 == month) {
                list.add(lesson);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("server_time", String.valueOf(System.currentTimeMillis() / 1000));
        out.add("list", list);
        return out;
    }

    private static Object classroom(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        for (JsonObject lesson : lessonsOf(account.get("userId").getAsLong(), host(r))) {
            if (lesson.get("id").getAsString().equals(r.param("classroomId"))) {
                return lesson;
            }
        }
        throw new AppApiServer.ApiError(20004, "教室不存在");
    }

    private static Object whiteboard(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        JsonArray out = new JsonArray();
        for (JsonObject lesson : lessonsOf(account.get("userId").getAsLong(), host(r))) {
            if (lesson.get("id").getAsString().equals(r.param("cid")) && lesson.get("writing_board").getAsInt() == 1) {
                JsonObject value = new JsonObject();
                value.addProperty("aduitUserId", account.get("userId").getAsLong());
                value.addProperty("roleId", lesson.get("classroom_role_id").getAsInt());
                JsonObject item = new JsonObject();
                item.add("value", value);
                out.add(item);
            }
        }
        return out;
    }

    /** The classroom of a lesson as the deep link and the classroom code read it. */
    private static Object moduleInfo(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        for (JsonObject lesson : lessonsOf(account.get("userId").getAsLong(), host(r))) {
            if (lesson.get("id").getAsString().equals(r.param("classroomId"))) {
                JsonObject classroom = new JsonObject();
                classroom.addProperty("id", lesson.get("id").getAsLong());
                classroom.addProperty("name", lesson.get("classroom_name").getAsString());
                classroom.addProperty("templateId", lesson.get("template_id").getAsInt());
                classroom.addProperty("roleId", lesson.get("classroom_role_id").getAsInt());
                classroom.addProperty("startTime", lesson.get("start_time").getAsLong());
                classroom.addProperty("endTime", lesson.get("end_time").getAsLong());
                classroom.addProperty("status", lesson.get("classroom_status").getAsInt());
                classroom.addProperty("version", 2);
                JsonObject out = new JsonObject();
                out.add("classroom", classroom);
                return out;
            }
        }
        throw new AppApiServer.ApiError(20004, "教室不存在");
    }

    /** The user's lessons with absolute times (seconds) and their state now. */
    private static List<JsonObject> lessonsOf(long userId, String host) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : home.getAsJsonArray("lessons")) {
            JsonObject spec = e.getAsJsonObject();
            JsonObject staff = spec.has("staff") ? spec.getAsJsonObject("staff") : new JsonObject();
            if (!contains(spec.getAsJsonArray("students"), userId) && !staff.has(String.valueOf(userId))) {
                continue;
            }
            long start;
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            if (spec.has("now") && spec.get("now").getAsBoolean()) {
                start = Math.max(now - 10 * 60_000L, day.getTimeInMillis());
            } else {
                day.add(Calendar.DAY_OF_MONTH, spec.get("dayOffset").getAsInt());
                String[] hm = spec.get("start").getAsString().split(":");
                day.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
                day.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
                start = day.getTimeInMillis();
            }
            long end = start + spec.get("minutes").getAsLong() * 60_000L;
            JsonObject lesson = withHost(spec.getAsJsonObject("bean"), host);
            lesson.addProperty("start_time", String.valueOf(start / 1000));
            lesson.addProperty("end_time", String.valueOf(end / 1000));
            lesson.addProperty("classroom_status", now < start ? 0 : now < end ? 1 : 2);
            if (staff.has(String.valueOf(userId))) {
                lesson.addProperty("classroom_role_id", staff.get(String.valueOf(userId)).getAsInt());
            }
            out.add(lesson);
        }
        return out;
    }

    // ------------------------------------------------------------------------------------------
    // my courses

    private static Object curriculumList(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        long userId = account.get("userId").getAsLong();
        int pageNum = Math.max(1, parseInt(r.param("pageNum"), 1));
        int pageSize = Math.max(1, parseInt(r.param("pageSize"), 10));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : home.getAsJsonArray("courses")) {
            if (contains(e.getAsJsonObject().getAsJsonArray("students"), userId)) {
                mine.add(e.getAsJsonObject());
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(mine.size(), pageNum * pageSize); i++) {
            JsonObject course = mine.get(i).getAsJsonObject("bean").deepCopy();
            long now = System.currentTimeMillis() / 1000;
            long startTime = now + mine.get(i).get("startDays").getAsLong() * 86400;
            long endTime = now + mine.get(i).get("endDays").getAsLong() * 86400;
            course.addProperty("startTime", startTime);
            course.addProperty("endTime", endTime);
            course.addProperty("isExpired", endTime < now ? 1 : 0);
            list.add(course);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static Object curriculumLessons(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        JsonArray list = new JsonArray();
        for (JsonObject lesson : lessonsOf(account.get("userId").getAsLong(), host(r))) {
            if (lesson.has("classId") && lesson.get("classId").getAsString().equals(r.param("classId"))) {
                list.add(lesson);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("server_time", String.valueOf(System.currentTimeMillis() / 1000));
        out.add("list", list);
        return out;
    }

    /** A classroom code names one lesson; the code's lesson must be one of the user's. */
    private static Object courseWithCode(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        JsonObject codes = home.getAsJsonObject("classroomCodes");
        if (!codes.has(r.param("shareCode"))) {
            throw new AppApiServer.ApiError(20004, "教室码不存在");
        }
        String lessonId = codes.get(r.param("shareCode")).getAsString();
        for (JsonObject lesson : lessonsOf(account.get("userId").getAsLong(), host(r))) {
            if (lesson.get("id").getAsString().equals(lessonId)) {
                JsonObject out = new JsonObject();
                out.addProperty("classroomId", lessonId);
                out.addProperty("templateId", lesson.get("template_id").getAsInt());
                return out;
            }
        }
        throw new AppApiServer.ApiError(20004, "你不在该教室中");
    }

    // ------------------------------------------------------------------------------------------
    // stars

    private static Object starBalance(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        long userId = account.get("userId").getAsLong();
        int balance = STARS.computeIfAbsent(userId, AppApiHome::initialStars);
        Integer seen = STARS_SEEN.put(userId, balance);
        JsonObject out = new JsonObject();
        out.addProperty("userBalance", balance);
        out.addProperty("balanceChange", seen == null ? 0 : balance - seen);
        return out;
    }

    private static int initialStars(long userId) {
        JsonObject stars = home.getAsJsonObject("stars");
        return stars.has(String.valueOf(userId)) ? stars.get(String.valueOf(userId)).getAsInt() : 0;
    }

    // ------------------------------------------------------------------------------------------
    // update

    /** Offers the data file's version when it is newer than currentVersion. */
    private static Object versionCheck(AppApiServer.Request r) throws AppApiServer.ApiError {
        if (r.param("sign").isEmpty() || r.param("ts").isEmpty()) {
            throw new AppApiServer.ApiError(20004, "签名错误");
        }
        JsonObject update = withHost(home.getAsJsonObject("update"), host(r));
        if (compareVersions(update.get("versionName").getAsString(), r.param("currentVersion")) <= 0) {
            return null;
        }
        if (sUpgradeType >= 0) {
            update.addProperty("upgradeType", sUpgradeType);
        }
        return update;
    }

    /** The update package when path is its versionUrl's path, else null. */
    static byte[] updatePackage(String path) {
        JsonObject update = home.getAsJsonObject("update");
        if (!path.equals(update.get("versionUrl").getAsString().replace("{host}", ""))) {
            return null;
        }
        byte[] bytes = new byte[update.get("packageSize").getAsInt()];
        new Random(path.hashCode()).nextBytes(bytes);
        return bytes;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = parseInt(i < x.length ? x[i] : "0", 0) - parseInt(i < y.length ? y[i] : "0", 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // ------------------------------------------------------------------------------------------
    // me

    private static Object feedback(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        String content = r.param("content");
        if (content.trim().isEmpty()) {
            throw new AppApiServer.ApiError(20004, "反馈内容不能为空");
        }
        FEEDBACKS.add(account.get("userId").getAsLong() + ":" + content);
        return null;
    }

    private static Object updateNickName(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        String nickName = r.param("nickName").trim();
        if (nickName.isEmpty()) {
            throw new AppApiServer.ApiError(20004, "昵称不能为空");
        }
        account.addProperty("nickName", nickName);
        return null;
    }

    /** The switch board, encrypted with the secret key of the caller's organization's app. */
    private static Object switchesBoards(AppApiServer.Request r) throws AppApiServer.ApiError {
        AppApiServer.sessionAccount(token(r));
        JsonElement app = organizationApps.get(AppApiServer.clientData(r, "sid"));
        if (app == null) {
            throw new AppApiServer.ApiError(20004, "机构不存在");
        }
        try {
            return ConfigCentreServer.encrypt(home.get("switchesBoards").toString(), app.getAsJsonObject().get("secretKey").getAsString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** May the user change the phone number (modifyType 0) or real name (1)? What its switch says. */
    private static Object modifyCheck(AppApiServer.Request r) throws AppApiServer.ApiError {
        AppApiServer.sessionAccount(token(r));
        String key = "0".equals(r.param("modifyType")) ? "update_phonenum" : "1".equals(r.param("modifyType")) ? "update_realname" : null;
        if (key == null) {
            throw new AppApiServer.ApiError(20004, "参数错误");
        }
        return switchOn(key);
    }

    private static Object modifyRealName(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        String realName = r.param("realName").trim();
        if (!switchOn("update_realname") || realName.isEmpty()) {
            throw new AppApiServer.ApiError(20004, realName.isEmpty() ? "姓名不能为空" : "暂不支持修改姓名");
        }
        account.addProperty("realName", realName);
        return null;
    }

    /** An enabled switch of the board whose value reads {"switch":true}. */
    private static boolean switchOn(String key) {
        for (JsonElement e : home.getAsJsonObject("switchesBoards").getAsJsonArray("switchs")) {
            JsonObject item = e.getAsJsonObject();
            if (key.equals(item.get("key").getAsString()) && item.get("status").getAsBoolean()) {
                JsonObject value = JsonParser.parseString(item.get("value").getAsString()).getAsJsonObject();
                return value.has("switch") && value.get("switch").getAsBoolean();
            }
        }
        return false;
    }

    private static Object clientConfig(AppApiServer.Request r) throws AppApiServer.ApiError {
        AppApiServer.sessionAccount(token(r));
        return home.get("clientConfig");
    }

    /**
     * Asks for a rating (status 1 with the lesson's appraisal page) when the classroom is one of the
     * user's lessons that has begun and carries an "appraiseUrl"; otherwise status 0.
     */
    private static Object commentStatus(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        JsonObject out = new JsonObject();
        out.addProperty("status", 0);
        out.addProperty("url", "");
        for (JsonObject lesson : lessonsOf(account.get("userId").getAsLong(), host(r))) {
            if (lesson.get("id").getAsString().equals(r.param("classroomId")) && lesson.has("appraiseUrl")
                    && lesson.get("classroom_status").getAsInt() != 0) {
                out.addProperty("status", 1);
                out.add("url", lesson.get("appraiseUrl"));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------------------------------

    /** This server's address as the app called it, for the "{host}" in the data's links. */
    private static String host(AppApiServer.Request r) {
        return "http://" + r.header("Host");
    }

    @SuppressWarnings("unchecked")
    private static <T extends JsonElement> T withHost(T element, String host) {
        return (T) JsonParser.parseString(element.toString().replace("{host}", host));
    }

    /** A short-lived token for the account pages (personal-information download, phone change). */
    private static Object u2Token(AppApiServer.Request r) throws AppApiServer.ApiError {
        JsonObject account = AppApiServer.sessionAccount(token(r));
        long ts = System.currentTimeMillis() / 1000;
        JsonObject out = new JsonObject();
        out.addProperty("appId", "roombox");
        out.addProperty("u2Token", "u2-" + account.get("userId").getAsLong() + "-" + Long.toHexString(System.nanoTime()));
        out.addProperty("u2StudentId", account.get("studentId").getAsString());
        out.addProperty("ts", String.valueOf(ts));
        out.addProperty("sign", Integer.toHexString((account.get("userId").getAsString() + ts).hashCode()));
        return out;
    }

    /** The token as a parameter, or else as the request header the app's interceptor sends. */
    private static String token(AppApiServer.Request r) {
        String token = r.param("token");
        return token.isEmpty() ? r.header("token") : token;
    }

    private static boolean contains(JsonArray ids, long userId) {
        for (JsonElement id : ids) {
            if (id.getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
