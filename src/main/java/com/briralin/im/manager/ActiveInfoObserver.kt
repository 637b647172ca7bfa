package com.briralin.im.manager

import androidx.lifecycle.Observer
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp

/**
 * Hands each successful active report to l (the null the classroom activities clear it with is no report).
 */
class ActiveInfoObserver(val l: (ClassV1Tcp.PostActiveReply) -> Unit) : Observer<ClassV1Tcp.PostActiveReply?> {
    override fun onChanged(value: ClassV1Tcp.PostActiveReply?) {
        value?.let(l)
    }
}
