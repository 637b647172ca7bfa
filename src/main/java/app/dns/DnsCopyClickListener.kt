/*
 * Copies the IP address of one row in the DNS probe dialog's result list to the clipboard, then
 * shows a toast confirming the copy. The work sits between the MethodInfo enter and end calls, and
 * VdsAgent is notified first.
 */
package app.dns

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.base.utils.ClipboardManagerUtil
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.course.ui.dns.RoomBoxDnsProbeDialog
import com.briralin.course.ui.dns.RoomBoxDnsProbeViewHolder
import com.briralin.course.ui.dns.RoomBoxDnsResult

class DnsCopyClickListener(
    private val dialog: RoomBoxDnsProbeDialog,
    private val viewHolder: RoomBoxDnsProbeViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, DnsCopyClickListener::class.java)
        VdsAgent.onClick(this, v)
        with(dialog) {
            adapter?.let { adapter ->
                viewHolder.adapterPosition.takeIf {
                    // The holder's position is -1 (RecyclerView.NO_POSITION) while it is detached
                    // or awaiting layout, so it is checked against dataList before indexing. Out
                    // of range, nothing is copied.
                    it > -1 && it < adapter.dataList.size
                }?.let { position ->
                    (adapter.dataList[position])?.let { item: RoomBoxDnsResult ->
                        // 复制地址
                        ClipboardManagerUtil.copyToClipboard(requireContext(), item.ip)
                        RoomBoxToastUtils.show("地址复制成功")
                    }
                }
            }
        }
        MethodInfo.onClickEventEnd()
    }
}
