/*
 * Any emission, even null or false, wipes the panel's videos, tile list and av controls and nulls
 * its share tile, main tile and mode.
 */
package app.chat.menu

import androidx.lifecycle.Observer

class ClearStateObserver(
    private val host: MultiVideoPanel,
) : Observer<Boolean?> {

    override fun onChanged(clearState: Boolean?) {
        host.videos.clear()
        host.listAdapter.items.clear()
        host.listAdapter.notifyDataSetChanged()
        host.avControls.clear()
        host.shareVideo = null
        host.mainVideo = null
        host.uiMode = null
    }
}
