/*
 * Forwards each online count unchanged to the member view model's refreshBigOnlineNum.
 */
package teacher.ui.callback

import androidx.lifecycle.Observer
import com.briralin.teacher.ui.activity.RoomBoxInstrumentation

class OnlineNumObserver(private val instrumentation: RoomBoxInstrumentation) : Observer<Int> {
    override fun onChanged(value: Int) {
        instrumentation.activity.memberViewModel.refreshBigOnlineNum(value)
    }
}
