/*
 * Stand-in for the IM server behind the native IM library (the real server is not available).
 * Two loopback listeners on free ports: an HTTP lookup (POST/GET /polaris/v1/tcp_servers answers
 * {"tcp_servers":["127.0.0.1:<port>"]}) and the TCP server that standin.im.ImClient connects to.
 * Classes, their rosters, times (startMinutes from the seeding, minutes long; class info time_at)
 * and users are seeded from stubs/resources/standin/im-server.json; who is
 * in which class and room, hands up, rights, class attributes (phoenix KV) and chat history are kept
 * in memory. Each request is answered
 * from its own bytes (decoded with the app's generated protobuf classes) and the notifications
 * that follow are pushed to every member of the class or room. Rules: a uid with an empty token is
 * refused; a second login of a uid kicks the first connection out; only users on a class's roster
 * enter it (403); chat needs the room and a right without bit 0 (chat forbidden, set by the teacher
 * through PostUsersRightUpdate, or by a live room's manager, identity 5); hands go up and down for one's own uid only, and only the teacher
 * clears them. The teacher (a live room's anchor) or a manager sets or clears bits of the class's
 * common set (PostCommonSetUpdate, bit `offset`) and withdraws chat messages (PostMsgDel); only the
 * teacher closes the class (PostClose: nobody enters it again); members add likes and
 * follows to the class statistics (PostStaticUpdate kvs like_num/follow_num, likes per user) and
 * set their own custom data (PostUsersCusDataUpdate). A member leaving the class (PostExit) is told
 * the seconds it was in (onlineTs) and what the room saw: kvs like_num, follow_num and chat_num (the
 * chat messages sent in the room). The teacher puts students on the video wall
 * and opens or mutes their mic and camera (norma PostAvcontrolUpdate / PostAvcontrolGet, versioned
 * through PostVersionsManagers). The teacher (or a manager) gives students stars
 * (norma PostStarAdd); a student's badge is the highest step of the seed's star ladder ("badges") their
 * stars reach, and the class is told each new star count and badge (user_star_badge_change).
 * Each class has one speaker (PostSpeakerGet), who sets audio/video controls as the teacher does; the
 * teacher, a manager or the speaker hands it to one on the roster (PostSpeakerSet; speaker_change).
 *
 * Frames: [int length][byte type][payload], types as in standin.im.ImClient.
 * Helpers for tests and the launcher: start() (base URL), lookupUrl(), kickOut(cid, uid, reason)
 * (the teacher console's kick-out), setSpeaker(cid, uid) (the teacher console's speaker), reset().
 */
package standin.server;

import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp;
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp;
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify;
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.PhoenixV1Tcp;
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import im.NotifyContentOuterClass.ContentType;
import im.NotifyContentOuterClass.NotifyContent;
import im.NotifyContentOuterClass.Role;

public final class ImServer {

    static final byte AUTH = 1, REQUEST = 2, TIME = 3;
    static final byte AUTH_OK = 11, AUTH_FAIL = 12, RESPONSE = 13, NOTIFY = 14, KICKOUT = 15, TIME_REPLY = 16;

    /** Seconds between two active reports the client is asked for. */
    static final long ACTIVE_TIME = 30;

    private static String baseUrl;
    private static int tcpPort;

    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, ClassState> classes = new LinkedHashMap<>();
    private static final Map<String, Conn> online = new LinkedHashMap<>();
    private static final List<JsonObject> badgeLadder = new ArrayList<>();
    private static final AtomicLong ids = new AtomicLong(1);

    /** One class (and its room, which has the same id). */
    static final class ClassState {
        final String cid;
        final String name;
        final String teacher;
        final Set<String> roster = new LinkedHashSet<>();
        final Map<String, Integer> rights = new LinkedHashMap<>();
        final Set<String> hands = new LinkedHashSet<>();
        final Map<String, String> attrs = new LinkedHashMap<>();
        final Set<String> inClass = new LinkedHashSet<>();
        final Set<String> inRoom = new LinkedHashSet<>();
        final Set<String> joined = new LinkedHashSet<>();
        final List<RoomV1Tcp.DefinitionsHistoryMsg> history = new ArrayList<>();
        final Map<String, Long> likes = new LinkedHashMap<>();
        final Map<String, Integer> stars = new LinkedHashMap<>();
        int highNum;
        ClassV1Tcp.DefinitionsTimeArrange timeAt;
        ClassV1Tcp.DefinitionsSpeakerInfo speaker = ClassV1Tcp.DefinitionsSpeakerInfo.getDefaultInstance();
        int commonSet;
        final Map<String, NormaV1Tcp.DefinitionsAVControl> avControls = new LinkedHashMap<>();
        int mainAudioState;
        int avVersion;
        long likeNum;
        long followNum;
        long chatNum;
        final Map<String, Long> enteredAt = new LinkedHashMap<>();
        boolean closed;

        ClassState(String cid, String name, String teacher) {
            this.cid = cid;
            this.name = name;
            this.teacher = teacher;
        }
    }

    /** One client connection, known by its uid once authenticated. */
    static final class Conn {
        final Socket socket;
        final DataOutputStream out;
        String uid;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void send(byte[] frame) {
            try {
                synchronized (out) {
                    out.writeInt(frame.length);
                    out.write(frame);
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A failed request: its http_code and message. */
    static final class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ImServer() {
    }

    /** Starts both listeners once and returns the base URL of the lookup. */
    public static synchronized String start() {
        if (baseUrl != null) return baseUrl;
        try {
            seed();
            InetAddress loopback = InetAddress.getLoopbackAddress();
            ServerSocket tcp = new ServerSocket(0, 50, loopback);
            tcpPort = tcp.getLocalPort();
            Thread acceptor = new Thread(() -> accept(tcp), "im-server-accept");
            acceptor.setDaemon(true);
            acceptor.start();

            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            http.createContext("/polaris/v1/tcp_servers", exchange -> {
                byte[] body = ("{\"tcp_servers\":[\"127.0.0.1:" + tcpPort + "\"]}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(body);
                }
            });
            http.start();
            baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("IM server stand-in failed to start", e);
        }
    }

    /** The lookup URL the IM library is given (lbsServerReqUrl). */
    public static String lookupUrl() {
        return start() + "/polaris/v1/tcp_servers";
    }

    /** Forgets who is in which class, hands, speakers and history, and drops every connection. */
    public static synchronized void reset() {
        for (Conn c : online.values()) c.close();
        online.clear();
        seed();
    }

    /** The teacher console removes uid from class cid; every member is told. */
    public static synchronized void kickOut(String cid, String uid, String reason) {
        ClassState cls = classes.get(cid);
        if (cls == null) return;
        NotifyNotify.RoomboxClassUserKitOut out = NotifyNotify.RoomboxClassUserKitOut.newBuilder()
                .setUid(uid).setReason(reason).build();
        pushToClass(cls, "roombox:class:user_kit_out", "System", out, null);
        cls.inClass.remove(uid);
        cls.inRoom.remove(uid);
        cls.roster.remove(uid);
    }

    /** The teacher console makes uid the speaker of class cid; every member is told. */
    public static synchronized void setSpeaker(String cid, String uid) {
        ClassState cls = classes.get(cid);
        if (cls == null) return;
        speaker(cls, cls.teacher, ClassV1Tcp.DefinitionsSpeakerSet.newBuilder().setCid(cid).setUid(uid)
                .setAudioState(1).setVideoState(1).build());
    }

    private static synchronized void seed() {
        users.clear();
        classes.clear();
        badgeLadder.clear();
        try (InputStream in = ImServer.class.getResourceAsStream("/standin/im-server.json")) {
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement u : root.getAsJsonArray("users")) {
                users.put(u.getAsJsonObject().get("uid").getAsString(), u.getAsJsonObject());
            }
            for (JsonElement c : root.getAsJsonArray("classes")) {
                JsonObject o = c.getAsJsonObject();
                ClassState cls = new ClassState(o.get("cid").getAsString(), o.get("name").getAsString(),
                        o.get("teacher").getAsString());
                cls.roster.add(cls.teacher);
                for (JsonElement s : o.getAsJsonArray("students")) cls.roster.add(s.getAsString());
                long begin = System.currentTimeMillis() / 1000 + o.get("startMinutes").getAsLong() * 60;
                cls.timeAt = ClassV1Tcp.DefinitionsTimeArrange.newBuilder().setBeginAt(begin)
                        .setEndAt(begin + o.get("minutes").getAsLong() * 60).build();
                classes.put(cls.cid, cls);
            }
            if (root.has("badges")) {
                for (JsonElement b : root.getAsJsonArray("badges")) badgeLadder.add(b.getAsJsonObject());
            }
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("im-server.json missing", e);
        }
    }

    // ---- connections ----

    private static void accept(ServerSocket tcp) {
        while (true) {
            try {
                Socket s = tcp.accept();
                Conn conn = new Conn(s);
                Thread t = new Thread(() -> serve(conn), "im-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Conn conn) {
        try {
            DataInputStream in = new DataInputStream(conn.socket.getInputStream());
            while (true) {
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                DataInputStream frame = new DataInputStream(new ByteArrayInputStream(payload));
                byte type = frame.readByte();
                if (type == AUTH) {
                    auth(conn, frame.readUTF(), frame.readUTF());
                } else if (conn.uid == null) {
                    conn.send(frame(AUTH_FAIL, o -> o.writeUTF("not authenticated")));
                } else if (type == REQUEST) {
                    long seq = frame.readLong();
                    String path = frame.readUTF();
                    byte[] body = new byte[frame.readInt()];
                    frame.readFully(body);
                    byte[] reply = request(conn.uid, path, body);
                    conn.send(frame(RESPONSE, o -> {
                        o.writeLong(seq);
                        o.writeInt(reply.length);
                        o.write(reply);
                    }));
                } else if (type == TIME) {
                    long seq = frame.readLong();
                    conn.send(frame(TIME_REPLY, o -> {
                        o.writeLong(seq);
                        o.writeLong(System.currentTimeMillis());
                    }));
                }
            }
        } catch (IOException e) {
            synchronized (ImServer.class) {
                if (conn.uid != null && online.get(conn.uid) == conn) online.remove(conn.uid);
            }
            conn.close();
        }
    }

    /** A uid with an empty token is refused; a second login of the same uid kicks the first out. */
    private static synchronized void auth(Conn conn, String uid, String token) {
        if (uid.isEmpty() || token.isEmpty()) {
            conn.send(frame(AUTH_FAIL, o -> o.writeUTF("uid and token required")));
            return;
        }
        Conn previous = online.put(uid, conn);
        if (previous != null && previous != conn) {
            previous.send(frame(KICKOUT, o -> o.writeUTF("logged in on another device")));
            previous.close();
        }
        conn.uid = uid;
        conn.send(frame(AUTH_OK, o -> {
        }));
    }

    // ---- requests ----

    private static synchronized byte[] request(String uid, String path, byte[] body) {
        try {
            switch (path) {
                case "/galaxy/class/v1/PostEnter":
                    return classEnter(uid, ClassV1Tcp.PostEnterRequest.parseFrom(body).getBody());
                case "/galaxy/class/v1/PostExit":
                    return classExit(uid, ClassV1Tcp.PostExitRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/class/v1/PostActive":
                    return classActive(uid, ClassV1Tcp.PostActiveRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/class/v1/PostInfo":
                    return classInfo(ClassV1Tcp.PostInfoRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/class/v1/PostUserInfo":
                    return userInfo(uid, ClassV1Tcp.PostUserInfoRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/class/v1/PostStudents":
                    return students(ClassV1Tcp.PostStudentsRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/class/v1/PostGrades":
                    return grades(uid, ClassV1Tcp.PostGradesRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/class/v1/PostSpeakerGet":
                    return speakerGet(uid, ClassV1Tcp.PostSpeakerGetRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/class/v1/PostSpeakerSet":
                    return speakerSet(uid, ClassV1Tcp.PostSpeakerSetRequest.parseFrom(body).getBody());
                case "/galaxy/class/v1/PostStudentsInfos":
                    return studentsInfos(uid, ClassV1Tcp.PostStudentsInfosRequest.parseFrom(body).getBody());
                case "/galaxy/class/v1/PostVersionsManagers":
                    return versionsManagers(uid, ClassV1Tcp.PostVersionsManagersRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/class/v1/PostCommonSetUpdate":
                    return commonSetUpdate(uid, ClassV1Tcp.PostCommonSetUpdateRequest.parseFrom(body).getBody());
                case "/galaxy/class/v1/PostClose":
                    return close(uid, ClassV1Tcp.PostCloseRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/class/v1/PostStaticUpdate":
                    return staticUpdate(uid, ClassV1Tcp.PostStaticUpdateRequest.parseFrom(body).getBody());
                case "/galaxy/class/v1/PostUsersCusDataUpdate":
                    return cusDataUpdate(uid, ClassV1Tcp.PostUsersCusDataUpdateRequest.parseFrom(body).getBody());
                case "/galaxy/class/v1/PostMsgDel":
                    return msgDel(uid, ClassV1Tcp.PostMsgDelRequest.parseFrom(body).getBody());
                case "/galaxy/norma/v1/PostAvcontrolUpdate":
                    return avControlUpdate(uid, NormaV1Tcp.PostAvcontrolUpdateRequest.parseFrom(body).getBody());
                case "/galaxy/norma/v1/PostAvcontrolGet":
                    return avControl(uid, NormaV1Tcp.PostAvcontrolGetRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/norma/v1/PostVideos":
                    member(uid, NormaV1Tcp.PostVideosRequest.parseFrom(body).getBody().getCid());
                    return NormaV1Tcp.PostVideosReply.newBuilder().setHttpCode(200).build().toByteArray();
                case "/galaxy/norma/v1/PostSubscribeInfo":
                    member(uid, NormaV1Tcp.PostSubscribeInfoRequest.parseFrom(body).getBody().getCid());
                    return NormaV1Tcp.PostSubscribeInfoReply.newBuilder().setHttpCode(200).build().toByteArray();
                case "/galaxy/phoenix/v1/PostAttrAdd":
                    return attrAdd(uid, PhoenixV1Tcp.PostAttrAddRequest.parseFrom(body).getBody());
                case "/galaxy/phoenix/v1/PostAttrGet":
                    return attrGet(uid, PhoenixV1Tcp.PostAttrGetRequest.parseFrom(body).getBody());
                case "/galaxy/room/v1/PostEnter":
                    return roomEnter(uid, RoomV1Tcp.PostEnterRequest.parseFrom(body).getBody().getRoomid());
                case "/galaxy/room/v1/PostExit":
                    return roomExit(uid, RoomV1Tcp.PostExitRequest.parseFrom(body).getBody().getRoomid());
                case "/galaxy/room/v1/PostMsgSendText":
                    return sendText(uid, RoomV1Tcp.PostMsgSendTextRequest.parseFrom(body).getBody());
                case "/galaxy/room/v1/PostMsgSendEmoji":
                    return sendEmoji(uid, RoomV1Tcp.PostMsgSendEmojiRequest.parseFrom(body).getBody());
                case "/galaxy/room/v1/PostMsgHistory":
                    return history(uid, RoomV1Tcp.PostMsgHistoryRequest.parseFrom(body).getBody().getRoomid());
                case "/galaxy/class/v1/PostUsersRightUpdate":
                    return rightUpdate(uid, ClassV1Tcp.PostUsersRightUpdateRequest.parseFrom(body).getBody());
                case "/galaxy/norma/v1/PostHandsUpHands":
                    return handsUp(uid, NormaV1Tcp.PostHandsUpHandsRequest.parseFrom(body).getBody());
                case "/galaxy/norma/v1/PostHandsUpList":
                    return handsUpList(uid, NormaV1Tcp.PostHandsUpListRequest.parseFrom(body).getBody().getCid());
                case "/galaxy/norma/v1/PostStarAdd":
                    return starAdd(uid, NormaV1Tcp.PostStarAddRequest.parseFrom(body).getBody());
                case "/galaxy/norma/v1/PostHandsUpClear":
                    return handsUpClear(uid, NormaV1Tcp.PostHandsUpClearRequest.parseFrom(body).getBody().getCid());
                default:
                    throw new Refused(404, "unknown path " + path);
            }
        } catch (Refused r) {
            return errorReply(r.code, r.getMessage());
        } catch (InvalidProtocolBufferException e) {
            return errorReply(400, "bad request body");
        }
    }

    private static byte[] classEnter(String uid, ClassV1Tcp.DefinitionsClassCusData body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        if (cls.closed) throw new Refused(403, "class closed");
        cls.inClass.add(uid);
        cls.enteredAt.putIfAbsent(uid, System.currentTimeMillis());
        cls.joined.add(uid);
        cls.highNum = Math.max(cls.highNum, cls.inClass.size());
        if (!body.getCusData().isEmpty()) {
            users.get(uid).addProperty("cusData", body.getCusData());
        }
        ClassV1Tcp.DefinitionsEnterReply data = ClassV1Tcp.DefinitionsEnterReply.newBuilder()
                .setUserInfo(userOf(uid, cls))
                .setClassInfo(ClassV1Tcp.DefinitionsClassSimpleWithActive.newBuilder()
                        .setCid(cls.cid).setRid(cls.cid).setName(cls.name).setCommonSet(cls.commonSet).setTimeAt(cls.timeAt))
                .setClassStatic(staticOf(cls))
                .setActiveTime(ACTIVE_TIME)
                .build();
        joinExit(cls, uid, 1);
        return ClassV1Tcp.PostEnterReply.newBuilder().setHttpCode(200).setData(data).build().toByteArray();
    }

    private static byte[] classExit(String uid, String cid) throws Refused {
        ClassState cls = member(uid, cid);
        boolean wasIn = cls.inClass.remove(uid);
        if (wasIn) joinExit(cls, uid, 0);
        Long since = cls.enteredAt.remove(uid);
        ClassV1Tcp.DefinitionsExitInfo info = ClassV1Tcp.DefinitionsExitInfo.newBuilder()
                .setOnlineNum(cls.inClass.size()).setJoinNum(cls.joined.size()).setHighNum(cls.highNum)
                .setOnlineTs(since == null ? 0 : (int) ((System.currentTimeMillis() - since) / 1000))
                .putKvs("like_num", cls.likeNum).putKvs("chat_num", cls.chatNum).putKvs("follow_num", cls.followNum)
                .build();
        return ClassV1Tcp.PostExitReply.newBuilder().setHttpCode(200).setData(info).build().toByteArray();
    }

    private static byte[] classActive(String uid, String cid) throws Refused {
        ClassState cls = member(uid, cid);
        int right = cls.rights.getOrDefault(uid, 0);
        ClassV1Tcp.DefinitionsActiveReply data = ClassV1Tcp.DefinitionsActiveReply.newBuilder()
                .setSessionOnline(cls.inClass.contains(uid))
                .setClassStatic(staticOf(cls))
                .setClassActiveInfo(ClassV1Tcp.DefinitionsClassActiveInfo.newBuilder().setIsClosed(cls.closed)
                        .setCommonSet(cls.commonSet).setSpeaker(cls.speaker))
                .setUserActiveInfo(ClassV1Tcp.DefinitionsUserActiveInfo.newBuilder()
                        .setRight(right).setOnlineStat(cls.inClass.contains(uid) ? 1 : 0))
                .build();
        return ClassV1Tcp.PostActiveReply.newBuilder().setHttpCode(200).setData(data).build().toByteArray();
    }

    private static byte[] classInfo(String cid) throws Refused {
        ClassState cls = classes.get(cid);
        if (cls == null) throw new Refused(404, "class not found");
        return ClassV1Tcp.PostInfoReply.newBuilder().setHttpCode(200).setData(infoOf(cls)).build().toByteArray();
    }

    private static ClassV1Tcp.DefinitionsClassInfoWithActive infoOf(ClassState cls) {
        ClassV1Tcp.DefinitionsClassInfoWithActive.Builder info = ClassV1Tcp.DefinitionsClassInfoWithActive.newBuilder()
                .setCid(cls.cid).setRid(cls.cid).setName(cls.name).setRosterNum(cls.roster.size() - 1)
                .setCommonSet(cls.commonSet).setTimeAt(cls.timeAt);
        info.addTeacher(ClassV1Tcp.DefinitionsTeacherSimple.newBuilder()
                .setUid(cls.teacher).setName(name(cls.teacher)).setRealName(realName(cls.teacher))
                .setIdentity(identity(cls.teacher)).setOnlineStat(cls.inClass.contains(cls.teacher) ? 1 : 0));
        return info.build();
    }

    private static byte[] userInfo(String uid, String cid) throws Refused {
        ClassState cls = member(uid, cid);
        return ClassV1Tcp.PostUserInfoReply.newBuilder().setHttpCode(200).setData(userOf(uid, cls))
                .build().toByteArray();
    }

    private static byte[] students(String cid) throws Refused {
        ClassState cls = classes.get(cid);
        if (cls == null) throw new Refused(404, "class not found");
        ClassV1Tcp.DefinitionsStudentsReply.Builder data = ClassV1Tcp.DefinitionsStudentsReply.newBuilder();
        for (String u : cls.roster) {
            if (!u.equals(cls.teacher)) data.addUsers(userOf(u, cls));
        }
        return ClassV1Tcp.PostStudentsReply.newBuilder().setHttpCode(200).setData(data).build().toByteArray();
    }

    /** The asked users that are on their class's roster. */
    private static byte[] studentsInfos(String uid, ClassV1Tcp.DefinitionsStudentQuery body) throws Refused {
        ClassV1Tcp.DefinitionsStudentsInfosReply.Builder data = ClassV1Tcp.DefinitionsStudentsInfosReply.newBuilder();
        for (ClassV1Tcp.DefinitionsStudentQueryInfo q : body.getStudentsList()) {
            ClassState cls = member(uid, q.getCid());
            if (cls.roster.contains(q.getUid())) data.addUsers(userOf(q.getUid(), cls));
        }
        return ClassV1Tcp.PostStudentsInfosReply.newBuilder().setHttpCode(200).setData(data).build().toByteArray();
    }

    /** The class's speaker, empty when there is none (the reply has the field numbers of DefinitionsSpeakerInfo). */
    private static byte[] speakerGet(String uid, String cid) throws Refused, InvalidProtocolBufferException {
        ClassV1Tcp.DefinitionsSpeakerGetReply data = ClassV1Tcp.DefinitionsSpeakerGetReply
                .parseFrom(member(uid, cid).speaker.toByteString());
        return ClassV1Tcp.PostSpeakerGetReply.newBuilder().setHttpCode(200).setData(data).build().toByteArray();
    }

    /** The teacher, a manager or the current speaker makes a member of the roster the speaker. */
    private static byte[] speakerSet(String uid, ClassV1Tcp.DefinitionsSpeakerSet body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        if (!manages(uid, cls) && !uid.equals(cls.speaker.getUid())) {
            throw new Refused(403, "teacher, manager or speaker only");
        }
        if (!cls.roster.contains(body.getUid())) throw new Refused(404, "no such member");
        speaker(cls, uid, body);
        return ClassV1Tcp.PostSpeakerSetReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    private static void speaker(ClassState cls, String sender, ClassV1Tcp.DefinitionsSpeakerSet s) {
        cls.speaker = ClassV1Tcp.DefinitionsSpeakerInfo.newBuilder().setUid(s.getUid()).setStuCid(s.getStuCid())
                .setChannelId(s.getChannelId()).setWbSwitch(s.getWbSwitch()).setClientSwitch(s.getClientSwitch())
                .setVideoState(s.getVideoState()).setAudioState(s.getAudioState()).setUserData(s.getUserData()).build();
        pushToClass(cls, "roombox:class:speaker_change", sender,
                NotifyNotify.RoomboxClassSpeakerChange.newBuilder().setCid(cls.cid).build(), null);
    }

    /** The class itself is the only grade of a class here. */
    private static byte[] grades(String uid, String cid) throws Refused {
        ClassState cls = member(uid, cid);
        return ClassV1Tcp.PostGradesReply.newBuilder().setHttpCode(200)
                .setData(ClassV1Tcp.DefinitionsGradesReply.newBuilder().addGrades(infoOf(cls)))
                .build().toByteArray();
    }

    /** Everyone in the class, with the audio/video controls (who is on the wall, mic and camera states). */
    private static byte[] avControl(String uid, String cid) throws Refused {
        ClassState cls = member(uid, cid);
        NormaV1Tcp.DefinitionsAvcontrolGetReply.Builder data = NormaV1Tcp.DefinitionsAvcontrolGetReply.newBuilder()
                .addAllControlList(cls.avControls.values()).setMainAudioState(cls.mainAudioState);
        for (String u : cls.inClass) {
            data.addUsers(NormaV1Tcp.DefinitionsUserInfo.newBuilder().setUid(u).setCid(cls.cid).setName(name(u))
                    .setRealName(realName(u)).setIdentity(identity(u)).setRight(cls.rights.getOrDefault(u, 0))
                    .setOnlineStat(1));
        }
        return NormaV1Tcp.PostAvcontrolGetReply.newBuilder().setHttpCode(200).setData(data).build().toByteArray();
    }

    /**
     * The teacher, a manager or the speaker sets the audio/video controls of students (op_type 0 FULL
     * replaces the list and sets main_audio_state, 1 ADD and 2 UPDATE put entries, 3 DELETE removes them);
     * a member may change only their own entry. The class's norma_avcontrol version goes up and the class is
     * told (class_ver_manager_change), so the members fetch the controls again.
     */
    private static byte[] avControlUpdate(String uid, NormaV1Tcp.DefinitionsAVControlUpdate body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        boolean manager = manages(uid, cls) || uid.equals(cls.speaker.getUid());
        for (NormaV1Tcp.DefinitionsAVControl c : body.getControlListList()) {
            if (!manager && !uid.equals(c.getUid())) throw new Refused(403, "controls of another user");
            if (!cls.roster.contains(c.getUid())) throw new Refused(404, "no such member");
        }
        if (body.getOpType() == 0) {
            if (!manager) throw new Refused(403, "teacher or manager only");
            cls.avControls.clear();
            cls.mainAudioState = body.getMainAudioState();
        }
        for (NormaV1Tcp.DefinitionsAVControl c : body.getControlListList()) {
            if (body.getOpType() == 3) cls.avControls.remove(c.getUid());
            else cls.avControls.put(c.getUid(), c);
        }
        cls.avVersion++;
        pushToClass(cls, "roombox:class:class_ver_manager_change", uid, NotifyNotify.RoomboxClassClassVerManagerChange
                .newBuilder().putAllVerManager(versionsOf(cls)).build(), null);
        return NormaV1Tcp.PostAvcontrolUpdateReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    private static byte[] versionsManagers(String uid, String cid) throws Refused {
        ClassState cls = member(uid, cid);
        return ClassV1Tcp.PostVersionsManagersReply.newBuilder().setHttpCode(200)
                .setData(ClassV1Tcp.DefinitionsVersionsManagersReply.newBuilder().putAllVerManager(versionsOf(cls)))
                .build().toByteArray();
    }

    /** The versions a class's members compare to know what to fetch again. */
    private static Map<String, Integer> versionsOf(ClassState cls) {
        Map<String, Integer> versions = new LinkedHashMap<>();
        versions.put("norma_avcontrol", cls.avVersion);
        return versions;
    }

    /** Stores the class attributes and tells the class (the sender too when broad_self is set). */
    private static byte[] attrAdd(String uid, PhoenixV1Tcp.DefinitionsAttrAdd body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        NotifyNotify.RoomboxPhoenixAddAttr.Builder added = NotifyNotify.RoomboxPhoenixAddAttr.newBuilder();
        for (PhoenixV1Tcp.DefinitionsKVS kv : body.getKvsList()) {
            if (body.getSaved()) cls.attrs.put(kv.getKey(), kv.getValue());
            added.addKvs(NotifyNotify.RoomboxPhoenixAddAttr.KV.newBuilder().setKey(kv.getKey()).setValue(kv.getValue()));
        }
        pushToClass(cls, "roombox:phoenix:add_attr", uid, added.build(), body.getBroadSelf() ? null : uid);
        return PhoenixV1Tcp.PostAttrAddReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    /** The stored class attributes asked for by key. */
    private static byte[] attrGet(String uid, PhoenixV1Tcp.DefinitionsAttrGet body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        PhoenixV1Tcp.DefinitionsAttrGetReply.Builder data = PhoenixV1Tcp.DefinitionsAttrGetReply.newBuilder();
        for (String key : body.getKeysList()) {
            String value = cls.attrs.get(key);
            if (value != null) data.addKvs(PhoenixV1Tcp.DefinitionsKVS.newBuilder().setKey(key).setValue(value));
        }
        return PhoenixV1Tcp.PostAttrGetReply.newBuilder().setHttpCode(200).setData(data).build().toByteArray();
    }

    private static byte[] roomEnter(String uid, String roomId) throws Refused {
        ClassState cls = member(uid, roomId);
        cls.inRoom.add(uid);
        return RoomV1Tcp.PostEnterReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    private static byte[] roomExit(String uid, String roomId) throws Refused {
        ClassState cls = member(uid, roomId);
        cls.inRoom.remove(uid);
        return RoomV1Tcp.PostExitReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    /** A text from a member of the room reaches every other member of it as Galaxy:Text. */
    private static byte[] sendText(String uid, RoomV1Tcp.DefinitionsMsgSendText body) throws Refused {
        NotifyNotify.GalaxyText text = NotifyNotify.GalaxyText.newBuilder().setContent(body.getMessage()).build();
        String msgId = roomMessage(uid, body.getRoomid(), "Galaxy:Text", text.toByteString(), 0, body.getBExtra());
        return RoomV1Tcp.PostMsgSendTextReply.newBuilder().setHttpCode(200)
                .setData(RoomV1Tcp.DefinitionsMsgSendTextReply.newBuilder().setSrvid(msgId)).build().toByteArray();
    }

    /** A big face: kept in the history and told to the others in the room with its id in i_extra. */
    private static byte[] sendEmoji(String uid, RoomV1Tcp.DefinitionsMsgSendEmoji body) throws Refused {
        NotifyNotify.GalaxyEmoji emoji = NotifyNotify.GalaxyEmoji.newBuilder().setName(body.getName()).build();
        String msgId = roomMessage(uid, body.getRoomid(), "Galaxy:Emoji", emoji.toByteString(), body.getIExtra(),
                body.getBExtra());
        return RoomV1Tcp.PostMsgSendEmojiReply.newBuilder().setHttpCode(200)
                .setData(RoomV1Tcp.DefinitionsMsgSendEmojiReply.newBuilder().setSrvid(msgId)).build().toByteArray();
    }

    /** Keeps a member's room message in the history and hands it to the other members of the room; gives its id. */
    private static String roomMessage(String uid, String roomId, String type, ByteString message, long iExtra,
                                      ByteString bExtra) throws Refused {
        ClassState cls = member(uid, roomId);
        if (!cls.inRoom.contains(uid)) throw new Refused(403, "not in room");
        if ((cls.rights.getOrDefault(uid, 0) & 1) != 0) throw new Refused(403, "chat disabled");
        String msgId = "m" + ids.getAndIncrement();
        long now = System.currentTimeMillis();
        cls.chatNum++;
        cls.history.add(RoomV1Tcp.DefinitionsHistoryMsg.newBuilder().setMsgid(msgId).setSendTime(now)
                .setType(type).setMessage(message).setIextra(iExtra).setBextra(bExtra).build());
        NotifyContent content = NotifyContent.newBuilder()
                .setType(type).setSenderType(Role.User).setSenderId(uid)
                .setReceiverType(Role.Room).addReceiverId(cls.cid)
                .setMsgId(msgId).setSendTime(now)
                .setContentType(ContentType.PB).setContent(message)
                .setIExtra(iExtra).setBExtra(bExtra)
                .build();
        for (String member : cls.inRoom) {
            if (!member.equals(uid)) push(member, type, content);
        }
        return msgId;
    }

    private static byte[] history(String uid, String roomId) throws Refused {
        ClassState cls = member(uid, roomId);
        return RoomV1Tcp.PostMsgHistoryReply.newBuilder().setHttpCode(200)
                .setData(RoomV1Tcp.DefinitionsMsgHistoryReply.newBuilder().addAllHistory(cls.history))
                .build().toByteArray();
    }

    /**
     * The teacher sets (set 1) or clears bit `offset` of a student's right (bit 0: chat forbidden,
     * bit 1: may use the brush); the class is told the new right.
     */
    private static byte[] rightUpdate(String uid, ClassV1Tcp.DefinitionsStudentsSetUpdate body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        if (!manages(uid, cls)) throw new Refused(403, "teacher or manager only");
        if (!cls.roster.contains(body.getUid())) throw new Refused(404, "no such student");
        int bit = 1 << body.getOffset();
        int right = cls.rights.getOrDefault(body.getUid(), 0);
        right = body.getSet() == 1 ? (right | bit) : (right & ~bit);
        cls.rights.put(body.getUid(), right);
        pushToClass(cls, "roombox:class:user_right_update", uid, NotifyNotify.RoomboxClassUserRightUpdate.newBuilder()
                .setUid(body.getUid()).setRight(right).build(), null);
        return ClassV1Tcp.PostUsersRightUpdateReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    /** The teacher or a manager sets (set 1) or clears bit `offset` of the class's common set; the class is told. */
    private static byte[] commonSetUpdate(String uid, ClassV1Tcp.DefinitionsCommonSetUpdate body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        if (!manages(uid, cls)) throw new Refused(403, "teacher or manager only");
        int bit = 1 << body.getOffset();
        cls.commonSet = body.getSet() == 1 ? (cls.commonSet | bit) : (cls.commonSet & ~bit);
        pushToClass(cls, "roombox:class:class_common_set_change", uid,
                NotifyNotify.RoomboxClassClassCommonSetChange.newBuilder().setCommonSet(cls.commonSet).build(), null);
        return ClassV1Tcp.PostCommonSetUpdateReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    /** The teacher closes the class: the others are told, and nobody enters it again. */
    private static byte[] close(String uid, String cid) throws Refused {
        ClassState cls = member(uid, cid);
        if (!uid.equals(cls.teacher)) throw new Refused(403, "teacher only");
        cls.closed = true;
        pushToClass(cls, "roombox:class:class_close", uid,
                NotifyNotify.RoomboxClassClassClose.newBuilder().setReason("closed by the teacher").build(), uid);
        cls.inClass.clear();
        cls.inRoom.clear();
        return ClassV1Tcp.PostCloseReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    /**
     * A member adds to the class statistics: like_num (kept per user too; the class is told who liked
     * and the new total) and follow_num (+1 follow, -1 unfollow).
     */
    private static byte[] staticUpdate(String uid, ClassV1Tcp.DefinitionsStaticUpdate body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        if (!cls.inClass.contains(uid)) throw new Refused(403, "not in class");
        Long likes = body.getKvsMap().get("like_num");
        if (likes != null) {
            if (likes <= 0) throw new Refused(400, "like_num must be positive");
            cls.likeNum += likes;
            long mine = cls.likes.merge(uid, likes, Long::sum);
            ClassV1Tcp.DefinitionsUserInfo user = userOf(uid, cls);
            pushToClass(cls, "roombox:class:user_like_info", uid, NotifyNotify.RoomboxClassUserLikeInfo.newBuilder()
                    .addInfos(NotifyNotify.RoomboxClassUserLikeInfo.LikeInfo.newBuilder().setUid(uid).setCid(cls.cid)
                            .setName(user.getName()).setRealName(user.getRealName()).setIdentity(user.getIdentity())
                            .setRight(user.getRight()).setLikeNum((int) mine))
                    .setClassLikeNum((int) cls.likeNum).build(), null);
        }
        Long follows = body.getKvsMap().get("follow_num");
        if (follows != null) {
            cls.followNum = Math.max(0, cls.followNum + follows);
        }
        return ClassV1Tcp.PostStaticUpdateReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    /** The teacher or a manager gives stars to students of the class; the class is told the new counts and badges. */
    private static byte[] starAdd(String uid, NormaV1Tcp.DefinitionsStarInfo body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        if (!manages(uid, cls)) throw new Refused(403, "teacher or manager only");
        NotifyNotify.RoomboxClassUserStarBadgeChange.Builder change = NotifyNotify.RoomboxClassUserStarBadgeChange.newBuilder();
        for (NormaV1Tcp.DefinitionsStarUserInfo user : body.getUsersList()) {
            if (!cls.roster.contains(user.getUid()) || user.getUid().equals(cls.teacher)) throw new Refused(404, "no such student");
            if (user.getStarCnt() <= 0) throw new Refused(400, "star_cnt must be positive");
            int stars = cls.stars.merge(user.getUid(), user.getStarCnt(), Integer::sum);
            change.addInfos(NotifyNotify.RoomboxClassUserStarBadgeChange.StarBadgeInfo.newBuilder()
                    .setUid(user.getUid()).setStarNum(stars).setBadge(badgeFor(stars)));
        }
        pushToClass(cls, "roombox:class:user_star_badge_change", uid, change.build(), null);
        return NormaV1Tcp.PostStarAddReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    /** The badge of the highest ladder step that stars reach, as the client parses it; "" below the first step. */
    private static String badgeFor(int stars) {
        JsonObject reached = null;
        for (JsonObject step : badgeLadder) {
            if (stars >= step.get("stars").getAsInt()) reached = step;
        }
        if (reached == null) return "";
        return "{\"qiz_badge\":{\"current_badge\":" + reached.get("category").getAsInt()
                + ",\"current_badge_level\":" + reached.get("level").getAsInt() + "}}";
    }

    /** A member sets their own custom data; the others are told it changed. */
    private static byte[] cusDataUpdate(String uid, ClassV1Tcp.DefinitionsUserCusDataUpdate body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        users.get(uid).addProperty("cusData", body.getCusData());
        pushToClass(cls, "roombox:class:cus_user_data_change", uid,
                NotifyNotify.RoomboxClassCusUserDataChange.getDefaultInstance(), uid);
        return ClassV1Tcp.PostUsersCusDataUpdateReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    /** The teacher or a manager (identity 5) withdraws a chat message; the room is told. */
    private static byte[] msgDel(String uid, ClassV1Tcp.DefinitionsMsgDel body) throws Refused {
        ClassState cls = member(uid, body.getCid());
        if (!manages(uid, cls)) throw new Refused(403, "teacher or manager only");
        boolean removed = cls.history.removeIf(m -> m.getMsgid().equals(body.getMsgId()));
        if (!removed) throw new Refused(404, "no such message");
        NotifyNotify.GalaxyWithdraw withdraw = NotifyNotify.GalaxyWithdraw.newBuilder().addMsgids(body.getMsgId()).build();
        NotifyContent content = NotifyContent.newBuilder()
                .setType("Galaxy:Withdraw").setSenderType(Role.User).setSenderId(uid)
                .setReceiverType(Role.Room).addReceiverId(cls.cid)
                .setMsgId("n" + ids.getAndIncrement()).setSendTime(System.currentTimeMillis())
                .setContentType(ContentType.PB).setContent(withdraw.toByteString())
                .build();
        for (String member : cls.inRoom) {
            push(member, "Galaxy:Withdraw", content);
        }
        return ClassV1Tcp.PostMsgDelReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    /** Raising (1) or lowering (0) one's own hand; the class is sent the list of raised hands. */
    private static byte[] handsUp(String uid, NormaV1Tcp.DefinitionsHandsUpInfo body) throws Refused {
        if (!uid.equals(body.getUid())) throw new Refused(403, "hands of another user");
        ClassState cls = member(uid, body.getCid());
        if (!cls.inClass.contains(uid)) throw new Refused(403, "not in class");
        if (body.getHandsUp() == 1) {
            cls.hands.add(uid);
        } else {
            cls.hands.remove(uid);
        }
        pushHands(cls, uid);
        return NormaV1Tcp.PostHandsUpHandsReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    /** The raised hands of a class, for the teacher side. */
    private static byte[] handsUpList(String uid, String cid) throws Refused {
        ClassState cls = member(uid, cid);
        NormaV1Tcp.DefinitionsHandsUpListReply.Builder data = NormaV1Tcp.DefinitionsHandsUpListReply.newBuilder();
        for (String u : cls.hands) {
            data.addHands(NormaV1Tcp.DefinitionsHandsUpInfo.newBuilder().setUid(u).setCid(cls.cid).setHandsUp(1));
        }
        return NormaV1Tcp.PostHandsUpListReply.newBuilder().setHttpCode(200).setData(data).build().toByteArray();
    }

    /** Only the class's teacher puts every hand down. */
    private static byte[] handsUpClear(String uid, String cid) throws Refused {
        ClassState cls = member(uid, cid);
        if (!uid.equals(cls.teacher)) throw new Refused(403, "teacher only");
        cls.hands.clear();
        pushToClass(cls, "roombox:norma:hands_up_clear", uid, NotifyNotify.RoomboxNormaHandsUpClear.getDefaultInstance(), null);
        pushHands(cls, uid);
        return NormaV1Tcp.PostHandsUpClearReply.newBuilder().setHttpCode(200).build().toByteArray();
    }

    private static void pushHands(ClassState cls, String sender) {
        NotifyNotify.RoomboxNormaHandsUpList.Builder list = NotifyNotify.RoomboxNormaHandsUpList.newBuilder();
        for (String u : cls.hands) {
            list.addHands(NotifyNotify.RoomboxNormaHandsUpList.Hand.newBuilder().setUid(u).setName(name(u)).setHandsUp(1));
        }
        pushToClass(cls, "roombox:norma:hands_up_list", sender, list.build(), null);
    }

    private static void joinExit(ClassState cls, String uid, int onlineStat) {
        pushToClass(cls, "roombox:class:user_join_exit", uid, NotifyNotify.RoomboxClassUserJoinExit.newBuilder()
                .setUid(uid).setName(name(uid)).setRealName(realName(uid)).setIdentity(identity(uid))
                .setOnlineStat(onlineStat).build(), uid);
        pushToClass(cls, "roombox:class:user_total_num", uid,
                NotifyNotify.RoomboxClassUserTotalNum.newBuilder().setOnlineNum(cls.inClass.size()).build(), null);
        // the others' student lists take the student's online state (the class's own channel as its group)
        if (!uid.equals(cls.teacher)) pushToClass(cls, "roombox:class:student_change", uid,
                NotifyNotify.RoomboxClassStudentChange.newBuilder().addInfos(NotifyNotify.RoomboxClassStudentChange
                        .ClassStudentInfo.newBuilder().setUid(uid).setCid(cls.cid).setName(name(uid))
                        .setRealName(realName(uid)).setIdentity(identity(uid)).setRight(cls.rights.getOrDefault(uid, 0))
                        .setOnlineStat(onlineStat).setGroupId(cls.cid)).build(), uid);
        // a member in the class is on its RTC channel (the room id) too: the engines report it as a remote user
        if (onlineStat == 1) standin.rtc.RtcRoom.join(cls.cid, Integer.parseInt(uid));
        else standin.rtc.RtcRoom.leave(cls.cid, Integer.parseInt(uid));
    }

    // ---- helpers ----

    /** The class, if uid is on its roster (its teacher or one of its students). */
    private static ClassState member(String uid, String cid) throws Refused {
        ClassState cls = classes.get(cid);
        if (cls == null) throw new Refused(404, "class not found");
        if (!cls.roster.contains(uid)) throw new Refused(403, "not on the class roster");
        return cls;
    }

    /** The class's teacher, or a manager (identity 5) on its roster. */
    private static boolean manages(String uid, ClassState cls) {
        return uid.equals(cls.teacher) || identity(uid) == 5;
    }

    private static ClassV1Tcp.DefinitionsUserInfo userOf(String uid, ClassState cls) {
        JsonObject u = users.get(uid);
        return ClassV1Tcp.DefinitionsUserInfo.newBuilder()
                .setUid(uid).setCid(cls.cid).setName(name(uid)).setRealName(realName(uid))
                .setIdentity(identity(uid)).setRight(cls.rights.getOrDefault(uid, 0))
                .setOnlineStat(cls.inClass.contains(uid) ? 1 : 0)
                .setCusUserData(u != null && u.has("cusData") ? u.get("cusData").getAsString() : "")
                .build();
    }

    private static ClassV1Tcp.DefinitionsClassStatic staticOf(ClassState cls) {
        return ClassV1Tcp.DefinitionsClassStatic.newBuilder().setOnlineNum(cls.inClass.size())
                .setJoinNum(cls.joined.size()).setHighNum(cls.highNum)
                .putKvs("like_num", cls.likeNum).putKvs("follow_num", cls.followNum).build();
    }

    private static String name(String uid) {
        JsonObject u = users.get(uid);
        return u == null ? uid : u.get("name").getAsString();
    }

    private static String realName(String uid) {
        JsonObject u = users.get(uid);
        return u == null ? uid : u.get("realName").getAsString();
    }

    private static int identity(String uid) {
        JsonObject u = users.get(uid);
        return u == null ? 3 : u.get("identity").getAsInt();
    }

    /** Sends one notification to every member in the class, except `except` when given. */
    private static void pushToClass(ClassState cls, String key, String sender, MessageLite message, String except) {
        NotifyContent content = NotifyContent.newBuilder()
                .setType(key).setSenderType(Role.Server).setSenderId(sender == null ? "" : sender)
                .setReceiverType(Role.Room).addReceiverId(cls.cid)
                .setMsgId("n" + ids.getAndIncrement()).setSendTime(System.currentTimeMillis())
                .setContentType(ContentType.PB).setContent(message.toByteString())
                .build();
        for (String member : cls.inClass) {
            if (!member.equals(except)) push(member, key, content);
        }
    }

    private static void push(String uid, String key, NotifyContent content) {
        Conn conn = online.get(uid);
        if (conn == null) return;
        byte[] bytes = content.toByteArray();
        conn.send(frame(NOTIFY, o -> {
            o.writeUTF(key);
            o.writeInt(bytes.length);
            o.write(bytes);
        }));
    }

    /** A reply carrying only http_code, err_code and err_msg (fields 1-3 of every reply). */
    private static byte[] errorReply(int code, String message) {
        return ClassV1Tcp.PostEnterReply.newBuilder().setHttpCode(code).setErrCode(code).setErrMsg(message)
                .build().toByteArray();
    }

    interface Writer {
        void write(DataOutputStream out) throws IOException;
    }

    private static byte[] frame(byte type, Writer writer) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(bytes);
            o.writeByte(type);
            writer.write(o);
            o.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
