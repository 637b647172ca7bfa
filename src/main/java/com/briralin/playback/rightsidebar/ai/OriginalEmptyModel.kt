/*
 * Row model for the empty state: it inflates roombox_container_ai_original_empty into a holder
 * with no bound views, so nothing is set at bind time.
 */
package com.briralin.playback.rightsidebar.ai

import android.view.View
import com.briralin.cenment.XDFRoomCementAdapter.IViewHolderCreator
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.playback.R

class OriginalEmptyModel: XDFRoomCementModel<OriginalEmptyModel.ViewHolder>() {

    inner class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
    }

    /**
     * Each call returns a new creator, which only wraps the inflated view.
     */
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> {
        return object : IViewHolderCreator<ViewHolder> {
            override fun create(itemView: View): ViewHolder {
                return ViewHolder(itemView)
            }
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.roombox_container_ai_original_empty
    }
}
