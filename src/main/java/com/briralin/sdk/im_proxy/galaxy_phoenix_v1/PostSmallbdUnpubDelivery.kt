/*
 * Hands a stored reply and its context straight to the callback's listener when run is called.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

internal class PostSmallbdUnpubDelivery(
    private val launch: PostSmallbdUnpubLaunch
) {
    /**
     * 业务实际处理
     */
    fun run() {
        this.launch.callback.l.invoke(launch.pbData, launch.replyContext)
    }
}
