/*
 * Stores each emitted flag in userForbidden, which SendMessageClickListener checks before sending.
 */
package app.input.ui

import androidx.lifecycle.Observer
import com.briralin.teacher.ui.fragment.RoomBoxInputFragment

class ButtonStateObserver<T: Any>(private val fragment: RoomBoxInputFragment) : Observer<Boolean> {
    override fun onChanged(notify: Boolean) {
        fragment.userForbidden = notify
    }
}
