/* Stand-in for Bonree APM's JSONObject wrapper (not served by any registry): makes the real
   toString call. */
package com.bonree.sdk.agent.engine.external;

import org.json.JSONObject;

public class JSONObjectInstrumentation {

    public static String toString(JSONObject json) {
        return json.toString();
    }
}
