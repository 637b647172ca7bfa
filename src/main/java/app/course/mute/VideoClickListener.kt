/*
 * Forwards a click on the video frame to the owning control's listener as onVideoToggle, and skips
 * the forward when no listener is set.
 */
package app.course.mute

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent

class VideoClickListener(val owner: MuteControlView) : View.OnClickListener {
  override fun onClick(v: View) {
    MethodInfo.onClickEventEnter(v, VideoClickListener::class.java)
    VdsAgent.onClick(this, v)
    owner.listener?.onVideoToggle()
    MethodInfo.onClickEventEnd()
  }
}
