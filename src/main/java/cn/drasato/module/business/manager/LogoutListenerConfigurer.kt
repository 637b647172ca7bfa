/*
 * Configures connection events for a room manager: a kickout closes the room through
 * KickoutHandler, while retries are only logged.
 */
package cn.drasato.module.business.manager

import com.briralin.im.builder.ConnectionListenerBuilder

internal class LogoutListenerConfigurer(val manager: RoomManager) :
  Function1<ConnectionListenerBuilder, Unit> {
  override operator fun invoke(builder: ConnectionListenerBuilder) {
    builder.connectKickout(KickoutHandler(this))

    builder.connectRetry(ReconnectLogger)
  }
}
