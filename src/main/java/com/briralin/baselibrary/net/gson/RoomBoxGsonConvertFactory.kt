/*
 * Builds Retrofit body converters from one Gson instance. Each converter looks up its TypeAdapter
 * once, when Retrofit asks for it, and reuses that adapter for every call.
 */
package com.briralin.baselibrary.net.gson

import com.briralin.gson.Gson
import com.briralin.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import roomboxretrofit2.Converter
import roomboxretrofit2.Retrofit

/**
 * Retrofit converter factory: request bodies as JSON by [gson], responses through
 * RoomBoxGsonResponseBodyConverter.
 */
class RoomBoxGsonConvertFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Never returns null, so this factory accepts every response type it is asked about.
        return RoomBoxGsonResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<Any, RequestBody> { value ->
            @Suppress("UNCHECKED_CAST")
            val json = (adapter as com.briralin.gson.TypeAdapter<Any>).toJson(value)
            // The JSON string becomes the request body with a JSON media type and UTF-8 charset.
            json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }

    companion object {
        /**
         * JvmStatic lets Java call create(gson) on the class; the default Gson applies only to
         * Kotlin callers, as there is no JvmOverloads.
         */
        @JvmStatic
        fun create(gson: Gson = Gson()): RoomBoxGsonConvertFactory = RoomBoxGsonConvertFactory(gson)
    }
}
