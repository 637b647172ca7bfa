/*
 * Converts a Retrofit response body in two steps. It first parses the body as a
 * RoomBoxBaseResultData envelope and rewrites the JSON if that parse fails or if data is a string.
 * It then reads the final text with the adapter for T.
 */
package com.briralin.live.commerce.configcenter.net.gson

import com.briralin.gson.Gson
import com.briralin.gson.TypeAdapter
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import okhttp3.ResponseBody
import roomboxretrofit2.Converter
import java.io.InputStreamReader

class RoomBoxGsonResponseBodyConverter<T>(private val gson:Gson,
                                          private val adapter:TypeAdapter<T>)  :
    Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        // Read once into a string, because the text may be parsed twice and rewritten.
        var response :String = value.string()

        var baseModel : RoomBoxBaseResultData<*>
        try {
            baseModel = gson.fromJson(response,
                RoomBoxBaseResultData::class.java)
        } catch (e: Exception) {
            baseModel = RoomBoxBaseResultData<Any>(null, -100, "", "gson parse error${response}")

            response = gson.toJson(baseModel)
        }

        // A string data value, such as "", is set to null and serialized again.
        if (baseModel.data is String) {
            baseModel.data = null

            response = gson.toJson(baseModel)
        }
        val jsonReader = gson.newJsonReader(

            InputStreamReader(response.byteInputStream())
        )
        value.use {
            val result = adapter.read(jsonReader)
            return result
        }
    }
}
