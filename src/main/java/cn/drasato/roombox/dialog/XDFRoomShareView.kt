/*
 * Compound view that inflates a share item layout into itself once, then lets callers set the
 * item's label text and icon image through the binding kept from that inflation.
 */
package cn.drasato.roombox.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.drasato.roombox.R
import cn.drasato.roombox.databinding.XdfItemShareBinding

class XDFRoomShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mBinding: XdfItemShareBinding

    init {
        // With attachToRoot true the inflated views become children of this view, so the binding
        // is built from this container.
        val view = LayoutInflater.from(context).inflate(R.layout.xdf_item_share, this, true)
        mBinding = XdfItemShareBinding.bind(view)
    }

    fun setText(text: String) {
        mBinding.xdfTvContent.text = text
    }

    fun setImageResource(resId: Int) {
        mBinding.xdfIvIcon.setImageResource(resId)
    }

}
