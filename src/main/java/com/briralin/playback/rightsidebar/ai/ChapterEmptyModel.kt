/*
 * A list row model for the empty state that inflates the roombox_container_ai_original_empty
 * layout. It binds no data, and its view holder creator simply wraps the inflated view in a plain
 * ViewHolder that keeps no view references.
 */
package com.briralin.playback.rightsidebar.ai

import android.view.View
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.playback.R

internal class ChapterEmptyModel: XDFRoomCementModel<ChapterEmptyModel.ViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.roombox_container_ai_original_empty
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        return object : XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
            override fun create(itemView: View): ViewHolder {
                return ViewHolder(itemView)
            }
        }
    }

    inner class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView)
}
