/*
 * Gson adapter for nullable Long fields: reading gives 0 for blank or "null" text and null for a
 * missing element, and parses anything else with asLong. Writing wraps the value in a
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

class RoomBoxLongDefault0Adapter: JsonSerializer<Long?>,
JsonDeserializer<Long?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Long? {
        // The literal 0 is typed as Long here, because the expected return type is Long?.
        if (json?.asString == "" || json?.asString.equals("null")){
            return 0
        }
        if (json == null) {
            return null
        }
        return json.asLong
    }

    override fun serialize(src: Long?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return JsonPrimitive(src)
    }

}
