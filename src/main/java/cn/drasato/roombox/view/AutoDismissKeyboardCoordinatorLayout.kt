/*
 * Coordinator layout that hides the soft keyboard when a touch starts outside all registered focus
 * views. Those views are held weakly, so a registered view is not kept alive by this layout. On
 * each ACTION_DOWN the touch is hit-tested against them. A touch outside all of them hides the
 * keyboard, and every listener is told to clear its focus.
 */
package cn.drasato.roombox.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cn.drasato.roombox.utils.XDFRoomKeyboardUtils
import java.lang.ref.WeakReference

class AutoDismissKeyboardCoordinatorLayout : CoordinatorLayout {

    private val listFocusView = mutableListOf<WeakReference<OnClearFocusListener>>()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    fun addFocusView(view: OnClearFocusListener) {
        // Drops cleared references and any earlier entry for the same listener, so each listener
        // is stored at most once.
        listFocusView.removeAll { it.get() == null || it.get() == view }
        listFocusView.add(WeakReference(view))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (listFocusView.size == 0) return super.dispatchTouchEvent(ev)
            if (isShouldHideInput(listFocusView, ev)) {
                XDFRoomKeyboardUtils.hideSoftInput(this)
                // Posted so the listeners run after the current touch has been dispatched. The
                // event itself is still passed on below either way.
                post {
                    listFocusView.forEach {
                        it.get()?.onViewFocusCleared()

                    }
                }

            }
        }

        return super.dispatchTouchEvent(ev)
    }

    // True only when the touch lies outside every registered view
    private fun isShouldHideInput(weakViewList: List<WeakReference<OnClearFocusListener>>, event: MotionEvent): Boolean {
        var isInputView = true
        weakViewList.forEach {
            // Listeners that are not Views, or whose reference was cleared, are skipped. If every
            // entry is skipped, the result stays true.
            val view = it.get() as? View ?: return@forEach
            val leftTop = intArrayOf(0, 0)
            view.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + view.height
            val right = left + view.width
            // The edges count as outside. For a view at left 100 with width 50, rawX 100 and 150
            // are outside and 120 is inside.
            if (event.rawX <= left || event.rawX >= right
                || event.rawY <= top || event.rawY >= bottom) {
                return@forEach
            } else {
                isInputView = false
                return@forEach
            }
        }
        return isInputView
    }


    fun interface OnClearFocusListener {
        fun onViewFocusCleared()
    }
}
