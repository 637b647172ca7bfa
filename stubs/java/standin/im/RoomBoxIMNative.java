/*
 * Stand-in for the native IM library roombox_im: the Java target of stubs/native/roombox_im.c.
 * Each static method receives one native method of com.briralin.im.RoomBoxIMJni (or of the DNS
 * probe, com.briralin.dns.RoomBoxDnsJni) with its arguments and hands it to the app's client,
 * ImClient.APP.
 */
package standin.im;

public final class RoomBoxIMNative {

    private RoomBoxIMNative() {
    }

    public static boolean init(String appId, String baseAuth, String deviceId, int deviceType, String osVersion,
                               String appVersion, String lbsUrl, String token, String uid, Object initCall) {
        return ImClient.APP.init(appId, baseAuth, deviceId, deviceType, osVersion, appVersion, lbsUrl, token, uid,
                initCall);
    }

    public static void getSeverTime(Object callback) {
        ImClient.APP.getSeverTime(callback);
    }

    public static void changeUser(String uid, String token) {
        ImClient.APP.changeUser(uid, token);
    }

    public static void forceReconnect() {
        ImClient.APP.forceReconnect();
    }

    public static void breakConnect() {
        ImClient.APP.breakConnect();
    }

    public static void resumeConnect() {
        ImClient.APP.resumeConnect();
    }

    public static void close() {
        ImClient.APP.close();
    }

    public static void sendRequest(String path, byte[] context, byte[] body, Object response) {
        ImClient.APP.sendRequest(path, context, body, response);
    }

    public static long registerNotificationCallback(String path, Object notify) {
        return ImClient.APP.registerNotificationCallback(path, notify);
    }

    public static long registerRecvCallback(Object notify) {
        return ImClient.APP.registerRecvCallback(notify);
    }

    public static long registerConnectionCallback(Object notify) {
        return ImClient.APP.registerConnectionCallback(notify);
    }

    public static void unregister(long handle) {
        ImClient.APP.unregister(handle);
    }

    public static boolean isConnected() {
        return ImClient.APP.isConnected();
    }

    public static Object[] dnsprobe(Object service) {
        return ImClient.APP.dnsProbe(service);
    }

    public static void stopDnsProbe() {
        ImClient.APP.stopDnsProbe();
    }
}
