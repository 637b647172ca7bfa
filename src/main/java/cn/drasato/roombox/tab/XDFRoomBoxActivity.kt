/*
 * Base class for the home activities. It takes app-wide foreground and background changes from
 * ProcessLifecycleOwner and passes them to abstract hooks, and it adds fragments to containers.
 */
package cn.drasato.roombox.tab

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import cn.drasato.roombox.activity.BaseRoomboxActivity

/**
 * 首页基类：添加页面碎片，并把应用的前后台切换交给子类
 */
abstract class XDFRoomBoxActivity : BaseRoomboxActivity() {

    /**
     * The process onStart and onStop fire when the whole app enters or leaves the foreground, not
     * on this activity's own transitions.
     */
    private val appStateObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            onBecameForeground()
        }

        override fun onStop(owner: LifecycleOwner) {
            onBecameBackground()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appStateObserver)
    }

    override fun onDestroy() {
        // Removing the observer keeps the process lifecycle from holding on to this destroyed
        // activity.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appStateObserver)
        super.onDestroy()
    }

    fun addFragment(@IdRes containerViewId: Int, fragment: Fragment) {
        // The fragment's simple class name becomes its tag. commitAllowingStateLoss lets the add
        // go through after state is saved, though it may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(containerViewId, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * 应用回到前台
     */
    abstract fun onBecameForeground()

    /**
     * 应用进入后台
     */
    abstract fun onBecameBackground()
}
