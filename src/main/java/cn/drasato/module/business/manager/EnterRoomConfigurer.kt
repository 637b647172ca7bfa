/*
 * Registers the enter and exit reply handlers on the room builder; both handlers reach the room
 * manager through this configurer.
 */
package cn.drasato.module.business.manager

import com.briralin.im.manager.RoomBoxClassHandlerBuilder

internal class EnterRoomConfigurer(val manager: RoomManager) :
  Function1<RoomBoxClassHandlerBuilder, Unit> {
  override operator fun invoke(builder: RoomBoxClassHandlerBuilder) {

    builder.enterClassAndRoom(EnterRoomReplyHandler(this))

    builder.exitClassAndRoom(ExitRoomReplyHandler(this))
  }

}
