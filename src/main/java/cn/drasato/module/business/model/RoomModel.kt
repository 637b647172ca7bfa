/*
 * Keeps one room's state, filled from ClassV1Tcp messages, and tells a single Callback when
 * watched values change. Either secondary constructor stores the listener, then copies ids, name,
 * commonSet and start time from a class message. Later, transformWithStaticModel refreshes the
 * online, join, peak and like counters, and transformWithActiveModel also refreshes commonSet. The
 * observable fields call the listener only when the new value differs from the old one, so
 * repeating the same update stays silent. mainId and roomId are lateinit, so reading either one
 * before a transform throws.
 */
package cn.drasato.module.business.model

import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import kotlin.properties.Delegates

class RoomModel() {
    interface Callback {
        fun roomNoticeChanged()
        fun commonsetChanged()
        fun roomStaticChanged()
        fun roomLikeChanged()
    }

    lateinit var mainId: String
    lateinit var roomId: String
    var name: String? = null

    /**
     * No transform here assigns notice, so roomNoticeChanged fires only when outside code sets it.
     */
    var notice: String by Delegates.observable("") { properyty, oldValue, newValue ->
        if (oldValue != newValue) {
            listener?.roomNoticeChanged()
        }
    }

    var commonSet: Int by Delegates.observable(0) { properyty, oldValue, newValue ->
        if (oldValue != newValue) {
            listener?.commonsetChanged()
        }
    }

    var likeNum: Long by Delegates.observable(0L) { properyty, oldValue, newValue ->
        if (oldValue != newValue) {
            listener?.roomLikeChanged()
        }
    }

    /**
     * onlineNum, totalNum and highNum all report through roomStaticChanged, so one static update
     * can call it up to three times.
     */
    var onlineNum: Int by Delegates.observable(0) { properyty, oldValue, newValue ->
        if (oldValue != newValue) {
            listener?.roomStaticChanged()
        }
    }

    var totalNum: Int by Delegates.observable(0) { properyty, oldValue, newValue ->
        if (oldValue != newValue) {
            listener?.roomStaticChanged()
        }
    }

    var highNum: Int by Delegates.observable(0) { properyty, oldValue, newValue ->
        if (oldValue != newValue) {
            listener?.roomStaticChanged()
        }
    }
    var startTime: Long = 0
    var tips: String = ""

    var listener: Callback? = null

    /**
     * The listener is set before the transform, so even the first commonSet change (for example 0
     * to 2) is reported; a null argument leaves the listener null.
     */
    constructor(model: ClassV1Tcp.DefinitionsClassSimpleWithActive, listener: Callback? = null) : this() {
        listener?.let {
            this.listener = it
        }
        this.transformWithSimpleClassModel(model)
    }

    constructor(model: ClassV1Tcp.DefinitionsClassInfoWithActive, listener: Callback? = null) : this() {
        listener?.let {
            this.listener = it
        }
        this.transformWithClassModel(model)
    }

    fun transformWithSimpleClassModel(model: ClassV1Tcp.DefinitionsClassSimpleWithActive) {
        this.mainId = model.rid
        this.roomId = model.cid
        this.name = model.name
        this.commonSet = model.commonSet
        // Without timeAt, startTime keeps its earlier value, which is 0 on a new model.
        if (model.hasTimeAt()) {
            val timeArrange = model.timeAt
            this.startTime = timeArrange.beginAt
        }

    }

    fun transformWithClassModel(model: ClassV1Tcp.DefinitionsClassInfoWithActive) {
        this.mainId = model.rid
        this.roomId = model.cid
        this.name = model.name
        this.commonSet = model.commonSet
        if (model.hasTimeAt()) {
            val timeArrange = model.timeAt
            this.startTime = timeArrange.beginAt
        }
    }

    fun transformWithStaticModel(dcs: ClassV1Tcp.DefinitionsClassStatic) {
        this.onlineNum = dcs.onlineNum
        // The like count comes from a string map; if the key is absent, likeNum keeps its value,
        // and a non-numeric string makes toLong throw.
        if (dcs.containsKvs("like_num")) {
            this.likeNum = dcs.kvsMap["like_num"]!!.toLong()
        }
        // totalNum is taken from the message's joinNum.
        this.totalNum = dcs.joinNum
        this.highNum = dcs.highNum
    }

    fun transformWithActiveModel(model: ClassV1Tcp.DefinitionsClassActiveInfo, dcs: ClassV1Tcp.DefinitionsClassStatic) {
        // commonSet is assigned first, so commonsetChanged fires before any static-counter
        // callbacks.
        commonSet = model.commonSet
        this.transformWithStaticModel(dcs)
    }
}
