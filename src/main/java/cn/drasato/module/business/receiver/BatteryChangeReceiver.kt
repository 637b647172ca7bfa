/*
 * Reads battery level and plug state from each battery broadcast. It turns them into a percentage
 * and a charging flag, posts both as a BatteryChangeEvent on the default EventBus, and logs them.
 */
package cn.drasato.module.business.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.util.Log

import cn.drasato.module.business.event.BatteryChangeEvent

import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.eventbus.EventBus

/**
 * 简述 : 监听电量变化广播接收器
 */
class BatteryChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        VdsAgent.onBroadcastReceiver(this, context, intent)
        intent?.let {
            val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            var percent = -1
            // Percent stays -1 when scale or level is missing or invalid. Otherwise it uses
            // integer division, so level 45 of scale 50 gives 90.
            if (scale > 0 && level >= 0) {
                percent = (level * 100) / scale
            }
            val plugType = it.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            // Only the AC, USB or wireless plug types count as plugged. An absent extra (-1) or 0
            // gives false.
            val isPluged =
                plugType == BatteryManager.BATTERY_PLUGGED_AC || plugType == BatteryManager
                    .BATTERY_PLUGGED_USB || plugType == BatteryManager.BATTERY_PLUGGED_WIRELESS
            EventBus.getDefault().post(BatteryChangeEvent(percent, isPluged))
            Log.d("BatteryChangeEvent", "电量:${percent}% ,${if (isPluged) "正在充电" else "未充电"}")
        }
    }
}
