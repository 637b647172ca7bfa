/*
 * Plays a badge-upgrade animation when true arrives: it reads the member's badge, loads the PAG
 * file registered for its category, writes the level into its text layers, shows it in the badge
 * container and may play a sound. isFullScreenPending is set here and cleared in
 * BadgeDismissListener.onEnd, so a second badge cannot start while one is showing. The holder
 * carries both the PAG view and that end callback, and BadgePagListener is given the holder.
 */
package app.course.listeners

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.badge.BadgeAnimHolder
import app.badge.BadgeAnimationListener as BadgePagListener
import app.badge.BadgeRegistry
import com.growingio.android.sdk.autoburry.VdsAgent
import com.log.RoomBoxLog
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.viewmodel.RoomBoxBadge
import org.libpag.PAGFile
import org.libpag.PAGText
import org.libpag.PAGView

internal class BadgeObserver<T : Any?>(private val activity: RoomBoxClassActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        val isBadge = t as Boolean
        if (isBadge) {
            // A badge arriving while another is still showing is dropped, not queued.
            if (activity.isFullScreenPending) return
            val badge: RoomBoxBadge? = activity.memberViewModel.userInfo.badge.value
            val category = badge?.category?.toString() ?: ""
            val level = badge?.level?.toString() ?: ""
            // A missing category or level becomes an empty string through the elvis fallbacks and
            // stops here, as does a category with no registered config.
            if (TextUtils.isEmpty(category) || TextUtils.isEmpty(level)) return
            if (BadgeRegistry.configs[category] == null) return
            // Set before any view work, so an emission arriving during playback is rejected at the
            // check above.
            activity.isFullScreenPending = true
            val holder = BadgeAnimHolder()
            activity.binding.flBadge.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(activity.binding.flBadge, View.VISIBLE)
            val badgeContainer = activity.binding.flBadge
            // 创建徽章动画视图，替换文案中的等级
            holder.pagView = PAGView(activity)
            var badgeView: PAGView? = null
            // A category with no config has returned above, before the flag was set.
            val config = BadgeRegistry.configs[category]
            if (config != null) {
                val pagView = holder.pagView!!
                val file = PAGFile.Load(activity.assets, config.path)
                if (file != null && file.numTexts() >= 0) {
                    val titleText: PAGText? = file.getTextData(0)
                    if (titleText != null) {
                        // Example: for level 3 the title ends in the config name followed by 3星.
                        titleText.text = "徽章升级到 " + config.name + level + "星"
                        file.replaceText(0, titleText)
                    }
                    if (file.numTexts() > 0) {
                        val levelText: PAGText? = file.getTextData(1)
                        if (levelText != null) {
                            // The second text layer holds the level alone, for example 3星 for
                            // level 3.
                            levelText.text = level + "星"
                            file.replaceText(1, levelText)
                        }
                    }
                }
                pagView.setComposition(file)
                holder.pagView?.addListener(BadgePagListener(holder))
                badgeView = holder.pagView
            }
            badgeContainer.addView(badgeView)
            // dismiss 回调
            holder.endCallback = BadgeDismissListener(activity, category, level)
            // 展示动画
            holder.pagView?.play()
            // 播放音效
            try {
                // Sound is optional: a category without a resource id, or a create call that
                // returns null, skips playback.
                BadgeRegistry.resIds[category]?.let { soundRes ->
                    MediaPlayer.create(activity, soundRes)?.apply {
                        setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()
                        )
                        start()
                        // The completion listener frees this player once the sound finishes.
                        setOnCompletionListener(MediaCompletionListener(this))
                    }
                }
            } catch (e: Exception) {
                // An exception while creating or starting the player only reaches RoomBoxLog; the
                // animation keeps playing.
                RoomBoxLog.ii("showBadgeSound Exception")
            }
        }
    }
}
