/*
 * Gson adapter for nullable Double fields: reading turns blank or "null" text into 0.0 and keeps a
 * missing element as null, then parses anything else with asDouble. Writing wraps the value in a
 * JsonPrimitive.
 */
package com.briralin.live.commerce.configcenter.net.gson

import com.briralin.gson.JsonDeserializationContext
import com.briralin.gson.JsonDeserializer
import com.briralin.gson.JsonElement
import com.briralin.gson.JsonPrimitive
import com.briralin.gson.JsonSerializationContext
import com.briralin.gson.JsonSerializer
import java.lang.reflect.Type

class RoomBoxDoubleDefault0Adapter: JsonSerializer<Double?>,
JsonDeserializer<Double?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Double? {
        // Both checks read the element as text, so a value of "" or "null" becomes 0.0 before
        // asDouble is reached.
        if (json?.asString == "" || json?.asString.equals("null")){
            return 0.0
        }
        if (json == null) {
            return null
        }
        return json.asDouble
    }

    override fun serialize(src: Double?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement?{
        return JsonPrimitive(src)
    }

}
