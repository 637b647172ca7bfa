/*
 * Sets up a small popup that shows a hand-up tip from a view-binding layout. It sizes itself to
 * its content, closes on an outside touch and uses its own animation style.
 */
package com.briralin.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.briralin.xdf.R
import com.briralin.xdf.databinding.RoomboxHandUpTipPopwindowBinding

class RoomBoxHandUpTipPopWindow(mContext: Context) : PopupWindow(mContext){
    /**
     * The lazy block reads context, which is assigned only below, so the binding must not be
     * touched before that line. The init block is its first use.
     */
    val mBinding: RoomboxHandUpTipPopwindowBinding by lazy {
        RoomboxHandUpTipPopwindowBinding.inflate(LayoutInflater.from(context))
    }
    val context = mContext
    init{
        contentView = mBinding.root
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // The empty ColorDrawable set below is a non-null transparent background, which older
        // Android versions need before an outside touch will dismiss the window.
        animationStyle = R.style.handUpTipPopWindowStyle
        //设置背景
        setBackgroundDrawable(ColorDrawable())
    }
}
