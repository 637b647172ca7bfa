/*
 * Receives DNS probe results and appends each one as a RoomBoxDnsResult row to the dialog's
 * adapter, hiding the loading view. Log messages are dropped.
 */
package app.dns

import android.view.View
import androidx.core.view.isVisible
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.dns.RoomBoxDnsProbeDialog
import com.briralin.course.ui.dns.RoomBoxDnsResult
import com.briralin.dns.RoomBoxDnsListener

class DnsProbeListener(
    private val dialog: RoomBoxDnsProbeDialog,
) : RoomBoxDnsListener {
    override fun onDNSResult(ip: String, delay: Int) {
        with(dialog) {
            // The loading view is hidden on every result, not only the first. If the adapter is
            // null, the result is simply dropped.
            binding.xdfroomLlLoading.isVisible = false
            VdsAgent.onSetViewVisibility(binding.xdfroomLlLoading, View.GONE)
            adapter?.addData(RoomBoxDnsResult(ip, delay))
        }
    }

    override fun log(log: String, isVerbose: Boolean) {
        // ignore
    }
}
