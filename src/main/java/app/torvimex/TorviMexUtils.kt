/*
 * Helpers for the TorviMex sidebar. One looks up a view model by class among those the sidebar
 * fragment holds. The other narrows a student list to users who are online, are not the local user
 * and match a search keyword.
 */
package app.torvimex

import androidx.lifecycle.ViewModel
import app.classroom.model.StudentInfo
import app.room.guest.callback.ViewModelListSource
import com.common.constants.RoomBoxConstants
import com.briralin.base.RoomBoxEnum.RoomBoxStatus
import com.briralin.course.ui.torvimex.TorviMexSidebarFragment

internal object TorviMexUtils {
    val helper = Helper()
    class Helper {
        // Matches on the exact class name, so a subclass does not match. A source that is not
        // TorviMexSidebarFragment fails the cast and yields null.
        fun <T : ViewModel> findViewModel(torviMexModel: ViewModelListSource, classInstance: Class<T>): T? {
            try {
                with( torviMexModel as TorviMexSidebarFragment) {
                    getViewModels().forEach { item -> item?.let {
                        if (it::class.java.name == classInstance.name) return it as T
                    } }
                }
                return null
            }catch (e : Exception) {
                return null
            }
        }
        fun filterAvailableUsers(
            list: List<StudentInfo>?,
            keyword: String?
        ) = list?.filter{
            // A null or empty keyword matches everyone. Otherwise the keyword must occur in name
            // or realName, and the match is case-sensitive.
            val condKey = keyword.isNullOrEmpty() || it.name.contains(keyword) || it.realName.contains(keyword)
            // The local user is excluded by comparing uid with RoomBoxConstants.uid converted to a
            // string.
            val condOnlineNotSelf = it.uid != RoomBoxConstants.uid.toString() && (it.onlineStat == RoomBoxStatus.Online.value)
            condKey && condOnlineNotSelf
        }?.toMutableList()
    }
}
