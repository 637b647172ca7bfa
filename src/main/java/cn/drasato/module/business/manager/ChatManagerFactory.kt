/*
 * Zero-argument factory that builds a new ChatManager each time it is invoked.
 */
package cn.drasato.module.business.manager

internal object ChatManagerFactory : Function0<ChatManager> {
  override operator fun invoke(): ChatManager {
    return ChatManager()
  }
}
