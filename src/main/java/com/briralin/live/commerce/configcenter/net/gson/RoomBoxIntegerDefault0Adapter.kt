/*
 * Gson adapter for nullable Int fields: reading maps blank or "null" text to 0 and a missing
 * element to null, and parses everything else with asInt. Writing wraps the value in a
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

/**
 * Define integer JSON types and set the default value of 0 for empty strings
 */
class RoomBoxIntegerDefault0Adapter: JsonDeserializer<Int?>,
    JsonSerializer<Int?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Int? {
        // Besides the empty string, the literal text "null" also yields 0, so a field sent as ""
        // or "null" both read as 0.
        if (json?.asString == "" || json?.asString.equals("null")){
            return 0
        }
        if (json == null) {
            return null
        }
        return json.asInt
    }

    override fun serialize(src: Int?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return JsonPrimitive(src)
    }

}
