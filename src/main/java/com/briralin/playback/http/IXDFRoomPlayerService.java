/*
 * Retrofit-style declaration of the playback HTTP endpoints, each method mapping to one request
 * and returning an Observable that emits the parsed response. GET calls take their parameters as a
 * query map, while POST calls take a prebuilt RequestBody. Most responses come wrapped in
 * RoomBoxBaseResultData; aiFeedback and parseAiConfig return unwrapped types. The repository class
 * builds the arguments and picks the base URL for each call.
 */
package com.briralin.playback.http;

import com.briralin.Observable;
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData;
import com.briralin.playback.model.RoomBoxAiConfig;
import com.briralin.playback.model.RoomBoxChatModel;
import com.briralin.playback.model.RoomBoxLectureModel;
import com.briralin.playback.model.RoomBoxNoteAddModel;
import com.briralin.playback.model.RoomBoxNoteListModel;
import com.briralin.playback.model.RoomBoxOSSUploadData;
import com.briralin.playback.model.RoomBoxPlayRecordModel;
import com.briralin.playback.model.RoomBoxVideoAddStarModel;
import com.briralin.playback.model.RoomBoxVideoConfigModel;

import java.util.Map;

import okhttp3.RequestBody;

import roomboxretrofit2.http.Body;
import roomboxretrofit2.http.GET;
import roomboxretrofit2.http.Headers;
import roomboxretrofit2.http.POST;
import roomboxretrofit2.http.QueryMap;
import roomboxretrofit2.http.Url;

/**
 * Paths starting with "/" resolve against the host root of the base URL they are created with, so
 * any path segment in that base URL is dropped.
 */
public interface IXDFRoomPlayerService {
    /**
     * Returns a plain Object rather than a wrapped result, so callers cannot apply the
     * wrapped-result validation to it.
     */
    @POST("/recapbot/v1/feedback/submit")
    Observable<Object> aiFeedback(@Body RequestBody request);

    @GET("/api/chat-record/list")
    Observable<RoomBoxBaseResultData<RoomBoxChatModel>> apiChatRecordList(@QueryMap Map<String, String> map);

    @GET("/api/upload/oss/signed-url")
    Observable<RoomBoxBaseResultData<RoomBoxOSSUploadData>> apiOSSUploadData(@QueryMap Map<String, String> map);

    /**
     * The header pins the JSON content type for this endpoint and the delete endpoint below.
     */
    @Headers({"Content-Type:application/json"})
    @POST("/api/video/note/add")
    Observable<RoomBoxBaseResultData<RoomBoxNoteAddModel>> apiVideoNoteAdd(@Body RequestBody request);

    @Headers({"Content-Type:application/json"})
    @POST("/api/video/note/delete")
    Observable<RoomBoxBaseResultData<Object>> apiVideoNoteDelete(@Body RequestBody request);

    @GET("/api/video/note/list")
    Observable<RoomBoxBaseResultData<RoomBoxNoteListModel>> apiVideoNoteList(@QueryMap Map<String, String> map);

    @POST("/api/video/ai-entry/authorize")
    Observable<RoomBoxBaseResultData<Object>> enableAi(@Body RequestBody request);

    @GET("/api/video/zx-lecture")
    Observable<RoomBoxBaseResultData<RoomBoxLectureModel>> getLectureInfo(@QueryMap Map<String, String> map);

    @GET("/api/video/record/detail")
    Observable<RoomBoxBaseResultData<RoomBoxPlayRecordModel>> getVideoRecord(@QueryMap Map<String, String> map);

    /**
     * The whole request address comes from the argument at call time instead of a fixed path.
     */
    @GET
    Observable<RoomBoxAiConfig> parseAiConfig(@Url String str);

    @POST("/api/video/report-playback")
    Observable<RoomBoxBaseResultData<Object>> reportPlayback(@Body RequestBody request);

    /**
     * Declares its JSON header with an explicit UTF-8 charset, spelled differently from the other
     * two header declarations.
     */
    @POST("/api/video/star/add")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<RoomBoxBaseResultData<RoomBoxVideoAddStarModel>> starAdd(@Body RequestBody request);

    @GET("/api/video/config")
    Observable<RoomBoxBaseResultData<RoomBoxVideoConfigModel>> videoConfig(@QueryMap Map<String, String> map);
}
