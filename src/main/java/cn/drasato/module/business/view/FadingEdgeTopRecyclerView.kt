/*
 * Extends XDFLimitSizeRecyclerView and reports zero bottom fading-edge strength, so only a top
 * fade can appear.
 */
package cn.drasato.module.business.view

import android.content.Context
import android.util.AttributeSet

class FadingEdgeTopRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : XDFLimitSizeRecyclerView(context, attrs) {

    override fun getBottomFadingEdgeStrength() = 0f
}
