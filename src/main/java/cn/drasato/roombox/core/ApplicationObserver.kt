/*
 * Receives ON_START and ON_STOP lifecycle events, which the OnLifecycleEvent annotations map to
 * onForeground and onBackground.
 */
package cn.drasato.roombox.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 应用前后台事件监听
 */
class ApplicationObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
    }
}
