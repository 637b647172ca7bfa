/*
 * Shows an operation activity in a full-screen dialog fragment. onCreate sets the style and reads
 * the model and listener from the arguments. onCreateDialog returns BackAwareDialog, so the back
 * key goes to hideContent. init binds the layout and picks the left or center content view from
 * actionStyle. It then measures that view, gets a fragment from OperationFragmentDelegate, adds it
 * into that view and shows the view. hideContent hides the visible content view, or dismisses the
 * dialog when there is none. The content view then calls back through onDismiss into
 * dismissAndNotify, which closes the dialog and informs dismissCallback.
 */
package com.briralin.course.ui.operation

import app.chat.media.FragmentAdder
import app.operation.OperationDialogClickListener

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.tools.RoomBoxScreenUtils
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseDialogOperationContentBinding

/**
 * 运管活动的全屏对话框
 */
class RoomBoxOperationDialogFragment : RoomBoxBaseDialogFragment(), RoomBoxOperationView.DismissListener {

    companion object {
        private const val BUNDLE_KEY_OPERATION_MODEL = "bundle_key_operation_model"
        private const val BUNDLE_KEY_OPERATION_LISTENER = "bundle_key_operation_listener"
    }


    /**
     * Lazy, so childFragmentManager is first read only when init adds the content fragment.
     */
    private val mFragmentHelper = lazy { FragmentAdder(childFragmentManager) }

    private lateinit var mBinding: CourseDialogOperationContentBinding
    /**
     * Set in onCreate from the arguments; it stays null if they carry no model.
     */
    var operationModel: OperationConfigModel? = null
    private var actionListener: OnOperationActionListener? = null

    /**
     * Called only from dismissAndNotify, after the dialog has been dismissed.
     */
    var dismissCallback: OnDismissCallback? = null


    /**
     * Registered on the chosen content view in init through setOnDismissListener.
     */
    override fun onDismiss() {
        dismissAndNotify()
    }

    /**
     * 收起当前样式对应的内容区域，没有可收起的内容时直接关闭对话框
     */
    fun hideContent() {
        operationModel ?: run {
            dismissAndNotify()
            return
        }

        // If neither content view is visible, there is nothing to hide, so the dialog closes
        // directly.
        if (mBinding.rbRovContentCenter.visibility == View.GONE && mBinding.rbRovContentLeft.visibility == View.GONE) {
            dismissAndNotify()
            return
        }

        // A style other than CENTER or LIST yields null here, and the dialog is then dismissed
        // directly.
        with(operationModel?.actionStyle) {
            when (this) {
                ActionStyle.CENTER.style -> {
                    mBinding.rbRovContentCenter
                }
                ActionStyle.LIST.style -> {
                    mBinding.rbRovContentLeft
                }
                else -> null
            }
        }?.run {
            // This path hides only the content view; it does not dismiss the dialog itself.
            hide()
        } ?: dismissAndNotify()
    }

    fun dismissAndNotify() {
        // A null fragmentManager means the fragment is not attached, so neither the dismissal nor
        // the callback runs.
        if (fragmentManager != null) {
            // Allowing state loss lets the dialog close even after its state has been saved.
            dismissAllowingStateLoss()
            dismissCallback?.onDismiss(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.course_dialog_operation_content
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        // Bound here, so any hideContent call that reaches mBinding must happen after init.
        mBinding = CourseDialogOperationContentBinding.bind(mContentView)

        // Clicks on the root area are handled by OperationDialogClickListener, which is given this
        // dialog.
        mBinding.rootView.setOnClickListener(OperationDialogClickListener(this))

        //构造框架立即显示
        operationModel?.run operation@{
            // Any other style builds no content and falls through to hideContent, which then
            // dismisses the dialog.
            when (actionStyle) {
                ActionStyle.LIST.style -> {
                    mBinding.rbRovContentLeft
                }
                ActionStyle.CENTER.style -> {
                    mBinding.rbRovContentCenter
                }
                else -> null
            }?.run {
                // For example, a view measured at 300 by 200 on a 1080-high screen gets height
                // 1080 under LIST, but keeps 200 under CENTER.
                val measuredSize = RoomBoxSizeUtils.measureView(this)
                // 列表样式的内容高度取屏幕高度，居中样式取测量高度
                val contentHeight = if (this@operation.actionStyle == ActionStyle.LIST.style) {
                    RoomBoxScreenUtils.getScreenHeight()
                } else {
                    measuredSize[1]
                }
                val fragmentInfo = OperationFragmentInfo.create(this@operation
                    , measuredSize[0]
                    , contentHeight
                )

                // A registered delegate may supply its own fragment; actionListener is passed on
                // unchanged.
                val bundleFragment = OperationFragmentDelegate.obtainNewFragment(fragmentInfo, actionListener)
                // The fragment is added as a child of this dialog, inside the chosen content view.
                mFragmentHelper.value.addFragment(contentId, bundleFragment)

                // The content view reports back through onDismiss, which closes this
                // dialog.
                setOnDismissListener(this@RoomBoxOperationDialogFragment)

                show()
            } ?: hideContent()
        } ?: hideContent()

    }

    /**
     * Back presses never cancel the dialog directly; they go through hideContent, which hides the
     * content first if there is any.
     */
    inner class BackAwareDialog(context: Context, theme: Int) : Dialog(context, theme) {

        override fun onBackPressed() {
            hideContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onCreateDialog runs, so the theme it passes is the full-screen style.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

        // Missing arguments or a missing model closes the dialog at once. hideContent only touches
        // mBinding when a model exists.
        arguments ?: run {
            hideContent()
            return
        }
        // getParcelable is used for both values, so the listener type has to be Parcelable.
        operationModel = arguments?.getParcelable(BUNDLE_KEY_OPERATION_MODEL)
        actionListener = arguments?.getParcelable(BUNDLE_KEY_OPERATION_LISTENER)

        operationModel ?: run {
            hideContent()
            return
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BackAwareDialog(requireContext(), theme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            //点击遮罩和返回键不直接取消对话框
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            window?.run {
                // The attributes are edited and then reassigned, so the window applies the full
                // size and the 0.4 dim amount.
                val windowManager = attributes
                windowManager.height = ViewGroup.LayoutParams.MATCH_PARENT
                windowManager.width = ViewGroup.LayoutParams.MATCH_PARENT
                windowManager.dimAmount = 0.4f
                attributes = windowManager
                setGravity(Gravity.CENTER)

                //全屏显示
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val decorView = decorView
                // The hide-navigation layout flag is OR-ed into the existing flags, so the others
                // are kept.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
        }
    }

    /**
     * 运管活动框关闭的回调
     */
    interface OnDismissCallback {
        /**
         * The dismissed fragment is passed in, so a receiver can tell which dialog closed.
         */
        fun onDismiss(fragment: RoomBoxOperationDialogFragment)
    }
}
