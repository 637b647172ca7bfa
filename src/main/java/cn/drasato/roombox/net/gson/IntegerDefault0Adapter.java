/*
 * Gson adapter for Integer. JSON null gives null. "" and "null" give 0. Any other value is parsed
 * with getAsInt, and its errors are rethrown as JsonParseException. serialize writes the value as
 * a JSON number.
 */
package cn.drasato.roombox.net.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads an empty string or the text "null" as 0 instead of failing; JSON null stays null.
 */
public class IntegerDefault0Adapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            // Objects and arrays fail here and are rethrown as JsonParseException.
            String text = json.getAsString();
            if ("".equals(text) || "null".equals(text)) {
                return 0;
            }
            // For example "12" gives 12, while "x" throws NumberFormatException and fails the
            // parse.
            return json.getAsInt();
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
