/*
 * Opens a tapped chat image in the activity's big-image area. It resolves the holder's current
 * adapter position to a ChatMessage and shows the container. An already added browse fragment gets
 * the message content as its URL and is shown; otherwise the URL goes into the fragment's
 * arguments and the fragment is added into the container.
 */
package app.rightmenu

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.chat.RoomBoxChatImgModel
import com.briralin.course.ui.rightmenu.RoomBoxMenuChatList
import com.briralin.xdf.R
import app.chat.ChatMessage

/**
 * 聊天图片点击：在大图区域预览该条消息的图片；
 * 预览页已添加时只更新地址并显示，否则带参数添加。
 */
class ChatImageClickListener(
    private val owner: RoomBoxMenuChatList,
    private val holder: RoomBoxChatImgModel.ViewHolder,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, ChatImageClickListener::class.java)
        VdsAgent.onClick(this, v)
        val pos = holder.adapterPosition
        // The position is -1 when the holder has no position; the upper bound also rejects
        // positions past the end of the current data list.
        if (pos > -1 && pos < owner.chatAdapter.dataList.size) {
            val cMsg = owner.chatAdapter.dataList[pos] as ChatMessage
            val activity = owner.context as RoomBoxChatActivity
            val content = cMsg.content
            // Empty content leaves the preview untouched.
            if (!TextUtils.isEmpty(content)) {
                val bigImg = activity.mBinding.rbBigImg
                bigImg.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(bigImg as View, View.VISIBLE)
                val fragment = activity.imageBrowseFragment
                if (fragment.isAdded) {
                    fragment.setUrl(content)
                    activity.showFragment(fragment)
                } else {
                    // Arguments are set only on the branch that adds the fragment; an added
                    // fragment receives the URL through setUrl instead.
                    val bundle = Bundle()
                    bundle.putString("image_url", content)
                    fragment.arguments = bundle
                    activity.addFragment(R.id.rb_big_img, fragment, true, fragment.javaClass.simpleName)
                }
            }
        }
        MethodInfo.onClickEventEnd()
    }
}
