package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.course.ui.rightmenu.RoomBoxMenuMe

class UserInfoObserver(
    private val menu: RoomBoxMenuMe
) : Observer<Boolean> {
    /**
     * Only true refreshes the views from the current user info. False leaves them unchanged.
     */
    override fun onChanged(t: Boolean) {
        if (t) {
            val userinfo = menu.activity.memberViewModel.userInfo
            menu.mBinding.courseAvatar.bindUserInfo(userinfo)
            menu.mBinding.courseTvMyName.text = userinfo?.name
            menu.mBinding.courseTvStarCount.text = userinfo?.starNum?.value.toString()
            menu.mBinding.courseTvMyId.text = userinfo?.uid ?: ""

            val benzi = userinfo?.badge?.value
            // Receives null when the user info or its badge is absent.
            menu.updateBadge(benzi)
        }
    }
}
