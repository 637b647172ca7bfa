/*
 * Property delegate that tells the listener whether the anchor is online whenever the state value
 * changes.
 */
package cn.drasato.module.business.manager

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 主播在线状态
 */
class LiveStateObservable(initialValue: Int, private val manager: RoomManager) :
  ObservableProperty<Int>(initialValue) {

  override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
    if (oldValue != newValue) {
      // Only 0 means online; for example, a change from 0 to 2 reports false.
      val isOnline = newValue == 0
      manager.listener?.liveStateChanged(isOnline)
    }
  }
}
