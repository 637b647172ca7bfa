/*
 * For big classes only, this loads third-party widget configs from an HTTP pull or a pushed JSON
 * notify. Both sources go through onRequestConfigSuccess and then refreshNewConfig. That method
 * rebuilds an id-keyed map and routes ids "1" to "5" to five LiveData slots through
 * onNewConfigNotify. A slot is updated only when it is cleared or gets a higher version.
 */
package com.briralin.course.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.common.constants.RoomBoxConstants
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.configcenter.configapi.model.RoomBoxOperationBean
import com.briralin.course.ui.operation.OperationConfigModel
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.tools.RoomBoxGsonUtils

import kotlin.jvm.javaObjectType

/**
 * 功能描述:大班课-三方控件配置 viewModel
 */
class RoomBoxOperationViewModel : ViewModel() {

    /**
     * The map is rebuilt from scratch on each refresh. With duplicate ids, associateBy keeps the
     * last entry.
     */
    private val operationConfigs = HashMap<String, OperationConfigModel>()

    val mDataLeftFirst = MutableLiveData<OperationConfigModel>()
    val mDataLeftSecond = MutableLiveData<OperationConfigModel>()
    val mDataFloating = MutableLiveData<OperationConfigModel>()
    val mDataVirtual = MutableLiveData<OperationConfigModel>()
    val mDataLeftThird = MutableLiveData<OperationConfigModel>()

    /** 通知三方控件配置信息发生改变 */
    private fun onNewConfigNotify(
        newConfig: OperationConfigModel?,
        liveData: MutableLiveData<OperationConfigModel>
    ) {
        // Equal configs, including both being null, are skipped so observers are not woken again.
        if (newConfig == liveData.value) {
            return
        }
        // 新配置为空
        if (newConfig == null) {
            // A missing id clears the slot to null, so observers must handle null.
            liveData.value = newConfig
            return
        }
        // 新老配置对比版本号判断是否已经通知过
        if ((liveData.value?.version ?: -1) >= newConfig.version) {
            // A null current value counts as version -1. With current version 3, a new version 3
            // stops here and version 4 is posted.
            return
        }
        liveData.value = newConfig
    }

    /** http 请求成功后缓存 + notify 触发刷新 */
    private fun onRequestConfigSuccess(configList: List<RoomBoxOperationBean>?) {
        // A null or empty list still refreshes, which clears all five slots.
        if (configList.isNullOrEmpty()) {
            refreshNewConfig(emptyList())
            return
        }
        refreshNewConfig(configList.map { itemConfig -> OperationConfigModel(itemConfig) })
    }

    /** 拉取三方控件配置信息 */
    private fun pullNewConfig() {
        RoomBoxConfigRepository.getOperationList(
            RoomBoxConstants.cid.toString(),
            object : RoomBoxBaseObserver<List<RoomBoxOperationBean>>() {
                override fun onSuccess(data: List<RoomBoxOperationBean>) {
                    // A successful pull takes the same path as a pushed notify.
                    onRequestConfigSuccess(data)
                }
                override fun onFailure(e: Throwable, errorMsg: String) {
                }
            }
        )
    }

    /** 通知信息更改 */
    private fun refreshNewConfig(configList: List<OperationConfigModel>) {
        // The map is cleared first so that ids missing from the new list do not linger.
        operationConfigs.clear()
        // 按配置 id 建立索引
        operationConfigs.putAll(configList.associateBy { it.id })

        // Ids outside "1" to "5" are stored in the map but never posted.
        onNewConfigNotify(operationConfigs["1"], this.mDataLeftFirst)
        onNewConfigNotify(operationConfigs["2"], this.mDataLeftSecond)
        onNewConfigNotify(operationConfigs["3"], this.mDataFloating)
        onNewConfigNotify(operationConfigs["4"], this.mDataVirtual)
        onNewConfigNotify(operationConfigs["5"], mDataLeftThird)  //左侧第三个浮动控件
    }


    /** 拉取三方控件配置信息 */
    fun getOperationConfig() {
        // Outside big classes, nothing is pulled.
        if (RoomBoxConstants.isBigClass().not()) {
            return
        }
        pullNewConfig()
    }

    /** 接收 notify 通知 */
    fun receiverOperationNotify() {
        if (RoomBoxConstants.isBigClass().not()) {
            return
        }
        RoomBoxIMNotify.receiveJavaNotifyOperationPosition { _, data, _ ->
            val config = data.config
            // A null or blank config string clears all slots, the same as an empty list.
            if (config == null || config.isBlank()) {
                onRequestConfigSuccess(null)
                return@receiveJavaNotifyOperationPosition
            }
            try {
                // The code builds a List<RoomBoxOperationBean> type for Gson. Any parse exception
                // clears every slot rather than keeping the old configs.
                val type = RoomBoxGsonUtils.getListType(RoomBoxOperationBean::class.javaObjectType)
                onRequestConfigSuccess(RoomBoxGsonUtils.fromJson<List<RoomBoxOperationBean>>(data.config, type))
            } catch (exception: Exception) {
                onRequestConfigSuccess(null)
            }
        }
    }

}
