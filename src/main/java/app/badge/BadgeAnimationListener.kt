/*
 * Forwards a PAG view's animation end to the holder's end callback, if one is set; start, update,
 * repeat and cancel events do nothing.
 */
package app.badge

import org.libpag.PAGView

class BadgeAnimationListener(
    private val holder: BadgeAnimHolder
) : PAGView.PAGViewListener {
    override fun onAnimationRepeat(view: PAGView?) {
    }

    override fun onAnimationUpdate(view: PAGView?) {
    }

    override fun onAnimationEnd(view: PAGView?) {
        holder.endCallback?.onEnd()
    }

    override fun onAnimationCancel(view: PAGView?) {
    }

    override fun onAnimationStart(view: PAGView?) {
    }
}
