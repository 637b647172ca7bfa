/*
 * Converts a JSON object string into a HashMap of its top-level keys, returning null when the text
 * is not a valid JSON object.
 */
package cn.drasato.roombox.utils;

import android.util.Log;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMap {

    /**
     * json 转map
     */
    public static Map<String, Object> getMap(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // 最外层解析
            Map<String, Object> dataMap = new HashMap<>();
            Iterator iterator = jsonObject.keys();
            String key = null;
            Object value = null;
            while (iterator.hasNext()) {
                key = (String) iterator.next();
                // Nested objects and arrays go in as JSONObject or JSONArray values unchanged, so
                // only the outermost level is flattened.
                value = jsonObject.get(key);
                dataMap.put(key, value);
            }
            return dataMap;
        } catch (JSONException e) {
            Logger.e(Log.getStackTraceString(e));
        }

        return null;
    }

}
