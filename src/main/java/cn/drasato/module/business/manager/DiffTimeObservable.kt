/*
 * Property delegate that turns a server timestamp into the manager's clock offset whenever the
 * value changes.
 */
package cn.drasato.module.business.manager

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 与服务端时间戳的差
 */
class DiffTimeObservable(
  initialValue: Long,
  private val manager: RoomManager
) : ObservableProperty<Long>(initialValue) {

  override fun afterChange(property: KProperty<*>, oldValue: Long, newValue: Long) {
    if (oldValue != newValue) {
      // Example: server time 1,005,000 at local time 1,000,000 gives 5,000; a zero timestamp
      // resets the offset to 0.
      manager.diffTime = if (newValue != 0L) newValue - System.currentTimeMillis() else 0L
    }
  }

}
