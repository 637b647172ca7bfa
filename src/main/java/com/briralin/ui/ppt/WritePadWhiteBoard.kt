/*
 * Builds a web view for the write pad whiteboard whose user agent carries extra app and device
 * details. The view is created from layout with an AttributeSet, and all of its setup happens once
 * in the init block.
 */
package com.briralin.ui.ppt

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.common.constants.RoomBoxConstants
import com.briralin.tools.RoomBoxNetworkUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.webview.wv.XDFRoomWvWebView

@SuppressLint("ViewConstructor")
@Suppress("DEPRECATION")
class WritePadWhiteBoard(context: Context, attributeSet: AttributeSet) : XDFRoomWvWebView(context, attributeSet) {
    init {

        // The tokens are added to the end of the stock user agent so it stays intact, and each
        // token is a space-separated "Name/value" pair for the page to parse.
        settings.userAgentString = settings.userAgentString+" RoomBox/2.55.0 RoomboxOrg/"+ RoomBoxConstants.organizationId+" language/"+resources.configuration.locale.language+" NetType/"+ RoomBoxNetworkUtils.getNetType(context)+" AppVersion/"+ RoomBoxSystemUtil.getVersionName(context)+" DeviceBrand/"+ RoomBoxSystemUtil.getDeviceBrand()+" DeviceModel/"+ RoomBoxSystemUtil.getSystemModel()

    }
}
