/*
 * Stores each emitted flag in teaForbidden; SendMessageClickListener drops a send while this or
 * userForbidden is true.
 */
package app.input.ui

import androidx.lifecycle.Observer
import com.briralin.teacher.ui.fragment.RoomBoxInputFragment

class SendLockObserver<T: Any>(private val fragment: RoomBoxInputFragment) : Observer<Boolean> {
    override fun onChanged(notify: Boolean) {
        fragment.teaForbidden = notify
    }
}
