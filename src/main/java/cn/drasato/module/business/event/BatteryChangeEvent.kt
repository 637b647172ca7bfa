/*
 * Immutable event that carries a battery level and whether the device is charging.
 */
package cn.drasato.module.business.event

class BatteryChangeEvent(
        val level: Int,
        val isCharging: Boolean
)
