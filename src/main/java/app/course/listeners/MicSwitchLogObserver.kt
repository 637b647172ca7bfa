/*
 * Singleton observer that hands RoomBoxLog one of two fixed messages, on or off, according to the
 * Boolean allowing students to switch microphones.
 */
package app.course.listeners

import androidx.lifecycle.Observer
import com.log.RoomBoxLog

internal object MicSwitchLogObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val allow = t as Boolean
        if (allow) {
            RoomBoxLog.ii("allow students to switch microphones on")
        } else {
            RoomBoxLog.ii("allow students to switch microphones off")
        }
    }
}
