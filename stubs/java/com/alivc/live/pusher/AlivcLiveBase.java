/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
public class AlivcLiveBase {
    private static String logDir; private static AlivcLivePushLogLevel logLevel;
    public static void setLogDirPath(String dir, int maxSize) { logDir = dir; }
    public static void registerSDK() { }
    public static void setLogLevel(AlivcLivePushLogLevel level) { logLevel = level; }
}
