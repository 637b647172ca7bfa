/*
 * Builds the account and security screen, which shows the user's real name and phone number rows
 * and enables tapping on them according to gray-release flags. The real name arrives through
 * MineViewModel's LiveData after initDatas requests it, while the phone number is read from
 * locally cached user info. Tapping the real name row suspends a coroutine on a server permission
 * check, shows a loading toast meanwhile, then opens the rename dialog or shows the error text.
 * The phone row opens the update dialog, and it is enabled only for mainland-format numbers.
 */
package cn.drasato.roombox.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cn.drasato.roombox.R
import cn.drasato.roombox.account.bean.XDFRoomUser
import cn.drasato.roombox.databinding.AccountSecurityBinding
import cn.drasato.roombox.dialog.XDFRoomUpdatePhoneDialog
import cn.drasato.roombox.dialog.XDFRoomboxReNameDialog
import com.briralin.baselibrary.immersionbar.ImmersionBar
import cn.drasato.roombox.mine.MineViewModel
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomBoxGrayRelease
import cn.drasato.roombox.net.apis.ModifyType
import cn.drasato.roombox.net.apis.XDFRoomApi
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.view.BaseToolbar
import cn.drasato.roombox.view.RoomboxToast

import java.util.regex.Pattern

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Prepended for display only to numbers that pass isChinaMainlandPhone, so "13812345678" is shown
 * as "+86 13812345678".
 */
private const val CN_MAINLAND_SEG = "+86"

/**
 * 账号与安全
 */
class AccountSecurityActivity : BaseRoomboxActivity() {
    private lateinit var mBinding: AccountSecurityBinding
    private lateinit var mMineViewModel: MineViewModel
    /**
     * Read from AccountUtil on first access, which happens in initPhoneView, and then reused for
     * the rest of this instance.
     */
    private val userInfo: XDFRoomUser
            by lazy { AccountUtil.getUserInfo(mContext) }

    companion object {
        /**
         * 启动账号与安全页面
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountSecurityActivity::class.java))
        }
    }

    private fun initDatas() {
        // The ViewModel is scoped to this activity. The user info request is skipped when mContext
        // is null, and the real name row then keeps its layout state until the LiveData emits.
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mContext?.let { mMineViewModel.getUserInfo(it) }
    }

    override fun initializeView() {
        // Must run before initRealNameView, which observes mMineViewModel, because touching the
        // lateinit field earlier would throw.
        initDatas()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.app_bg, .0f)
            .init()
        // Binds to the already inflated root found by id instead of inflating the layout a second
        // time.
        mBinding = AccountSecurityBinding.bind(findViewById(R.id.account_security_rl_root))
        // 真实姓名
        initRealNameView()
        // 手机号
        initPhoneView()
    }

    //真实姓名
    private fun initRealNameView() {
        mBinding.lyAccountSecurityRealName.setOnClickListener {
            RoomboxToast.loading(mContext).show("加载中")
            lifecycleScope.launch {
                // The finally block dismisses the loading toast whether the check returns, throws
                // or is cancelled.
                val result = try {
                    checkPermissionChange(ModifyType.RealName)
                } finally {
                    RoomboxToast.cancel()
                }
                // Only a success payload of exactly true opens the dialog. A failure resumes with
                // the error message String, and any other success value is silently ignored.
                if (result is Boolean && result == true) {
                    XDFRoomboxReNameDialog.getInstance()
                        .show(supportFragmentManager, "reRealName")
                } else if (result is String) {
                    ToastUtil.show(ToastUtil.ToastType.ERROR, result)
                }
            }
        }
        mMineViewModel.userInfoData.observe(this) {
            // A null or empty real name hides the whole row.
            if (it?.realName.isNullOrEmpty()) {
                mBinding.lyAccountSecurityRealName.visibility = View.GONE
            } else {
                mBinding.tvAccountSecurityName.text = it?.realName
                mBinding.lyAccountSecurityRealName.visibility = View.VISIBLE
            }
        }
        // When the flag is off, the click listener stays attached but the row is disabled, so taps
        // never reach it.
        if (XDFRoomBoxGrayRelease.updateRealname) {
            mBinding.tvAccountSecurityNameArrow.visibility = View.VISIBLE
            mBinding.lyAccountSecurityRealName.isEnabled = true
        } else {
            mBinding.tvAccountSecurityNameArrow.visibility = View.GONE
            mBinding.lyAccountSecurityRealName.isEnabled = false
        }
    }

    // 手机号
    private fun initPhoneView() {
        var phoneStr = userInfo.mobile

        mBinding.lyAccountSecurityPhone.setOnClickListener {
            showChangePhoneDialog()
        }
        // 是否显示
        if (phoneStr.isNullOrEmpty()) {
            mBinding.lyAccountSecurityPhone.visibility = View.GONE
        } else {
            mBinding.lyAccountSecurityPhone.visibility = View.VISIBLE
        }
        // The row is tappable only when all three hold: a non-empty number, the flag on, and the
        // mainland format.
        if (!phoneStr.isNullOrEmpty() && XDFRoomBoxGrayRelease.updatePhonenum
            && isChinaMainlandPhone(phoneStr)
        ) {
            mBinding.tvAccountSecurityPhoneArrow.visibility = View.VISIBLE
            mBinding.lyAccountSecurityPhone.isEnabled = true
        } else {
            mBinding.tvAccountSecurityPhoneArrow.visibility = View.GONE
            mBinding.lyAccountSecurityPhone.isEnabled = false
        }
        if (!phoneStr.isNullOrEmpty() && isChinaMainlandPhone(phoneStr)) {
            mBinding.tvAccountSecurityPhone.text = "${CN_MAINLAND_SEG} $phoneStr"
        } else {
            mBinding.tvAccountSecurityPhone.text = phoneStr
        }
    }

    /**
     * Requires exactly 11 characters: a leading 1, a second digit from 3 to 9, any digit, then
     * either four digits or four asterisks for a masked middle, then four digits. For example
     * "138****5678" matches and "12812345678" fails.
     */
    private fun isChinaMainlandPhone(phoneNumber: String): Boolean {
        if (phoneNumber.length != 11)
            return false
        val reg = Pattern.compile("^1[3-9]\\d(\\*{4}|\\d{4})\\d{4}$")
        val match = reg.matcher(phoneNumber)
        return match.matches()
    }

    //检查权限（修改姓名、修改手机号）
    suspend fun checkPermissionChange(modifyType: ModifyType): Any? = suspendCancellableCoroutine<Any?> {
        // Turns the callback API into a suspension. Failure resumes with the errorMsg String and
        // success resumes with the raw data, so callers tell the two apart by type.
        XDFRoomApi.checkPermisssionChangeInfo(modifyType, object :
            XDFRoomBaseObserver<Any?>() {
            override fun onFailure(e: Throwable, errorMsg: String) {
                it.resume(errorMsg)
            }

            override fun onSuccess(data: Any?) {
                it.resume(data)
            }
        })
    }

    private fun showChangePhoneDialog() {
        XDFRoomUpdatePhoneDialog.getInstance()
            .show(supportFragmentManager, XDFRoomUpdatePhoneDialog::class.java.name)
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder {
        builder.setTitle("账号与安全")
        builder.setBackButton(R.drawable.rb_v2_icon_arrow_left_bglight)
        builder.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        builder.setTitleTextColor(ContextCompat.getColor(this, R.color.text_ff1F2023))
        return builder
    }

    override fun getLayoutId(): Int {
        return R.layout.account_security
    }

    /**
     * Supplies a full-size RelativeLayout as v_Root before the base class builds the root view.
     */
    override fun initRootView() {
        val relativeLayout = RelativeLayout(mContext)
        relativeLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        v_Root = relativeLayout
        super.initRootView()
    }

    override fun initializeData() {
    }
}
