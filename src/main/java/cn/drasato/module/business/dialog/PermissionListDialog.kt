/*
 * Full-screen, non-cancelable dialog that lists the permissions passed in its arguments, marks the
 * ones the activity already holds, and requests a missing one when its row is tapped. Grant status
 * is read in init and again in every onStart, and the dialog dismisses itself once every listed
 * permission is granted. The dismiss listener gets the all-granted result on dismissal, on the
 * back icon and on the back key. Dismissing while any permission is still missing finishes the
 * host activity.
 */
package cn.drasato.module.business.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import cn.drasato.module.business.R
import cn.drasato.module.business.databinding.RbcDialogPermissionListBinding
import com.briralin.baselibrary.immersionbar.ImmersionBar
import cn.drasato.module.business.model.PermissionListBean
import cn.drasato.module.business.permission.PermissionsManager
import cn.drasato.module.business.permission.PermissionsResultAction

import com.briralin.baselibrary.permission.RoomBoxPermissionUtil
import com.briralin.tools.RoomBoxUtils

/**
 * 权限列表
 */
class PermissionListDialog : BaseDialogFragment<RbcDialogPermissionListBinding>(), View.OnClickListener,
    PermissionListAdapter.PermissionItemClickedListener, DialogInterface.OnKeyListener {

    companion object {
        private const val KEY_PERMISSION_LIST = "key_permission_list"

        /**
         * The list is stored in the arguments bundle as parcelables and read back from it in init,
         * instead of being kept on the instance.
         */
        fun getInstance(permissionList: ArrayList<PermissionListBean>): PermissionListDialog {
            return PermissionListDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_PERMISSION_LIST, permissionList)
                }
            }
        }
    }

    override fun getViewBinding(): RbcDialogPermissionListBinding {
        return RbcDialogPermissionListBinding.inflate(LayoutInflater.from(context))
    }

    private var mDismissListener: PermissionDialogDismissListener? = null
    fun setOnDismissListener(listener: PermissionDialogDismissListener) {
        mDismissListener = listener
    }

    override fun onStart() {
        super.onStart()
        // Touches outside the dialog cannot close it, and back presses are sent to onKey, which
        // consumes them.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(this)
        dialog?.window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            // A dim amount of 1.0 fully darkens whatever lies behind the window.
            params.dimAmount = 1.0f
            it.attributes = params
        }

        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.color_17202F)
            .init()
        // Statuses are read again on each start, so a permission granted while the dialog was
        // hidden now shows as granted and can close the dialog; the empty check stops an empty
        // list from dismissing here, because isAllGranted returns true when there are no beans.
        if (mPermissionList.isNotEmpty()) {
            initPermissionListStatus()
            mPermissionListAdapter.refreshPermissionList(mPermissionList)
            if (isAllGranted()) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle) {
        initView()
        initData(arguments)
    }

    /**
     * Created when the instance is built and set up with this dialog as its row click listener.
     */
    private val mPermissionListAdapter = PermissionListAdapter().apply {
        setPermissionClickedListener(this@PermissionListDialog)
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mViewBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = mPermissionListAdapter
            this.setItemViewCacheSize(0)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }
        mViewBinding.ivBack.setOnClickListener(this)
    }

    private fun initData(arguments: Bundle) {
        // A missing argument leaves the list empty; with no beans isAllGranted returns true, so
        // the dialog dismisses at once.
        val permissionList: ArrayList<PermissionListBean>? = arguments.getParcelableArrayList(KEY_PERMISSION_LIST)
        permissionList?.let { mPermissionList.addAll(it) }
        initPermissionListStatus()
        mPermissionListAdapter.refreshPermissionList(mPermissionList)
        if (isAllGranted()) {
            dismissAllowingStateLoss()
        }
    }

    private val mPermissionList = arrayListOf<PermissionListBean>()
    /**
     * Maps each permission string to its bean, so the request callback can update the bean the
     * adapter shows; when two beans share a permission string, only the last one is kept.
     */
    private val mPermissionMap = mutableMapOf<String, PermissionListBean>()

    private fun initPermissionListStatus() {
        for (bean in mPermissionList) {
            bean.isGranted = PermissionsManager.getInstance().hasPermission(activity, bean.permission)
            mPermissionMap[bean.permission] = bean
        }
    }

    private fun isAllGranted(): Boolean {
        for (bean in mPermissionList) {
            if (!bean.isGranted) {
                return false
            }
        }
        return true
    }

    override fun onPermissionItemClicked(bean: PermissionListBean, pos: Int) {
        // Tapping a granted row does nothing.
        if (bean.isGranted) {
            return
        }
        requestPermission(bean.permission, pos)
    }

    /**
     * permission to request
     */
    private fun requestPermission(permission: String, pos: Int) {
        val request = arrayOf(permission)
        // A request is made only while the permission is still missing; otherwise the tap does
        // nothing.
        if (!PermissionsManager.getInstance().hasAllPermissions(activity, *request)) {
            PermissionsManager.getInstance()
                .requestPermissionsIfNecessaryForResult(activity, request, object : PermissionsResultAction() {
                    override fun onGranted() {
                        // The adapter holds these same bean objects, so setting the flag and
                        // notifying the tapped position redraws that row as granted.
                        mPermissionMap[permission]?.isGranted = true
                        mPermissionListAdapter.notifyItemChanged(pos)
                        /**
                         * 全部授权成功
                         */
                        if (isAllGranted()) {
                            dismissAllowingStateLoss()
                        }
                    }

                    override fun onDenied(permission: String?) {
                        // The settings prompt opens only when the callback names the denied
                        // permission.
                        permission?.let { openSettingsDialog(it) }
                    }
                })
        }
    }

    /**
     * 打开设置dialog.
     */
    private fun openSettingsDialog(permission: String) {
        // The permission's guide title goes between the fixed prefix and suffix, and it is left
        // out when empty.
        val content = buildString {
            append("需要使用")
            val title = RoomBoxPermissionUtil.getInstance().getPermissionGuideTitle(permission)
            if (!TextUtils.isEmpty(title)) {
                append(title)
            }
            append("相关权限来保证应用正常使用")
        }
        val dialog = CommonDialog.getInstance("权限申请", content, "立即设置", "取消")
        // CommonDialog.getInstance returns a nullable dialog; when it is null, no prompt is shown.
        dialog?.setConfirmClickListener {
            RoomBoxUtils.toSelfSetting(activity)
        }
        dialog?.show(childFragmentManager, "SettingsDialog")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val isAllGranted = isAllGranted()
        // Leaving while any permission is still missing finishes the host activity before the
        // listener is told.
        if (!isAllGranted) {
            activity?.finish()
        }
        mDismissListener?.onDialogDismiss(isAllGranted)
    }

    override fun onClick(v: View) {
        // The back icon only reports the current result; whether to dismiss is left to the
        // listener.
        mDismissListener?.onDialogDismiss(isAllGranted())
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Back key events are consumed for both down and up, and the listener is called only on
        // up, so one press reports once; other keys return false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) {
                mDismissListener?.onDialogDismiss(isAllGranted())
            }
            return true
        }
        return false
    }

    interface PermissionDialogDismissListener {
        fun onDialogDismiss(isAllGranted: Boolean)
    }
}
