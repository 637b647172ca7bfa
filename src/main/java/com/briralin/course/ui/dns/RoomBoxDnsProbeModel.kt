/*
 * Renders one probe result as a list row, showing the IP and either the round-trip time or a
 * failure label. A negative cost marks the address as unreachable and is shown in a red label.
 * Otherwise the number of milliseconds is drawn larger than its unit. The row's id is the result's
 * hash, which lets the adapter match refreshed rows.
 */
package com.briralin.course.ui.dns

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.xdf.R

class RoomBoxDnsProbeModel(private val mDnsResult: RoomBoxDnsResult?) :
    XDFRoomCementModel<RoomBoxDnsProbeViewHolder>() {

    /**
     * Ignores the key. Because RoomBoxDnsResult is a data class, equal ip and cost give the same
     * id. A null result hashes to 0.
     */
    override fun id(key: CharSequence?) {
        id(mDnsResult.hashCode())
    }

    override fun getLayoutRes(): Int {
        return R.layout.course_item_dns_probe
    }

    /**
     * Colours the whole text. When both size and end index are given, it also sets the first
     * sizeSpanEndIndex characters to size in dp.
     */
    private fun getStyledText(
        context: Context,
        text: String,
        @ColorRes colorResId: Int,
        size: Int? = null,
        sizeSpanEndIndex: Int? = null
    ): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // If either size argument is missing, the text gets colour only.
        if (size == null || sizeSpanEndIndex == null) {
            return spannableString
        }

        // The second argument, true, makes the size dip-based rather than in raw pixels.
        spannableString.setSpan(
            AbsoluteSizeSpan(size, true),
            0,
            sizeSpanEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    override fun bindData(holder: RoomBoxDnsProbeViewHolder) {
        super.bindData(holder)
        // A null result leaves the row as the base bind left it.
        if (mDnsResult == null) {
            return
        }
        holder.mBinding.rbTvIp.text = "IP:${mDnsResult.ip}"
        val builder = with(holder.itemView.context) {
            if (mDnsResult.cost < 0) {
                getStyledText(this, "未连通", R.color.text_F4665C)
            } else {
                // For cost 128, the text is "128 ms" and the size span ends at index 3. This draws
                // "128" at 24dp and " ms" at the view's default size.
                val cost = "${mDnsResult.cost} ms"
                getStyledText(
                    this,
                    cost,
                    R.color.text_4b5057,
                    24,
                    mDnsResult.cost.toString().length
                )
            }
        }
        holder.mBinding.rbTvStatus.text = builder
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<RoomBoxDnsProbeViewHolder> {
        return ViewHolderCreator.CREATOR
    }

    class ViewHolderCreator<VH : XDFRoomCementViewHolder> :
        XDFRoomCementAdapter.IViewHolderCreator<VH> {
        override fun create(itemView: View): VH {
            // An unchecked cast: it always builds a RoomBoxDnsProbeViewHolder, so it is only
            // correct when VH is that type, as with CREATOR.
            return RoomBoxDnsProbeViewHolder(itemView) as VH
        }

        companion object {
            val CREATOR = ViewHolderCreator<RoomBoxDnsProbeViewHolder>()
        }
    }
}
