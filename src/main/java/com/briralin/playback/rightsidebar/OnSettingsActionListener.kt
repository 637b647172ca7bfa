/*
 * Callback for a settings menu: reports a chosen item's position, type and data, or a dismissal.
 */
package com.briralin.playback.rightsidebar

import com.briralin.design.drawer.RightMenuDto
import com.briralin.design.drawer.RightMenuType

interface OnSettingsActionListener {
    fun onItemSelected(position: Int, type: RightMenuType, bean: RightMenuDto.DataBean)
    fun onDismiss()
}
