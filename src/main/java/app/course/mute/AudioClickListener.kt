/*
 * Forwards a click on the audio frame to the owning control's listener as onAudioToggle, and skips
 * the forward when no listener is set.
 */
package app.course.mute

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent

class AudioClickListener(val owner: MuteControlView) : View.OnClickListener {
  override fun onClick(v: View) {
    MethodInfo.onClickEventEnter(v, AudioClickListener::class.java)
    VdsAgent.onClick(this, v)
    owner.listener?.onAudioToggle()
    MethodInfo.onClickEventEnd()
  }
}
