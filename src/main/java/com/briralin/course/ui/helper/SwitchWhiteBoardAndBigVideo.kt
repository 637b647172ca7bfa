/*
 * Builds a function that swaps the whiteboard container courseFlPpt and mainVideoView between the
 * activity's left view and parentView: in big-video mode the video goes left and the whiteboard
 * into parentView, otherwise the reverse. Both holders are emptied first, so each view is free to
 * be added again.
 */
package com.briralin.course.ui.helper

import android.view.ViewGroup
import com.log.RoomBoxLog
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.video.RoomBoxVideoView

fun switchWhiteBoardAndBigVideo(
    isBigVideo: Boolean
) =
    fun(
        activity: RoomBoxClassActivity,
        parentView: ViewGroup,
        mainVideoView: RoomBoxVideoView
    ) {
        parentView.removeAllViews()
        // The old parent of courseFlPpt loses all its children, not only courseFlPpt.
        val courseFlPpt = activity.mBinding.courseFlPpt
        (courseFlPpt.parent as? ViewGroup)?.removeAllViews()
        if (isBigVideo) {
            activity.refreshLeftView(mainVideoView)
            parentView.addView(courseFlPpt)
            RoomBoxLog.ii("teacher open big video mode")
        } else {
            activity.refreshLeftView(courseFlPpt)
            parentView.addView(mainVideoView)
            RoomBoxLog.ii("teacher close big video mode")
        }

    }
