package cn.drasato.roombox.service;

import java.util.List;
import java.util.Map;

import cn.drasato.roombox.model.WhiteBoardId;
import cn.drasato.roombox.net.XDFRoomBaseResultData;
import com.briralin.ui.skin.RoomBoxSkinBean;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 用户信息：皮肤、白板
 */
public interface IXDFRoomUserService {
    /**
     * 获取用户皮肤
     */
    @GET("/api/client/star/skins")
    Observable<XDFRoomBaseResultData<List<RoomBoxSkinBean.DataBean>>> getUserSkin(@QueryMap Map<String, String> map);

    /**
     * 根据课节获取白板ID
     */
    @GET("/api/schedule/whiteboard")
    Observable<XDFRoomBaseResultData<List<WhiteBoardId>>> getWhiteBoardId(@QueryMap Map<String, String> map);
}
