/*
 * Runs the settings screen, where each row either opens another screen or starts an action, and
 * most clicks also send a report event. initializeView binds the layout, decides which rows are
 * visible from feature flags and the user's role, and attaches the click listeners. initializeData
 * reads mBinding, so it relies on initializeView having bound it first. It also observes the
 * ViewModel's LiveData for the personal-info download and runs a silent update check that adds a
 * new-version mark. Permission and activity results are passed on to updateManager, and logout
 * clears the session state and returns to login.
 */
package cn.drasato.roombox.mine.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import cn.drasato.roombox.R
import cn.drasato.roombox.account.RoleId
import cn.drasato.roombox.account.XDFRoomAboutRoomboxActivity
import cn.drasato.roombox.account.XDFRoomPrivacyProtocolActivity
import cn.drasato.roombox.account.bean.XDFRoomUser
import cn.drasato.roombox.account.login.LoginActivity
import cn.drasato.roombox.activity.AccountSecurityActivity
import cn.drasato.roombox.activity.BaseRoomboxActivity
import cn.drasato.roombox.activity.FeedBackActivity
import cn.drasato.roombox.activity.XDFWebViewActivity
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.core.MonitorForeAndBackTracker
import cn.drasato.roombox.curriculum.RoomBoxCurriculumCache
import cn.drasato.roombox.databinding.ActivitySettingsBinding
import cn.drasato.roombox.dialog.XDFRoomCommon2Dialog
import cn.drasato.roombox.dialog.XDFRoomPrivacyProtocolDialog
import com.briralin.baselibrary.immersionbar.ImmersionBar
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.CommonUtils
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.ToastUtil.ToastType
import cn.drasato.roombox.utils.UpdateManager.UpdateManager
import cn.drasato.roombox.view.BaseToolbar
import cn.drasato.roombox.view.RoomboxToast

import com.report.log.RoomboxReport
import com.report.log.data.BaseSlsInfo
import com.briralin.config.RoomBoxFunctionConfig.RoomBoxFunction
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.tools.RoomBoxSizeUtils

class XDFRoomboxSettingsActivity : BaseRoomboxActivity() {
    /**
     * Assigned in initializeView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySettingsBinding
    /**
     * Built with this activity when the activity is constructed. It also receives the permission
     * and activity results forwarded at the bottom of the class.
     */
    private val updateManager = UpdateManager(this)
    /**
     * Set to true by the first update callback in initializeData. Once true, it stops the mark
     * from being added again and skips the "no new version" toast on a manual check.
     */
    private var hasNewVersion: Boolean = false

    /**
     * The ViewModel is created on first access, which is either the download click or the
     * observers in initializeData.
     */
    private val vm by lazy {
        XDFRoomboxSettingsViewModel()
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder {
        return builder.apply {
            setTitle("设置")
            setBackButton(R.drawable.rb_v2_icon_arrow_left_bglight)
            setBackgroundColor(ContextCompat.getColor(this@XDFRoomboxSettingsActivity, R.color.white))
            setTitleTextColor(ContextCompat.getColor(this@XDFRoomboxSettingsActivity, R.color.text_ff1F2023))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    /**
     * Returns true only for a STUDENT who has a non-empty realName or mobile, and null counts as
     * empty. A student with an empty name but a non-empty mobile gives true, and any other role
     * gives false.
     */
    private fun displayCondition(userInfo: XDFRoomUser): Boolean {
        val isStudent = RoleId.getRoleID(userInfo.roleId) == RoleId.STUDENT
        val hasName = userInfo.realName?.isNotEmpty() == true
        val hasPhone = userInfo.mobile?.isNotEmpty() == true
        return isStudent && (hasName || hasPhone)
    }

    override fun initializeView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.app_bg, 0f)
            .init()

        // Binds the content view already inflated from getLayoutId instead of inflating it again.
        mBinding = ActivitySettingsBinding.bind(mContentView)

        // Both the feature flag and displayCondition must hold for the row to show. Every other
        // case hides it with GONE.
        if (RoomBoxFunction.AccountSecurity.value) {
            val userInfo = AccountUtil.getUserInfo(this)
            if (displayCondition(userInfo)) {
                mBinding.accountSecurity.visibility = View.VISIBLE
            } else {
                mBinding.accountSecurity.visibility = View.GONE
            }
        } else {
            mBinding.accountSecurity.visibility = View.GONE
        }
        // The listener is attached whatever the row's visibility, but a GONE row cannot be tapped.
        mBinding.accountSecurity.setOnClickListener {
            AccountSecurityActivity.start(this)
        }

        // Navigation rows open their target and then report an event whose "click" value is the
        // row's label.
        mBinding.certificate.setOnClickListener {
            XDFWebViewActivity.startActivity(
                this,
                Constants.QUALIFICATIONS_URL,
                "资质证照公示"
            )
            val map = mutableMapOf<String, String>()
            map["click"] = "资质证照公示"
            RoomboxReport.report("BC3102", map)
        }
        mBinding.privacy.setOnClickListener {
            XDFRoomPrivacyProtocolActivity.startActivity(
                this,
                true,
                "1"
            )
            val map = mutableMapOf<String, String>()
            map["click"] = "隐私政策"
            RoomboxReport.report("BC3106", map)
        }
        mBinding.personalInfoDownload.setOnClickListener {
            // The loading toast stays up until one of the two observers in initializeData cancels
            // it, on success or on error.
            RoomboxToast.loading(this).show("加载中...")
            vm.getU2Token()
            RoomboxReport.report("BC3107", mapOf("click" to "个人信息下载"))
        }
        mBinding.feedback.setOnClickListener {
            FeedBackActivity.start(this)
            val map = mutableMapOf<String, String>()
            map["click"] = "意见反馈"
            RoomboxReport.report("BC3103", map)
        }
        mBinding.versionCheck.setOnClickListener {
            RoomboxReport.report("BC3105", mapOf("click" to "检测新版本"))
            // hasNewVersion only turns true after the silent check in initializeData has reported
            // an update, so a tap before that still shows this toast.
            if (!hasNewVersion) {
                ToastUtil.show(ToastType.INFO, "暂无新版本更新")
            }
            // If the user is logged in, it checks again with true as the second argument and no
            // callback, so this path never sets the mark.
            val userInfo = AccountUtil.getUserInfo(this)
            userInfo?.let {
                updateManager.checkUpdateInMyPage(
                    it.token, true,
                    null
                )
            }
        }
        mBinding.about.setOnClickListener {
            XDFRoomAboutRoomboxActivity.start(this)
            val map = mutableMapOf<String, String>()
            // This label is set in initializeData from the app name, so the reported value is that
            // formatted text.
            map["click"] = mBinding.about.name
            RoomboxReport.report("BC3104", map)
        }
        mBinding.deleteAccount.setOnClickListener {
            // Config decides the path: a web page at the config-center URL, or the local notice
            // dialog.
            if (Config.deleteAccountIsWeb()) {
                XDFWebViewActivity.startActivity(
                    this,
                    RoomBoxConfigManager.getDeleteAccountUrl(),
                    "注销账号"
                )
            } else {
                deleteAccount()
            }
            val map = mutableMapOf<String, String>()
            map["click"] = "注销账号"
            RoomboxReport.report("BC3004", map)
        }
        mBinding.logoutBtn.setOnClickListener {
            logout()
        }
    }

    /**
     * Clears the stored login and the curriculum cache, and resets the shared page and position
     * counters, the user id, the token and the privacy-dialog flag. It then starts LoginActivity
     * and finishes the tracked activities.
     */
    private fun logout() {
        val context: Context = this
        AccountUtil.deleteLoginInfo(context)
        RoomBoxCurriculumCache.deleteCache()
        Constants.pageTag.set(0)
        Constants.positionTag.set(0)
        Constants.switchAccountVisi = false
        Constants.USER_ID = 0L
        Constants.TOKEN = ""
        XDFRoomPrivacyProtocolDialog.loginExhibition = false
        startActivity(Intent(context, LoginActivity::class.java))
        MonitorForeAndBackTracker.finishAllActivity()
        //上报
        val map = mutableMapOf<String, String>()
        map["click"] = "退出登录"
        // The logout event is sent before setBaseParams replaces the base info with empty values.
        RoomboxReport.report("BC3006", map)
        RoomboxReport.setBaseParams(BaseSlsInfo("", "", ""))
    }

    override fun initializeData() {
        // On success it cancels the loading toast and opens the web page at the URL getDownLoadUrl
        // builds from the token data.
        vm.downloadInfoResult.observe(this) {
            RoomboxToast.cancel()
            //访问个人信息H5
            XDFWebViewActivity.startActivity(
                this@XDFRoomboxSettingsActivity,
                vm.getDownLoadUrl(it),
                "个人信息下载"
            )
        }
        // On failure it cancels the loading toast and shows the error message as an error toast.
        vm.downloadInfoError.observe(this) {
            RoomboxToast.cancel()
            ToastUtil.show(ToastType.ERROR, it)
        }
        mBinding.about.name =
            getString(
                R.string.about_app,
                CommonUtils.getAppName(this)
            )
        // Runs only when user info exists. The same user also decides whether the download row is
        // visible.
        AccountUtil.getUserInfo(this)?.let {
            // 有新版本时只添加一次新版本标记
            updateManager.checkUpdateInMyPage(it.token, false) {
                // The callback can only change state once: the first call sets the flag and adds
                // the mark, and any later call returns early.
                if (hasNewVersion) {
                    return@checkUpdateInMyPage
                }
                hasNewVersion = true
                addNewVersionMark()
            }

            setPersonInfoDownloadVisible(it)
        }
    }

    // 功能开启且为学生或 AUDIT 角色时展示个人信息下载按钮
    private fun setPersonInfoDownloadVisible(it: XDFRoomUser) {
        // The row is hidden when the feature flag is off or the role is neither STUDENT nor AUDIT.
        // For example, a flag that is on with role AUDIT shows the row, while a flag that is off
        // hides it for every role.
        if ((RoomBoxFunction.PersonalInfoDownload.value).not() ||
            (RoleId.getRoleID(it.roleId) != RoleId.STUDENT && RoleId.getRoleID(it.roleId) != RoleId.AUDIT)
        ) {
            mBinding.personalInfoDownload.visibility = View.GONE
        } else {
            mBinding.personalInfoDownload.visibility = View.VISIBLE
        }
    }

    private fun addNewVersionMark() {
        val inflater = LayoutInflater.from(this)
        // Inflated against the row's root so the layout's params resolve, with attachToRoot false
        // because addView below attaches it.
        val newVersionMarkView = inflater.inflate(
            R.layout.view_settings_new_version_mark,
            mBinding.versionCheck.mBinding.root, false
        )
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Top and bottom are both constrained to the parent, so the mark is centred vertically and
        // pinned to the right edge, 24dp in. Each call adds another view, which is why
        // hasNewVersion guards it.
        layoutParams.topToTop = ConstraintSet.PARENT_ID
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
        layoutParams.rightToRight = ConstraintSet.PARENT_ID
        layoutParams.marginEnd = RoomBoxSizeUtils.dp2px(24f)
        mBinding.versionCheck.mBinding.root.addView(newVersionMarkView, layoutParams)
    }

    private fun deleteAccount() {
        val content = getString(R.string.cancellation_user_tip, CommonUtils.getAppName(this))
        // Both buttons only dismiss the dialog, and the left button gets empty text.
        val instance = XDFRoomCommon2Dialog.getInstance()
        instance.setDialogListener(object : XDFRoomCommon2Dialog.DialogListener {
            override fun onCancel() {
                instance.dismissAllowingStateLoss()
            }

            override fun onConfirm() {
                instance.dismissAllowingStateLoss()
            }

        })
        val bundle = Bundle()
        bundle.putString("warn_title", "注销账号")
        bundle.putString("warn_content", content)
        bundle.putString("warn_left", "")
        bundle.putString("warn_right", "我知道了")
        instance.arguments = bundle
        // The class simple name is used as the fragment tag.
        instance.show(supportFragmentManager, instance.javaClass.simpleName)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so UpdateManager can finish a request it started from this screen.
        updateManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same forwarding for activity results started by UpdateManager.
        updateManager.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, XDFRoomboxSettingsActivity::class.java)
            )
        }
    }
}
