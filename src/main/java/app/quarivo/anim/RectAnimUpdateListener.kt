/*
 * On each frame of a ValueAnimator whose values are Rects, sizes the view to the rect and moves it
 * there by translation relative to its laid-out position, shifted up by offset.
 */
package app.quarivo.anim

import android.animation.ValueAnimator
import android.graphics.Rect
import com.briralin.course.ui.video.RoomBoxVideoView

class RectAnimUpdateListener(val view: RoomBoxVideoView, val offset: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val rect = animation.animatedValue as Rect
        val lp = view.layoutParams
        lp?.width = rect.width()
        lp?.height = rect.height()
        view.layoutParams = lp
        // 通过平移把 View 移到动画矩形的位置，纵向再减去偏移量 offset
        view.translationX = rect.left.toFloat() - view.left
        // E.g. rect.top 400, view.top 100 and offset 50 give translationY 250.
        view.translationY = rect.top.toFloat() - view.top - offset
    }
}
