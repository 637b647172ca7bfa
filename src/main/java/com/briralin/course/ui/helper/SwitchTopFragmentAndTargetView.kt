/*
 * Builds a function that moves a TopVideoView between the activity's topVideoWallFragment video
 * container and parentView, then records targetViewOnTop in state.topVisible. Moving it onto the
 * wall gives it fixed dp sizes (168×126 when animated, 128×96 otherwise), enables gestures, makes
 * the fragment its action-down listener, places it by the fragment's position tag and can animate
 * it in from teacherOriginalRect. Moving it off clears the listener and animates it out toward an
 * empty Rect, passing r to RoomBoxTopVideoWallFragmentRemoveTopVideoView. When the fragment is
 * null, parentView is still cleared and the state is still written.
 */
package com.briralin.course.ui.helper

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.chat.media.TopVideoState
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.upperwall.RoomBoxTopVideoWallFragmentRemoveTopVideoView
import com.briralin.course.ui.upperwall.gesture.TopVideoView
import com.briralin.tools.RoomBoxSizeUtils

/**
 * 将topVideoWallFragment的view移除或添加到第三方的父布局上取
 */
fun switchTopFragmentAndTargetView(
    state: TopVideoState,
    targetViewOnTop: Boolean,
    animation: Boolean
) =
    fun(activity: RoomBoxChatActivity, parentView: ViewGroup, targetView: TopVideoView) {
        // parentView is emptied in both branches, not only when the view is returned to it.
        parentView.removeAllViews()
        if (targetViewOnTop) {
            val fragment = activity.topVideoWallFragment
            if (fragment != null) {
                val layoutParams = RelativeLayout.LayoutParams(
                    RoomBoxSizeUtils.dp2px(if (animation) 168.0f else 128.0f),
                    RoomBoxSizeUtils.dp2px(if (animation) 126.0f else 96.0f)
                )
                // Removing the view from the container first lets this path run when the view is
                // already there, and re-adds it with the new layout params.
                fragment.binding.videoContainer.removeView(targetView)
                fragment.binding.videoContainer.addView(targetView, layoutParams)
                targetView.setGestureMovementEnable(true)
                targetView.setActionDownListener(fragment)
                targetView.bringVideoToTop()
                // The same tag drives both the placement and the animation's end rect, so the view
                // animates to where it is placed.
                val positionTag = fragment.getPositionTag()
                fragment.placeView(targetView, positionTag)
                if (animation) {
                    targetView.animateVisibility(
                        true,
                        fragment.classActivity.isMenuHidden(),
                        fragment.teacherOriginalRect,
                        fragment.getPositionRect(positionTag),
                        null
                    )
                }
            }
        } else {
            val fragment = activity.topVideoWallFragment
            if (fragment != null) {
                // Handed to RoomBoxTopVideoWallFragmentRemoveTopVideoView. It detaches targetView from whatever parent it
                // has, because a view can have only one parent. It becomes visible again only in a
                // posted runnable, after it has been added to parentView.
                val r: () -> Unit = {
                    targetView.visibility = View.INVISIBLE
                    val p = targetView.parent
                    if (p is ViewGroup) {
                        p.removeView(targetView)
                    }
                    parentView.addView(targetView)
                    targetView.post {
                        targetView.visibility = View.VISIBLE
                    }
                }
                val menuHidden = fragment.classActivity.isMenuHidden()
                // Action-down events stop reaching the fragment once the view leaves the wall.
                targetView.setActionDownListener(null)
                targetView.animateVisibility(
                    false,
                    menuHidden,
                    fragment.teacherOriginalRect,
                    Rect(),
                    RoomBoxTopVideoWallFragmentRemoveTopVideoView(fragment, targetView, menuHidden, r)
                )
            }
        }
        // Written even when topVideoWallFragment is null and nothing was moved.
        state.topVisible = targetViewOnTop
    }
