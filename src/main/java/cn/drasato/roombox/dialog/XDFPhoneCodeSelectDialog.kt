/*
 * A dialog fragment anchored to the bottom of the screen that lists country phone codes, marks the
 * saved choice and stores a new choice when a row is tapped. init binds the layout, sets up the
 * list and its click hook, then observes the view model's list and asks it to load. Each list
 * update replaces the adapter rows and records which row is selected. A tap moves the selection to
 * the tapped row, saves that item under a fixed preferences key and dismisses. The optional
 * dismiss listener is called from onDestroy, so it runs whenever the fragment is destroyed, not
 * only after a pick.
 */
package cn.drasato.roombox.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.drasato.roombox.R
import cn.drasato.roombox.countrycode.adapter.RoomBoxCountryCodeAdapter
import cn.drasato.roombox.countrycode.adapter.model.CountryCodeViewHolder
import cn.drasato.roombox.countrycode.bean.CountryCode
import cn.drasato.roombox.countrycode.repository.RoomBoxCountryCodeViewModel
import cn.drasato.roombox.courselist.function.menu.CustomDividerItemDecoration
import cn.drasato.roombox.databinding.RbDialogPhoneCodeSelectBinding
import cn.drasato.roombox.utils.ScreenTool
import cn.drasato.roombox.utils.XDFRoomSPUtils
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.briralin.tools.RoomBoxSizeUtils

class XDFPhoneCodeSelectDialog : RoomBoxBaseDialogFragment() {

    private lateinit var mBinding: RbDialogPhoneCodeSelectBinding
    private var mOnDismissListener: OnDismissListener? = null
    private val mCountryCodeAdapter: RoomBoxCountryCodeAdapter by lazy { RoomBoxCountryCodeAdapter() }
    private val mLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            activity as Context, LinearLayoutManager.VERTICAL, false)
    }

    private val mCountryCodeVIewModel: RoomBoxCountryCodeViewModel by viewModels()
    /**
     * Index of the row whose selected flag is true, or -1 when there is none. The observer and the
     * click handler keep it in step so at most one row is flagged.
     */
    private var mLastSelectedPos = -1

    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_phone_code_select
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        mBinding = RbDialogPhoneCodeSelectBinding.bind(mContentView)
        // The loading view stays visible until the first list update hides it.
        mBinding.llLoading.visibility = View.VISIBLE
        initRecyclerView()
        initData()
    }

    private fun initData() {
        mCountryCodeVIewModel.mCountryCodeList.observe(this) {
            mBinding.llLoading.visibility = View.GONE
            mCountryCodeAdapter.clearData()
            mCountryCodeAdapter.updateDataList(it)
            // indexOfFirst gives -1 when no item is flagged, so a list without a saved choice
            // leaves nothing selected.
            mLastSelectedPos = it.indexOfFirst { it.selected }
            // Index 0 is already at the top, so only a later row needs a scroll. For example, a
            // selection at index 12 puts row 12 at the top with zero offset.
            if (mLastSelectedPos > 0) {
                mLayoutManager.scrollToPositionWithOffset(mLastSelectedPos, 0)
            }
        }
        // Starts the load. The rows arrive through the observer registered above.
        mCountryCodeVIewModel.getCountryCodeList()
    }

    private fun initRecyclerView() {
        mBinding.recyclerview.layoutManager = mLayoutManager
        // With no item animator, the two notifyItemChanged calls on a tap redraw the rows without
        // a change animation.
        mBinding.recyclerview.itemAnimator = null
        mBinding.recyclerview.addItemDecoration(CustomDividerItemDecoration(
            mBinding.recyclerview.context,
            DividerItemDecoration.VERTICAL,
            R.drawable.shape_divider_0d1f2023_68_1,
            RoomBoxSizeUtils.dp2px(0F).toInt()
        ))
        mBinding.recyclerview.adapter = mCountryCodeAdapter
        mCountryCodeAdapter.addEventHook(object :
            XDFRoomEventHook<CountryCodeViewHolder>(CountryCodeViewHolder::class.java) {

            override fun onBind(viewHolder: CountryCodeViewHolder): View? {
                return viewHolder.binding.root
            }

            override fun onEvent(
                view: View,
                viewHolder: CountryCodeViewHolder,
                adapter: XDFRoomCementAdapter,
            ) {
                viewHolder.binding.root.setOnClickListener {
                    val curPosition = viewHolder.adapterPosition
                    // adapterPosition is negative when the holder no longer has a position in the
                    // adapter, and such a tap is ignored.
                    if (curPosition < 0) return@setOnClickListener
                    // Clears the old flag before setting the new one. For example, with row 3
                    // selected, a tap on row 7 unflags and redraws row 3, then flags, redraws and
                    // saves row 7.
                    if (mLastSelectedPos >= 0) {
                        (mCountryCodeAdapter.dataList[mLastSelectedPos] as CountryCode).selected =
                            false
                        mCountryCodeAdapter.notifyItemChanged(mLastSelectedPos)
                    }
                    mLastSelectedPos = curPosition
                    (mCountryCodeAdapter.dataList[mLastSelectedPos] as CountryCode).selected =
                        true
                    mCountryCodeAdapter.notifyItemChanged(mLastSelectedPos)
                    XDFRoomSPUtils.put(
                        "selected_phone_country_code",
                        mCountryCodeAdapter.dataList[mLastSelectedPos]
                    )
                    // Dismissal leads to onDestroy, which calls the dismiss listener.
                    dismissAllowingStateLoss()
                }

            }
        })
    }

    fun setOnDismissListener(listener: OnDismissListener? = null) {
        mOnDismissListener = listener
    }


    override fun onResume() {
        super.onResume()
        // Full width and 60% of the screen height, so a 2000 px tall screen gives a 1200 px
        // dialog.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenTool.getScreenHeight(context) * 0.6).toInt()
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.windowAnimations = R.style.CountryCodeSelectDialogTheme
        window?.attributes = attributes
        // A transparent window background, so only the layout's own background is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A touch outside cancels the dialog, which goes through onCancel below.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    private fun closeARDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * Back presses and outside touches both end here and dismiss with state loss allowed.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeARDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        mOnDismissListener?.onDismiss()
    }

    interface OnDismissListener {

        fun onDismiss()

    }

    companion object {

        @JvmStatic
        fun getInstance(): XDFPhoneCodeSelectDialog {
            // Gives the fragment an empty arguments Bundle.
            val dialog = XDFPhoneCodeSelectDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }


    }


}
