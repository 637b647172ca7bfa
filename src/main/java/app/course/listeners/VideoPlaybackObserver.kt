/*
 * Switches the left area between video playback and the whiteboard based on a mode value. On 0 it
 * creates a new playback fragment for the teacher channel and local uid, places it in the
 * videoPlayer container, shows that container and hides courseFlLeft and the whiteboard fragment.
 * On 1 it does the reverse, removes the playback fragment and reloads the whiteboard. Null and
 * other values change nothing.
 */
package app.course.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.playback.RoomboxPlaybackFragment

/**
 * VideoPlayback观察者
 * 根据视频播放模式在视频播放器和白板之间切换
 */
class VideoPlaybackObserver(@JvmField val activity: RoomBoxClassActivity) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        if (t == 0) {
            activity.playbackFragment = RoomboxPlaybackFragment
                .getInstance("", "", RoomBoxConstants.teacherCid, RoomBoxConstants.uid, null, "", false, 1)
            val playbackFragment = activity.playbackFragment
            val id = activity.binding.videoPlayer.id
            val supportFragmentManager = activity.supportFragmentManager
            // Runs any queued transactions now, before building the replace, so earlier adds or
            // removes on this manager are applied first.
            supportFragmentManager.executePendingTransactions()
            val transaction = supportFragmentManager.beginTransaction()
            VdsAgent.onFragmentTransactionReplace(transaction, id, playbackFragment!!, transaction.replace(id, playbackFragment))
            // Committed allowing state loss, so the switch still happens after the activity has
            // saved its state.
            transaction.commitAllowingStateLoss()
            val videoPlayer = activity.binding.videoPlayer
            videoPlayer.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(videoPlayer, View.VISIBLE)
            val courseFlLeft = activity.binding.courseFlLeft
            courseFlLeft.visibility = View.GONE
            VdsAgent.onSetViewVisibility(courseFlLeft, View.GONE)
            activity.hideFragment(activity.wbFragment)
            activity.showFragment(activity.playbackFragment!!)
        } else if (t == 1) {
            val videoPlayer = activity.binding.videoPlayer
            videoPlayer.visibility = View.GONE
            VdsAgent.onSetViewVisibility(videoPlayer, View.GONE)
            val courseFlLeft = activity.binding.courseFlLeft
            courseFlLeft.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(courseFlLeft, View.VISIBLE)
            activity.showFragment(activity.wbFragment)
            activity.removeFragment(activity.playbackFragment)
            activity.wbFragment.loadWhiteBoard()
        }
    }
}
