/* Stand-in for Bonree APM's URLConnection wrapper (not served by any registry): hands back the
   connection it is given. */
package com.bonree.sdk.agent.engine.external;

import java.net.URLConnection;

public class HttpInstrumentation {

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
