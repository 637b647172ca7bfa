/*
 * Holds the PAG view playing a badge animation and the callback to run when that animation ends.
 */
package app.badge

import org.libpag.PAGView

class BadgeAnimHolder {
    var pagView: PAGView? = null
    var endCallback: AnimEndCallback? = null

    interface AnimEndCallback {
        fun onEnd()
    }
}
