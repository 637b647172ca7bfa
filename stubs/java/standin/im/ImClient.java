/*
 * Stand-in for the native IM library roombox_im (its Java half; the vendor's library is not
 * available). stubs/native/roombox_im.c hands every native method of com.briralin.im.RoomBoxIMJni
 * to RoomBoxIMNative, which hands it to ImClient.APP; other members (a teacher side in tests) use
 * their own ImClient. It asks the host for the TCP server list
 * (RoomBoxIMInitService.provideLbsUrl), keeps one connection to the first server, sends requests
 * and hands replies, notifications and connection events to the registered services; it also runs
 * the library's DNS probe of the lookup host (dnsProbe). The wire format is the one
 * standin.server.ImServer speaks: frames of [int length][byte type][payload].
 */
package standin.im;

import com.briralin.dns.RoomBoxDnsInfo;
import com.briralin.dns.RoomBoxDnsService;
import com.briralin.im.imservice.RoomBoxConnectService;
import com.briralin.im.imservice.RoomBoxIMInitService;
import com.briralin.im.imservice.RoomBoxIMServerTimeService;
import com.briralin.im.imservice.RoomBoxNotifyService;
import com.briralin.im.imservice.RoomBoxRecvNotifyService;
import com.briralin.im.imservice.RoomBoxRepService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class ImClient {

    // Frame types, client to server
    public static final byte AUTH = 1;
    public static final byte REQUEST = 2;
    public static final byte TIME = 3;
    // Frame types, server to client
    public static final byte AUTH_OK = 11;
    public static final byte AUTH_FAIL = 12;
    public static final byte RESPONSE = 13;
    public static final byte NOTIFY = 14;
    public static final byte KICKOUT = 15;
    public static final byte TIME_REPLY = 16;

    // Connection event codes (com.briralin.im.imservice.ConnectState values)
    static final int CONNECT_SUCCESS = 2;
    static final int CONNECT_FAIL = 3;
    static final int CONNECT_RETRY = 4;
    static final int CONNECT_KICKOUT = 5;

    /** A request not answered within this time gets a failure reply (http_code 504). */
    static final long REQUEST_TIMEOUT_MS = 10_000;
    static final long RETRY_DELAY_MS = 2_000;

    private static final AtomicLong ids = new AtomicLong(1);
    private final Map<Long, Object> callbacks = new ConcurrentHashMap<>();
    private final Map<Long, String> notifyPaths = new ConcurrentHashMap<>();
    private final Map<Long, Pending> pending = new ConcurrentHashMap<>();
    private final List<byte[]> queued = new ArrayList<>();
    /** Runs every hand-off to the host, in order, off the socket thread. */
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "roombox_im-events");
        t.setDaemon(true);
        return t;
    });

    private String appId;
    private String lbsUrl;
    private String deviceId;
    private String uid;
    private String token;
    private RoomBoxIMInitService initService;

    private Socket socket;
    private DataOutputStream out;
    private boolean connected;
    /** The services have been told of the current connection. */
    private boolean announced;
    private boolean broken;
    private boolean closed = true;
    private int generation;
    private volatile boolean probing;

    private static final class Pending {
        final byte[] context;
        final RoomBoxRepService response;
        final long sentAt = System.currentTimeMillis();

        Pending(byte[] context, RoomBoxRepService response) {
            this.context = context;
            this.response = response;
        }
    }

    /** The client of the app's IM library (RoomBoxIMJni's natives); more can be made for other members. */
    public static final ImClient APP = new ImClient();

    public ImClient() {
    }

    public synchronized boolean init(String appId, String baseAuth, String deviceId, int deviceType,
                                            String osVersion, String appVersion, String lbsUrl, String token,
                                            String uid, Object initCall) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.lbsUrl = lbsUrl;
        this.token = token;
        this.uid = uid;
        this.initService = (RoomBoxIMInitService) initCall;
        closed = false;
        broken = false;
        connect();
        return true;
    }

    public synchronized void changeUser(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public synchronized void forceReconnect() {
        disconnect();
        if (!closed && !broken) connect();
    }

    public synchronized void breakConnect() {
        broken = true;
        disconnect();
    }

    public synchronized void resumeConnect() {
        if (!broken) return;
        broken = false;
        if (!closed && !connected) connect();
    }

    public synchronized void close() {
        closed = true;
        disconnect();
        callbacks.clear();
        notifyPaths.clear();
        // requests of a closed client are answered by no one: not later, into the next class
        pending.clear();
        synchronized (queued) {
            queued.clear();
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public long registerNotificationCallback(String path, Object notify) {
        long id = ids.getAndIncrement();
        notifyPaths.put(id, path);
        callbacks.put(id, notify);
        return id;
    }

    public long registerRecvCallback(Object notify) {
        long id = ids.getAndIncrement();
        callbacks.put(id, notify);
        return id;
    }

    /** A service registered once the connection is up is told of it at once, as the earlier ones were. */
    public synchronized long registerConnectionCallback(Object notify) {
        long id = ids.getAndIncrement();
        callbacks.put(id, notify);
        if (announced && notify instanceof RoomBoxConnectService) {
            long connectId = generation;
            events.execute(() -> {
                if (callbacks.containsKey(id)) {
                    ((RoomBoxConnectService) notify).onConnectionChanged(connectId, CONNECT_SUCCESS, 0, new byte[0]);
                }
            });
        }
        return id;
    }

    public void unregister(long handle) {
        callbacks.remove(handle);
        notifyPaths.remove(handle);
    }

    public void sendRequest(String path, byte[] context, byte[] body, Object response) {
        Pending request = new Pending(context, (RoomBoxRepService) response);
        synchronized (this) {
            if (closed) {
                // Nothing is sent once the library is closed; the caller gets a failure reply.
                byte[] reply = errorReply(503, "im closed");
                events.execute(() -> respond(request, reply));
                return;
            }
        }
        long seq = ids.getAndIncrement();
        pending.put(seq, request);
        byte[] frame = frame(REQUEST, o -> {
            o.writeLong(seq);
            o.writeUTF(path);
            o.writeInt(body.length);
            o.write(body);
        });
        // Requests made before the connection is up are sent once it is.
        synchronized (queued) {
            if (!isConnected()) {
                queued.add(frame);
                return;
            }
        }
        write(frame);
    }

    /**
     * The library's DNS probe (RoomBoxDnsJni.dnsprobe): resolves the host of its lookup URL (the
     * setting standin.im, else the one given at init), asks that URL once through each address found
     * (the service's webRequest pins the name to the address) and reports each address with the time
     * its answer took, in ms, or -1 when none came. The service's callback says whether to go on;
     * stopDnsProbe ends the probe too.
     */
    public Object[] dnsProbe(Object service) {
        RoomBoxDnsService dns = (RoomBoxDnsService) service;
        probing = true;
        List<RoomBoxDnsInfo> found = new ArrayList<>();
        try {
            String url = System.getProperty("standin.im", lbsUrl);
            String host = new URL(url).getHost();
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (!probing) break;
                String ip = address.getHostAddress();
                long start = System.nanoTime();
                String answer = dns.webRequest(host, url, ip);
                int cost = answer.isEmpty() ? -1 : (int) ((System.nanoTime() - start) / 1_000_000);
                found.add(new RoomBoxDnsInfo(ip, cost));
                if (!dns.callback(ip, cost)) break;
            }
        } catch (IOException | InterruptedException e) {
            dns.log("dns probe: " + e, false);
        }
        return found.toArray(new RoomBoxDnsInfo[0]);
    }

    public void stopDnsProbe() {
        probing = false;
    }

    public void getSeverTime(Object callback) {
        RoomBoxIMServerTimeService service = (RoomBoxIMServerTimeService) callback;
        if (!isConnected()) {
            events.execute(() -> service.callback(-1, 0));
            return;
        }
        long seq = ids.getAndIncrement();
        callbacks.put(seq, service);
        write(frame(TIME, o -> o.writeLong(seq)));
    }

    // ---- connection ----

    private void connect() {
        int gen = ++generation;
        Thread t = new Thread(() -> run(gen), "roombox_im-" + gen);
        t.setDaemon(true);
        t.start();
    }

    private synchronized void disconnect() {
        generation++;
        connected = false;
        announced = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
            out = null;
        }
    }

    private void run(int gen) {
        Socket s = null;
        try {
            String[] server = lookup();
            s = new Socket();
            s.connect(new InetSocketAddress(server[0], Integer.parseInt(server[1])), 3000);
            DataInputStream in = new DataInputStream(s.getInputStream());
            synchronized (this) {
                if (gen != generation) {
                    s.close();
                    return;
                }
                socket = s;
                out = new DataOutputStream(s.getOutputStream());
            }
            write(frame(AUTH, o -> {
                o.writeUTF(uid == null ? "" : uid);
                o.writeUTF(token == null ? "" : token);
                o.writeUTF(appId == null ? "" : appId);
                o.writeUTF(deviceId == null ? "" : deviceId);
            }));
            while (true) {
                int length = in.readInt();
                byte[] payload = new byte[length];
                in.readFully(payload);
                handle(new DataInputStream(new java.io.ByteArrayInputStream(payload)));
            }
        } catch (Exception e) {
            boolean current;
            synchronized (this) {
                current = gen == generation;
                if (current) {
                    connected = false;
                    announced = false;
                    socket = null;
                    out = null;
                }
            }
            if (current && !closed) {
                log("connection lost: " + e);
                connectionEvent(CONNECT_FAIL, 0);
                retryLater(gen);
            }
        }
    }

    /** Reconnects after a pause unless the connection was closed, broken or replaced meanwhile. */
    private void retryLater(int gen) {
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(RETRY_DELAY_MS);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                if (gen != generation || closed || broken || connected) return;
            }
            connectionEvent(CONNECT_RETRY, 0);
            synchronized (this) {
                connect();
            }
        }, "roombox_im-retry");
        t.setDaemon(true);
        t.start();
    }

    /** Asks the host for the server list at the lookup URL; answers {"tcp_servers":["host:port"]}. */
    private String[] lookup() throws IOException {
        JsonObject head = new JsonObject();
        head.addProperty("appid", appId);
        head.addProperty("uid", uid);
        String body = initService.provideLbsUrl(lbsUrl, head.toString());
        if (body == null || body.isEmpty()) throw new IOException("no tcp server from " + lbsUrl);
        String first = JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonArray("tcp_servers").get(0).getAsString();
        int colon = first.lastIndexOf(':');
        return new String[]{first.substring(0, colon), first.substring(colon + 1)};
    }

    private void handle(DataInputStream in) throws IOException {
        byte type = in.readByte();
        switch (type) {
            case AUTH_OK: {
                synchronized (this) {
                    connected = true;
                }
                List<byte[]> waiting;
                synchronized (queued) {
                    waiting = new ArrayList<>(queued);
                    queued.clear();
                }
                for (byte[] f : waiting) write(f);
                synchronized (this) {
                    announced = true;
                    connectionEvent(CONNECT_SUCCESS, 0);
                }
                break;
            }
            case AUTH_FAIL: {
                String reason = in.readUTF();
                log("auth refused: " + reason);
                connectionEvent(CONNECT_FAIL, 401);
                disconnect();
                break;
            }
            case RESPONSE: {
                long seq = in.readLong();
                byte[] body = bytes(in);
                Pending p = pending.remove(seq);
                if (p != null) events.execute(() -> respond(p, body));
                break;
            }
            case NOTIFY: {
                String key = in.readUTF();
                byte[] content = bytes(in);
                events.execute(() -> notify(key, content));
                break;
            }
            case KICKOUT: {
                String reason = in.readUTF();
                log("kicked out: " + reason);
                synchronized (this) {
                    broken = true;
                }
                connectionEvent(CONNECT_KICKOUT, 0);
                disconnect();
                break;
            }
            case TIME_REPLY: {
                long seq = in.readLong();
                long ts = in.readLong();
                Object cb = callbacks.remove(seq);
                if (cb instanceof RoomBoxIMServerTimeService) {
                    events.execute(() -> ((RoomBoxIMServerTimeService) cb).callback(0, ts));
                }
                break;
            }
            default:
                log("unknown frame " + type);
        }
        failOverdue();
    }

    private void respond(Pending p, byte[] body) {
        try {
            p.response.response(body, p.context == null ? new byte[0] : p.context);
        } catch (Exception e) {
            log("response listener failed: " + e);
        }
    }

    private void notify(String key, byte[] content) {
        for (Map.Entry<Long, Object> e : callbacks.entrySet()) {
            Object cb = e.getValue();
            try {
                if (cb instanceof RoomBoxNotifyService && key.equals(notifyPaths.get(e.getKey()))) {
                    ((RoomBoxNotifyService) cb).notify(new byte[0], content);
                } else if (cb instanceof RoomBoxRecvNotifyService) {
                    ((RoomBoxRecvNotifyService) cb).notify(key, new byte[0], content);
                }
            } catch (Exception ex) {
                log("notify listener failed: " + ex);
            }
        }
    }

    private void connectionEvent(int state, int code) {
        long connectId = generation;
        // the services registered now are told; a later one learns of a success when it registers
        List<Long> told = new ArrayList<>(callbacks.keySet());
        events.execute(() -> {
            for (Long id : told) {
                Object cb = callbacks.get(id);
                if (cb instanceof RoomBoxConnectService) {
                    try {
                        ((RoomBoxConnectService) cb).onConnectionChanged(connectId, state, code, new byte[0]);
                    } catch (Exception e) {
                        log("connection listener failed: " + e);
                    }
                }
            }
        });
    }

    /** Replies http_code 504 to requests left unanswered too long (fields 1-3 are common to every reply). */
    private void failOverdue() {
        long now = System.currentTimeMillis();
        for (Map.Entry<Long, Pending> e : pending.entrySet()) {
            if (now - e.getValue().sentAt > REQUEST_TIMEOUT_MS && pending.remove(e.getKey()) != null) {
                byte[] reply = errorReply(504, "request timeout");
                Pending p = e.getValue();
                events.execute(() -> respond(p, reply));
            }
        }
    }

    static byte[] errorReply(int httpCode, String message) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream coded = CodedOutputStream.newInstance(bytes);
            coded.writeInt32(1, httpCode);
            coded.writeInt32(2, httpCode);
            coded.writeString(3, message);
            coded.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- frames ----

    interface Writer {
        void write(DataOutputStream out) throws IOException;
    }

    static byte[] frame(byte type, Writer writer) {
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

    private void write(byte[] frame) {
        DataOutputStream o;
        synchronized (this) {
            o = out;
        }
        if (o == null) return;
        try {
            synchronized (o) {
                o.writeInt(frame.length);
                o.write(frame);
                o.flush();
            }
        } catch (IOException e) {
            log("write failed: " + e);
        }
    }

    static byte[] bytes(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }

    private static void log(String message) {
        System.out.println("[roombox_im stand-in] " + message);
    }
}
