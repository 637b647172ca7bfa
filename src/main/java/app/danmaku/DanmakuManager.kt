/*
 * Queues chat messages and feeds them into a scrolling danmaku view, keeping the count of tracked
 * danmaku within maxDisplayCount. enqueue appends valid messages to pendingQueue. refresh runs at
 * most once per 150 ms and always runs displayRunnable on the main thread. That runnable first
 * prunes displayList of null, filtered or scrolled-past entries, then turns at most one queued
 * message into a right-to-left danmaku styled by buildMessageText with role colours, skin colours
 * and emoji images. removeByMessageIds drops entries from both collections by message id.
 */
package app.danmaku

import app.chat.ChatMessage
import app.classroom.model.SkinItem
import app.classroom.model.StudentInfo
import app.group.ui.SkinDataCache

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.SparseArray

import androidx.core.content.ContextCompat

import cn.drasato.roombox.emoji.EmojiManager

import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.base.RoomBoxEnum.RoomBoxRSImageType
import com.briralin.course.ui.viewmodel.RoomBoxBadge
import com.briralin.playback.view.XDFRoomCenterImageSpan
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.ui.skin.RoomBoxDanmakuData
import com.briralin.xdf.R

import java.util.ArrayDeque
import java.util.Date
import java.util.Queue
import java.util.regex.Pattern

import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext

/**
 * 聊天消息的弹幕排队与展示
 */
class DanmakuManager(
    var context: Context?,
    maxCount: Int,
    var danmakuView: IDanmakuView?,
    var danmakuContext: DanmakuContext?,
    width: Int
) {
    /**
     * FIFO of messages waiting for a free slot: enqueue adds to the tail, displayRunnable polls
     * the head and re-offers a message to the tail when no danmaku could be built for it.
     */
    val pendingQueue: Queue<ChatMessage> = ArrayDeque()

    /**
     * 最大展示的弹幕消息条数
     */
    var maxDisplayCount = 0

    /**
     * 展示的弹幕消息集合
     */
    val displayList: MutableList<BaseDanmaku> = ArrayList()

    /**
     * 装车线
     */
    var leftBoundary = 0
    /**
     * Bound to the main looper so that refresh calls made from other threads still run
     * displayRunnable on the main thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Time in ms of the last refresh that was not throttled; 0 means refresh has never run, which
     * lets the first call through.
     */
    var lastRefreshTime: Long = 0

    init {
        // A non-positive limit means no limit: maxCount 0 or -1 gives Int.MAX_VALUE, so the size
        // check in displayRunnable never blocks.
        maxDisplayCount = if (maxCount <= 0) Int.MAX_VALUE else maxCount
        // Half the view width. A shown danmaku whose right edge is left of this x stops counting,
        // e.g. width 1080 frees a slot once right < 540.
        leftBoundary = width / 2
    }

    /**
     * 聊天消息入队
     *
     * @param messageBeanList 待入队的聊天消息
     */
    fun enqueue(messageBeanList: List<ChatMessage?>) {
        if (messageBeanList.isNullOrEmpty()) {
            return
        }

        for (messageBean in messageBeanList) {
            // Null entries, messages with no sender and messages with an empty senderName are
            // dropped, since displayRunnable styles by sender and shows senderName as the text.
            if (messageBean?.sender == null || TextUtils.isEmpty(
                    messageBean.senderName
                )
            ) {
                continue
            }

            // Appends to the tail, so messages show in arrival order; nothing checks for
            // duplicates, so a message enqueued twice is shown twice.
            pendingQueue.offer(messageBean)
        }

    }

    /**
     * 根据消息ID查找相关的消息
     *
     * @param messageIdList 消息ID列表
     */
    fun removeByMessageIds(messageIdList: List<String>) {
        // 在待展示弹幕消息队列中查找
        val toBeRemovedMessageList: MutableList<ChatMessage> = ArrayList()
        // Matches are collected first and removed after both loops, because removing while
        // iterating would throw ConcurrentModificationException.
        for (messageBean in pendingQueue) {
            try {
                // An exception on one entry is swallowed so that it cannot stop the scan of the
                // rest.
                if (messageIdList.contains(messageBean.messageId)) {
                    toBeRemovedMessageList.add(messageBean)

                }
            } catch (e: Exception) {
            }
        }

        // 在已展示过的弹幕中查找
        val toBeRemovedDanmakus: MutableList<BaseDanmaku> = ArrayList()
        for (danmaku in displayList) {
            try {
                // Matches the message id tag set in displayRunnable. Only the entry in displayList
                // is dropped and danmakuView is not called, so this frees a slot sooner.
                if (messageIdList.contains(danmaku.getTag(R.id.xdfroom_barrage_view_message_id))) {
                    toBeRemovedDanmakus.add(danmaku)
                }
            } catch (e: Exception) {
            }
        }
        pendingQueue.removeAll(toBeRemovedMessageList)
        displayList.removeAll(toBeRemovedDanmakus)
    }

    /**
     * 刷新弹幕
     */
    @Synchronized
    fun refresh() {
        // 记录刷新时间，大于0 表示已经开始运行
        if (lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime < 150) {
            // Calls within 150 ms of the last accepted one are dropped, not deferred: after a run
            // at t=1000, a call at 1100 does nothing and a call at 1160 runs.
            return
        }

        lastRefreshTime = System.currentTimeMillis()

        // On the main thread the runnable runs inline; from any other thread it is posted and runs
        // after refresh has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            displayRunnable.run()
        } else {
            handler.post(displayRunnable)
        }
    }

    /**
     * 弹幕展示的Runnable
     *
     */
    val displayRunnable: Runnable = object : Runnable {
        // Finished entries are pruned first so that their slots count as free for the size check
        // below.
        override fun run() {
            // 删除已经装车的消息
            if (displayList.isNotEmpty()) {
                val iterator = displayList.iterator()
                while (iterator.hasNext()) {
                    val baseDanmaku = iterator.next()
                    if (baseDanmaku == null) {
                        iterator.remove()
                        continue
                    }

                    // A filtered danmaku is dropped from the count so that it does not hold a
                    // slot.
                    if (baseDanmaku.flags != null && baseDanmaku.isFiltered()) {
                        iterator.remove()
                        continue
                    }

                    // 已经展示并且超出装车线
                    if (baseDanmaku.isShown() && baseDanmaku.right < leftBoundary) {
                        // Only shown danmaku are tested against leftBoundary; a released one is
                        // not removed from the view, it just no longer counts toward
                        // maxDisplayCount.
                        iterator.remove()
                    }
                }
            }

            // 判断是否可以接着进行添加
            if (displayList.size < maxDisplayCount && !pendingQueue.isEmpty()) {
                // At most one message is taken per run, so the queue drains at the pace of the
                // accepted refresh calls.
                val messageBean = pendingQueue.poll()
                if (messageBean != null) {
                    val studentInfo = messageBean.sender
                    val content = messageBean.senderName
                    val messageId = messageBean.messageId

                    var danmaku: BaseDanmaku? = null
                    var badgeResource: RoomBoxBadge? = null

                    if (studentInfo != null) {
                        badgeResource = studentInfo.badge?.value
                        // 弹幕字体大小
                        val mTextSize = 30f
                        // 弹幕字体颜色
                        val mTextColor = Color.WHITE
                        // 弹幕描边颜色
                        val mTextShadowColor = Color.TRANSPARENT

                        // 创建弹幕
                        if (!TextUtils.isEmpty(content)) {
                            // danmakuContext and danmakuView are dereferenced with !!, so both
                            // must be set before refresh. If createDanmaku returns null, the
                            // message is re-queued below.
                            val danmaku1 =
                                danmakuContext!!.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
                            if (danmaku1 != null) {
                                val charSequence = buildMessageText(
                                    studentInfo,
                                    stripNewlines(content),
                                )

                                danmaku1.setTag(R.id.xdfroom_barrage_view_user_info, studentInfo)
                                // The message id tag is what removeByMessageIds matches on; the
                                // other tags carry the sender and badge along with the danmaku.
                                danmaku1.setTag(R.id.xdfroom_barrage_view_message_id, messageId)
                                danmaku1.setTag(R.id.xdfroom_barrage_view_badge_info, badgeResource)
                                danmaku1.text = charSequence

                                danmaku1.padding = RoomBoxSizeUtils.dp2px(10f)
                                danmaku1.priority = 0
                                danmaku1.isLive = true
                                // Scheduled 150 ms past the view's current time.
                                danmaku1.setTime(danmakuView!!.getCurrentTime() + 150)
                                danmaku1.textSize = mTextSize
                                danmaku1.textColor = mTextColor
                                danmaku1.textShadowColor = mTextShadowColor

                                danmakuView!!.addDanmaku(danmaku1)
                                danmaku = danmaku1
                            }
                        }
                    }

                    // 记录正在展示的弹幕
                    if (danmaku != null) {
                        // Recorded only after addDanmaku, so the slot count matches what was
                        // handed to the view.
                        displayList.add(danmaku!!)
                    } else {
                        // A message that yields no danmaku goes back to the tail, behind every
                        // other queued message, and is retried on a later run.
                        pendingQueue.offer(messageBean)
                    }
                }
            }
        }
    }

    /**
     * 将换行符替换为空格
     *
     * @param content 弹幕内容
     */
    private fun stripNewlines(content: String?): String? {
        // Empty and null input come back unchanged. Otherwise each line break becomes a space, so
        // "a\nb" becomes "a b" and the danmaku stays on one line.
        return if (TextUtils.isEmpty(content)) {
            content
        } else content?.replace('\n', ' ')
    }

    /**
     * 组装弹幕文字
     *
     * @param studentInfo 发送者信息
     * @param danmuMessage 弹幕内容
     * @return 带颜色、字号和表情的弹幕文字
     */
    private fun buildMessageText(
        studentInfo: StudentInfo,
        danmuMessage: String?
    ): SpannableStringBuilder {
        // 弹幕字体颜色
        var textColor = ContextCompat.getColor(context!!, R.color.rb_v1_txt_c02)
        // 获取弹幕皮肤
        val skinItemList: List<SkinItem> = studentInfo.skins
        // Only the last unexpired bullet-image skin counts. Each match overwrites this list, and a
        // later match missing from SkinDataCache resets it to empty, discarding an earlier match's
        // data.
        var danmakuDataList: List<RoomBoxDanmakuData> = emptyList()
        for (skinItem in skinItemList) {
            if (RoomBoxRSImageType.BULLET_IMAGE.value.toInt() != skinItem.categoryId) {
                continue
            }

            // 是否过期
            var skinHasExpired = false
            // expireAt 0 means the skin never expires; any other value is read as epoch
            // milliseconds and compared with now.
            if (skinItem.expireAt != 0L) {
                skinHasExpired = Date(skinItem.expireAt).before(Date())
            }

            if (skinHasExpired) {
                continue
            }

            // 获取课堂弹幕的颜色，如果有皮肤
            val cacheList: SparseArray<List<RoomBoxDanmakuData>>? =
                SkinDataCache.danmakuCache

            // 查找是否包含了选中的弹幕皮肤
            val dataList = cacheList?.get(skinItem.systemItemId)
            danmakuDataList = dataList ?: emptyList()
        }
        // Only entries with position "L" set the text colour, and the last such entry wins; with
        // none, the rb_v1_txt_c02 default stays.
        for (danmakuData in danmakuDataList) {
            if (danmakuData.position == "L") {
                textColor = Color.parseColor(danmakuData.textColor)
            }
        }

        // 是否是老师/助教/管理员
        val role = studentInfo.identity
        // Teachers, assistants and administrators get a role colour on their prefix, and their
        // real name is added to it.
        val teacherAssUserRole =
            role == RoomBoxRole.Teacher.value || role == RoomBoxRole.Assistant.value || role == RoomBoxRole.Administrator.value

        // 获取弹幕姓名信息
        val danmakuUserColor = ContextCompat.getColor(
            context!!,
            when (role) {
                RoomBoxRole.Teacher.value -> R.color.rb_v1_txt_c13
                RoomBoxRole.Assistant.value -> R.color.rb_v1_txt_c11
                RoomBoxRole.Administrator.value -> R.color.rb_v1_txt_c15
                else -> R.color.rb_v1_txt_c02
            }
        )

        // 获取姓名
        val danmakuUserNamePrefix: String
        // The local user's own messages always get the fixed prefix 我：, matched by comparing uid
        // strings.
        if (studentInfo.uid == RoomBoxConstants.uid.toString()) {
            danmakuUserNamePrefix = "我："
        } else {
            val studentName = studentInfo.name
            var nickname = if (TextUtils.isEmpty(studentName)) "" else studentName.toString()
            val realName = studentInfo.realName
            // e.g. a staff member with name "nick" and realName "real" gets "nick(real)：", while
            // others get "nick："; an empty name leaves only the bracket part and the colon.
            val className = if (TextUtils.isEmpty(realName)) "" else "($realName)"
            danmakuUserNamePrefix = if (teacherAssUserRole) {
                "$nickname$className："
            } else {
                "$nickname："
            }
        }

        // 字体大小
        val textSize = RoomBoxSizeUtils.sp2px(12f)
        val spannableStringBuilder = SpannableStringBuilder()

        // 获取组装后的常规名称
        spannableStringBuilder.append(danmakuUserNamePrefix)
        // Staff get the role colour on the prefix and everyone else gets the skin text colour; the
        // body always uses the skin text colour.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                if (teacherAssUserRole) danmakuUserColor else textColor
            ), 0, danmakuUserNamePrefix.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.append(danmuMessage)
        // The body span starts at the prefix length, so the two colour spans never overlap.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(textColor),
            danmakuUserNamePrefix.length,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // 设置大小
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(textSize, true),
            0,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 通过正则将表情查找出来
        val pattern = "(\\[([^\\[\\]]*)])"

        // 表情图片的高度
        val imageWidth = RoomBoxSizeUtils.sp2px(15f)
        // A code holds no bracket, so "[a][b]" yields two separate codes and a stray "[" before
        // a code is left out of it.
        if (danmuMessage != null) {
            // The regex runs on the body alone, so offsets are shifted by the prefix length.
            // group(1) keeps the brackets: prefix 我： (length 2) with body "hi[ok]" gives start 2,
            // code "[ok]" of length 4, and a span from 4 to 8.
            Pattern.compile(pattern).matcher(danmuMessage).apply {
                while (find()) {
                    val startIndex = start()
                    val emoticonCode = group(1)
                    if (emoticonCode != null) {
                        // Codes that EmojiManager does not know stay as plain text.
                        val emoji = EmojiManager.getInstance().findEmoji(emoticonCode)
                        if (emoji != null) {
                            // 表情作为占位符
                            val drawable: Drawable = emoji.getDrawable(
                                context
                            )
                            // Both sides use the same 15 sp size, so every emoji is square.
                            drawable.setBounds(0, 0, imageWidth, imageWidth)
                            spannableStringBuilder.setSpan(
                                XDFRoomCenterImageSpan(drawable),
                                danmakuUserNamePrefix.length + startIndex,
                                danmakuUserNamePrefix.length + startIndex + emoticonCode.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
        }

        return spannableStringBuilder
    }
}
