/*
 * Keeps the list of videos to show and passes it to the wheel view once the view is built, and
 * again whenever the list is cleared.
 */
package com.briralin.course.ui.upperwall

import android.os.Bundle
import android.view.View
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentWheelVideoBinding

/**
 * 转盘视频区：不在墙上的学生视频横向排开
 */
class RoomBoxWheelVideoFragment : RoomBoxBaseFragment() {

    /**
     * The list to show. It may be set before the fragment is added; initView shows it then.
     */
    var avControlList: List<RoomBoxAvControl> = emptyList()

    val binding by lazy { CourseFragmentWheelVideoBinding.bind(mContentView) }

    override fun getLayoutId(): Int = R.layout.course_fragment_wheel_video

    override fun initData(bundle: Bundle?) {
    }

    override fun initView(view: View) {
        binding.wheelView.refreshView(avControlList)
    }

    override fun doBusiness() {
    }

    /**
     * 清空转盘中的视频
     */
    fun clearWheelVideos() {
        avControlList = emptyList()
        // The wheel view is refreshed only while the fragment is added; otherwise the emptied list
        // waits for initView.
        if (isAdded) binding.wheelView.refreshView(avControlList)
    }
}
