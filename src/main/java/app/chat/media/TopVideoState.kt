/*
 * Mutable holder for the top video's visibility flag and the activity and views it acts on. bind
 * sets all three, and SwitchTopViewTask switches nothing until they are set.
 */
package app.chat.media

import android.view.ViewGroup
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.upperwall.gesture.TopVideoView

class TopVideoState {
    var topVisible: Boolean = false
    var activity: RoomBoxChatActivity? = null
    var parentView: ViewGroup? = null
    var targetView: TopVideoView? = null

    fun bind(activity: RoomBoxChatActivity, parentView: ViewGroup, targetView: TopVideoView) {
        this.parentView = parentView
        this.targetView = targetView
        this.activity = activity
    }
}
