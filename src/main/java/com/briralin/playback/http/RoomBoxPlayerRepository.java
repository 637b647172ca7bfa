/*
 * Static entry points that turn playback actions into HTTP calls: each builds a fresh parameter
 * map, either as query parameters or serialised to a JSON body, and gets an IXDFRoomPlayerService
 * bound to a base URL from RoomBoxConfigManager. Every call runs on the io scheduler and delivers
 * its result to the given observer on the Android main thread, so observers may touch views. Most
 * calls pass through RoomBoxKtRxHelper's dataValidate transformer; parseAiConfig and aiFeedback do
 * not, and aiFeedback alone goes through the AI wrapper and AI URL. No state is shared between
 * calls, so they can be made in any order.
 */
package com.briralin.playback.http;

import android.app.Application;
import android.text.TextUtils;

import com.report.log.data.PlaybackSlsInfo;
import com.briralin.Observable;
import com.briralin.android.schedulers.AndroidSchedulers;
import com.briralin.baselibrary.net.RoomBoxBaseObserver;
import com.briralin.baselibrary.net.RoomBoxJRetrofitWrapper;
import com.briralin.live.commerce.configcenter.net.RoomBoxKtRxHelper;
import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.gson.Gson;
import com.briralin.playback.http.retrofit.RoomBoxAiRetrofitWrapper;
import com.briralin.playback.model.AiBizType;
import com.briralin.playback.model.RoomBoxAiConfig;
import com.briralin.playback.model.RoomBoxChatModel;
import com.briralin.playback.model.RoomBoxLectureModel;
import com.briralin.playback.model.RoomBoxNoteAddModel;
import com.briralin.playback.model.RoomBoxNoteListModel;
import com.briralin.playback.model.RoomBoxOSSUploadData;
import com.briralin.playback.model.RoomBoxPlayRecordModel;
import com.briralin.playback.model.RoomBoxVideoAddStarModel;
import com.briralin.playback.model.RoomBoxVideoConfigModel;
import com.briralin.schedulers.Schedulers;
import com.briralin.tools.RoomBoxDeviceInfoUtils;
import com.briralin.tools.RoomBoxExtendUtils;
import com.briralin.tools.RoomBoxGsonUtils;
import com.briralin.tools.RoomBoxSystemUtil;
import com.briralin.tools.RoomBoxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RoomBoxPlayerRepository {
    /**
     * Delegates with a null videoId, which makes the overload below omit the videoId parameter
     * entirely.
     */
    public static void getVideoDetail(long classRoomId, int page, int size, RoomBoxBaseObserver<RoomBoxChatModel> roomBoxBaseObserver) {
        getVideoDetail(classRoomId, null, page, size, roomBoxBaseObserver);
    }

    /**
     * Example: classRoomId 12, videoId null, page 1, size 20 sends classroomId=12, page=1, size=20
     * with no videoId key.
     */
    public static void getVideoDetail(long classRoomId, Integer videoId, int page, int size, RoomBoxBaseObserver<RoomBoxChatModel> roomBoxBaseObserver) {
        Map<String, String> mapHashMap = new HashMap<>();
        mapHashMap.put("classroomId", String.valueOf(classRoomId));
        if (videoId != null) {
            mapHashMap.put("videoId", videoId.toString());
        }
        mapHashMap.put("page", String.valueOf(page));
        mapHashMap.put("size", String.valueOf(size));
        // subscribeOn moves the network work off the caller's thread, and observeOn brings the
        // callbacks back to the main thread; dataValidate is applied before either.
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).apiChatRecordList(mapHashMap).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    public static void getOSSUploadData(String path, RoomBoxBaseObserver<RoomBoxOSSUploadData> roomBoxBaseObserver) {
        Map<String, String> mapHashMap = new HashMap<>();
        mapHashMap.put("type", String.valueOf(7));
        // The path is sent exactly as given, with no emptiness check.
        mapHashMap.put("path", path);
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).apiOSSUploadData(mapHashMap).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    /**
     * Takes an int classroom id, unlike the long taken by addVideoNote and getVideoConfig; the
     * value is sent as its decimal text.
     */
    public static void getVideoNoteList(int classRoomId, RoomBoxBaseObserver<RoomBoxNoteListModel> roomBoxBaseObserver) {
        Map<String, String> mapHashMap = new HashMap<>();
        mapHashMap.put("classroomId", String.valueOf(classRoomId));
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).apiVideoNoteList(mapHashMap).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    /**
     * Every value is stringified before serialisation, so the JSON body carries strings, e.g.
     * startTime 30 and endTime 45 become "startTime":"30","endTime":"45".
     */
    public static void addVideoNote(long classRoomId, String note, int type, int remarkType, int startTime, int endTime, String screenshotUrl, RoomBoxBaseObserver<RoomBoxNoteAddModel> roomBoxBaseObserver) {
        Map<String, String> mapHashMap = new HashMap<>();
        mapHashMap.put("classroomId", String.valueOf(classRoomId));
        mapHashMap.put("note", note);
        mapHashMap.put("type", String.valueOf(type));
        mapHashMap.put("remarkType", String.valueOf(remarkType));
        mapHashMap.put("startTime", String.valueOf(startTime));
        mapHashMap.put("endTime", String.valueOf(endTime));
        // A null or empty screenshot URL leaves the key out of the body rather than sending an
        // empty value.
        if (!TextUtils.isEmpty(screenshotUrl)) {
            mapHashMap.put("screenshotUrl", screenshotUrl);
        }
        // Serialised with RoomBoxGsonUtils here and in deleteVideoNote, while starAdd, enableAi,
        // aiFeedback and reportPlayback use a new Gson instance.
        RequestBody requestBodyCreate = RequestBody.Companion.create(RoomBoxGsonUtils.toJson(mapHashMap), MediaType.Companion.parse("application/json;charset=utf-8"));
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).apiVideoNoteAdd(requestBodyCreate).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    public static void deleteVideoNote(int noteId, RoomBoxBaseObserver<Object> roomBoxBaseObserver) {
        Map<String, String> mapHashMap = new HashMap<>();
        // Sends the id as a JSON string, e.g. noteId 5 becomes {"noteId":"5"}.
        mapHashMap.put("noteId", String.valueOf(noteId));
        RequestBody requestBodyCreate = RequestBody.Companion.create(RoomBoxGsonUtils.toJson(mapHashMap), MediaType.Companion.parse("application/json;charset=utf-8"));
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).apiVideoNoteDelete(requestBodyCreate).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    public static void getVideoPlayRecord(int classRoomId, RoomBoxBaseObserver<RoomBoxPlayRecordModel> roomBoxBaseObserver) {
        Map<String, String> mapHashMap = new HashMap<>();
        mapHashMap.put("classroomId", String.valueOf(classRoomId));
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).getVideoRecord(mapHashMap).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    public static void getVideoConfig(long classRoomId, RoomBoxBaseObserver<RoomBoxVideoConfigModel> roomBoxBaseObserver) {
        Map<String, String> mapHashMap = new HashMap<>();
        mapHashMap.put("classroomId", String.valueOf(classRoomId));
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).videoConfig(mapHashMap).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    public static void starAdd(long classRoomId, long playTime, RoomBoxBaseObserver<RoomBoxVideoAddStarModel> roomBoxBaseObserver) {
        Map<String, String> mapHashMap = new HashMap<>();
        mapHashMap.put("classroomId", String.valueOf(classRoomId));
        // The key is lower-case "playtime"; playTime 95 is sent as "95".
        mapHashMap.put("playtime", String.valueOf(playTime));
        RequestBody requestBodyCreate = RequestBody.Companion.create(new Gson().toJson(mapHashMap), MediaType.Companion.parse("application/json;charset=utf-8"));
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).starAdd(requestBodyCreate).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    /**
     * The id is boxed, and String.valueOf on a null Long yields the text "null", which is then
     * sent as the classroomId value.
     */
    public static void getLectureInfo(Long classRoomId, RoomBoxBaseObserver<RoomBoxLectureModel> roomBoxBaseObserver) {
        Map<String, String> mapHashMap = new HashMap<>();
        mapHashMap.put("classroomId", String.valueOf(classRoomId));
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).getLectureInfo(mapHashMap).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    public static void enableAi(boolean isEnable, RoomBoxBaseObserver<Object> roomBoxBaseObserver) {
        // The map holds Object values so Gson writes a real JSON boolean, {"enable":true}, unlike
        // the string values of the other bodies.
        Map<String, Object> mapHashMap = new HashMap<>();
        mapHashMap.put("enable", isEnable);
        RequestBody requestBodyCreate = RequestBody.Companion.create(new Gson().toJson(mapHashMap), MediaType.Companion.parse("application/json;charset=utf-8"));
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).enableAi(requestBodyCreate).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    /**
     * Hands the url straight to the service, and subscribes without dataValidate because the
     * response is a bare RoomBoxAiConfig rather than a wrapped result.
     */
    public static void parseAiConfig(String url, RoomBoxBaseObserver<RoomBoxAiConfig> roomBoxBaseObserver) {
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).parseAiConfig(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    public static void aiFeedback(AiBizType bizType, String bizId, int creatorId, String rawContent, String feedbackContent, String feedbackScore, String uuid, RoomBoxBaseObserver<Object> roomBoxBaseObserver) {
        Map<String, Object> mapHashMap = new HashMap<>();
        // bizType must be non-null, because name() is called on it; the enum constant's name
        // becomes the biz_type text.
        mapHashMap.put("biz_type", bizType.name());
        mapHashMap.put("biz_id", bizId);
        mapHashMap.put("creator", String.valueOf(creatorId));
        mapHashMap.put("func_type", "AiTransInfo");
        mapHashMap.put("raw_content", rawContent);
        // This nested map is serialised as a nested JSON object under submit_option, holding the
        // feedback text and score.
        Map<String, Object> submitOption = new HashMap<>();
        submitOption.put("option_1_feedback", feedbackContent);
        submitOption.put("option_1_score", feedbackScore);
        mapHashMap.put("submit_option", submitOption);
        mapHashMap.put("uuid", uuid);
        RequestBody requestBodyCreate = RequestBody.Companion.create(new Gson().toJson(mapHashMap), MediaType.Companion.parse("application/json;charset=utf-8"));
        // flatMap with Observable::just re-emits each item unchanged; nothing else transforms the
        // response.
        RoomBoxAiRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getAiUrl()).createService(IXDFRoomPlayerService.class).aiFeedback(requestBodyCreate).compose(observable -> observable.flatMap(Observable::just)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    /**
     * Builds a flat JSON event: device info first, then playbackSlsInfo's fields, which overwrite
     * any equal keys, then the fixed fields below, which overwrite both. Nested data goes under
     * event_param.
     */
    public static void reportPlayback(PlaybackSlsInfo playbackSlsInfo, int playerOffset, boolean isOffline, boolean isAutoReported, RoomBoxBaseObserver<Object> roomBoxBaseObserver) {
        Application application = RoomBoxUtils.getApp();
        Map<String, Object> mapHashMap = new HashMap<>();
        Map<String, Object> extendInfo = new HashMap<>();
        mapHashMap.putAll(RoomBoxDeviceInfoUtils.getDeviceInfo(null));
        mapHashMap.putAll(playbackSlsInfo.toMap());
        mapHashMap.put("appmeta_appver", RoomBoxSystemUtil.getVersionName(application));
        mapHashMap.put("roombox_sdk_version", RoomBoxExtendUtils.INSTANCE.getRoomBoxSdkVersionName());
        // time_stamp and ts come from two separate clock reads, so they can differ by a
        // millisecond or more.
        mapHashMap.put("time_stamp", (System.currentTimeMillis()) + "");
        mapHashMap.put("event_id", "RB1000");
        mapHashMap.put("platform", "mobile-replay");
        extendInfo.put("ts", System.currentTimeMillis() + "");
        // record is itself a JSON string of a one-element list, e.g. playerOffset 1200 gives
        // "record":"[1200]" alongside "last_offset":"1200".
        List<Integer> bufferList = new ArrayList<>();
        bufferList.add(playerOffset);
        extendInfo.put("record", RoomBoxGsonUtils.toJson(bufferList));
        extendInfo.put("last_offset", playerOffset + "");
        // The offline key is only present when isOffline is true; it is never sent as "0".
        if (isOffline) {
            extendInfo.put("offline", "1");
        }
        mapHashMap.put("event_param", extendInfo);
        if (isAutoReported) {
            mapHashMap.put("report_method", "auto");
        } else {
            mapHashMap.put("report_method", "manual");
        }
        // Must run after every put and putAll above, so only keys still absent from all sources
        // get the placeholder.
        supplementParams(mapHashMap);
        RequestBody requestBodyCreate = RequestBody.Companion.create(new Gson().toJson(mapHashMap), MediaType.Companion.parse("application/json;charset=utf-8"));
        RoomBoxJRetrofitWrapper.getInstance(RoomBoxConfigManager.INSTANCE.getHttpUrl()).createService(IXDFRoomPlayerService.class).reportPlayback(requestBodyCreate).compose(RoomBoxKtRxHelper.INSTANCE.dataValidate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver);
    }

    // Fills missing report fields with the literal "null"
    private static void supplementParams(Map<String, Object> sls) {
        // containsKey counts a key already mapped to a null value as present, so such an entry is
        // left as is rather than replaced by "null".
        if (!sls.containsKey("roombox_uid")) {
            sls.put("roombox_uid", "null");
        }
        if (!sls.containsKey("roombox_role")) {
            sls.put("roombox_role", "null");
        }
        if (!sls.containsKey("roombox_cid")) {
            sls.put("roombox_cid", "null");
        }
        if (!sls.containsKey("roombox_main_cid")) {
            sls.put("roombox_main_cid", "null");
        }
        if (!sls.containsKey("roombox_class_type")) {
            sls.put("roombox_class_type", "null");
        }
        if (!sls.containsKey("roombox_sid")) {
            sls.put("roombox_sid", "null");
        }
        if (!sls.containsKey("video_sdk")) {
            sls.put("video_sdk", "null");
        }
        if (!sls.containsKey("roomboxSubOrgId")) {
            sls.put("roomboxSubOrgId", "null");
        }
    }
}
