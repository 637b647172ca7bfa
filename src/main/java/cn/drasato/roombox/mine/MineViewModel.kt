/*
 * Holds the profile screen's state as LiveData: the current user, the list of accounts and the
 * avatar. All of it is set through value, so callers must be on the main thread.
 * getAccountInfoSuccess applies an account answer. It marks the current user in the account list
 * and always ends in updateUserInfo, which picks the user to publish and saves it as login info.
 * modifyUserInfo applies a nickname change to both the user and the list. The upload and account
 * calls need a current user, so getUserInfo or an account answer must come first.
 */
package cn.drasato.roombox.mine

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.drasato.roombox.R
import cn.drasato.roombox.account.XDFRoomUserRepository
import cn.drasato.roombox.account.bean.XDFRoomAccountBean
import cn.drasato.roombox.account.bean.XDFRoomUser
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.net.apis.XDFRoomApi
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.XDFRoomGsonUtils
import cn.drasato.roombox.utils.XDFRoomSPUtils
import cn.drasato.roombox.utils.XDFRoomUtils

import com.bonree.sdk.common.gson.reflect.TypeToken
import com.google.gson.Gson
import com.briralin.log.LogPushHelper
import com.briralin.tools.RoomBoxUtils

class MineViewModel : ViewModel() {
    /**
     * The last account answer, kept exactly as given; getAccountInfoSuccess overwrites it before
     * running any checks.
     */
    private var accountBean: XDFRoomAccountBean? = null
    /**
     * Created on first use and handed this view model.
     */
    private val mUserRepository: XDFRoomUserRepository by lazy { XDFRoomUserRepository(this) }
    val userInfoData = MutableLiveData<XDFRoomUser>()
    /**
     * Null means there is no account list to show; it is set to null on empty, missing or failing
     * input.
     */
    var accountListData: MutableLiveData<ArrayList<XDFRoomUser>?> = MutableLiveData()
    val userAvatar = MutableLiveData<String>()

    companion object {
        // Shared-preferences key for the flag that getCheckFu reads and setCheckFu writes.
        private const val CHECK_FU = "check_fu"
    }

    fun getAccountBean(): XDFRoomAccountBean? {
        return accountBean
    }

    fun setAccountBean(accountBean: XDFRoomAccountBean?) {
        this.accountBean = accountBean
    }

    fun getUserInfo(context: Context) {
        // Reads the stored login user; uploadLogFileToCos, postModifyUserInfo and getAccountList
        // do nothing while this is null.
        userInfoData.value = AccountUtil.getUserInfo(context)
    }

    /**
     * LogPushHelper holds its listener only weakly: the view model keeps it, so the upload's
     * answer is shown as long as the screen lives.
     */
    private val uploadLogListener = object : LogPushHelper.OnLogListener {
        override fun success() {
            ToastUtil.show(ToastUtil.ToastType.INFO, "日志上传成功")
        }

        // Codes 1001 and 1003 get an info toast saying no local log was found; every other code
        // gets an error toast.
        override fun error(errorCode: Int, info: String) {
            when (errorCode) {
                1001, 1003 -> {
                    ToastUtil.show(ToastUtil.ToastType.INFO, "未发现本地日志")
                }
                else -> {
                    ToastUtil.show(ToastUtil.ToastType.ERROR, "日志上传失败")
                }
            }
        }
    }

    fun uploadLogFileToCos(context: Context) {
        // Without a current user the upload is skipped silently; otherwise the user's id is passed
        // along with the listener.
        userInfoData.value?.let {
            LogPushHelper.push(context, it.userId, true, uploadLogListener)
        }
    }

    fun setCheckFu(check: Boolean = true) {
        XDFRoomSPUtils.put(CHECK_FU, check)
    }

    fun getCheckFu(): Boolean {
        // Defaults to false when the key has never been written.
        return XDFRoomSPUtils.get(CHECK_FU, false) as Boolean
    }

    /**
     * Changes the current user in place, then reassigns it to the LiveData so observers are
     * notified. It also writes the new JSON to the stored login info. The matching account-list
     * entry gets the same nickname, but the list itself is not reposted.
     */
    fun modifyUserInfo(res: Any, modifyNickName: String) {
        userInfoData.value?.apply {
            nickName = modifyNickName
            userInfoData.value = this
            AccountUtil.updateLoginInfo(
                XDFRoomUtils.getApp() as Context,
                Gson().toJson(this)
            )
            accountListData.value?.let { list ->
                for (user in list) {
                    if (user.userId == this.userId) {
                        user.nickName = this.nickName
                        break
                    }
                }
            }
        }
    }

    fun getSwitchesBoards() {
        XDFRoomApi.getSwitchesBoards()
    }

    /**
     * Does nothing until a current user is loaded.
     */
    fun postModifyUserInfo(nickName: String) {
        userInfoData.value?.let {
            mUserRepository.modifyUserInfo(it, nickName)
        }
    }

    fun getAccountList() {
        userInfoData.value?.let {
            mUserRepository.getAccountList(it)
        }
    }



    /**
     * Publishes the avatar and rebuilds the account list with display colors and one selected
     * entry. It hands off to updateUserInfo on every path, including the early returns and after
     * an exception, which clears the list.
     */
    fun getAccountInfoSuccess(res: XDFRoomAccountBean) {
        try {
            accountBean = res
            res?.let {
                userAvatar.value = it.avatar
            }

            // Returning here still runs updateUserInfo first, so it falls back to the account bean.
            if (accountBean == null ||
                accountBean?.userInfoArray == null
            ) {
                accountListData.value = null
                updateUserInfo(accountBean)
                return
            }
            if (accountBean?.userInfoArray is List<*>) {
                // Round-trips the raw array through JSON to turn it into typed XDFRoomUser
                // objects.
                val listStudent = XDFRoomGsonUtils.fromJson<ArrayList<XDFRoomUser>>(
                    XDFRoomGsonUtils.toJson(accountBean?.userInfoArray),
                    object : TypeToken<List<XDFRoomUser>>() {}.type
                )
                if (listStudent.isNullOrEmpty() || listStudent.isEmpty()) {
                    accountListData.value = null
                    updateUserInfo(accountBean)
                    return
                }
                // Each entry gets the same three colors. The first entry is selected by default,
                // and the page and position tags are reset to 0.
                for (i in 0 until listStudent.size) {
                    listStudent[i].textColor = ContextCompat.getColor(RoomBoxUtils.getApp() as Context, R.color.rb_login_txt_h2_d)
                    listStudent[i].userCourseColor = ContextCompat.getColor(RoomBoxUtils.getApp() as Context, R.color.xdfroom_color_0EE0A0)
                    listStudent[i].userCourseColor2 = ContextCompat.getColor(RoomBoxUtils.getApp() as Context, R.color.rb_login_txt_typetips)
                    if (i == 0) {
                        listStudent[0].isSelected = true
                        Constants.pageTag.set(0)
                        Constants.positionTag.set(0)
                    } else {
                        // A later entry matching the current user takes the selection from entry 0
                        // and sets the tags to page i/3 and slot i%3. With three entries per page,
                        // index 4 gives page 1, slot 1. If several entries match, the last one
                        // sets the tags.
                        if (userInfoData.value != null && listStudent[i].userId == userInfoData.value?.userId) {
                            listStudent[0].isSelected = false
                            listStudent[i].isSelected = true

                            Constants.pageTag.set(i / 3)
                            Constants.positionTag.set(i % 3)
                        }
                    }
                }
                accountListData.value = listStudent
            }

        } catch (e: Exception) {
            accountListData.value = null
            e.printStackTrace()
        }
        // Reached after the list is filled or an exception is caught; updateUserInfo then chooses
        // between the list and the account bean.
        updateUserInfo(accountBean)
    }

    /**
     * 用户信息刷新
     * 这里accountListData存的是所有账号，该用户没有的就不会用。没有任何账号的，就直接用接口返回的数据了
     */
    private fun updateUserInfo(accountBean: XDFRoomAccountBean?) {
        // With no list, a user is built from the bean's fields and saved as login info. A null
        // bean leaves everything unchanged, and errors while building or saving are swallowed.
        if (accountListData.value.isNullOrEmpty() || accountListData.value!!.isEmpty()) {
            try {
                if (accountBean != null) {
                    val user = XDFRoomUser()
                    user.avatar = accountBean.avatar
                    user.nickName = accountBean.nickName
                    user.token = accountBean.token
                    user.userName = accountBean.userName
                    // XDFRoomUser's setter takes roleId as a Double.
                    user.setRoleId(accountBean.roleId.toDouble())
                    user.userId = accountBean.userId
                    user.studentCode = accountBean.studentCode
                    user.studentId = accountBean.studentId
                    user.mobile = accountBean.mobile
                    user.realName = accountBean.realName
                    val userJson = Gson().toJson(user)
                    userInfoData.value = user
                    AccountUtil.saveLoginInfo(
                        XDFRoomUtils.getApp() as Context, userJson
                    )
                }
            } catch (ignore: Throwable) {
            }
        } else {
            // With a list, the current user is the entry whose userId matches the stored login. If
            // no entry matches, both userInfoData and the stored login stay as they were.
            val currentUserId = AccountUtil.getUserInfo(
                XDFRoomUtils.getApp() as Context
            )?.userId
            val user = accountListData.value!!.find {
                it.userId == currentUserId
            }
            try {
                if (user != null) {
                    val uJson = Gson().toJson(user)
                    userInfoData.value = user
                    AccountUtil.saveLoginInfo(
                        XDFRoomUtils.getApp() as Context, uJson
                    )
                }
            } catch (ignore: Throwable) {
            }
        }
    }
}
