/*
 * Models a room box payload with optional classroom, playback and whiteboard sections for a JSON
 * library to fill. The recorded-media part of playback is built by the nested deserializer named
 * in its annotation. That deserializer fills absent fields with defaults instead of leaving them
 * null. A non-object value, or a field that fails to convert, makes the whole recorded-media entry
 * null.
 */
package com.briralin.configcenter.configapi.model

import com.briralin.gson.JsonDeserializationContext
import com.briralin.gson.JsonDeserializer
import com.briralin.gson.JsonElement
import com.briralin.gson.annotations.JsonAdapter
import java.lang.reflect.Type

data class RoomBoxInfoBean(
    val classroom: RoomBoxCourseBean?,
    val playback: RoomBoxPlayBack?,
    val writeboard :RoomBoxWhiteBoard?)
{
    data class RoomBoxCourseBean(
        val id : Long,
        val name : String,
        val templateId : Int,
        val mainId: Long,
        val startTime : Long,
        val endTime: Long,
        val status : Int,
        val degradedH5Url : String,
        val h5Url : String,
        val roleId : Int,
        val entryClassroomId : Long,
        val version : Int,
        val baseInfo : String,
        val offline : Int,
        val maxStudentTypeId : Int=-1,
    )
    data class RoomBoxPlayBack(
        val name : String,
        val h5Url : String,
        val videoUrl : List<String>,
        val mediaIds : List<String>,
        val roleId : Int,
        val mainId : Long,
        val baseInfo : String,
        val classroomId : Long,
        val recordedMedia: RoomboxRecorded?,
        val templateId: Int
    ) {
        //监听Kotlin传值为null的情况，
        @JsonAdapter(StringNullDeserializer::class)
        data class RoomboxRecorded(
       val id : String?,
       val url :  String?,
       val mediaId : String?,
       val format :  String?,
       val name :  String?,
       val trialDuration : Long?,
       val allowFastForward : Boolean?
        )
    }
    data class RoomBoxWhiteBoard(
        val status: Int,
        val type : String,
        val drawerUserId : Long,
        val roleId : Int,
        val token : String
    )

   /**
    * Builds a recorded-media entry field by field, so each absent key can get its own default.
    */
   class StringNullDeserializer: JsonDeserializer<RoomBoxPlayBack.RoomboxRecorded>
    {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): RoomBoxPlayBack.RoomboxRecorded? {
            // Anything other than a JSON object, including null input, gives null.
            if (json?.isJsonObject==true){
                try {
                    val jsonObject = json.asJsonObject
                    // An absent key reads as null and gets the default; a key holding JSON null,
                    // an array or an object makes the accessor throw, which the catch below
                    // handles.
                    val id = (if (jsonObject["id"] == null) "" else jsonObject["id"].asString ) as String
                    val url = (if (jsonObject["url"] == null) "" else jsonObject["url"].asString ) as String
                    // mediaId alone stays null when absent instead of defaulting to an empty
                    // string.
                    val mediaId = if (jsonObject["mediaId"] == null) null else jsonObject["mediaId"].asString
                    val format = (if (jsonObject["format"] == null) "" else jsonObject["format"].asString ) as String
                    val name = (if (jsonObject["name"] == null) "" else jsonObject["name"].asString ) as String
                    // E.g. {"url":"a"} gives id "", url "a", mediaId null, format "", name "",
                    // trialDuration 0 and allowFastForward true.
                    val trialDuration = (if (jsonObject["trialDuration"] == null) 0L else jsonObject["trialDuration"].asLong )  as Long
                    val  allowFastForward = (if(jsonObject["allowFastForward"] == null) true else jsonObject["allowFastForward"].asBoolean )  as Boolean
                    return RoomBoxPlayBack.RoomboxRecorded(id= id,
                    url=url,
                    mediaId = mediaId,
                    format = format,
                    name=name, trialDuration = trialDuration,
                    allowFastForward = allowFastForward)
                }catch (e: java.lang.Exception){
                    // Any conversion failure discards the whole entry, not just the one field.
                    return null
                }
            }else
                return null
        }
    }

}
