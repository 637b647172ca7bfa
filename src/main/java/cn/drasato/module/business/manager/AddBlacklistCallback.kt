/*
 * Handles the reply to a blacklist request for one user: an HTTP 200 code counts as success, the
 * outcome is logged with the user id and error message, and the optional listener receives the
 * result.
 */
package cn.drasato.module.business.manager

import com.briralin.live.commerce.configcenter.log.CommerceLog
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import java.net.HttpURLConnection

/**
 * 添加黑名单
 */
internal class AddBlacklistCallback(private val userId: String, val l: ((Boolean) -> Unit)?) :
  Function2<ClassV1Tcp.PostUsersRightUpdateReply, ByteArray, Unit> {
  override operator fun invoke(
    resp: ClassV1Tcp.PostUsersRightUpdateReply,
    reqData: ByteArray
  ) {
    val success = resp.httpCode == HttpURLConnection.HTTP_OK
    if (success) {
      CommerceLog.i("add blacklist success user = $userId")
    } else {
      CommerceLog.i("add blacklist failed error = ${resp.errMsg} user = $userId")
    }
    // The listener is called after logging, on failure as well as success.
    l?.invoke(success)
  }
}
