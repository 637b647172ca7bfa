/*
 * Builds a compound icon-and-label item that RoomBoxMoreDialog uses as its buttons. Every
 * constructor leads to the three-argument one, which inflates the item layout into this
 * LinearLayout. The two setters then change the label and the icon.
 */
package com.briralin.webview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drasato.xdfwebview.R
import com.drasato.xdfwebview.databinding.RoomboxItemShareWbBinding

class RoomBoxShareView : LinearLayout {

    private val mBinding: RoomboxItemShareWbBinding


    /**
     * Both shorter constructors pass null attrs and a zero default style down the chain.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With attachToRoot set to true, the layout's views become children of this view. inflate
        // then returns this view, so the binding is bound to it.
        mBinding = RoomboxItemShareWbBinding.bind(LayoutInflater.from(context).inflate(R.layout.roombox_item_share_wb,this,true))
    }


    fun setText(text: String) {
        mBinding.xdfTvContent.text = text
    }

    fun setImageResource(resId: Int) {
        mBinding.rbIvIcon.setImageResource(resId)
    }

}
