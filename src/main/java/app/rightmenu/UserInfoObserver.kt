/*
 * On a true signal, fills the menu's avatar, name, star count, uid hint and badge from the member
 * view model's current user info; false is ignored.
 */
package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.course.ui.rightmenu.RoomBoxMenuMe

class UserInfoObserver(
    private val menu: RoomBoxMenuMe
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            val userinfo = menu.activity.memberViewModel.userInfo
            menu.binding.avatar.bindStudent(userinfo)
            menu.binding.nameText.text = userinfo?.name
            menu.binding.statusText.text = userinfo?.starNum?.value.toString()
            // A null uid shows an empty hint.
            menu.binding.hintText.text = userinfo?.uid ?: ""

            val benzi = userinfo?.badge?.value
            menu.updateBadge(benzi)
        }
    }
}
