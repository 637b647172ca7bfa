package cn.drasato.roombox.service;

import cn.drasato.roombox.model.Protocol;
import cn.drasato.roombox.net.XDFRoomBaseResultData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 隐私政策接口
 */
public interface IXDFRoomProtocolService {

    /**
     * 获取隐私政策（版本、内容、是否已同意）
     */
    @GET("/api/policy/v2/get")
    Observable<XDFRoomBaseResultData<Protocol>> getPolicyV2(@QueryMap Map<String, String> params);

    /**
     * 同意或拒绝隐私政策（isApprove：1 同意，0 拒绝）
     */
    @FormUrlEncoded
    @POST("/api/policy/read")
    Observable<XDFRoomBaseResultData<Object>> readPolicy(@FieldMap Map<String, String> params);
}
