/*
 * Splash screen that sets up config and app ids, then decides where to go. It checks the launch
 * intent for a deep link with classId and userId. It also checks the activity stack kept by
 * MonitorForeAndBackTracker. With these it forwards the link to an open tab screen, opens the app
 * with or without the link, or just closes. openApplication waits about one second and then goes
 * to the tab screen or login, depending on login state. onDestroy cancels the timer so no
 * navigation happens after the screen is gone.
 */
package cn.drasato.roombox.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils

import cn.drasato.roombox.R
import cn.drasato.roombox.account.login.LoginActivity
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.core.MonitorForeAndBackTracker
import com.briralin.baselibrary.immersionbar.BarHide
import com.briralin.baselibrary.immersionbar.ImmersionBar
import cn.drasato.roombox.live.TeacherLiveStreaming
import cn.drasato.roombox.tab.XDFRoomTabActivity
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.init.AppInitManager
import cn.drasato.roombox.view.BaseToolbar

import com.log.RoomBoxLog
import com.briralin.configcenter.RoomBox

/**
 * 欢迎页
 */
class WelcomeActivity : BaseRoomboxActivity() {
    /**
     * Pending delay started by openApplication; cancelled and cleared in onDestroy.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 欢迎页被创建
        AppInitManager.instance.onWelcomePageCreate()
    }

    override fun initializeView() {
        ImmersionBar.with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // Runs before initRoomBoxAppId, which reads the app id and secret from Config.
        Config.init()
        initRoomBoxAppId()

        val schemeUri = intent.data
        // True only when started through start(), which sets KEY_FROM; in that case the scheme is
        // not logged.
        val isFromLauncher = TextUtils.equals(intent.getStringExtra(KEY_FROM), VALUE_FROM_LAUNCHER)
        if (!isFromLauncher) {
            RoomBoxLog.i("scheme = $schemeUri")
        }
        if (schemeUri != null && !schemeUri.scheme.isNullOrBlank()) {
            val classId = schemeUri.getQueryParameter("classId")
            val userId = schemeUri.getQueryParameter("userId")
            // A link missing either parameter is treated like a plain launch.
            if (classId.isNullOrBlank() || userId.isNullOrBlank()) {
                openApplication()
            } else {
                if (isTopTabActivity()) {
                    // With a stack of [tab, welcome], the link goes to the existing tab screen at
                    // once.
                    XDFRoomTabActivity.start(this, intent.data)
                } else if (isFromLauncher) {
                    openApplication()
                } else if (isOnlyWelcomeActivity()) {
                    // When this is the only activity, the link is carried into the tab screen
                    // after the delay.
                    openApplication(true)
                } else {
                    // With any other stack the link is dropped and this screen closes.
                    finish()
                }
            }
        } else {
            openApplication()
        }

    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    private fun openApplication(withIntentData: Boolean = false) {
        // 1000 ms total with 500 ms ticks; onTick is empty, so only onFinish matters.
        mCountDownTimer = object : CountDownTimer(1000, 500L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (AccountUtil.isLogin(applicationContext)) {
                    // Passes the link only when withIntentData is true; otherwise the tab screen
                    // gets null.
                    XDFRoomTabActivity.start(this@WelcomeActivity, if (withIntentData) intent.data else null)
                } else {
                    LoginActivity.start(this@WelcomeActivity)
                }
                // Finishes in both branches, so the splash is removed once navigation starts.
                finish()
            }
        }
        mCountDownTimer?.start()
    }

    private fun initRoomBoxAppId() {
        RoomBox.initAppId(Config.getRoomBoxAppId(), Config.getRoomBoxAppSecret())
        TeacherLiveStreaming.initAppId(Config.getRoomBoxAppId(), Config.getRoomBoxAppSecret())
    }

    override fun onDestroy() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    private fun isTopTabActivity(): Boolean {
        val activityStack = MonitorForeAndBackTracker.get().activityStack
        // Needs at least two entries: the newest must be this screen, directly above a tab screen.
        return activityStack.size > 1
                && activityStack[activityStack.size - 2] is XDFRoomTabActivity
                && activityStack[activityStack.size - 1] is WelcomeActivity
    }

    private fun isOnlyWelcomeActivity(): Boolean {
        val activityStack = MonitorForeAndBackTracker.get().activityStack
        // True only for a stack holding just this screen, as on a cold start.
        return activityStack.size == 1 && activityStack[0] is WelcomeActivity
    }

    override fun initializeData() {
    }

    companion object {
        private const val KEY_FROM = "KEY_FROM"
        private const val VALUE_FROM_LAUNCHER = "LAUNCHER"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            // Marks the launch as coming from the launcher, which makes deep-link routing take the
            // openApplication path.
            intent.putExtra(KEY_FROM, VALUE_FROM_LAUNCHER)
            context.startActivity(intent)
        }
    }
}
