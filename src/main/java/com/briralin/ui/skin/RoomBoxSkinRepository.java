/*
 * Fetches skin configuration over HTTP and delivers it as a RoomBoxSkinBean through CallBack.
 * getSkinConfig builds the URL from the configured base and enqueues the request on the shared
 * OkHttp client. Network errors and JSON parse errors are wrapped into a bean with code -1 and a
 * message, then passed to the callback the same way as a parsed result.
 */
package com.briralin.ui.skin;

import app.client.util.ApiClient;

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.orhanobut.logger.Logger;
import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.tools.RoomBoxGsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @desc 皮肤仓库
 */
public class RoomBoxSkinRepository {
    /**
     * Most recent result, success or failure, written from the OkHttp callback thread.
     */
    private RoomBoxSkinBean mRoomBoxSkinBean = null;

    /**
     * @param callBack 获取皮肤配置回调接口
     */
    public void getSkinConfig(int skinId,CallBack callBack) {
        String url = RoomBoxConfigManager.INSTANCE.getHttpUrl();
        // skinId 0 requests the full skin list; any other value adds that id to the query.
        if (skinId == 0) {
            url = url+"/api/client/star/skins";
        } else {
            url = url+"/api/client/star/skins?&skinId="+skinId;
        }
        Request request = new Request.Builder().url(url).get().build();
        OkHttpClient client = ApiClient.SingletonHolder.INSTANCE.client;
        Call call = OkHttp3Instrumentation.newCall(client, request);
        // enqueue returns at once and the callbacks run on an OkHttp worker thread, so CallBack
        // implementations must switch threads before touching views.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                RoomBoxSkinBean bean = new RoomBoxSkinBean();
                bean.setCode(-1);
                bean.setData(null);
                bean.setMsg(e.getMessage());
                mRoomBoxSkinBean = bean;
                if (callBack != null) {
                    callBack.getRoomBoxSkinBean(bean);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    mRoomBoxSkinBean = new RoomBoxSkinBean();
                    mRoomBoxSkinBean.setCode(-1);
                    mRoomBoxSkinBean.setData(null);
                    mRoomBoxSkinBean.setMsg("ResponseBody is empty");
                    return;
                }
                // string() reads the whole body; an IOException here propagates out of onResponse.
                String str = responseBody.string();
                // Only single-skin responses are logged.
                if (skinId != 0) {
                    Logger.e("RoomBoxSkinRepository 单个skinId="+skinId+"返回的数据:"+str);
                }
                RoomBoxSkinBean bean;
                try {
                    bean = RoomBoxGsonUtils.fromJson(str, RoomBoxSkinBean.class);
                } catch (Exception e) {
                    //json解析出错也认为是-1
                    bean = new RoomBoxSkinBean();
                    bean.setCode(-1);
                    bean.setData(null);
                    bean.setMsg(e.getMessage());
                }
                mRoomBoxSkinBean = bean;
                if (callBack != null) {
                    callBack.getRoomBoxSkinBean(bean);
                }
            }
        });
    }

    /**
     * @desc 获取皮肤接口
     */
    public interface CallBack {
        void getRoomBoxSkinBean(RoomBoxSkinBean roomBoxSkinBean);
    }
}
