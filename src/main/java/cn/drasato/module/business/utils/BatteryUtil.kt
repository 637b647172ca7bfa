/*
 * Tracks battery state in process-wide fields. initChargingStatus sets the charging flag and last
 * percentage from a battery broadcast intent, and updateChargeStatus later overrides only the
 * flag. isLevelChange compares a level with the stored one and then replaces it, so each call
 * reports change relative to the previous call. getBatteryLevel queries BatteryManager directly
 * and returns 0 if that query throws.
 */
package cn.drasato.module.business.utils

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.util.Log

object BatteryUtil {
    private var isCharging = false
    private var lastLevel = -1

    @JvmStatic
    fun getBatteryLevel(context: Context) : Int {
        var level = 0
        try {
            val manager = context.applicationContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } catch (e: Exception) {
            Log.e("NetUtil", Log.getStackTraceString(e))
        }
        return level
    }

    @JvmStatic
    fun isBatteryCharge() : Boolean {
        return isCharging
    }

    @JvmStatic
    fun initChargingStatus(intent: Intent?) {
        isCharging = intent?.run {
            val status = getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL
        } ?: false
        // Without an intent the last known level is kept
        lastLevel = intent?.run {
            val bscale = getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            val level = getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            // Example: level 45 on scale 50 gives 90. A missing or non-positive scale, or a
            // missing level, stores -1.
            if (bscale <= 0 || level < 0) -1 else level * 100 / bscale
        } ?: lastLevel
        Log.i("BatteryUtil", "initChargingStatus isCharging=${isCharging}, lastLevel=${lastLevel}")
    }

    @JvmStatic
    fun updateChargeStatus(charging: Boolean) {
        isCharging = charging
        Log.i("BatteryUtil", "updateChargeStatus isCharging=${isCharging}")
    }

    @JvmStatic
    fun isLevelChange(currentLevel: Int) : Boolean {
        // lastLevel starts at -1, so the first call with a real percentage returns true.
        val changed = lastLevel != currentLevel
        lastLevel = currentLevel
        Log.i("BatteryUtil", "isLevelChange = ${changed}")
        return changed
    }
}
