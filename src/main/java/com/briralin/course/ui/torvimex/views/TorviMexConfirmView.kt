/*
 * Shows a cancel button and a confirm button and forwards their taps to callbacks set by the
 * caller; confirm passes along the currently selected StudentInfo.
 */
package com.briralin.course.ui.torvimex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.classroom.model.StudentInfo
import com.briralin.xdf.databinding.CourseViewTorvimexConfirmBinding

class TorviMexConfirmView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defAttrStyle) {
    /**
     * Though lazy, it is read at once by init, so inflation into this view happens during
     * construction.
     */
    val mBinding: CourseViewTorvimexConfirmBinding by lazy {
        CourseViewTorvimexConfirmBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    private var cancelCallback: (() -> Unit)? = null
    private var confirmCallback: ((StudentInfo) -> Unit)? = null
    /**
     * Confirm taps are ignored while this is null.
     */
    var selectedUserInfo: StudentInfo? = null

    /**
     * The root of the inflated layout, which inflate attached as a child of this view.
     */
    val root: View
        get() = mBinding.root

    init {
        // cancel button
        mBinding.torviMexCancle.setOnClickListener {
            cancelCallback?.invoke()
        }
        // confirm button, only acts when a user is selected
        mBinding.torviMexConfirm.setOnClickListener {
            selectedUserInfo?.let {
                confirmCallback?.invoke(it)
            }
        }
    }

    /**
     * Replaces any earlier callback; until one is set, cancel taps do nothing.
     */
    fun setCancelBtnCallback(cancelAction: () -> Unit) {
        cancelCallback = cancelAction
    }

    fun setConfirmBtnCallback(confirmAction: (StudentInfo) -> Unit) {
        confirmCallback = confirmAction
    }
}
