/*
 * Base activity that discards saved fragment state on re-creation, keeps the screen on, and offers
 * helpers that change fragments through the support fragment manager. Add, remove and replace
 * commit and then execute pending transactions at once, so the change is applied before they
 * return. Hide, show and remove-all only commit, so their changes are applied later. Runnables
 * queued in pendingTasks run once, the first time the window gains focus while the activity is
 * alive, and are dropped if it is finishing or destroyed.
 */
package com.briralin.course.ui.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.briralin.baselibrary.base.RoomBoxBaseActivity
import java.util.LinkedList

abstract class RoomBoxActivity : RoomBoxBaseActivity() {

    //任务只在窗口首次获得焦点时执行一次
    var tasksFlushed = false
    /**
     * Holds tasks until the first focus gain; tasks added after tasksFlushed becomes true are
     * never run by this class.
     */
    val pendingTasks = LinkedList<Runnable>()


    open fun addFragment(
        @IdRes layoutId: Int,
        fragment: Fragment?,
        addToBackStack: Boolean,   //是否添加到返回栈中
        fragmentTag: String? //fragment标签
    ) {
        val fragmentManger = supportFragmentManager
        val fragmentTransaction = fragmentManger.beginTransaction()
        // A null fragment throws here, unlike removeFragment, which ignores null.
        fragmentTransaction.add(layoutId, fragment!!, fragmentTag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragmentTag)
        }
        fragmentTransaction.commitAllowingStateLoss()
        // Forces the commit to run synchronously, so the fragment is attached when this method
        // returns.
        fragmentManger.executePendingTransactions()
    }


    open fun removeFragment(fragment: Fragment?) {
        if (fragment == null)
            return
        val fragmentManger = supportFragmentManager
        val fragmentTransaction = fragmentManger.beginTransaction()
        fragmentTransaction.remove(fragment)
        fragmentTransaction.commitAllowingStateLoss()
        fragmentManger.executePendingTransactions()
    }


    /**
     * The tag is the new fragment's simple class name, so only one fragment per class is tracked
     * in a container; for example a new HomeFragment replaces whatever fragment is tagged
     * "HomeFragment".
     */
    open fun replaceFragment(@IdRes layoutId: Int, fragment: Fragment) {
        val oldFragmentTag = fragment.javaClass.simpleName
        val oldFragment = supportFragmentManager.findFragmentByTag(oldFragmentTag)
        // Returns early when this same instance is already attached, so it is not removed and then
        // added again.
        if (oldFragment == fragment) {
            return
        }
        // removeFragment returns at once when no fragment has the tag.
        removeFragment(oldFragment)
        addFragment(layoutId, fragment, false, oldFragmentTag)
    }


    /**
     * The tag lookup is deferred until the first access; the initializer receives the existing
     * fragment or null, so it can reuse the restored instance or create a new one.
     */
    fun <T : Fragment> lazyCreateFragment(
        tag: String,
        initializer: Fragment?.() -> T
    ): Lazy<T> {
        return lazy {
            supportFragmentManager.findFragmentByTag(tag).initializer()
        }
    }


    /**
     * Fragments that are not added are skipped; the commit is not executed at once, so isHidden
     * changes later.
     */
    open fun hideFragment(fragment: Fragment) {
        if (!fragment.isAdded) {
            return
        }
        val fragmentManger = supportFragmentManager
        val fragmentTransaction = fragmentManger.beginTransaction()
        fragmentTransaction.hide(fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }


    open fun showFragment(fragment: Fragment) {
        if (!fragment.isAdded) {
            return
        }
        val fragmentManger = supportFragmentManager
        val fragmentTransaction = fragmentManger.beginTransaction()
        fragmentTransaction.show(fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }


    /**
     * Each fragment gets its own asynchronous transaction, so the fragments are still present
     * right after this method returns.
     */
    open fun removeAllFragments() {
        val fragmentManger = supportFragmentManager
        fragmentManger.fragments.forEach { fragment ->
            if (fragment != null) {
                fragmentManger.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        //丢弃已保存的Fragment状态，重建时不恢复旧Fragment
        if (savedInstanceState != null) {
            // This must run before super.onCreate, which reads the same bundle. AndroidX keeps the
            // fragments' state under the same key inside the saved-state registry's bundle.
            savedInstanceState.remove(FRAGMENT_TAG)
            // The ?. skips this step when the registry bundle is missing.
            savedInstanceState.getBundle(SAVED_STATE_KEY)?.remove(FRAGMENT_TAG)
        }
        //设置屏幕常亮
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        super.onCreate(savedInstanceState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        //如果activity生命周期非法，应该清除tasks
        if (this.isDestroyed || this.isFinishing) {
            pendingTasks.clear()
            return
        }

        //执行任务
        if (hasFocus && !tasksFlushed) {
            // The flag is set before the tasks run, so later focus gains, including ones those
            // tasks cause, do not run the queue again.
            tasksFlushed = true
            for (task in pendingTasks) {
                task.run()
            }
            pendingTasks.clear()
        }
    }


    private companion object {
        const val FRAGMENT_TAG = "android:support:fragments"
        const val SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"
    }
}
