/*
 * Shows the signed-in user's personal page: profile header, star balance, a row of quick-link
 * entries and a set of tool buttons that open dialogs, web pages or other screens. initData gets
 * the activity-scoped MineViewModel and two view models owned by this fragment, then wires
 * LiveData observers and click listeners. initView reads MineViewModel, so initData has to assign
 * it first. onResume and onVisible call setData, which reloads user info, refreshes the star count
 * after a visit to a star page, restores the eye-care toggle and updates the beauty entry's mark.
 * Most clicks also send a RoomboxReport event with a click label.
 */
package cn.drasato.roombox.tab

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.drasato.roombox.R
import cn.drasato.roombox.account.RoleId
import cn.drasato.roombox.account.bean.XDFRoomUser
import cn.drasato.roombox.account.login.LoginActivity
import cn.drasato.roombox.account.switchaccount.SwitchAccountActivity
import cn.drasato.roombox.activity.XDFWebViewActivity
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.courselist.repository.XDFRoomCourseListViewModel
import cn.drasato.roombox.databinding.FragmentMyBinding
import cn.drasato.roombox.databinding.ViewStarInfoBinding
import cn.drasato.roombox.databinding.ViewUserInfoBinding
import cn.drasato.roombox.dialog.XDFRoomClassroomCodeDialog
import cn.drasato.roombox.dialog.XDFRoomDnsProbeDialog
import cn.drasato.roombox.dialog.XDFRoomboxReNickNameDialog
import cn.drasato.roombox.imageloader.XDFRoomImageLoader
import cn.drasato.roombox.mine.MineViewModel
import cn.drasato.roombox.mine.UploadLogger
import cn.drasato.roombox.mine.quicklinke.QuickLineAdapter
import cn.drasato.roombox.mine.quicklinke.QuickLineModel
import cn.drasato.roombox.mine.quicklinke.QuickLinkBean
import cn.drasato.roombox.mine.settings.XDFRoomboxSettingsActivity
import cn.drasato.roombox.monitor.MonitorWebviewActivity
import cn.drasato.roombox.playback.PlaybackActivity
import cn.drasato.roombox.star.MyStarActivity
import cn.drasato.roombox.star.repositoty.XDFRoomKtStarViewModel
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.XDFRoomNetworkUtils
import cn.drasato.roombox.utils.XDFRoomSPUtils
import cn.drasato.roombox.utils.XDFRoomUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.report.log.RoomboxReport
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.briralin.config.RoomBoxFunctionConfig
import com.briralin.configcenter.RoomBox
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.configcenter.checker.RoomBoxHostChecker
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.tools.RoomBoxUtils
import com.briralin.ui.fu.RoomboxFuSettingActivity
import com.briralin.ui.skin.RoomBoxSkinBean
import com.briralin.xdf.RoomBoxLive

import java.util.LinkedHashMap

/**
 * 我的
 */
class XDFRoomMyFragment : RoomBoxBaseFragment() {
    /**
     * Set true at the end of initView; onVisible waits for it before asking for the account list.
     */
    private var isInitUI = false
    /**
     * Comes from ViewModelProvider(requireActivity()), so fragments of the same activity share one
     * instance; it is assigned in initData.
     */
    private lateinit var mMineViewModel: MineViewModel
    private lateinit var mQuickLineAdapter: QuickLineAdapter
    /**
     * Binds the already inflated mContentView lazily, so it must not be read before the base
     * fragment has created that view.
     */
    private val mBinding by lazy { FragmentMyBinding.bind(mContentView) }
    /**
     * Binds the same root as mBinding, so the user-info views sit inside the fragment's own
     * layout.
     */
    private val mUserInfoBinding by lazy { ViewUserInfoBinding.bind(mBinding.root) }
    private val mStarBinding by lazy { ViewStarInfoBinding.bind(mBinding.starLayout.root) }
    /**
     * Created directly rather than through ViewModelProvider, so it lives only as long as this
     * fragment instance.
     */
    private val mStarViewModel by lazy { XDFRoomKtStarViewModel() }
    private val mListViewModel by lazy { XDFRoomCourseListViewModel() }
    /**
     * Set when the user leaves for a star page; setData then reloads the star count once and
     * clears the flag.
     */
    private var isGoSpendStar = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView(view: View) {
        // Hides the star-task entry when the StarTask switch is off; setUserInfo later sets this
        // visibility again by role.
        if (RoomBoxFunctionConfig.RoomBoxFunction.StarTask.value) {
            mBinding.tvStarTask.visibility = View.VISIBLE
        } else {
            mBinding.tvStarTask.visibility = View.GONE
        }
        //标题切换
        mBinding.slTouch.setOnScrollListener {
            // The compact title bar appears once the scroll offset reaches 132dp in pixels, for
            // example 396px at density 3, and below that it becomes INVISIBLE, which keeps its
            // space.
            if (it >= RoomBoxSizeUtils.dp2px(132f)) {
                mBinding.titleCl.visibility = View.VISIBLE
            } else {
                mBinding.titleCl.visibility = View.INVISIBLE
            }
        }
        // Reads mMineViewModel, so initData must already have assigned it; if it has not, the
        // lateinit access throws.
        mUserInfoBinding.tvSwitchAccount.visibility =
            if (hasMoreAccount()) View.VISIBLE else View.GONE
        isInitUI = true
    }

    private fun hasMoreAccount(): Boolean {
        val list = mMineViewModel.accountListData.value
        // True only for two or more accounts; null, empty and single-entry lists all give false.
        return !(list.isNullOrEmpty() || list.size <= 1)
    }

    override fun doBusiness() {}
    override fun initData(data: Bundle?) {
        // Must run before any other use of mMineViewModel, including hasMoreAccount in initView.
        mMineViewModel = ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
        context?.let {
            mMineViewModel.getUserInfo(it)
        }
        // Shows the fresh balance and stores it under the current userId, so setUserInfo can show
        // the stored value before the next fetch.
        mStarViewModel.starBeanMutableLiveData.observe(this, { t ->
            if (t == null) return@observe
            mStarBinding.starContentTv.text = "${t.userBalance}"
            AccountUtil.getUserInfo(XDFRoomUtils.getApp())?.userId?.toString()?.let {
                XDFRoomSPUtils.put(it, t.userBalance)
            }
        })
        // setUserInfo does not touch the avatar, so the avatar has its own observer.
        mMineViewModel.userInfoData.observe(this, { setUserInfo(it) })
        mMineViewModel.userAvatar.observe(this, { setUserAvatar(it) })
        // Seeds both avatar views from user info that is already loaded, without waiting for
        // userAvatar to emit.
        mMineViewModel.userInfoData.value?.let { setUserAvatar(it.avatar) }
        mMineViewModel.accountListData.observe(this, {
            mUserInfoBinding.tvSwitchAccount.visibility =
                if (it == null || it.size <= 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        })

        mListViewModel.userSkinData.observe(
            this,
            {
                setAvatarSkin(it)
            }
        )
        // Only a true value hides the two skin views; false leaves them as they are, and
        // setAvatarSkin shows them again.
        mListViewModel.userSkinEmpty.observe(
            this,
            {
                if (it) {
                    mUserInfoBinding.rbDtSkin.visibility = View.GONE
                    mBinding.rbDtSkinTitle.visibility = View.GONE
                }
            }
        )
        // 快捷入口
        val quickLinkBeans = quickLinkBeans()
        // The span count equals the number of entries, so they all fill one row; quickLinkBeans
        // always returns 2 to 5 beans, so the count is never zero.
        mBinding.quickLinkRv.layoutManager = GridLayoutManager(this.context, quickLinkBeans.size)
        val quickLineAdapter = QuickLineAdapter()
        quickLineAdapter.addDataList(quickLinkBeans)
        mBinding.quickLinkRv.adapter = quickLineAdapter
        // Stored in the field so the click hook and setData reach the same adapter that the
        // RecyclerView shows.
        mQuickLineAdapter = quickLineAdapter
        // 快捷入口点击
        mQuickLineAdapter.addEventHook(object :
            XDFRoomEventHook<QuickLineModel.QuickLineViewHolder>(
                QuickLineModel.QuickLineViewHolder::class.java
            ) {
            override fun onBind(viewHolder: QuickLineModel.QuickLineViewHolder): View {
                return viewHolder.mBinding.root
            }

            override fun onEvent(
                view: View,
                viewHolder: QuickLineModel.QuickLineViewHolder,
                cementAdapter: XDFRoomCementAdapter
            ) {
                viewHolder.mBinding.root.setOnClickListener {
                    // adapterPosition is -1 (NO_POSITION) while the holder is not bound, and it
                    // can be stale after data changes; the range check keeps the list lookup in
                    // bounds.
                    if (viewHolder.adapterPosition >= 0 && viewHolder.adapterPosition <= mQuickLineAdapter.dataList.size - 1) {
                        val bean: QuickLinkBean =
                            (mQuickLineAdapter.dataList[viewHolder.adapterPosition] as QuickLinkBean)
                        openQuickLine(bean)
                    }
                }
            }
        })

        mUserInfoBinding.tvSwitchAccount.setOnClickListener {
            switchStudent()
        }

        // 星星点击
        mStarBinding.myStarIv.setOnClickListener {
            MyStarActivity.start(context)
            val map: MutableMap<String, String> = mutableMapOf()
            map["click"] = "我的星星"
            map["type"] = "个人中心"
            RoomboxReport.report("ST3001", map)
            // The balance may change on that page, so the next setData reloads it.
            isGoSpendStar = true
        }
        mStarBinding.starExchangeIv.setOnClickListener {
            val startUrl = RoomBoxConfigManager.getH5Url()
            var exchangeUrl =
                "$startUrl/star/exchange?token=${Constants.TOKEN}&theme=${Config.appTheme}";
            XDFWebViewActivity.startActivity(context, exchangeUrl, "星星兑换")
            val map: MutableMap<String, String> = mutableMapOf()
            map["click"] = "星星兑换"
            RoomboxReport.report("ST3003", map)
            isGoSpendStar = true
        }
        // 用户信息
        mUserInfoBinding.ivHead.setOnClickListener {
            openAvatarPage()
        }
        mBinding.ivHeadTitle.setOnClickListener {
            openAvatarPage()
        }
        mBinding.tvUploadLog.setOnClickListener {
            context?.let { context ->
                UploadLogger().uploadLog(context, this, mMineViewModel)
                RoomboxReport.report("BC3101", mapOf("click" to "上传日志"))
            }
        }
        mBinding.tvStarTask.setOnClickListener {
            val startUrl = RoomBoxConfigManager.getH5Url()
            val starTaskUrl = "$startUrl/star/task?token=${Constants.TOKEN}&theme=${Config.appTheme}"
            XDFWebViewActivity.startActivity(context, starTaskUrl, "星星任务")
            val map: MutableMap<String, String> = mutableMapOf()
            map["click"] = "星星任务"
            RoomboxReport.report("ST3002", map)
        }
        mBinding.btModifyNickname.setOnClickListener {
            activity?.supportFragmentManager?.let {
                val reNickNameDialog =
                    XDFRoomboxReNickNameDialog.getInstance()
                reNickNameDialog.show(it, "reNickName")
            }
            val map: MutableMap<String, String> = mutableMapOf()
            map["click"] = "修改昵称"
            RoomboxReport.report("BC3003", map)
        }
        mBinding.tvEyeCare.setOnClickListener {
            // Flips the selected state first, then saves it and applies it; setData restores the
            // saved value on each resume or visibility change.
            mBinding.tvEyeCare.isSelected = !mBinding.tvEyeCare.isSelected
            XDFRoomSPUtils.put(
                "eye_care_switch",
                mBinding.tvEyeCare.isSelected
            )
            if (mBinding.tvEyeCare.isSelected) {
                (activity as XDFRoomTabActivity).openEyeCareMode()
            } else {
                (activity as XDFRoomTabActivity).closeEyeCareMode()
            }
            val map: MutableMap<String, String> = mutableMapOf()
            map["click"] = "护眼"
            map["type"] = "课前"
            RoomboxReport.report("RS3101", map)
        }
        mBinding.tvDnsProbe.setOnClickListener {
            activity?.supportFragmentManager?.let {
                XDFRoomDnsProbeDialog.getInstance().show(it, XDFRoomDnsProbeDialog::class.java.name)
            }
        }
        mBinding.tvNetworkTest.setOnClickListener {
            mMineViewModel.userInfoData.value?.let { userInfo ->
                var url = "${RoomBoxConfigManager.getNetworkTestUrl()}?uid=${userInfo.userId}"
                val app = RoomBoxUtils.getApp()
                val version = RoomBoxSystemUtil.getVersionName(app)
                // LinkedHashMap keeps insertion order, so the JSON keys come out in the order they
                // are put here.
                val deviceInfo = LinkedHashMap<String, Any>()
                val os = RoomBoxSystemUtil.getSystemVersion()
                // The device field is the model followed by the OS version in brackets, for
                // example "ModelX(12)".
                deviceInfo["device"] = RoomBoxSystemUtil.getSystemModel() + "(" + os + ")"
                deviceInfo["os"] = os
                val networkType: String = RoomBoxSystemUtil.getNetWorkName()
                deviceInfo["networkType"] = networkType
                val report = LinkedHashMap<String, Any>()
                report["bundle"] = RoomBoxSystemUtil.getPackageName(app)
                // Joins the app's version name with the RoomBox version in brackets.
                report["clientVersion"] = version + "(" + RoomBox.getVersionName() + ")"
                report["hardware"] = deviceInfo
                val reportJson = RoomBoxGsonUtils.toJson(report)
                if (!TextUtils.isEmpty(reportJson)) {
                    // The report JSON is appended URL-encoded. It is left out when
                    // serialisation gives an empty string.
                    url = "$url&report=${Uri.encode(reportJson)}"
                }
                XDFWebViewActivity.startActivity(activity, url, "网络诊断")
            }
            val map: MutableMap<String, String> = mutableMapOf()
            map["click"] = "网络诊断"
            map["type"] = "课外"
            RoomboxReport.report("RS3003", map)
            // The host check runs only while the device has a connection, whether or not the page
            // opened.
            if (XDFRoomNetworkUtils.isConnected()) {
                RoomBoxHostChecker.manualCheckHost()
            }
        }
        mBinding.tvSettings.setOnClickListener {
            context?.let { context ->
                XDFRoomboxSettingsActivity.start(context)
            }
        }
    }

    private fun openQuickLine(quickLinkBean: QuickLinkBean) {
        // Matches the scheme strings set in quickLinkBeans; a scheme that no branch matches does
        // nothing.
        when (quickLinkBean.scheme) {
            "/my/playbackManager" -> {
                startActivity(Intent(context, PlaybackActivity::class.java))
                val map: MutableMap<String, String> = mutableMapOf()

                map["click"] = "回放下载管理"
                RoomboxReport.report("AC3002", map)
            }

            "/my/practice" -> {
                val url =
                    RoomBoxConfigManager.getPracticeUrl()?.plus("&" + "token=${Constants.TOKEN}")
                MonitorWebviewActivity.start(context, url, null)
            }

            "/my/address" -> {
                val startUrl = RoomBoxConfigManager.getH5Url()
                val addressUrl = "$startUrl/star/address?token=${Constants.TOKEN}&theme=${Config.appTheme}"
                XDFWebViewActivity.startActivity(context, addressUrl, "收货地址")
                val map: MutableMap<String, String> = mutableMapOf()
                map["click"] = "我的地址"
                RoomboxReport.report("BC3005", map)
            }

            "/my/classCode" -> {
                XDFRoomClassroomCodeDialog.show(activity?.supportFragmentManager)
                val map: MutableMap<String, String> = mutableMapOf()
                map["click"] = "教室码上课"
                RoomboxReport.report("BC3202", map)
            }
            "/my/beauty" -> {
                // With user info loaded, the beauty setting is entered with that user's id and
                // token; without it, the next block opens RoomboxFuSettingActivity directly.
                mMineViewModel.userInfoData.value?.let {
                    RoomBoxLive.enterBeautySetting(it.userId, it.token)
                }
                if (mMineViewModel.userInfoData.value == null) {
                    val intent = Intent(
                        context,
                        RoomboxFuSettingActivity::class.java
                    )
                    startActivity(intent)
                }
                // Called before the next setData reads getCheckFu to decide the beauty entry's
                // mark.
                mMineViewModel.setCheckFu()
                val map: MutableMap<String, String> = mutableMapOf()
                map["click"] = "美颜设置"
                map["type"] = "课前"
                RoomboxReport.report("RS3105", map)
            }
        }
    }

    private fun openAvatarPage() {
        // Only roleId 3 opens the custom avatar page; clicks from every other role do nothing.
        if (mMineViewModel.userInfoData.value?.roleId == 3) {
            val url = "${RoomBoxConfigManager.getH5Url()}/avatar/m?token=${Constants.TOKEN}&theme=${Config.appTheme}"
            XDFWebViewActivity.startActivity(context, url, "自定义头像")
        }
    }

    /**
     * 快捷入口
     */
    private fun quickLinkBeans(): List<QuickLinkBean> {
        // The class-code and playback entries are always added; practice, beauty and address
        // depend on config switches. The list order sets the order on screen.
        val list: MutableList<QuickLinkBean> = mutableListOf()
        list.add(QuickLinkBean(R.drawable.rb_v2_icon_personal_center_class_code, getString(R.string.教室码上课), "/my/classCode"))
        if (!Config.isHidePracticeBtn)
            list.add(QuickLinkBean(R.drawable.rb_v2_icon_personal_center_practice, "练习", "/my/practice"))
        list.add(
            QuickLinkBean(
                R.drawable.rb_v2_icon_personal_center_playback,
                "回放管理",
                "/my/playbackManager"
            )
        )
        if (RoomBoxFunctionConfig.RoomBoxFunction.MeiYan.value)
            list.add(
                QuickLinkBean(
                    R.drawable.rb_v2_icon_personal_center_beauty,
                    "美颜滤镜",
                    "/my/beauty"
                )
            )
        if (RoomBoxFunctionConfig.RoomBoxFunction.Address.value)
            list.add(
                QuickLinkBean(
                    R.drawable.rb_v2_icon_personal_center_address,
                    "我的地址",
                    "/my/address"
                )
            )
        return list
    }

    private fun switchStudent() {
        val accountList = mMineViewModel.accountListData.value
        // With a null or empty list there is nothing to choose from, so the account screen does
        // not open.
        if (accountList == null || accountList.isEmpty()) {
            return
        }
        // 标记当前选中的账号（每页 3 个）
        val size = accountList.size
        for (position in 0 until size) {
            // The selected index is pageTag × 3 + positionTag; for example page 1, position 2
            // marks index 5, and every other entry is cleared.
            accountList[position].setSelected(position == Constants.pageTag.get() * 3 + Constants.positionTag.get())
        }
        SwitchAccountActivity.start(
            activity,
            accountList,
            mMineViewModel.getAccountBean()?.mobile,
            "个人中心"
        )
    }

    private fun setUserAvatar(avatar: String?) {
        // Both the header avatar and the title-bar avatar load the same URL, each with the same
        // default image.
        XDFRoomImageLoader.getInstance()
            .loadImage(context, avatar, R.mipmap.rb_img_student_defult0, mUserInfoBinding.ivHead)
        XDFRoomImageLoader.getInstance()
            .loadImage(context, avatar, R.mipmap.rb_img_student_defult0, mBinding.ivHeadTitle)
    }

    private fun setUserInfo(userInfo: XDFRoomUser?) {
        // Missing user info is handled as signed out: a toast is shown, the host activity finishes
        // and the login screen starts.
        if (userInfo == null) {
            showToast("还没有登录")
            activity?.finish()
            startActivity(
                Intent(context, LoginActivity::class.java)
            )
            return
        }
        // An empty nickName gives realName, and an empty realName gives nickName; otherwise
        // nickName "A" and realName "B" give "A（B）".
        val nickname = if (TextUtils.isEmpty(userInfo.nickName)) {
            userInfo.realName
        } else if (TextUtils.isEmpty(userInfo.realName)) {
            userInfo.nickName
        } else "${userInfo.nickName}（${userInfo.realName}）"

        mBinding.tvNicknameTitle.text = nickname
        mUserInfoBinding.tvNickname.text = nickname
        // The motto text is shown when student codes are hidden by config or the code is null or
        // empty.
        mUserInfoBinding.tvCode.text = if (Config.isShowStudentCode) {
            if (userInfo.studentCode.isNullOrEmpty()) {
                "好好学习，天天向上"
            } else {
                userInfo.studentCode
            }
        } else {
            "好好学习，天天向上"
        }
        // Shows the balance last stored for this userId by the star observer, or "0" if none is
        // stored.
        mStarBinding.starContentTv.text = XDFRoomSPUtils.get(userInfo.userId.toString(), "0")

        // Runs after initView. For student, audit and no role, it shows the star task entry only
        // when the StarTask switch is on.
        when (RoleId.getRoleID(userInfo.roleId)) {
            RoleId.TEACHER, RoleId.ASSISTANT, RoleId.ADMINISTRATOR -> {
                mBinding.starLayout.root.visibility = View.GONE
                mBinding.tvStarTask.visibility = View.GONE
            }
            RoleId.none, RoleId.AUDIT, RoleId.STUDENT -> {
                mBinding.starLayout.root.visibility = View.VISIBLE
                mBinding.tvStarTask.visibility =
                    if (RoomBoxFunctionConfig.RoomBoxFunction.StarTask.value) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * setData already calls getUserInfo, and the call at the end of this method asks once more
     * after the skin and switch requests.
     */
    override fun onResume() {
        super.onResume()
        setData()
        mListViewModel.getUserSkin("1")
        mMineViewModel.getSwitchesBoards()
        context?.let {
            mMineViewModel.getUserInfo(it)
        }
    }

    override fun onVisible() {
        super.onVisible()
        setData()
        // Skips the account-list request when this runs before initView has finished.
        if (isInitUI) {
            mMineViewModel.getAccountList()
        }
    }

    private fun setAvatarSkin(data: RoomBoxSkinBean.DataBean.ProfileAndroidBean) {
        // Only the first detail entry is used; an empty detail list hides both skin views.
        if (data.config.detail.size > 0) {
            mUserInfoBinding.rbDtSkin.visibility = View.VISIBLE
            val rootUrl = data.getRootUrl()
            val fileName = data.config.detail[0].fileName
            // The same image is loaded twice, once for each view; each CustomTarget sets the
            // drawable as that view's background.
            Glide.with(this).asDrawable().load(rootUrl + fileName)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        mUserInfoBinding.rbDtSkin.background = resource
                    }

                    // Nothing is cleared here, so the last background stays on the view.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            mBinding.rbDtSkinTitle.visibility = View.VISIBLE
            Glide.with(this).asDrawable().load(rootUrl + fileName)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        mBinding.rbDtSkinTitle.background = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            mUserInfoBinding.rbDtSkin.visibility = View.GONE
            mBinding.rbDtSkinTitle.visibility = View.GONE
        }
    }

    private fun setData() {
        context?.let {
            mMineViewModel.getUserInfo(it)
        }
        if (isGoSpendStar) {
            mStarViewModel.getStarNum()
            isGoSpendStar = false
        }
        // The value is read with a Boolean default and then cast, so it is expected to have been
        // saved as a Boolean, as the eye-care click does.
        val eyeCareSwitch: Boolean = XDFRoomSPUtils.get("eye_care_switch", false) as Boolean
        mBinding.tvEyeCare.setSelected(eyeCareSwitch)
        @Suppress("UNCHECKED_CAST")
        for (bean in mQuickLineAdapter.dataList as List<QuickLinkBean>) {
            if ("美颜滤镜".equals(bean.name)) {
                // The mark shows while getCheckFu is false; the adapter is told only when the
                // value really changes.
                if (bean.showMark != !mMineViewModel.getCheckFu()) {
                    bean.showMark = !mMineViewModel.getCheckFu()
                    mQuickLineAdapter.notifyDataChanged(bean)
                }
                break
            }
        }
    }

    private fun showToast(content: String) {
        ToastUtil.showError(content)
    }

    companion object {
        @JvmStatic
        fun getInstance(): XDFRoomMyFragment {
            val fragment = XDFRoomMyFragment()
            // Gives the fragment an empty arguments Bundle; no values are put in it.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
