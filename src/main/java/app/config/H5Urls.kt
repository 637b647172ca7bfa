/*
 * Builds the help page address by adding "/help/?" to the configured H5 base URL.
 */
package app.config

import com.briralin.configcenter.RoomBoxConfigManager

object H5Urls {
    val h5HelpUrl: String = RoomBoxConfigManager.h5Url+"/help/?"
}
