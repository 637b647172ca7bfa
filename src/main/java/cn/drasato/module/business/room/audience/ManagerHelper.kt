/*
 * Builds the entries for the room's more menu: a notice entry, then a Forbidden entry whose label
 * and icon follow the current chat state.
 */
package cn.drasato.module.business.room.audience

import android.content.Context

import cn.drasato.module.business.R
import cn.drasato.module.business.event.LiveMessageEvent
import cn.drasato.module.business.model.MoreItemBean

object ManagerHelper {

    /**
     * Each call returns a new list of exactly two items with the notice entry first, and chatState
     * is passed on as the forbidden flag.
     */
    fun getMoreItemList(context: Context,chatState : Boolean): ArrayList<MoreItemBean>{
        val moreItems = ArrayList<MoreItemBean>()
        moreItems.add(
            MoreItemBean(
                LiveMessageEvent.InputNotice.name,
                context.resources.getString(R.string.notice),
                R.drawable.icon_notice
            )
        )
        moreItems.add(getForbiddenMoreItemBean(context,chatState))
        return moreItems
    }

    /**
     * Both branches use the Forbidden event name and false as the fourth argument, so only the
     * label and icon differ: true gives the forbedden_normal pair and false gives the forbedden_on
     * pair.
     */
    fun getForbiddenMoreItemBean(context: Context,forbidden: Boolean): MoreItemBean{
        val isForbiddenStr = if(forbidden){
            MoreItemBean(
                LiveMessageEvent.Forbidden.name,
                context.resources.getString(R.string.forbedden_normal),
                R.drawable.ic_active_forbindden_normal,
                false
            )
        }else{
            MoreItemBean(
                LiveMessageEvent.Forbidden.name,
                context.resources.getString(R.string.forbedden_on),
                R.drawable.ic_active_forbindden_on,
                false
            )
        }
        return isForbiddenStr
    }
}
