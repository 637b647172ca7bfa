/*
 * A Runnable that moves a TopVideoState's top view to the requested visibility. run returns at
 * once when state.topVisible already equals visible. Otherwise it gets a function from
 * switchTopFragmentAndTargetView for the state, the visibility and the instant flag, then applies
 * it to the bound activity, parent and target view. run itself does not update topVisible.
 */
package app.chat.media

import android.view.ViewGroup
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.helper.switchTopFragmentAndTargetView
import com.briralin.course.ui.upperwall.gesture.TopVideoView

class SwitchTopViewTask(
    val state: TopVideoState,
    val visible: Boolean,
    val instant: Boolean
) : Runnable {
    override fun run() {
        if (state.topVisible == visible) return
        val activity = state.activity
        val parent = state.parentView
        val view = state.targetView
        val function: Function3<RoomBoxChatActivity, ViewGroup, TopVideoView, Unit> =
            switchTopFragmentAndTargetView(
                state,
                visible,
                instant
            )
        // the switch only runs once all views are bound
        if (activity != null && parent != null && view != null) {
            function.invoke(activity, parent, view)
        }
    }
}
