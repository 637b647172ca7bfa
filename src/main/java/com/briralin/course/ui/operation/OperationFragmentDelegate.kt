/*
 * Picks the fragment that shows an operation activity. One shared Delegate, set through
 * setDelegate, can take over an activity when its handleOperationShow returns true; in that case
 * its onOperationShow builds the fragment. In every other case RoomBoxOperationWBFragment is
 * created. Passing null to setDelegate clears the override.
 */
package com.briralin.course.ui.operation

import androidx.fragment.app.Fragment

import com.briralin.course.ui.operation.webview.RoomBoxOperationWBFragment

/**
 * 创建 运管活动 的代理器
 */
object OperationFragmentDelegate {
    private var sFragmentDelegate: Delegate? = null

    /**
     * 创建Fragment
     * @param model OperationFragmentInfo 运管活动信息的实体
     * @return Fragment
     */
    fun obtainNewFragment(
        model: OperationFragmentInfo,
        listener: OnOperationActionListener?
    ): Fragment {
        // If there is no delegate, or the delegate declines, the result falls back to
        // RoomBoxOperationWBFragment with the same model and listener.
        return sFragmentDelegate?.run {
            if (handleOperationShow(model)) {
                onOperationShow(model, listener)
            } else {
                RoomBoxOperationWBFragment.getInstance(model, listener)
            }
        } ?: RoomBoxOperationWBFragment.getInstance(model, listener)
    }

    /**
     * 设置代理器
     * @param delegate Delegate?
     */
    fun setDelegate(delegate: Delegate?) {
        sFragmentDelegate = delegate
    }


    interface Delegate {

        /**
         * 创建运管活动的 Fragment
         * @param fragmentInfo OperationFragmentInfo
         * @return Fragment
         */
        fun onOperationShow(fragmentInfo: OperationFragmentInfo, listener: OnOperationActionListener?): Fragment


        /**
         * Returning true makes obtainNewFragment use onOperationShow for this activity.
         */
        fun handleOperationShow(fragmentInfo: OperationFragmentInfo): Boolean
    }
}
