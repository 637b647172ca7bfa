/*
 * Handles a tap on a hot word's plus sign. It pulses the sign, sends the word through the engine
 * when throttling allows, and reports the click either way, all between the click-tracking enter
 * and end hooks.
 */
package app.hotword

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.report.log.RoomboxReport
import com.briralin.course.ui.hotword.HotWordEngine
import com.briralin.course.ui.hotword.HotWordItemView
import com.briralin.course.ui.hotword.beans.HotWordModel
import kotlin.jvm.internal.Ref

/**
 * 热词 "+1" 点击：对加号做放大动画；距上次发送满 2 秒且引擎空闲时发送该热词；
 * 无论是否发送都上报点击事件。
 */
class HotWordPlusClickListener(
    private val engine: HotWordEngine,
    private val elementRef: Ref.ObjectRef<HotWordItemView>,
    private val model: HotWordModel,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        MethodInfo.onClickEventEnter(view, HotWordPlusClickListener::class.java)
        VdsAgent.onClick(this, view)
        engine.hotWordAnims.pulseScale(elementRef.element.ivPlusSign)
        // A null value skips sending, but the click is still reported.
        val v = model.value
        if (v != null) {
            val now = System.currentTimeMillis()
            // Sends only if nothing was sent yet (lastSendTime <= 0) or at least 2000 ms have
            // passed, and the engine is neither visible nor running; e.g. last send at 10000 and a
            // tap at 11500 is dropped.
            if ((engine.lastSendTime <= 0 || now - engine.lastSendTime >= 2000) &&
                !engine.isVisible && !engine.isRunning
            ) {
                engine.sendHotWord(v)
            }
        }
        RoomboxReport.report("LV3107", linkedMapOf("click" to "聊天热词", "type" to "+1"))
        MethodInfo.onClickEventEnd()
    }
}
