package cn.drasato.roombox.service;

import cn.drasato.roombox.net.XDFRoomBaseResultData;
import cn.drasato.roombox.playback.beans.PlaybackClassBeanList;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 回放列表请求
 */
public interface IXDFRoomPlaybackService {

    /**
     * 分页获取可下载的回放列表
     */
    @GET("/api/playback/list")
    Observable<XDFRoomBaseResultData<PlaybackClassBeanList>> getPlaybackList(@QueryMap Map<String, String> map);
}
