/*
 * Exposes static entry points, callable from Java through JvmStatic, that configure and drive the
 * live commerce SDK. setConfig picks release or Test3 endpoints. initAppId and startWithAppId pass
 * credentials to RoomBoxCommerce. enterBroadCasterRoom joins a room and gives it a new
 * RoomBoxCommerceListener to handle the room's callbacks.
 */
package cn.drasato.roombox.live

import cn.drasato.module.business.RoomBoxCommerceLive
import com.briralin.live.commerce.configcenter.RoomBoxApiConfig
import com.briralin.live.commerce.configcenter.RoomBoxAuthListener
import com.briralin.live.commerce.configcenter.RoomBoxCommerce
import com.briralin.live.commerce.configcenter.RoomBoxConfigManager

class TeacherLiveStreaming {
    companion object {

        /**
         * 配置动态环境
         * @param isReleaseEnv true 正式环境，false 测试环境
         */
        @JvmStatic
        fun setConfig(isReleaseEnv: Boolean) {

            // Both branches set the HTTP URL, the IM LBS address and the test flag together, which
            // keeps the three consistent. This RoomBoxConfigManager comes from the live.commerce
            // package, not the one the decoder switch uses.
            if (isReleaseEnv) {
                //设置正式环境
                RoomBoxConfigManager.setHttpUrl(RoomBoxApiConfig.RoomBoxHttpUrl.Release)
                RoomBoxConfigManager.setImLbs(RoomBoxApiConfig.RoomBoxIMLbs.Release)
                RoomBoxConfigManager.setTestEvn(false)
            } else {
                //设置测试环境
                RoomBoxConfigManager.setHttpUrl(RoomBoxApiConfig.RoomBoxHttpUrl.Test3)
                RoomBoxConfigManager.setImLbs(RoomBoxApiConfig.RoomBoxIMLbs.Test3)
                RoomBoxConfigManager.setTestEvn(true)
            }
        }

        /**
         * 初始化 分配的APPID 和密钥
         */
        @JvmStatic
        fun initAppId(appId: String?, secretKey: String?) {
            RoomBoxCommerce.initAppId(appId, secretKey)
        }


        /**
         * 设置appid并鉴权
         * @param appId 申请的appid
         * @param secretKey 密钥
         */
        @JvmStatic
        fun startWithAppId(
            appId: String,
            secretKey: String
        ) {
            // Unlike initAppId, this call also takes an auth listener, and both credentials must
            // be non-null here.
            RoomBoxCommerce.startWithAppId(
                appId,
                secretKey,
                object : RoomBoxAuthListener {
                    override fun onSuccess() {


                    }

                    override fun onFailure(errorCode: Int, errMsg: String) {

                    }
                })
        }


        /**
         * 判断commerce版本是否支持
         * @return true 支持，false 不支持
         */
        @JvmStatic
        fun isSupported(): Boolean {
            return true
        }


        /**
         * 进入主播直播间
         * @param roomId 房间id
         * @param uid 用户id
         * @param token 用户token
         * @param isFollow 是否已关注
         * @param bizCode 业务码，可为空
         */
        @JvmStatic
        @JvmOverloads
        fun enterBroadCasterRoom(
            roomId: String,
            uid: String,
            token: String,
            isFollow: Boolean,
            bizCode: String? = null
        ) {
            // Each call creates a new RoomBoxCommerceListener, so a Kickout from this room returns
            // the user to login. JvmOverloads also gives Java callers a four-argument form that
            // passes null for bizCode.
            RoomBoxCommerceLive.enterBroadCasterRoom(
                roomId,
                uid,
                token,
                isFollow,
                bizCode,
                RoomBoxCommerceListener()
            )
        }

    }
}
