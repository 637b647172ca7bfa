/*
 * Renders one incoming chat message as a list row and hides the row's content once the message is
 * marked read. The sender's role picks the tag image and the name and content colours. A badge
 * image is loaded with Glide when the sender has one. The avatar is bound from the activity-scoped
 * member ViewModel's user info when the sender is the current user. Web-address-like parts of the
 * message text become ValidTextSpan links that open a help dialog and send a report event.
 */
package com.briralin.teacher.ui.chat

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.badge.BadgeRegistry
import app.chat.ChatMessage
import app.chat.cement.TextAction
import com.bumptech.glide.roombox.Glide
import com.common.constants.RoomBoxRole
import com.report.log.RoomboxReport
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.ui.help.XDFRoomWebHelpDialog
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemLeftChatBinding
import okhttp3.internal.toLongOrDefault

class RoomBoxLeftChatMsgModel(private val chatBean: ChatMessage) : XDFRoomCementModel<RoomBoxLeftChatMsgModel.ViewHolder>() {

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Holders are recycled, so the unread branch must set VISIBLE again; without it a row
        // reused from a read message would stay hidden.
        if (chatBean.isRead) {
            holder.binding.rbClContent.visibility = View.GONE
            return
        } else {
            holder.binding.rbClContent.visibility = View.VISIBLE
        }
        val context = holder.itemView.context
        // This is null when the context is not a ComponentActivity, so the self check below fails
        // and the avatar is bound from the sender instead.
        val userInfo = if (context is ComponentActivity) {
            ViewModelProvider(context)[RoomBoxMemberViewModel::class.java].userInfo
        } else null
        chatBean.sender?.let { sender ->
            val roleStyleRes = RoleStyleRes.resolve(sender.identity, sender.uid.toLongOrDefault(0L))
            // For a sender named "Li" with real name "Wang", roles other than Student and Visitor
            // show "Li(Wang)". A blank real name adds nothing.
            val realName = if (sender.realName.isBlank()) "" else "(${sender.realName})"
            var userInfoStr = when (sender.identity) {
                RoomBoxRole.Student.value -> sender.name
                RoomBoxRole.Visitor.value -> sender.name
                else -> "${sender.name}${realName}"
            }
            // The tag is shown only for a positive drawable id, so the view is set GONE when
            // resolve yields zero or less.
            if (roleStyleRes.tagImgResource > 0) {
                holder.binding.rbChatNameTag.visibility = View.VISIBLE
                holder.binding.rbChatNameTag.setImageResource(roleStyleRes.tagImgResource)
            } else {
                holder.binding.rbChatNameTag.visibility = View.GONE
            }

            // 勋章
            if (chatBean.sender?.badge?.value != null) {
                holder.binding.rbChatNameBadge.visibility = View.VISIBLE
                chatBean.sender?.badge?.value?.let {
                    // The url and the local placeholder drawable are both looked up by category
                    // and level, so the placeholder shows until Glide finishes the load.
                    val badgeUrl = BadgeRegistry.getBadgeImageUrl(it.category, it.level)
                    val placeHolder = BadgeRegistry.getBadgeDrawableId(it.category, it.level)
                    Glide.with(context).load(badgeUrl).placeholder(placeHolder).into(holder.binding.rbChatNameBadge)
                        ?: run { holder.binding.rbChatNameBadge.visibility = View.GONE }
                }

            } else {
                holder.binding.rbChatNameBadge.visibility = View.GONE
            }

            holder.binding.rbChatName.text = userInfoStr

            holder.binding.rbChatName.setTextColor(ContextCompat.getColor(context, roleStyleRes.nameColor))
            holder.binding.rbChatContent.setTextColor(ContextCompat.getColor(context, roleStyleRes.contentColor))

            // 判断是否本人
            if (sender.uid == userInfo?.uid) {
                holder.binding.avatar.bindStudent(userInfo)
            } else {
                holder.binding.avatar.bindStudent(sender)
            }
            val allText = chatBean.senderName
            // The click callback opens the url in a web help dialog only when the context is a
            // FragmentActivity. The report event is sent either way.
            val textAction = TextAction(allText.orEmpty(), ContextCompat.getColor(context, R.color.rb_v1_txt_link)) { url ->
                (holder.itemView.context as? FragmentActivity)?.let { activity ->
                    val fragment = XDFRoomWebHelpDialog.newInstance(url)
                    fragment.show(activity.supportFragmentManager, fragment.javaClass.simpleName)
                }
                val map = mutableMapOf<String, String>()
                map["click"] = "打开聊天链接"
                RoomboxReport.report("LV3204", map)
            }
            // Turn every link-like part of the text into a clickable span
            var valid = if (allText.isNullOrEmpty()) {
                null
            } else {
                val re = "(http(s)?:\\/\\/)?(www\\.)?[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][\\w\\~\\?\\!\\@\\#\\$\\%\\&\\*\\(\\)\\+\\-\\=\\;\\:\\'\\/\\[\\]]{0,62})*(\\.cn|\\.com|\\.edu|\\.gov|.ink|\\.int|\\.net|\\.org|\\.biz|\\.info|\\.pro|\\.name|\\.museum|\\.coop|\\.aero)(\\/([\\w\\~\\?\\!\\@\\#\\$\\%\\&\\*\\(\\)\\+\\-\\=\\.\\;\\:\\'\\/\\[\\]]*)([\\w\\-\\+\\&\\%\\~\\/]+))*"
                val matchResults = re.toRegex().findAll(textAction.text)
                val spannableString = SpannableStringBuilder()
                spannableString.append(textAction.text)

                matchResults.forEach { matchResult ->
                    var myUrl = matchResult.value
                    val range: IntRange = matchResult.range
                    if (!"^http(s)?://".toRegex().containsMatchIn(myUrl)) {
                        myUrl = "http://$myUrl"
                    }
                    val myClick = ValidTextSpan(myUrl, myUrl, textAction, spannableString)
                    // IntRange.last is inclusive, so adding 1 gives setSpan the exclusive end it
                    // expects.
                    spannableString.setSpan(myClick, range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                spannableString
            }
            // The builder copies the whole text even when nothing matches, so the else branch runs
            // for any non-empty text.
            if (valid.isNullOrEmpty()) {
                holder.binding.rbChatContent.text = chatBean.senderName
            } else {
                holder.binding.rbChatContent.text = valid
                // LinkMovementMethod is what sends taps on the text to the ValidTextSpan onClick
                // handlers.
                holder.binding.rbChatContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.course_item_left_chat_expand

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> = ViewHolderCreator.instance

    class ViewHolderCreator : XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        override fun create(itemView: View): ViewHolder {
            return ViewHolder(itemView)
        }

        companion object {
            /**
             * One creator instance is shared by every model of this type.
             */
            val instance = ViewHolderCreator()
        }
    }

    class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        /**
         * The view is bound on first access and then reused for the holder's lifetime.
         */
        val binding: CourseItemLeftChatBinding by lazy {
            CourseItemLeftChatBinding.bind(itemView)
        }
    }

}
