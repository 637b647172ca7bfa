/*
 * Handles the reply to adding likes: an HTTP 200 code is success, both outcomes are logged with
 * the count, and the optional listener receives the result.
 */
package cn.drasato.module.business.manager

import com.briralin.live.commerce.configcenter.log.CommerceLog
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import java.net.HttpURLConnection

/**
 * 增加点赞数
 */
internal class LikeCallback(private val num: Int, val l: ((Boolean) -> Unit)?) :
  Function2<ClassV1Tcp.PostStaticUpdateReply, ByteArray, Unit> {
  override operator fun invoke(resp: ClassV1Tcp.PostStaticUpdateReply, reqData: ByteArray) {
    val success = resp.httpCode == HttpURLConnection.HTTP_OK
    if (success) {
      // The count is used only in the log text.
      CommerceLog.i("add like success $num")
    } else {
      CommerceLog.i("add like failed $num")
    }
    l?.invoke(success)
  }

}
