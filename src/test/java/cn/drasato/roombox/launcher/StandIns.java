package cn.drasato.roombox.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** Starts the stand-in servers of stubs/ on loopback (once) and points the app's host settings at them. */
public final class StandIns {
    private static final String[] SERVERS = {
            "standin.server.AppApiServer", "standin.server.ConfigCentreServer", "standin.server.ImServer"};
    private static Map<String, String> urls;

    public static synchronized Map<String, String> start() {
        if (urls == null) {
            urls = new LinkedHashMap<>();
            for (String name : SERVERS) {
                try {
                    String url = (String) Class.forName(name).getMethod("start").invoke(null);
                    urls.put(name, url);
                    System.out.println(name + " on " + url);
                } catch (ClassNotFoundException e) {
                    System.out.println(name + " not in the build yet");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
        return urls;
    }

    private StandIns() {
    }
}
