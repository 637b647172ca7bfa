/*
 * Converts a response body to T in two passes. The text is first parsed as a RoomBoxBaseResultData
 * envelope and normalized. The resulting JSON text is then streamed into the target TypeAdapter,
 * so both passes read the same string.
 */
package com.briralin.baselibrary.net.gson

import android.text.TextUtils
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.gson.Gson
import com.briralin.gson.TypeAdapter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.ResponseBody
import roomboxretrofit2.Converter

class RoomBoxGsonResponseBodyConverter<T> internal constructor(
    private val gson: Gson, private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        var responseString = value.string()

        // If the text cannot be parsed, a substitute envelope carrying -100 and the raw text is
        // built and serialized instead, so the adapter still receives well-formed JSON.
        val baseResultData: RoomBoxBaseResultData<Any?> = try {
            @Suppress("UNCHECKED_CAST")
            gson.fromJson(responseString, RoomBoxBaseResultData::class.java) as RoomBoxBaseResultData<Any?>
        } catch (e: Exception) {
            val baseRespData = RoomBoxBaseResultData<Any?>(
                null,
                -100,
                "",
                "gson parse error" + responseString
            )
            responseString = gson.toJson(baseRespData)
            baseRespData
        }

        // An empty string in data is serialized again as null
        if (baseResultData.data is String && TextUtils.isEmpty(baseResultData.data as String?)) {
            baseResultData.data = null
            responseString = gson.toJson(baseResultData)
        }

        val inputStream = ByteArrayInputStream(responseString.encodeToByteArray())
        val isr = InputStreamReader(inputStream)
        val jsonReader = gson.newJsonReader(isr)

        // use closes the body after the adapter has read; its content was already consumed by
        // string().
        return value.use {
            adapter.read(jsonReader)
        }
    }

}
