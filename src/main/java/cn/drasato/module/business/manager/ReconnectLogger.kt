/*
 * Stateless connection callback that only logs each reconnect attempt; the four values it receives
 * are not read.
 */
package cn.drasato.module.business.manager

import com.briralin.live.commerce.configcenter.log.CommerceLog

internal object ReconnectLogger : Function4<Long, Int, Int, ByteArray, Unit> {
  override operator fun invoke(
    number: Long,
    first: Int,
    second: Int,
    bytes: ByteArray
  ) {
    // 重连中
    CommerceLog.i("im reconnecting")
  }
}
