/*
 * Hosts the home screen, with three tab fragments kept alive in separate frame layouts; switching
 * tabs only changes which container is visible. initializeData needs a stored user. Without one it
 * opens login and finishes; with one it handles any deep-link Uri from the launch intent or from
 * onNewIntent. A matching deep link fetches classroom info and sends a teacher into the
 * broadcaster room, or a student or audit user into RoomBoxLive. The activity owns the
 * connectivity receiver (registered in onStart, removed in onStop) and the keyboard-height
 * provider, and it runs update checks on start, on tab clicks and when the network reconnects.
 */
package cn.drasato.roombox.tab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import cn.drasato.roombox.R
import cn.drasato.roombox.account.RoleId
import cn.drasato.roombox.account.bean.XDFRoomUser
import cn.drasato.roombox.account.login.LoginActivity
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.core.MonitorForeAndBackTracker
import cn.drasato.roombox.courselist.bean.XDFRoomCourseInfo
import cn.drasato.roombox.databinding.ActivityTabBinding
import cn.drasato.roombox.dialog.XDFRoomPrivacyProtocolDialog
import com.briralin.baselibrary.immersionbar.ImmersionBar
import cn.drasato.roombox.listener.XDFRoomListener
import cn.drasato.roombox.live.TeacherLiveStreaming
import cn.drasato.roombox.model.ConfigClient
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper
import cn.drasato.roombox.net.XDFRoomRxHelper
import cn.drasato.roombox.service.IXDFRoomCommentService
import cn.drasato.roombox.service.IXDFRoomCourseService
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.UpdateManager.UpdateManager
import cn.drasato.roombox.utils.UpdateManager.UpdateManagerModel
import com.briralin.playback.utils.keyboard.XDFRoomKeyboardHeightObserver
import com.briralin.playback.utils.keyboard.XDFRoomKeyboardHeightProvider
import cn.drasato.roombox.utils.XDFRoomNetworkUtils
import cn.drasato.roombox.utils.XDFRoomSPUtils
import cn.drasato.roombox.utils.XDFRoomUtils
import cn.drasato.roombox.view.BaseToolbar

import com.bonree.sdk.agent.Bonree
import com.orhanobut.logger.Logger
import com.report.log.RoomboxReport
import com.briralin.configcenter.checker.RoomBoxHostChecker
import com.briralin.xdf.RoomBoxLive

/**
 * 首页
 */
class XDFRoomTabActivity : XDFRoomBoxActivity(), XDFRoomKeyboardHeightObserver {

    companion object {
        /**
         * Puts the optional Uri in the intent data, where onReceiveScheme reads it during
         * initializeData.
         */
        @JvmStatic
        fun start(context: Context, data: Uri? = null) {
            context.startActivity(Intent(context, XDFRoomTabActivity::class.java).apply {
                this.data = data
            })
        }
    }

    private lateinit var mBinding: ActivityTabBinding
    /**
     * Each fragment is created on first access; initializeView adds all three, and they are then
     * only shown or hidden, never replaced.
     */
    private val mCourseListFragment: XDFRoomCourseListFragment by lazy {
        XDFRoomCourseListFragment()
    }
    private val mCurriculumFragment: XDFRoomCourseFragment by lazy {
        XDFRoomCourseFragment()
    }
    private val mMyFragment: XDFRoomMyFragment by lazy {
        XDFRoomMyFragment()
    }
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private var backClickTime = 0L
    /**
     * Non-null only between registerNetReceiver and unregisterNetReceiver.
     */
    private var netChangeReceiver: NetChangeReceiver? = null
    private var user: XDFRoomUser? = null
    /**
     * Built with this activity so that permission and activity results can be forwarded to it at
     * the end of the class.
     */
    private val updateManager = UpdateManager(this)
    private var mKeyboardProvider: XDFRoomKeyboardHeightProvider? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_tab
    }

    override fun initializeView() {
        // Binds to the view tree already set from getLayoutId instead of inflating a new one;
        // every other use of mBinding depends on this assignment.
        mBinding = ActivityTabBinding.bind(findViewById(R.id.rl_root))
        // 沉浸式
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(
                R.color.white,
                0.0f
            )
            .init()

        // Must run after mBinding is assigned, because the provider start is posted on
        // mBinding.root.
        initKeyboardProvider()

        addFragment(
            mBinding.tabFlList.id,
            mCourseListFragment
        )
        addFragment(
            mBinding.tabFlCourse.id,
            mCurriculumFragment
        )
        addFragment(
            mBinding.tabFlMy.id,
            mMyFragment
        )
        // 显示课表页面
        mBinding.tabFlList.visibility = View.VISIBLE
        // Checking the first tab makes getCurrentIndex return 0 until the user switches tabs.
        mBinding.itemTabCourse.isChecked = true
        // 隐藏课程页面
        mBinding.tabFlCourse.visibility = View.GONE
        // 隐藏我的页面
        mBinding.tabFlMy.visibility = View.GONE
        // Shown by default; getConfig can later hide this tab based on the stored per-user flag.
        mBinding.itemTabCurriculum.visibility = View.VISIBLE
        mBinding.itemTabCourse.setOnClickListener {
            mBinding.tabFlList.visibility = View.VISIBLE
            // Every tab click refreshes the shown fragment, hides the other two containers, sends
            // a click report and checks for updates.
            mCourseListFragment.onVisible()
            mBinding.tabFlCourse.visibility = View.GONE
            mBinding.tabFlMy.visibility = View.GONE

            reportCourse()

            checkUpdateAuto()
        }
        mBinding.itemTabCurriculum.setOnClickListener {
            mBinding.tabFlList.visibility = View.GONE
            mCurriculumFragment.onVisible()
            mBinding.tabFlCourse.visibility = View.VISIBLE
            mBinding.tabFlMy.visibility = View.GONE
            reportCurriculum()
            checkUpdateAuto()
        }
        mBinding.itemTabMy.setOnClickListener {
            mBinding.tabFlList.visibility = View.GONE
            mBinding.tabFlCourse.visibility = View.GONE
            mBinding.tabFlMy.visibility = View.VISIBLE
            mMyFragment.onVisible()
            reportMy()
            checkUpdateAuto()
        }
    }

    private fun initKeyboardProvider() {
        mKeyboardProvider = XDFRoomKeyboardHeightProvider(this).apply {
            setKeyboardHeightObserver(this@XDFRoomTabActivity)
        }
        // Posting delays start until the queued message runs, which is after the view hierarchy
        // has been attached.
        mBinding.root.post {
            mKeyboardProvider?.start()
        }
    }

    fun getCurrentIndex(): Int {
        // Maps the checked radio id to a tab index. With no button checked the id is -1, which
        // falls to the default of 0.
        return when (mBinding.radioGroupBottom.checkedRadioButtonId) {
            mBinding.itemTabCourse.id -> {
                0
            }
            mBinding.itemTabCurriculum.id -> {
                1
            }
            mBinding.itemTabMy.id -> {
                2
            }
            else -> {
                0
            }
        }
    }

    private fun resetCoursePage() {
        // performClick runs the full first-tab listener, so resetting also reports and checks for
        // updates.
        if (getCurrentIndex() != 0) {
            mBinding.itemTabCourse.performClick()
        }
    }

    private fun reportMy() {
        // Each report sends an event code with a single "click" label naming the tab.
        RoomboxReport.report(
            "BC3001",
            mutableMapOf<String, String>().apply {
                put("click", "个人中心")
            })
    }

    private fun reportCurriculum() {
        RoomboxReport.report(
            "CL3101",
            mutableMapOf<String, String>().apply {
                put("click", "我的课程")
            })
    }

    private fun reportCourse() {
        RoomboxReport.report("CL3001", mutableMapOf<String, String>().apply {
            put("click", "我的课表")
        })
    }

    override fun initializeData() {
        user = AccountUtil.getUserInfo(XDFRoomUtils.getApp())
        // Login is started and this activity finishes at once, so no result comes back here; the
        // return also skips the protocol dialog and deep-link handling.
        if (user == null) {
            startActivityForResult(Intent(this, LoginActivity::class.java), 0)
            finish()
            return
        }
        //显示用户同意协议提示
        XDFRoomPrivacyProtocolDialog.courseListShowProtocol(supportFragmentManager, user, this)
        onReceiveScheme(intent.data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles a Uri delivered to the running instance; a null intent or null data is ignored.
        onReceiveScheme(intent?.data)
    }

    private fun onReceiveScheme(uri: Uri?) {
        uri?.let {
            it.scheme?.let { scheme ->
                if (scheme.isNotBlank()) {
                    val classId = it.getQueryParameter("classId")
                    val userId = it.getQueryParameter("userId")
                    val curUser = AccountUtil.getUserInfo(XDFRoomUtils.getApp())
                    // Compares ids as strings: stored userId 123 matches query "123". A missing
                    // user or a different id logs out through toLoginActivity.
                    if (curUser != null && curUser.userId.toString() == userId) {
                        if (classId.isNullOrBlank()) {
                            toLoginActivity()
                        } else {
                            // Returns to the first tab before the classroom lookup starts.
                            resetCoursePage()
                            getRoomBoxInfo(classId, "classroom",
                                object : XDFRoomBaseObserver<XDFRoomCourseInfo?>() {
                                override fun onSuccess(data: XDFRoomCourseInfo?) {
                                    onCourseInfoSuccess(data)
                                }

                                // Lookup failures are dropped silently and no room is entered.
                                override fun onFailure(e: Throwable, errorMsg: String) {
                                }
                            })
                        }
                    } else {
                        toLoginActivity()
                    }
                }
            }
        }
    }

    private fun toLoginActivity() {
        // The intent is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
        // required.
        val count =
            Intent().apply {
                setClass(
                    XDFRoomUtils.getApp(),
                    LoginActivity::class.java
                )
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("TOKEN_EXPIRATION", 0)
            }
        //删除缓存
        AccountUtil.deleteLoginInfo(XDFRoomUtils.getApp())
        XDFRoomUtils.getApp().startActivity(count)
        MonitorForeAndBackTracker.finishAllActivity()
        finish()
    }

    private fun onCourseInfoSuccess(data: XDFRoomCourseInfo?) {
        data?.classroom?.let { classroom ->
            val role = RoleId.getRoleID(classroom.roleId)
            // Only a teacher in template 5 goes to the broadcaster room, and other teacher
            // templates do nothing. Empty strings stand in if the user has disappeared.
            if (role === RoleId.TEACHER && classroom.templateId == 5) {
                val userInfo = AccountUtil.getUserInfo(XDFRoomUtils.getApp())
                TeacherLiveStreaming.enterBroadCasterRoom(
                    classroom.id.toString(),
                    userInfo?.let { it.userId.toString() } ?: "",
                    userInfo?.token ?: "",
                    false
                )
            } else if (role === RoleId.STUDENT || role === RoleId.AUDIT) {
                // Students and audit users join through RoomBoxLive using the classroom id and its
                // template as the class type.
                enterRoom(classroom.id, classroom.templateId)
            }
        }
    }

    private fun enterRoom(cid: Long, classType: Int) {
        val userInfo = AccountUtil.getUserInfo(XDFRoomUtils.getApp())
        if (userInfo == null) {
            Logger.w("user对象为空")
            return
        }
        // Re-reads the stored user, since this runs asynchronously after the lookup and the user
        // may have changed.
        if (TextUtils.isEmpty("" + userInfo.getUserId())) {
            Logger.w("userId空")
            return
        }
        // Records the last entered class id and type as extra info for the Bonree agent and in the
        // global Constants.XDF_CID before joining.
        val extraInfo = HashMap<String, Any>(2)
        extraInfo["lastEnterCid"] = cid.toString()
        extraInfo["lastEnterCType"] = classType.toString()
        Bonree.setExtraInfo(extraInfo)
        Constants.XDF_CID = cid.toString()
        val userId = userInfo.userId
        val token = userInfo.getToken()
        RoomBoxLive.enterRoom(userId, cid, token, classType, null, false, XDFRoomListener())
    }

    private fun getRoomBoxInfo(
        classRoomId: String,
        module: String,
        observer: XDFRoomBaseObserver<XDFRoomCourseInfo?>
    ) {
        val params: MutableMap<String, String> = HashMap()
        params["classroomId"] = classRoomId
        params["module"] = module
        // dataValidate runs before the IO-to-main transform, so observer callbacks arrive on the
        // main thread.
        XDFRoomRetrofitWrapper.getInstance(Config.getHost()).createService(
            IXDFRoomCourseService::class.java
        )
            .getRoomBoxInfo(params)
            .compose(XDFRoomRxHelper.dataValidate())
            .compose(XDFRoomRxHelper.observableIO2Main())
            .subscribe(observer)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is re-registered on every start, and an update and host check run each time
        // the activity becomes visible.
        registerNetReceiver()
        checkUpdateAuto()
        checkHostAuto()
    }

    override fun onStop() {
        super.onStop()
        unregisterNetReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        mKeyboardProvider?.close()
    }

    override fun onBecameForeground() {
        // Star counts refresh on return to foreground only when the course list tab is showing.
        if (mBinding.tabFlList.visibility == View.VISIBLE) { mCourseListFragment.refreshStarNum() }
    }

    override fun onBecameBackground() {
    }

    private fun getConfig() {
        // Reads the flag under userId + "_config_client", defaulting to 0; only the value 1 shows
        // the curriculum tab.
        val support =
            XDFRoomSPUtils.get(user?.userId.toString() + "_config_client", 0) as Int?
        if (support == 1) {
            mBinding.itemTabCurriculum.visibility = View.VISIBLE
        } else {
            mBinding.itemTabCurriculum.visibility = View.GONE
        }
        val params: MutableMap<String, String> = HashMap()

        // Requires a non-null user, because the token is read with !!.
        params["token"] = user!!.token
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
            .createService(IXDFRoomCommentService::class.java).getConfig(params)
            .compose(XDFRoomRxHelper.dataValidate())
            .compose(XDFRoomRxHelper.observableIO2Main())
            .subscribe(object : XDFRoomBaseObserver<ConfigClient>() {

                override fun onSuccess(data: ConfigClient) {
                    // The fetched support value is only stored; it changes tab visibility the next
                    // time getConfig reads it.
                    data.classCalendar?.let { classCalendar ->
                        XDFRoomSPUtils.put(
                            user?.userId.toString() + "_config_client",
                            classCalendar.support
                        )
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String) {}
            })
    }

    /**
     * 自动检查更新
     */
    fun checkUpdateAuto() {
        // Without a token no update check is made.
        if (user?.token != null) {
            updateManager.checkUpdateAuto(user?.token!!)
        }
    }

    private fun checkHostAuto() {
        // The host check is skipped when offline.
        if (XDFRoomNetworkUtils.isConnected()) {
            RoomBoxHostChecker.autoCheckHost()
        }
    }

    /**
     * 我的页面检查更新
     */
    fun checkUpdateInMyPage(isClick: Boolean, listener: (UpdateManagerModel?) -> Unit) {
        if (user?.token != null) {
            updateManager.checkUpdateInMyPage(user?.token!!, isClick, listener)
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        mCourseListFragment.onKeyboardHeightChanged(height)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val longClickTime = System.currentTimeMillis()
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //在课程页面
            val fm = mCurriculumFragment.parentFragmentManager
            // On the curriculum tab with fragments on its back stack, back pops one entry.
            // Otherwise presses 1500 ms apart exit; presses 2500 ms apart show the toast again and
            // reset the timer.
            if (mBinding.itemTabCurriculum.isChecked && fm.backStackEntryCount >= 1) {
                fm.popBackStack()
            } else {
                if (longClickTime - backClickTime < 2000) {
                    finish()
                } else {
                    ToastUtil.showINFO("再按一次返回键退出")
                    backClickTime = System.currentTimeMillis()
                }
            }
            // Back is always consumed here, so the superclass never handles it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result after super so that update-related permission requests can continue.
        updateManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun registerNetReceiver() {
        // Unregistering first prevents a second registration if onStart runs without a matching
        // onStop.
        unregisterNetReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        netChangeReceiver = NetChangeReceiver()
        registerReceiver(netChangeReceiver, intentFilter)
    }

    private fun unregisterNetReceiver() {
        netChangeReceiver?.run {
            unregisterReceiver(this)
        }
        // Cleared so that a later unregister call does nothing.
        netChangeReceiver = null
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    inner class NetChangeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // On any connectivity broadcast, the update check runs only if the device is
            // connected.
            if (XDFRoomNetworkUtils.isConnected()) {
                checkUpdateAuto()
            }
        }
    }
}
