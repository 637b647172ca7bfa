/*
 * Handles a tap on a background row. It finds the item at the holder's adapter position in the
 * fragment's list, makes it the only selected one, sends its index and resource path to
 * RoomBoxFuEngine, and then refreshes the adapter. Every exit path calls
 * MethodInfo.onClickEventEnd after the enter call.
 */
package app.beauty.listener

import android.view.View
import app.beauty.adapter2.FuBackgroundCementModel
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.compose.fu.QueenType
import com.briralin.compose.fu.RoomBoxFuEngine

class BackgroundClickListener(
    private val binder: BackgroundCementItem,
    private val holder: FuBackgroundCementModel.BackgroundViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, BackgroundClickListener::class.java)
        VdsAgent.onClick(this, v)
        val position = holder.adapterPosition
        val list = binder.fragment.beautyItems
        // adapterPosition is -1 when the holder is no longer bound to a position, so such taps and
        // out-of-range ones are ignored.
        if (position < 0 || position >= list.size) {
            MethodInfo.onClickEventEnd()
            return
        }
        val item = list[position]
        // Tapping the background that is already selected changes nothing and sends nothing to the
        // engine.
        if (item.isSelected) {
            MethodInfo.onClickEventEnd()
            return
        }
        // Only the clicked background stays selected
        list.forEach {
            it.isSelected=it==item
        }
        RoomBoxFuEngine.setFuRendererSetting(
            QueenType.AiSegmentBackgroundId.name,
            item.index
        )
        RoomBoxFuEngine.setFuRendererSetting(
            QueenType.AiSegmentBackground.name,
            item.resPath
        )
        // A full refresh is used because the row that was selected before must be redrawn as well.
        binder.fragment.adapter?.notifyDataSetChanged()
        MethodInfo.onClickEventEnd()
    }
}
