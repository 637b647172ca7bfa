/*
 * Runs the full-screen activity that hosts the playback fragment. The companion startActivity
 * overloads copy their arguments into intent extras and the token into RoomBoxConstants. onCreate
 * reads those extras back to build a RoomboxPlaybackFragment in the roombox_video_player
 * container. Around the player it keeps a transparent overlay that is tinted for eye care on each
 * resume, and an image browse fragment shown and hidden inside xdfroom_fl_image. A guide view
 * absorbs the first back press, and later back presses and multi-window changes are forwarded to
 * the player fragment.
 */
package com.briralin.playback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bonree.sdk.agent.engine.external.ActivityInfo
import com.common.constants.RoomBoxConstants
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.baselibrary.immersionbar.BarHide
import com.briralin.baselibrary.immersionbar.ImmersionBar
import com.briralin.design.imagebrowse.XDFRoomImagBackListener
import com.briralin.design.imagebrowse.XDFRoomImageBrowseFragment
import com.briralin.playback.mediaplayer.IXDFRoomIJKListener
import com.briralin.playback.utils.getFilterColor
import com.briralin.tools.RoomBoxSPUtils

/**
 * Implements XDFRoomImagBackListener so the image browse fragment can call hideBigImage to close
 * itself.
 */
class RoomBoxPlaybackActivity : AppCompatActivity(), XDFRoomImagBackListener {

    /**
     * Set only by initVideoPlayer, so it stays null when onCreate exits early on recreation; every
     * use goes through a null-safe call.
     */
    private var roomboxVideoPlayer: RoomboxPlaybackFragment? = null
    /**
     * Created lazily by showBigImage and reused for every later image.
     */
    private var mImageBrowseFragment: XDFRoomImageBrowseFragment? = null
    private var mFlImg: FrameLayout? = null
    private var mGuideView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startTraceActivity(this::class.java.name)
        super.onCreate(savedInstanceState)
        // Keeps the screen on while this window is visible, so playback is not cut off by the
        // screen timeout.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        initImmersionBar()
        setContentView(R.layout.xdfroom_activity_video)
        // Runs after setContentView so the overlay is appended after the inflated layout and
        // covers it.
        initEyeView()
        // A non-null bundle means the system recreated the activity. Instead of restoring, it
        // closes and ends the trace before returning, so no player is built.
        if (savedInstanceState != null) {
            finish()
            ActivityInfo.endTraceActivity(this::class.java.name)
            return
        }
        initVideoPlayer()
        mFlImg = findViewById(R.id.xdfroom_fl_image)
        mGuideView = findViewById(R.id.roombox_guide_view)
        ActivityInfo.endTraceActivity(this::class.java.name)
    }

    private fun initVideoPlayer() {
        // Extras absent from the intent arrive as null or 0. The online startActivity sets no
        // TITLE or URL, for example, so those two reach the fragment as null.
        roomboxVideoPlayer = RoomboxPlaybackFragment.getInstance(
            intent.getStringExtra("TITLE"),
            intent.getStringExtra("URL"),
            intent.getLongExtra("CLASSROOMID", 0),
            intent.getLongExtra("UID", 0),
            intent.getParcelableExtra<Parcelable>("object_listener") as IXDFRoomIJKListener?,
            intent.getStringExtra("NICK_NAME"),mIsLocal = intent.getBooleanExtra("is_local", false)
        )

        // replace leaves only the player fragment in the container. VdsAgent receives the
        // transaction and the replace result. commitAllowingStateLoss lets the commit proceed even
        // after state has been saved.
        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment = roomboxVideoPlayer!!
        val replaced = transaction.replace(R.id.roombox_video_player, fragment)
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.roombox_video_player, fragment, replaced)
        replaced.commitAllowingStateLoss()
    }

    companion object {

        /**
         * Only null or a zero-length string fails; a string of spaces passes.
         */
        private fun isValidSource(url: String?): Boolean {
            return !TextUtils.isEmpty(url)
        }

        /**
         * Online launch. It stores a non-null token, then puts UID, CLASSROOMID, NICK_NAME,
         * is_local and, when present, the listener into the extras. The listener must also
         * implement Parcelable, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun startActivity(
            context: Context, uid: Long,
            cid: Long,
            token : String?,
            nickName: String, ijkListener: IXDFRoomIJKListener?,
            isLocal: Boolean = false
        ){
            token?.let {
                RoomBoxConstants.token = it
            }
            val intent = Intent(context, RoomBoxPlaybackActivity::class.java)
            intent.putExtra("UID", uid)
            intent.putExtra("CLASSROOMID", cid)
            intent.putExtra("NICK_NAME", nickName)
            ijkListener?.let {
                intent.putExtra("object_listener", it as Parcelable)
            }
            intent.putExtra( "is_local", isLocal)
            // A non-Activity context such as the application context has no task to launch into,
            // so FLAG_ACTIVITY_NEW_TASK is required.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(
            context: Context?,
            title: String?,
            url: String?,
            classRoomId: Long,
            uid: Long,
            nickName: String?,
            token: String?
        ) {
            // Passes no cast url and no listener, so isLocal takes its default of true.
            startActivity(context, title, url, null, classRoomId, uid, nickName, token, null)
        }

        @JvmStatic
        fun startActivity(
            context: Context?,
            title: String?,
            url: String?,
            castUrl: String?,
            classRoomId: Long,
            uid: Long,
            nickName: String?,
            token: String?,
            ijkListener: IXDFRoomIJKListener?,
            isLocal : Boolean = true
        ) {

            // A null context makes the whole call a no-op, without even the toast.
            context?.run {
                // Returns before the token is stored or any intent is built, so an invalid url
                // leaves RoomBoxConstants untouched.
                if (!isValidSource(url)) {
                    val toast = Toast.makeText(this, "播放地址无效", Toast.LENGTH_SHORT)
                    toast.show()
                    VdsAgent.showToast(toast)
                    return
                }
                token?.let {
                    RoomBoxConstants.token = it
                }
                val intent = Intent(this, RoomBoxPlaybackActivity::class.java)
                intent.putExtra("TITLE", title)
                intent.putExtra("URL", url)
                intent.putExtra("CAST_URL", castUrl)
                intent.putExtra("CLASSROOMID", classRoomId)
                intent.putExtra("UID", uid)
                intent.putExtra("NICK_NAME", nickName)
                intent.putExtra( "is_local", isLocal)
                ijkListener?.let {
                    intent.putExtra("object_listener", it as Parcelable)
                }
                if (this !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                this.startActivity(intent)
            }
        }
    }

    /**
     * Full-window transparent overlay used for eye care; null until initEyeView runs.
     */
    private var view: View? = null
    private fun initEyeView() {
        val decorView = findViewById<ViewGroup>(android.R.id.content)
        view = FrameLayout(this).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
        val layoutParams = WindowManager.LayoutParams().apply {
            // These flags keep the overlay from taking focus or touches, so input still reaches
            // the player beneath it.
            flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // Added as the last child of the content view, so it draws above everything in the layout.
        decorView.addView(view, layoutParams)

    }

    private fun openEyeCareMode() {
        view?.setBackgroundColor(getFilterColor(30))
    }

    private fun closeEyeCareMode() {
        view?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    override fun onResume() {
        ActivityInfo.resumeActivity(this::class.java.name)
        super.onResume()
        // The eye_care_switch preference is read on every resume, defaulting to false, so a change
        // made elsewhere takes effect on return.
        if (RoomBoxSPUtils.get("eye_care_switch", false) as Boolean) {
            openEyeCareMode()
        } else {
            closeEyeCareMode()
        }
        ActivityInfo.endResumeTrace(this::class.java.name)
    }

    override fun finish() {
        ActivityInfo.finishActivity(this::class.java.name)
        super.finish()
        // After super.finish, on API 27 and above, the activity requests sensor portrait
        // orientation as it closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        }
    }

    override fun onBackPressed() {
        if (isGuideViewVisible()) {
            //如果有引导，第一次点击只关闭引导层
            mGuideView?.let {
                it.visibility = View.GONE
                VdsAgent.onSetViewVisibility(it, View.GONE)
            }
            return
        }

        // super.onBackPressed is never called here, so closing the screen is left to the
        // fragment's onBackPressed.
        roomboxVideoPlayer?.onBackPressed()
    }

    fun isGuideViewVisible(): Boolean {
        // Returns false when the layout has no guide view.
        return mGuideView != null && mGuideView!!.visibility == View.VISIBLE
    }

    /**
     * Hides the container first and then the fragment. The fragment is kept added for reuse rather
     * than removed.
     */
    override fun hideBigImage() {
        mFlImg?.let {
            it.visibility = View.GONE
            VdsAgent.onSetViewVisibility(it, View.GONE)
        }
        if (mImageBrowseFragment != null) {
            hideFragment(mImageBrowseFragment!!)
        }
    }

    /**
     * The first call passes the url through arguments and adds the fragment to the back stack,
     * tagged with its class name. Later calls reuse it through setUrl and show. For example, with
     * two images opened in a row, the first adds the fragment and the second calls setUrl and
     * showFragment.
     */
    fun showBigImage(url: String?) {
        mFlImg?.let {
            it.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(it, View.VISIBLE)
        }
        if (mImageBrowseFragment == null) {
            mImageBrowseFragment = XDFRoomImageBrowseFragment.getInstance()
        }
        mImageBrowseFragment?.let {
            if (!it.isAdded) {
                val bundle = Bundle()
                bundle.putString("image_url", url)
                it.arguments = bundle
                if (!it.isAdded) {
                    addFragment(R.id.xdfroom_fl_image, it, true, it.javaClass.simpleName)
                }
            } else {
                it.setUrl(url)
                showFragment(it)
            }

        }
    }



    /**
     * Does nothing for a fragment not yet added, because show needs a fragment that is already in
     * this manager.
     */
    private fun showFragment(fragment: Fragment) {
        if (!fragment.isAdded) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        VdsAgent.onFragmentShow(transaction, fragment, transaction.show(fragment))
        transaction.commitAllowingStateLoss()
    }

    /**
     * Same guard as showFragment; hiding a fragment that was never added is skipped.
     */
    private fun hideFragment(fragment: Fragment) {
        if (!fragment.isAdded)
            return
        supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    /**
     * 添加Fragment
     *
     * @param layoutId 容器View的ID
     * @param addToBackStack 是否加入回退栈
     */
    fun addFragment(
        layoutId: Int,
        fragment: Fragment,
        addToBackStack: Boolean,
        fragmentTag: String?
    ) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (fragmentTag == null) {
            VdsAgent.onFragmentTransactionAdd(
                beginTransaction, layoutId, fragment,
                beginTransaction.add(layoutId, fragment)
            )
        } else {
            VdsAgent.onFragmentTransactionAdd(
                beginTransaction, layoutId, fragment, fragmentTag,
                beginTransaction.add(layoutId, fragment, fragmentTag)
            )
        }
        if (addToBackStack) {
            beginTransaction.addToBackStack(fragmentTag)
        }
        beginTransaction.commitAllowingStateLoss()
        // Running the add immediately makes isAdded true when this returns, so the next
        // showBigImage takes the setUrl branch.
        supportFragmentManager.executePendingTransactions()
    }

    override fun onMultiWindowModeChanged(
        isInMultiWindowMode: Boolean,
        newConfig: Configuration
    ) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        // Forwards the new multi-window state so the player fragment can adapt its playback.
        roomboxVideoPlayer?.playInMultiWindowMode(isInMultiWindowMode);
    }


    override fun onPause() {
        ActivityInfo.pauseActivity(this::class.java.name)
        super.onPause()
        ActivityInfo.endPauseActivity(this::class.java.name)

    }

    override fun onRestart() {
        ActivityInfo.onReStartTrace(this::class.java.name)
        super.onRestart()
        ActivityInfo.endReStartTrace(this::class.java.name)
    }

    override fun onStart() {
        ActivityInfo.onStartTrace(this::class.java.name)
        super.onStart()
        ActivityInfo.endStartTrace(this::class.java.name)
    }

    override fun onStop() {
        super.onStop()
        ActivityInfo.stopActivity()
    }
}
