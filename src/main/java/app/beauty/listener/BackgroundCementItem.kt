/*
 * Links taps on background rows to selection handling. onBind returns the row's root view, and
 * onEvent attaches a BackgroundClickListener that keeps this hook and the holder, so a tap can
 * reach the fragment's item list and adapter.
 */
package app.beauty.listener

import android.view.View
import app.beauty.adapter2.FuBackgroundCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.briralin.ui.fu.fragment.RoomboxBeautifulBackgroundFragment
import com.briralin.cenment.XDFRoomCementAdapter

class BackgroundCementItem(val fragment: RoomboxBeautifulBackgroundFragment,clazz: Class<*>): XDFRoomEventHook<XDFRoomCementViewHolder>(clazz as Class<XDFRoomCementViewHolder>) {


    override fun onBind(viewHolder: XDFRoomCementViewHolder): View {
        // Both methods cast to BackgroundViewHolder, so this hook works only for that holder
        // class; any other holder throws ClassCastException.
        return (viewHolder as FuBackgroundCementModel.BackgroundViewHolder).binding.root
    }

    override fun onEvent(
        view: View,
        viewHolder: XDFRoomCementViewHolder,
        adapter: XDFRoomCementAdapter
    ) {
        (viewHolder as FuBackgroundCementModel.BackgroundViewHolder).binding.root.setOnClickListener(
            BackgroundClickListener(this,viewHolder))
    }
}
