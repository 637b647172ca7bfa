/*
 * Holds one process-wide delegate that builds lecture Fragments. obtainNewFragment returns null
 * until setDelegate has supplied a delegate, or after it is cleared with null.
 */
package com.briralin.playback.utils

import androidx.fragment.app.Fragment

/**
 * 主要处理讲义页，具体页面由代理实现
 */
object LectureFragmentDelegate {

    private var sFragmentDelegate: Delegate? = null

    interface Delegate {

        /**
         * 返回一个讲义页Fragment
         */
        fun onLectureShow(fragmentInfo: LectureFragmentInfo): Fragment?

    }

    /**
     * 设置页面代理实现
     */
    fun setDelegate(delegate: Delegate?) {
        sFragmentDelegate = delegate
    }

    /**
     * 返回一个讲义页Fragment
     */
    fun obtainNewFragment(model: LectureFragmentInfo): Fragment? {
        return sFragmentDelegate?.onLectureShow(model)
    }

}
