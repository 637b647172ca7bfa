/*
 * Holds the observable state of the audience live screen and forwards every posted event
 * untouched. The state covers the floating like icons, notice and join texts, room, anchor and
 * user models, and the pause, online, follow and forbidden flags. Except for the like icons and
 * the surface flag, every field starts empty until someone else sets it.
 */
package cn.drasato.module.business.viewmodel.audience

import androidx.lifecycle.MutableLiveData
import cn.drasato.module.business.R
import cn.drasato.module.business.event.LiveMessageEvent
import cn.drasato.module.business.model.AnchorModel
import cn.drasato.module.business.model.RoomModel
import cn.drasato.module.business.model.UserModel
import cn.drasato.module.business.viewmodel.BaseViewModel

class AudienceViewModel : BaseViewModel<LiveMessageEvent>() {

  /**
   * Nine drawables are set here in init; screen code reading this list can rely on it never being
   * null.
   */
  var likeResId = MutableLiveData<MutableList<Int>>()
  var joinRoomText = MutableLiveData<String>()
  var noticeText = MutableLiveData<String>()
  var isSurfaceClear = MutableLiveData<Boolean>()
  var isForbidden = MutableLiveData<Boolean>()
  var anchor = MutableLiveData<AnchorModel>()
  var room = MutableLiveData<RoomModel>()
  var user = MutableLiveData<UserModel>()
  var isLivePause = MutableLiveData<Boolean>()
  var isAnchorOnline = MutableLiveData<Boolean>()
  var onlineNum = MutableLiveData<Int>() //在线人数
  var joinNum = MutableLiveData<Int>() //进入总人数
  var highNum = MutableLiveData<Int>()
  var totalLikeNum = MutableLiveData<Long>() //点赞人数

  //关注
  var isFellow = MutableLiveData<Boolean>()

  init {
    likeResId.value = mutableListOf(
      R.drawable.active_icon_float_book,
      R.drawable.active_icon_float_crown,
      R.drawable.active_icon_float_flower,
      R.drawable.active_icon_float_heart,
      R.drawable.active_icon_float_musical,
      R.drawable.active_icon_float_pencil,
      R.drawable.active_icon_float_star,
      R.drawable.active_icon_float_strawberry,
      R.drawable.active_icon_float_rocket
    )
    // Starts false so that the first call to toggleSurface gives a definite value.
    isSurfaceClear.value = false
  }

  /**
   * 切换SufaceView的显示状态
   */
  fun toggleSurface() {
    // A null value counts as false, so from an unset state one toggle gives true, and two give
    // false.
    isSurfaceClear.value = !(isSurfaceClear.value ?: false)
  }

  /**
   * 重写事件拦截方法
   * @param key [LiveMessageEvent]
   * @param obj 事件实体
   * @return false 不拦截，否则拦截事件
   */
  override fun onInterceptEvent(key: LiveMessageEvent, obj: Any?): Boolean {
    // Returning false lets every event reach the observers.
    return false
  }
}
