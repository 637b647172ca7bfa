/*
 * Connection callback that closes the room with reason Kickout whenever this connection is kicked,
 * whatever the four values carry.
 */
package cn.drasato.module.business.manager

internal class KickoutHandler(private val outer: LogoutListenerConfigurer) :
  Function4<Long, Int, Int, ByteArray, Unit> {
  override operator fun invoke(
    number: Long,
    first: Int,
    second: Int,
    bytes: ByteArray,
  ) {
    // 被踢出房间。
    outer.manager.onRoomClosed(CloseReason.Kickout)
  }
}
