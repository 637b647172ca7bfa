/*
 * Holds one probe row's view binding and exposes its copy icon for the dialog's click hook.
 */
package com.briralin.course.ui.dns

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.xdf.databinding.CourseItemDnsProbeBinding

class RoomBoxDnsProbeViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {

    val mBinding = CourseItemDnsProbeBinding.bind(itemView)
    val ivCopyBtn: AppCompatImageView = mBinding.rbIvCopy
}
