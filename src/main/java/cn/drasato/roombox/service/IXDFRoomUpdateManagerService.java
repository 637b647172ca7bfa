package cn.drasato.roombox.service;

import java.util.Map;

import cn.drasato.roombox.net.XDFRoomBaseResultData;
import cn.drasato.roombox.utils.UpdateManager.UpdateManagerModel;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 版本更新
 */
public interface IXDFRoomUpdateManagerService {
    /**
     * 检查新版本
     */
    @GET("/api/client/version/check")
    Observable<XDFRoomBaseResultData<UpdateManagerModel>> checkUpdate(@QueryMap Map<String, String> map);
}
