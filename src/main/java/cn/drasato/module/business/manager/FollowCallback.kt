/*
 * Handles the reply to a follow or unfollow update: an HTTP 200 code is success, logged according
 * to the direction, and the optional listener receives the result.
 */
package cn.drasato.module.business.manager

import com.briralin.live.commerce.configcenter.log.CommerceLog
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import java.net.HttpURLConnection

/**
 * 关注/取消
 */
internal class FollowCallback(private val isFollow: Boolean, private val l: ((Boolean) -> Unit)?) :
  Function2<ClassV1Tcp.PostStaticUpdateReply, ByteArray, Unit> {
  override operator fun invoke(resp: ClassV1Tcp.PostStaticUpdateReply, reqData: ByteArray) {
    val success = resp.httpCode == HttpURLConnection.HTTP_OK
    // Failures produce no log line; only the listener learns of them.
    if (success) {
      if (isFollow) {
        CommerceLog.i("follow success")
      } else {
        CommerceLog.i("unfollow success")
      }
    }
    l?.invoke(success)
  }
}
