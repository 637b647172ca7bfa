/*
 * Base dialog fragment that applies a fixed dialog style, inflates a layout supplied by the
 * subclass and hands control to init before returning the view. show first removes this instance
 * from the manager and then shows it with state loss allowed. Any exception thrown inside show or
 * dismissAllowingStateLoss is swallowed.
 */
package com.briralin.baselibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.RoomBoxStatelessDialogFragment
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation
import com.briralin.baselibrary.R

abstract class RoomBoxBaseDialogFragment : RoomBoxStatelessDialogFragment() {

    lateinit var mContentView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.XDFRoomBaseDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        mContentView = if (inflater !is LayoutInflater) {
            inflater.inflate(layoutId, container, false)
        } else {
            XMLParseInstrumentation.inflate(inflater, layoutId, container, false)
        }
        // init runs after mContentView is assigned, so subclasses can find their views in it.
        init(savedInstanceState, arguments)
        return mContentView
    }

    //初始化代码所有代码都写到这里
    abstract fun init(savedInstanceState: Bundle?, arguments: Bundle?)

    abstract fun getLayoutId(): Int

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // This removes the same instance before adding it again, and both steps allow state
            // loss.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.showAllowingStateLoss(manager, tag)
        } catch (e: Exception) {
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }
}
