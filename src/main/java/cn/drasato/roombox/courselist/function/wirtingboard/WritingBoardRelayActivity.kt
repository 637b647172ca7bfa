/*
 * Relay screen that fetches whiteboard authorization for a class and then opens the writing pad
 * through RoomBoxLive. It never shows content of its own. start packs the class id, role and class
 * type into the intent, and onCreate reads them back and hands them to transform. transform
 * subscribes to the view model's success and error LiveData, requests the id and shows a loading
 * dialog. A success value is passed on to enterWriteBoard. Either outcome then dismisses the
 * dialog and finishes the activity.
 */
package cn.drasato.roombox.courselist.function.wirtingboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer

import cn.drasato.roombox.account.bean.XDFRoomUser
import cn.drasato.roombox.activity.BaseKtActivity
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.courselist.repository.XDFRoomCourseListViewModel
import cn.drasato.roombox.listener.XDFRoomListener
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.XDFRoomUtils
import cn.drasato.roombox.view.RoomBoxLoading

import com.bonree.sdk.agent.Bonree
import com.orhanobut.logger.Logger
import com.briralin.xdf.RoomBoxLive

import java.util.HashMap

/**
 * 中转页：获取绘字板授权信息后进入绘字板
 */
class WritingBoardRelayActivity : BaseKtActivity() {
    // 用于跳转逻辑处理
    private val vm: XDFRoomCourseListViewModel by lazy {
        // Built lazily with its constructor, so it first exists when transform subscribes to it.
        XDFRoomCourseListViewModel()
    }
    /**
     * Read once when the activity is constructed and may be null; enterWriteBoard checks it before
     * using the token.
     */
    private val user: XDFRoomUser? = AccountUtil.getUserInfo(XDFRoomUtils.getApp())

    private val mRoomBoxLoading: RoomBoxLoading by lazy {
        RoomBoxLoading(this)
    }

    /**
     * 传过来需要登录的教室信息
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 0 for all three values.
        val roleId = intent.getIntExtra(PARAM_ROLE_ID, 0)
        val classType = intent.getIntExtra(PARAM_CLASS_TYPE, 0)
        val cid = intent.getLongExtra(PARAM_CID, 0)
        transform(roleId, cid, classType)
    }

    /**
     * 获取授权ID
     */
    private fun transform(roleId: Int, cid: Long, classType: Int) {

        // The observers are registered before getWhiteBoardId runs so they can receive its result.
        // A null value skips entering the pad, but the screen still closes.
        vm.whiteBoardId.observe(this, Observer {
            it?.let { data ->
                enterWriteBoard(data.value.aduitUserId, roleId, cid, classType, data.value.roleId)
            }
            mRoomBoxLoading.dismiss()
            finish()
        })
        // Only a true flag closes the screen; a false value leaves the loading dialog up.
        vm.whiteBoardIdError.observe(this, Observer { hasError ->
            if (hasError) {
                mRoomBoxLoading.dismiss()
                finish()
            }
        })
        vm.getWhiteBoardId(cid)
        mRoomBoxLoading.show()
    }

    /**
     * 调用绘字板
     */
    private fun enterWriteBoard(
        aduitUserId: Long,
        roleId: Int,
        cid: Long,
        classType: Int,
        whiteboardRole: Int
    ) {
        // An early return here still leaves the activity to finish through the success observer.
        if (user == null) {
            Logger.w("user对象为空")
            return
        }
        if (TextUtils.isEmpty("" + user.userId)) {
            Logger.w("userId空")
            return
        }
        // The capacity is 2 for the two keys below, and both values are stored as strings.
        val bugInfo = HashMap<String, Any?>(2)
        bugInfo["lastEnterCid"] = cid.toString()
        bugInfo["lastEnterCType"] = classType.toString()
        Bonree.setExtraInfo(bugInfo)
        // The global class id is set just before the pad is entered.
        Constants.XDF_CID = cid.toString()
        val xdfToken = user.token
        RoomBoxLive.enterWritingPad(
            aduitUserId,
            cid,
            whiteboardRole,
            xdfToken,
            classType,
            XDFRoomListener()
        )
    }

    companion object {
        const val PARAM_ROLE_ID = "roleId"
        const val PARAM_CLASS_TYPE = "classType"
        const val PARAM_CID = "cid"
        /**
         * For example, start(activity, 123L, 2, 1) stores the three extras that onCreate later
         * reads back under the same keys.
         */
        fun start(activity: Activity, cid: Long, roleId: Int, classType: Int) {
            val intent = Intent(activity, WritingBoardRelayActivity::class.java)
            intent.putExtra(PARAM_CID, cid)
            intent.putExtra(PARAM_ROLE_ID, roleId)
            intent.putExtra(PARAM_CLASS_TYPE, classType)
            activity.startActivity(intent)
        }
    }
}
