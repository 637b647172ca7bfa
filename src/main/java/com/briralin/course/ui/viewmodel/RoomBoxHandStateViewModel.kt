/*
 * Sends raise-hand and lower-hand requests for the current user and mirrors the result in
 * userHandUp. handUp takes uid and cid from RoomBoxConstants, updates userHandUp only on HTTP 200,
 * and then logs the outcome through onHandUpReport. A clear-all push and resetHandUpStatus both
 * post a lowered state with the second flag true. A successful handUp posts that flag as false.
 */
package com.briralin.course.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.classroom.model.HandUpStatus
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.sdk.im_proxy.galaxy_norma_v1.RoomBoxIMNormaV1Request
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import java.net.HttpURLConnection

/**
 * 举手管理类
 */
internal class RoomBoxHandStateViewModel : ViewModel() {
    val userHandUp = MutableLiveData<HandUpStatus>()

    /**
     * 举手或放手
     */
    fun handUp(handsUp: Int) {
        val handUpInfo = NormaV1Tcp.DefinitionsHandsUpInfo.newBuilder()
            .setHandsUp(handsUp)
            .setUid(RoomBoxConstants.uid.toString())
            .setCid(RoomBoxConstants.cid.toString())
        val request = NormaV1Tcp.PostHandsUpHandsRequest.newBuilder().setBody(handUpInfo)
        // On failure, userHandUp keeps its previous value, and only the log records the error.
        RoomBoxIMNormaV1Request.postHandsUpHands(request, null, true) { resp, _ ->
            //先执行页面逻辑
            if(resp.httpCode == HttpURLConnection.HTTP_OK){
                // The shown flag is taken from handsUp, where 1 means raised. The second flag is
                // false here.
                userHandUp.value = HandUpStatus(handsUp == 1, false)
            }
            onHandUpReport(resp,handsUp)
        }
    }

    /**
     * Only logs. Any handsUp other than 1, such as 0, is reported as a hand-down.
     */
    private fun onHandUpReport(resp: NormaV1Tcp.PostHandsUpHandsReply , handsUp:Int){
        // 1 表示举手，其余表示放手
        if (handsUp == 1) {
            if (resp.httpCode == HttpURLConnection.HTTP_OK) {
                RoomBoxLog.ii("hand up success")
            } else {
                RoomBoxLog.ii("hand up failed error = ${resp.errMsg}")
            }
        } else {
            if (resp.httpCode == HttpURLConnection.HTTP_OK) {
                RoomBoxLog.ii("hand down success")
            } else {
                RoomBoxLog.ii("hand down failed error = ${resp.errMsg}")
            }
        }
    }

    /**
     * 监听清除举手
     */
    fun registerHandsUpClear() {
        // The push payload is ignored. Each clear posts a new lowered status, even if the hand was
        // already down.
        RoomBoxIMNotify.receiveRoomboxNormaHandsUpClear { _, _, _ ->
            userHandUp.value = HandUpStatus(false , true)
            RoomBoxLog.ii("clean hand up list")
        }
    }

    /**
     * 重置举手状态
      */
    fun resetHandUpStatus(){
        userHandUp.value = HandUpStatus(false , true)
    }
}
