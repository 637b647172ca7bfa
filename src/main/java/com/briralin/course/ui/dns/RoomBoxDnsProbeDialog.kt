/*
 * Shows the DNS probe results as a centred, non-dimmed dialog. init binds the list and loading
 * views, registers a DnsProbeListener that holds this dialog, and starts RoomBoxDnsEngine.probe().
 * The binding and adapter are therefore set up before probing starts. The copy button on each row
 * is wired through an event hook on the adapter. onStart sizes and styles the window, and
 * onDestroyView tears the engine down, closing the cycle that init opens.
 */
package com.briralin.course.ui.dns

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dns.DnsCopyClickListener
import app.dns.DnsProbeListener
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.briralin.dns.RoomBoxDnsEngine
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseDialogDnsProbeBinding

class RoomBoxDnsProbeDialog : RoomBoxBaseDialogFragment() {

    /**
     * Assigned in bindViews; reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CourseDialogDnsProbeBinding
    /**
     * Created in bindViews and public, so code holding the dialog, such as the probe listener, can
     * reach it.
     */
    var adapter: RoomBoxDnsProbeAdapter? = null
    companion object {

    }
    override fun getLayoutId(): Int {
        return R.layout.course_dialog_dns_probe
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        // Must run before probe() so the list and loading views exist before any result can
        // arrive.
        bindViews(mContentView)
        RoomBoxDnsEngine.addListener(DnsProbeListener(this))
        RoomBoxDnsEngine.probe()
    }

    /**
     * Bind views
     */
    fun bindViews(rootView: View) {
        binding = CourseDialogDnsProbeBinding.bind(rootView)
        // Disabling the item animator avoids change animations when a row is replaced through
        // notifyModelChanged.
        binding.xdfroomRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.xdfroomRecyclerview.itemAnimator = null
        adapter = RoomBoxDnsProbeAdapter()
        // The hook is registered for RoomBoxDnsProbeViewHolder rows only; onBind names the row
        // root as the view the hook attaches to.
        adapter!!.addEventHook(object : XDFRoomEventHook<RoomBoxDnsProbeViewHolder>(
            RoomBoxDnsProbeViewHolder::class.java
        ) {
            override fun onBind(viewHolder: RoomBoxDnsProbeViewHolder): View {
                return viewHolder.mBinding.root
            }

            override fun onEvent(
                view: View,
                viewHolder: RoomBoxDnsProbeViewHolder,
                adapter: XDFRoomCementAdapter
            ) {
                // A new copy listener is set for the bound holder, giving it both the dialog and
                // that row.
                viewHolder.ivCopyBtn.setOnClickListener(DnsCopyClickListener(this@RoomBoxDnsProbeDialog, viewHolder))

            }
        })

        binding.xdfroomRecyclerview.setAdapter(adapter)
        // Starts with an empty list while the loading view is shown.
        adapter?.updateDataList(listOf<Any>())
        binding.xdfroomLlLoading.setVisibility(View.VISIBLE)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // dialog and window can be null here, for example before the dialog has been created, so
        // each is checked before use.
        if (dialog != null) {
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            if (window != null) {
                val p = window.attributes
                // The fixed 375 x 343 dp size is converted to pixels for the current screen
                // density.
                p.height = RoomBoxSizeUtils.dp2px(343f) // 高度
                p.width = RoomBoxSizeUtils.dp2px(375f) // 宽度
                // A zero dim amount leaves the content behind the dialog fully visible.
                p.dimAmount = 0.0f

                window.attributes = p
                window.setGravity(Gravity.CENTER)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    } else {
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }

                    // A transparent status bar is used together with the layout-fullscreen flags
                    // set above.
                    window.statusBarColor = Color.TRANSPARENT
                } else {
                    // Before Lollipop, statusBarColor is unavailable, so a translucent status bar
                    // flag is used instead.
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the addListener and probe calls in init, so closing the dialog ends the
        // engine's work.
        RoomBoxDnsEngine.destroy()
    }
}
