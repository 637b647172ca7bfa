/*
 * Opens the playback screen after an authentication check. Each enter method stores the business
 * code and token, then calls RoomBox.authentication. On an OK result it launches
 * RoomBoxPlaybackActivity and then calls the listener's onSuccess; otherwise it passes the code
 * and message to onError. In local mode a failed check is treated as OK. mBizCode and
 * RoomBoxConstants.token are process-wide and written on every call, so the last call wins. The
 * online and offline paths differ in which activity overload they use and in the default of the
 * local flag: false online, true offline.
 */
package com.briralin.playback

import android.content.Context
import com.common.constants.RoomBoxConstants
import com.briralin.configcenter.RoomBox
import com.briralin.configcenter.RoomBoxCodeEnum
import com.briralin.playback.mediaplayer.IXDFRoomIJKListener

object RoomBoxPlayback {

    @JvmField
    var mAiToken: String = ""
    /**
     * 业务方分发的标志
     */
    @JvmField
    var mBizCode: String? = null

    /**
     * @param context 上下文
     * @param cid 班级id
     * @param token 登陆信息
     * @param nickName 用户名
     * @param listener 监听
     */
    @JvmStatic
    fun enterPlayBack(
        context: Context,
        sid: Int,
        uid: Long,
        cid: Long,
        token: String,
        nickName: String,
        bizCode: String?,
        listener: IXDFRoomIJKListener?
    ) {
        // Delegates with local mode off, so a failed authentication reaches onError.
        enterPlayBack(
            context,
            sid,
            uid,
            cid,
            token,
            nickName,
            bizCode,
            listener,
            false
        )
    }

    /**
     * @param context 上下文
     * @param cid 班级id
     * @param token 登陆信息
     * @param nickName 用户名
     * @param listener 监听
     */
    @JvmStatic
    fun enterPlayBack(
        context: Context,
        sid: Int,
        uid: Long,
        cid: Long,
        token: String,
        nickName: String,
        bizCode: String?,
        listener: IXDFRoomIJKListener?,
        mIsLocal: Boolean = false
    ) {
        // The activity is started only from inside the authentication callback, so nothing opens
        // until RoomBox.authentication answers.
        scheduleLinearCheck(bizCode, token, mIsLocal) { code, msg ->
            if (code == RoomBoxCodeEnum.OK.code) {
                RoomBoxPlaybackActivity.startActivity(
                    context,
                    uid,
                    cid,
                    token,
                    nickName,
                    listener,
                    mIsLocal
                )
                // startActivity only queues the launch, so onSuccess fires before the new activity
                // is created.
                listener?.onSuccess()
            } else {
                listener?.onError(code, msg)
            }
        }
    }

    /**
     * Writes the shared state before authenticating. l receives the real code and message, except
     * when isLocal turns a failure into OK with OK's message; for example, a failed check with
     * isLocal true still opens the player.
     */
    @JvmStatic
    private fun scheduleLinearCheck(
        bizCode: String?,
        token: String?,
        isLocal: Boolean,
        l: (Int, String) -> Unit
    ) {
        initData(bizCode, token)
        RoomBox.authentication { code, msg ->
            if (code == RoomBoxCodeEnum.OK.code) {
                l.invoke(code, msg)
            } else {
                // 本地模式下鉴权失败仍按成功处理
                if (isLocal) {
                    l.invoke(RoomBoxCodeEnum.OK.code, RoomBoxCodeEnum.OK.msg)
                } else {
                    l.invoke(code, msg)
                }
            }

        }
    }

    /**
     * The business code is replaced unconditionally, but a null token leaves the previously stored
     * token in place.
     */
    @JvmStatic
    private fun initData(bizCode: String?, token: String?) {
        mBizCode = bizCode
        token?.let {
            RoomBoxConstants.token = it
        }
    }

    /**
     * 离线回放
     * @param context 上下文
     * @param listener 监听
     */
    @JvmStatic
    fun enterOfflinePlay(
        context: Context?, title: String?,
        url: String?,
        castUrl: String?,
        sid: Int,
        classRoomId: Long,
        uid: Long,
        nickName: String?,
        token: String?,
        bizCode: String?,
        listener: IXDFRoomIJKListener?
    ) {
        // Delegates with local mode on, so this overload launches even when authentication fails.
        enterOfflinePlay(
            context,
            title,
            url,
            castUrl,
            sid,
            classRoomId,
            uid,
            nickName,
            token,
            bizCode,
            listener,
            true
        )
    }

    /**
     * 离线回放
     * @param context 上下文
     * @param nickName 用户名
     * @param listener 监听
     */
    @JvmStatic
    fun enterOfflinePlay(
        context: Context?, title: String?,
        url: String?,
        castUrl: String?,
        sid: Int,
        classRoomId: Long,
        uid: Long,
        nickName: String?,
        token: String?,
        bizCode: String?,
        listener: IXDFRoomIJKListener?,
        mIsLocal: Boolean = true
    ) {
        scheduleLinearCheck(bizCode, token, mIsLocal) { code, msg ->
            if (code == RoomBoxCodeEnum.OK.code) {
                // This overload validates url. An empty url only shows a toast and starts nothing,
                // yet onSuccess below is still called.
                RoomBoxPlaybackActivity.startActivity(
                    context,
                    title,
                    url,
                    castUrl,
                    classRoomId,
                    uid,
                    nickName,
                    token,
                    listener,
                    mIsLocal
                )
                listener?.onSuccess()
            } else {
                listener?.onError(code, msg)
            }
        }

    }
}
