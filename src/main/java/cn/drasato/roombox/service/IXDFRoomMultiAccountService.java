/*
 * Single Retrofit GET that sends the caller's map as query parameters and parses the reply as one
 * XDFRoomAccountBean in the usual wrapper.
 */
package cn.drasato.roombox.service;

import cn.drasato.roombox.account.bean.XDFRoomAccountBean;
import cn.drasato.roombox.net.XDFRoomBaseResultData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 管理多账号
 */
public interface IXDFRoomMultiAccountService {
    @GET("/api/login/v2/multi/user")
    Observable<XDFRoomBaseResultData<XDFRoomAccountBean>> getAccountList(
        @QueryMap Map<String, String> map
    );
}
