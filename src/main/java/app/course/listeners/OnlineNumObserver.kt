/*
 * Passes each Int online count to the member view model's refreshBigOnlineNum; any other value
 * type fails the cast.
 */
package app.course.listeners

import androidx.lifecycle.Observer
import com.briralin.course.ui.activity.RoomBoxClassActivity

internal class OnlineNumObserver<T : Any?>(private val activity: RoomBoxClassActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        val onlineNum = t as Int
        activity.memberViewModel.refreshBigOnlineNum(onlineNum)
    }
}
