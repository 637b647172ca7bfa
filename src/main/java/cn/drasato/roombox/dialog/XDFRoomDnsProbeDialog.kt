/*
 * Shows a full-screen dialog anchored to the bottom of the screen. It runs a DNS probe and lists
 * each resolved IP with its cost, and the user can copy any address from the list. init binds the
 * view, shows the loading view and wires up the list. It then registers a listener on
 * RoomBoxDnsEngine and calls probe(); each onDNSResult hides the loading view and appends a row.
 * Window setup is split across onCreateDialog (gravity, animation, transparent background),
 * onStart (status bar) and onResume (size). onDestroyView calls RoomBoxDnsEngine.destroy(), and
 * onDestroy then notifies the optional OnDismissListener.
 */
package cn.drasato.roombox.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import cn.drasato.roombox.R
import cn.drasato.roombox.databinding.RbDialogDnsProbeBinding
import cn.drasato.roombox.utils.ToastUtil

import com.briralin.base.utils.ClipboardManagerUtil
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.briralin.course.ui.dns.RoomBoxDnsProbeAdapter
import com.briralin.course.ui.dns.RoomBoxDnsProbeViewHolder
import com.briralin.course.ui.dns.RoomBoxDnsResult
import com.briralin.dns.RoomBoxDnsEngine
import com.briralin.dns.RoomBoxDnsListener

class XDFRoomDnsProbeDialog : RoomBoxBaseDialogFragment() {

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle; init never reads anything from it.
         */
        @JvmStatic
        fun getInstance(): XDFRoomDnsProbeDialog {
            val sxcLoadingDialogFragment = XDFRoomDnsProbeDialog();
            val bundle = Bundle();
            sxcLoadingDialogFragment.arguments = bundle;
            return sxcLoadingDialogFragment;
        }
    }

    /**
     * Invoked only from onDestroy, so it fires when the fragment is destroyed, not when a button
     * is tapped; a later setter call replaces the earlier listener.
     */
    private var mOnDismissListener: OnDismissListener? = null

    private lateinit var mBinding: RbDialogDnsProbeBinding

    private val mDnsProbeAdapter: RoomBoxDnsProbeAdapter by lazy {
        RoomBoxDnsProbeAdapter()
    }

    private val mLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_dns_probe
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        // mContentView comes from the base class and is built from getLayoutId(); the binding must
        // exist before any of the steps below touch views.
        mBinding = RbDialogDnsProbeBinding.bind(mContentView)

        // The root fills the whole window (see onResume), so a tap anywhere outside clContent
        // closes the dialog.
        mBinding.root.setOnClickListener {
            closeARDialog()
        }

        // 拦截内容区域的点击，避免关闭弹窗
        mBinding.clContent.setOnClickListener {
        }

        // Stays visible until the first result arrives in onDNSResult.
        mBinding.llLoading.visibility=View.VISIBLE

        initRecyclerView()

        initData()
    }

    private fun initRecyclerView() {
        mDnsProbeAdapter.addEventHook(object : XDFRoomEventHook<RoomBoxDnsProbeViewHolder>(RoomBoxDnsProbeViewHolder::class.java) {

            override fun onBind(viewHolder: RoomBoxDnsProbeViewHolder): View {
                return viewHolder.mBinding.root
            }

            override fun onEvent(view: View, viewHolder: RoomBoxDnsProbeViewHolder, adapter: XDFRoomCementAdapter) {
                viewHolder.ivCopyBtn.setOnClickListener {
                    // adapterPosition is -1 while the holder has no position, so the range check
                    // rejects it; with 3 rows, index 3 is rejected too.
                    val position = viewHolder.adapterPosition
                    if (position > -1 && position < mDnsProbeAdapter.dataList.size) {
                        // item条目
                        val data: RoomBoxDnsResult = mDnsProbeAdapter.dataList[position] as RoomBoxDnsResult
                        ClipboardManagerUtil.copyToClipboard(requireContext(), data.ip)
                        ToastUtil.showINFO("地址复制成功")
                    }
                }
            }
        })

        mBinding.recyclerview.layoutManager = mLayoutManager
        // No item animator, so rows appended one at a time appear without add animations.
        mBinding.recyclerview.itemAnimator = null
        mBinding.recyclerview.adapter = mDnsProbeAdapter
    }

    private fun initData() {

        // Registered before probe() so results delivered during the probe reach this dialog; log
        // messages are ignored.
        RoomBoxDnsEngine.addListener(object : RoomBoxDnsListener {
            override fun log(log: String, debug: Boolean) {
            }

            override fun onDNSResult(ip: String, cost: Int) {
                // Repeating GONE after the first result is harmless; rows appear in arrival order.
                mBinding.llLoading.visibility=View.GONE
                mDnsProbeAdapter.addData(RoomBoxDnsResult(ip, cost))
            }
        })

        RoomBoxDnsEngine.probe()
    }

    override fun onResume() {
        super.onResume()
        // MATCH_PARENT for both width and height, so the dialog window covers the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then.
        dialog?.window?.let {
            val window: Window = it
            transparentStatusBar(window)
        }
    }

    private fun transparentStatusBar(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val option: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val vis = window.decorView.systemUiVisibility
                // Keeps only the light-status-bar bit from the current flags and adds the
                // stable/fullscreen layout flags, so content draws under the status bar without
                // changing its icon colour.
                window.decorView.systemUiVisibility = (vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) or option
            } else {
                window.decorView.systemUiVisibility = option
            }
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // Before Lollipop the status bar can only be made translucent, not fully transparent.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            val window: Window = it
            val params = window.attributes
            // Anchors the window to the bottom edge and applies the enter/exit animation from the
            // style.
            params?.gravity = Gravity.BOTTOM
            params?.windowAnimations = R.style.CountryCodeSelectDialogTheme
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // An outside touch cancels the dialog, which reaches onCancel below.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun setOnDismissListener ( onDismissListener: OnDismissListener? = null ) {
        mOnDismissListener = onDismissListener;
    }

    private fun closeARDialog() {
        // Allowing state loss means the dismiss is not rejected after the host's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    /**
     * Back press and outside touch both end here, so both routes close the dialog the same way.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeARDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the engine when the view goes; this pairs with probe() in initData.
        RoomBoxDnsEngine.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        mOnDismissListener?.onDismiss()
    }

    /**
     * 弹窗销毁时的回调
     */
    interface OnDismissListener {
        fun onDismiss()
    }

}
