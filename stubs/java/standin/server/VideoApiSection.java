/*
 * Stand-in section of the config centre (RoomBoxConfigManager.httpUrl) for the video APIs of replays:
 * the playback module of /api/client/module/info, /api/video/note/list|add|delete,
 * /api/video/record/detail, /api/video/report-playback, /api/video/config, /api/video/star/add,
 * /api/video/zx-lecture and /api/chat-record/list. The real server is not available.
 * State is kept in memory, seeded from stubs/resources/standin/video-api.json; answers are computed
 * from the requests: notes are added and deleted, reported positions extend the watched record and
 * move "last", a star is granted once the reported play time reaches the classroom's threshold,
 * the chat record is paged. Video addresses in the data are relative and get the server's base URL.
 * ConfigCentreServer hands its requests here (answer) and returns the data in its envelope.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class VideoApiSection {

    private static JsonObject classrooms;
    private static String baseUrl = "";
    private static int nextNoteId = 1000;

    private VideoApiSection() {
    }

    /** Loads the seed data; the server's base URL completes the relative video addresses. */
    public static synchronized void init(String serverBaseUrl) {
        baseUrl = serverBaseUrl;
        try (InputStream in = VideoApiSection.class.getClassLoader().getResourceAsStream("standin/video-api.json")) {
            if (in == null) {
                throw new IllegalStateException("standin/video-api.json not on the class path");
            }
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            classrooms = root.getAsJsonObject("classrooms");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The playback module of /api/client/module/info for a classroom, or null when it has no replay. */
    public static synchronized JsonObject playbackModule(String classroomId) {
        JsonObject room = room(classroomId);
        if (room == null) {
            return null;
        }
        JsonObject playback = room.getAsJsonObject("playback").deepCopy();
        JsonArray urls = new JsonArray();
        for (JsonElement url : playback.getAsJsonArray("videoUrl")) {
            urls.add(absolute(url.getAsString()));
        }
        playback.add("videoUrl", urls);
        if (playback.get("recordedMedia").isJsonObject()) {
            JsonObject media = playback.getAsJsonObject("recordedMedia");
            media.addProperty("url", absolute(media.get("url").getAsString()));
        }
        return playback;
    }

    /**
     * Answers one video API request with the "data" of the envelope. Returns null for a path that is
     * not a video API; throws IllegalArgumentException for an unknown classroom or note.
     */
    public static synchronized JsonElement answer(String method, String path, Map<String, String> query, JsonObject body) {
        switch (path) {
            case "/api/video/note/list": {
                JsonObject room = required(query.get("classroomId"));
                JsonObject data = new JsonObject();
                data.add("noteList", room.getAsJsonArray("notes").deepCopy());
                data.add("quizList", room.getAsJsonArray("quizList").deepCopy());
                data.add("externalQuestionList", room.getAsJsonArray("externalQuestionList").deepCopy());
                data.add("practiceUnion", room.getAsJsonArray("practiceUnion").deepCopy());
                data.addProperty("total", room.getAsJsonArray("notes").size());
                return data;
            }
            case "/api/video/note/add": {
                JsonObject room = required(string(body, "classroomId"));
                JsonObject note = new JsonObject();
                int noteId = nextNoteId++;
                note.addProperty("noteId", noteId);
                note.addProperty("type", Integer.parseInt(string(body, "type")));
                note.addProperty("remarkType", Integer.parseInt(string(body, "remarkType")));
                note.addProperty("startTime", Integer.parseInt(string(body, "startTime")));
                note.addProperty("endTime", Integer.parseInt(string(body, "endTime")));
                note.addProperty("note", string(body, "note"));
                note.addProperty("screenshotUrl", body.has("screenshotUrl") ? string(body, "screenshotUrl") : "");
                room.getAsJsonArray("notes").add(note);
                JsonObject data = new JsonObject();
                data.addProperty("noteId", noteId);
                return data;
            }
            case "/api/video/note/delete": {
                int noteId = Integer.parseInt(string(body, "noteId"));
                for (Map.Entry<String, JsonElement> entry : classrooms.entrySet()) {
                    JsonArray notes = entry.getValue().getAsJsonObject().getAsJsonArray("notes");
                    for (int i = 0; i < notes.size(); i++) {
                        if (notes.get(i).getAsJsonObject().get("noteId").getAsInt() == noteId) {
                            notes.remove(i);
                            return JsonNull.INSTANCE;
                        }
                    }
                }
                throw new IllegalArgumentException("no note " + noteId);
            }
            case "/api/video/record/detail":
                return required(query.get("classroomId")).getAsJsonObject("record").deepCopy();
            case "/api/video/report-playback": {
                JsonObject info = body.has("event_param") ? body.getAsJsonObject("event_param") : new JsonObject();
                String cid = string(body, "roombox_cid");
                JsonObject room = required(cid);
                int offset = Integer.parseInt(string(info, "last_offset"));
                JsonObject record = room.getAsJsonObject("record");
                int last = record.get("last").getAsInt();
                JsonArray ranges = record.getAsJsonArray("record");
                JsonArray range = new JsonArray();
                range.add(Math.min(last, offset));
                range.add(Math.max(last, offset));
                ranges.add(range);
                record.addProperty("last", offset);
                return JsonNull.INSTANCE;
            }
            case "/api/video/config":
                return required(query.get("classroomId")).getAsJsonObject("config").deepCopy();
            case "/api/video/star/add": {
                JsonObject room = required(string(body, "classroomId"));
                JsonObject config = room.getAsJsonObject("config");
                long playTime = Long.parseLong(string(body, "playtime"));
                boolean granted = config.get("isAward").getAsBoolean()
                        && !room.has("starGiven")
                        && playTime >= config.get("threshold").getAsLong();
                if (granted) {
                    room.addProperty("starGiven", true);
                }
                JsonObject data = new JsonObject();
                data.addProperty("success", granted);
                data.addProperty("serverPlayTime", playTime);
                return data;
            }
            case "/api/video/zx-lecture":
                return required(query.get("classroomId")).get("lecture").deepCopy();
            case "/api/chat-record/list": {
                JsonArray chat = required(query.get("classroomId")).getAsJsonArray("chat");
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                int size = Integer.parseInt(query.getOrDefault("size", "20"));
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(chat.size(), page * size); i++) {
                    list.add(chat.get(i).deepCopy());
                }
                JsonObject data = new JsonObject();
                data.add("chatList", list);
                data.addProperty("total", list.size());
                return data;
            }
            default:
                return null;
        }
    }

    private static JsonObject room(String classroomId) {
        if (classrooms == null || classroomId == null || !classrooms.has(classroomId)) {
            return null;
        }
        return classrooms.getAsJsonObject(classroomId);
    }

    private static JsonObject required(String classroomId) {
        JsonObject room = room(classroomId);
        if (room == null) {
            throw new IllegalArgumentException("no classroom " + classroomId);
        }
        return room;
    }

    private static String string(JsonObject body, String key) {
        if (body == null || !body.has(key) || body.get(key).isJsonNull()) {
            throw new IllegalArgumentException("missing " + key);
        }
        JsonElement value = body.get(key);
        return value.isJsonPrimitive() ? value.getAsString() : new Gson().toJson(value);
    }

    private static String absolute(String url) {
        return url.startsWith("/") ? baseUrl + url : url;
    }
}
