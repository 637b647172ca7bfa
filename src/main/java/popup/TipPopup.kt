/*
 * Builds a tip popup from Params through Builder.create. create inflates the layout and applies
 * the background, focus, outside touch, text and close button. It then stores params, from which
 * showWithAutoDismiss reads the position and duration.
 */
package popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.briralin.xdf.R

class TipPopup(mContext: Context) : BasePopup(mContext) {

    /**
     * Assigned in create; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var params:Params

    /**
     * A value of -1 marks a setting as unset; a durationMillis of -1 means no auto-dismiss.
     */
    class Params{
        var parent:ViewGroup?= null
        var text:String?=null
        var layoutRes = -1
        var xOffset:Int = 0
        var yOffset:Int = 0
        var gravity:Int = -1
        var durationMillis = -1L
        var backgroundRes = -1
        var outsideTouchable = true
        var textViewId = -1
        var closeViewId = -1
    }
    class Builder(private val mContext: Context) {

        val params =Params()

        fun create(): TipPopup {
            val popup = TipPopup(mContext)
            popup.params =params
            // 设置布局
            if (params.layoutRes > 0) {
                // Without a layoutRes above 0 no content view is created, and the background, text
                // and close steps below find nothing to act on.
                popup.contentView = LayoutInflater.from(popup.mContext).inflate(
                    params.layoutRes, null
                )
            }
            popup.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            if (params.backgroundRes != -1) {
                popup.contentView?.rootView?.setBackgroundResource(params.backgroundRes)
            }
            popup.isFocusable = true

            popup.animationStyle = R.style.handUpTipPopWindowStyle

            popup.isOutsideTouchable = params.outsideTouchable
            // Sets the text only when the layout holds a TextView with textViewId.
            popup.contentView?.findViewById<TextView?>(params.textViewId)?.text = params.text

            popup.contentView?.findViewById<ImageView?>(params.closeViewId)
                ?.setOnClickListener(DismissClickListener(popup))

            popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popup.height = ViewGroup.LayoutParams.WRAP_CONTENT

            return popup
        }
    }
}
