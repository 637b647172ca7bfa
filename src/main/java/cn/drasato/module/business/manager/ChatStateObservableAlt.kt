/*
 * Property delegate identical in behaviour to ChatStateObservable: a real change of the value
 * makes the room manager handle chat state, while an equal value is ignored.
 */
package cn.drasato.module.business.manager

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 聊天状态
 */
class ChatStateObservableAlt(
  initialValue: Int,
  private val manager: RoomManager
) : ObservableProperty<Int>(initialValue) {

  override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
    if (oldValue != newValue) {
      manager.handleChatState()
    }
  }

}
