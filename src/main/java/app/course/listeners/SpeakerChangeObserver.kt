/*
 * Reacts to speaker changes that happen during class and whose uid really changed. If the new
 * speaker is the local user, it builds a non-cancelable note dialog, shows it and keeps it as
 * exitDialogFragment. For anyone else it removes the sidebar fragment, hides the guest list panel
 * and dismisses that dialog if it is visible. It then shows a 3-second tip: a revocation notice
 * when the local user lost the role to uid 0, otherwise a notice naming the new speaker. Null
 * updates are ignored.
 */
package app.course.listeners

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import dialog.DialogParams
import popup.TipPopup.Builder as TipPopupBuilder
import app.torvimex.GuestNoteConfirmListener
import app.torvimex.KeyDismissListener
import app.room.speaker.SpeakerWithUserInfo
import com.common.constants.RoomBoxConstants
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.ui.dialogs.CommonRoomboxDialog
import com.briralin.xdf.R

/**
 * 观察者，Speaker变化相关回调
 * 根据speaker变化回调，更新UI显示
 */
class SpeakerChangeObserver(@JvmField val activity: RoomBoxClassActivity) : Observer<SpeakerWithUserInfo?> {
    override fun onChanged(t: SpeakerWithUserInfo?) {
        t?.let {
            //进教室时带来的SpeakerInfo直接忽略
             if (!t.fromEnterRoom && t.isUidChanged) {
                val newSpeakerInfo = t.newSpeakerInfo
                if (newSpeakerInfo.uid == RoomBoxConstants.uid) {
                    val supportFragmentManager = activity.supportFragmentManager
                    // Settings are first gathered in a DialogParams.Builder and then copied field
                    // by field into the dialog's own params below.
                    val dialogBuilder = DialogParams.Builder()
                    dialogBuilder.fragmentManager = supportFragmentManager
                    dialogBuilder.cancelable = false
                    dialogBuilder.width = RoomBoxSizeUtils.dp2px(320f)
                    dialogBuilder.height = RoomBoxSizeUtils.dp2px(148f)
                    dialogBuilder.layoutRes = R.layout.xdfroom_dialog_tobespeaker
                    dialogBuilder.tag = "NoteToBeSpeakerDialog"
                    dialogBuilder.gravity = Gravity.CENTER
                    dialogBuilder.viewIds = intArrayOf(R.id.torvimex_note_confirm)
                    dialogBuilder.mOnViewClickListener = GuestNoteConfirmListener()
                    dialogBuilder.mKeyListener = KeyDismissListener
                    val dialog = CommonRoomboxDialog()
                    val params = dialog.params
                    // Copying is skipped if the dialog has no params. Layout, width and height are
                    // copied only when positive, and click ids only when non-null; otherwise the
                    // dialog's defaults stay. Dim amount and animation style are fixed here rather
                    // than taken from the builder.
                    if (params != null) {
                        params.fragmentManager = dialogBuilder.fragmentManager
                        val layoutRes = dialogBuilder.layoutRes
                        if (layoutRes > 0) {
                            params.layoutResId = layoutRes
                        }
                        val width = dialogBuilder.width
                        if (width > 0) {
                            params.width = width
                        }
                        val height = dialogBuilder.height
                        if (height > 0) {
                            params.height = height
                        }
                        params.dimAmount = 0.2f
                        params.gravity = dialogBuilder.gravity
                        params.tag = dialogBuilder.tag
                        val viewIds = dialogBuilder.viewIds
                        if (viewIds != null) {
                            params.clickViewIds = viewIds
                        }
                        params.cancelable = dialogBuilder.cancelable
                        params.viewClickListener = dialogBuilder.mOnViewClickListener
                        params.dismissListener = dialogBuilder.mOnDismissListener
                        params.animStyle = 0
                        params.keyListener = dialogBuilder.mKeyListener
                    }
                    // The dialog is added by tag through its own params' fragment manager and
                    // committed allowing state loss, so it can appear even after the activity has
                    // saved its state. Any exception is caught and the method goes on.
                    try {
                        val transaction = dialog.params?.fragmentManager?.beginTransaction()
                        if (transaction != null) {
                            val tag = dialog.params?.tag
                            VdsAgent.onFragmentTransactionAdd(transaction, dialog, tag, transaction.add(dialog, tag))
                        }
                        transaction?.commitAllowingStateLoss()
                    } catch (e: Exception) {
                        e.toString()
                    }
                    // Kept on the activity so that a later handover to someone else can dismiss it
                    // in the else branch.
                    activity.exitDialogFragment = dialog
                } else {
                    // The sidebar is removed through the fragment manager of the activity it is
                    // attached to. If it is detached and its activity is null, nothing is removed.
                    activity.torviMexSidebar?.let { sidebar ->
                        sidebar.activity
                            ?.run {
                                supportFragmentManager.beginTransaction().remove(sidebar)
                                    .commitAllowingStateLoss()
                            }
                    }
                    val guestListPanel = activity.binding.courseTorviMexRight
                    guestListPanel.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(guestListPanel, View.GONE)
                    //如果显示了就dismiss掉
                    activity.exitDialogFragment?.takeIf { it.isVisible }?.dismiss()
                    //如果是老师取消了自己的发言权
                    if (t.lastSpeakerInfo != null
                        && t.lastSpeakerInfo?.uid == RoomBoxConstants.uid
                        && newSpeakerInfo.uid == 0L
                    ) {
                        // Both tips anchor on the signal icon, whose on-screen rect gives the size
                        // used to place the popup.
                        val anchor = activity.binding.ivClassSignal
                        val frame = Rect()
                        anchor.getGlobalVisibleRect(frame)
                        // The estimated popup width is ten 12 dp units plus 60 dp. For example, if
                        // dp2px returns 36 and 180, width is 540 and xOffset is the frame width /
                        // 2 − 270, which centres the popup on the anchor.
                        val width =
                            10 * RoomBoxSizeUtils.dp2px(12f) + RoomBoxSizeUtils.dp2px(60f)
                        val tipBuilder = TipPopupBuilder(activity)
                        val params = tipBuilder.params
                        params.parent = anchor
                        params.layoutRes = R.layout.roombox_guest_switch_tip_popwindow
                        params.gravity = Gravity.NO_GRAVITY
                        params.backgroundRes = R.drawable.rb_shape_bg_60_f20d0e10
                        params.outsideTouchable = true
                        params.durationMillis = 3000L
                        params.textViewId = R.id.tv_tip
                        params.text = " 您已被取消讲课授权"
                        params.closeViewId = R.id.iv_close
                        params.xOffset = frame.width() / 2 - width / 2
                        // yOffset is the anchor's visible height minus 128 dp, for example 90 −
                        // 384 = −294 px if dp2px(128f) returns 384.
                        params.yOffset = frame.height() - RoomBoxSizeUtils.dp2px(128f)
                        // The revocation tip is kept in helpWindow and the naming tip below in
                        // floatWindow. Both auto-dismiss after their 3000 ms duration.
                        activity.helpWindow = tipBuilder.create()
                        activity.helpWindow?.showWithAutoDismiss()
                    } else {
                        // Shown for any other handover, but only when the new speaker's user info
                        // carries a name; without a name no tip appears.
                        t.userInfo?.name?.let { name ->
                            val anchor = activity.binding.ivClassSignal
                            val frame = Rect()
                            anchor.getGlobalVisibleRect(frame)
                            val builder = " \"${name}\"被授权为老师"
                            // Width scales with the text. For the name Tom the text has 12
                            // characters (a space, two quotes, 3 letters and 6 Chinese
                            // characters), so length is 12 × dp2px(12f) + dp2px(60f).
                            val length =
                                builder.length * RoomBoxSizeUtils.dp2px(12f) + RoomBoxSizeUtils.dp2px(60f)
                            val tipBuilder = TipPopupBuilder(activity)
                            val params = tipBuilder.params
                            params.parent = anchor
                            params.layoutRes = R.layout.roombox_guest_switch_tip_popwindow
                            params.gravity = Gravity.NO_GRAVITY
                            params.backgroundRes = R.drawable.rb_shape_bg_60_f20d0e10
                            params.outsideTouchable = true
                            params.durationMillis = 3000L
                            params.textViewId = R.id.tv_tip
                            params.text = builder
                            params.closeViewId = R.id.iv_close
                            params.xOffset = frame.width() / 2 - length / 2
                            params.yOffset = frame.height() - RoomBoxSizeUtils.dp2px(128f)
                            activity.floatWindow = tipBuilder.create()
                            activity.floatWindow?.showWithAutoDismiss()
                        }
                    }
                }
            }
        }
    }
}
