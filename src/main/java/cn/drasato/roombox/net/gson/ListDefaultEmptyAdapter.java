/*
 * A Gson deserializer for List types. A JSON array is rebuilt element by element using the list's
 * declared element type. Any other JSON value, such as an object or a string, yields an empty list
 * instead of a parse error.
 */
package cn.drasato.roombox.net.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListDefaultEmptyAdapter implements JsonDeserializer<List<?>> {
    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException  {
        if(json.isJsonArray()){
            JsonArray jsonArray = json.getAsJsonArray();
            // typeOfT must be parameterised; for List<String> this yields String. A raw List type
            // would fail this cast.
            Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
            List list = new ArrayList();
            for (int i = 0; i < jsonArray.size(); i++) {
                list.add(context.deserialize(jsonArray.get(i), itemType));
            }
            return  list;
        }else {
            // The returned list is immutable, so callers that add to it get an
            // UnsupportedOperationException.
            return Collections.emptyList();
        }
    }
}
