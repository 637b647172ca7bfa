/*
 * Holds the mute panel's binding and slides the panel in or out of view by a vertical offset of
 * the root's measured height. A click on the root does one of two things. When the control offers
 * neither audio nor video, it hides the panel and reports onReset; otherwise it runs the slide.
 * visible flips only in onAnimationEnd, and a non-null animator marks a slide in progress, so a
 * second start is ignored until end or cancel clears it.
 */
package app.course.mute

import android.animation.Animator
import android.view.View
import app.chat.media.ViewSlideAnimator
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.video.func.MuteAudioFuncType
import com.briralin.course.ui.video.func.MuteVideoFuncType
import com.briralin.xdf.databinding.CourseViewMuteBinding

abstract class MuteAnimationView(val rootView: View) : ViewSlideAnimator.SimpleAnimatorListener() {

  val binding: CourseViewMuteBinding

  var animator: ViewSlideAnimator? = null
  var visible = false

  init {
    binding = CourseViewMuteBinding.bind(rootView)
    // The panel starts hidden, matching visible starting as false.
    binding.courseRbRootMute.visibility = View.GONE
    VdsAgent.onSetViewVisibility(binding.courseRbRootMute, View.GONE)

    rootView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        MethodInfo.onClickEventEnter(v, MuteAnimationView::class.java)
        VdsAgent.onClick(this, v)
        // Only subclasses of MuteControlView are ever created.
        val control = this@MuteAnimationView as MuteControlView
        if (control.audioFuncType == MuteAudioFuncType.Disable
          && control.videoFuncType == MuteVideoFuncType.Disable) {
          // With visible false this only hides the panel; with visible true it slides the panel
          // out.
          control.toggle()
          control.listener?.onReset()
        } else {
          control.startAnimation()
        }
        MethodInfo.onClickEventEnd()
      }
    })
    rootView.isClickable = true
  }

  /**
   * A hidden panel is hidden directly, but a shown one is animated out so that visible stays in
   * step with what is drawn.
   */
  fun toggle() {
    if (visible) {
      startAnimation()
    } else {
      binding.courseRbRootMute.visibility = View.GONE
      VdsAgent.onSetViewVisibility(binding.courseRbRootMute, View.GONE)
    }
  }

  fun startAnimation() {
    if (animator != null) {
      return
    }

    val tx = 0F
    val ty = -(1F * rootView.measuredHeight)
    val sw = 1F
    val sh = 1F
    animator = ViewSlideAnimator(binding.courseRbRootMute,
      tx, ty, sw, sh, 1F)
    if (!visible) {
      // Before showing, the panel is moved up by the root's height, for example translationY -120
      // for a 120 px root. It is 0 if the root has not been measured yet.
      binding.courseRbRootMute.translationY = -(1F * rootView.measuredHeight)
    }
    animator?.animate(visible, this)
  }

  override fun onAnimationStart(animation: Animator) {
    binding.courseRbRootMute.visibility = View.VISIBLE
    VdsAgent.onSetViewVisibility(binding.courseRbRootMute, View.VISIBLE)
  }

  /**
   * A cancel clears the animator without flipping visible, so the state keeps its value from
   * before the animation.
   */
  override fun onAnimationCancel(animation: Animator) {
    animator?.removeListeners()
    animator = null
  }

  override fun onAnimationEnd(animation: Animator) {
    visible = !visible
    if (visible) {
      binding.courseRbRootMute.visibility = View.VISIBLE
      VdsAgent.onSetViewVisibility(binding.courseRbRootMute, View.VISIBLE)
    } else {
      binding.courseRbRootMute.visibility = View.GONE
      VdsAgent.onSetViewVisibility(binding.courseRbRootMute, View.GONE)
    }
    // The listeners are removed and the animator is dropped, so the next startAnimation builds a
    // fresh one.
    animator?.removeListeners()
    animator = null
  }
}
