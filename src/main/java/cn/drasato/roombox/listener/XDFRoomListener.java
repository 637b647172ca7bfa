/*
 * Room callbacks that act only on errors, live-login failures, a forced exit and destroy. Errors
 * become toasts, and a kickout clears the saved login and restarts at LoginActivity. On destroy,
 * Constants.XDF_CID is passed to RoomboxClassAppraise.getCommentStatus.
 */
package cn.drasato.roombox.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.text.TextUtils;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.login.LoginActivity;
import cn.drasato.roombox.activity.RoomboxClassAppraise;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.core.MonitorForeAndBackTracker;
import cn.drasato.roombox.tab.XDFRoomTabActivity;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.ToastUtil;
import cn.drasato.roombox.utils.XDFRoomUtils;

import com.briralin.compose.rtc.IRoomBoxListener;
import com.briralin.xdf.RoomBoxCloseReason;

import java.util.Locale;

public class XDFRoomListener implements IRoomBoxListener {

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(int code, String message) {
        XDFRoomUtils.getApp().getString(R.string.enter_room_failed_msg, code);
        // A null or empty message falls back to the localized string formatted with the code.
        // Otherwise the text is message(code), so "timeout" with 408 gives "timeout(408)".
        ToastUtil.showError(TextUtils.isEmpty(message) ? XDFRoomUtils.getApp().
                getString(R.string.enter_room_failed_msg, code) : String.format(Locale.ENGLISH, "%s(%d)", message, code));
    }

    @Override
    public void roomLiveLoginSuccess() {

    }

    @Override
    public void roomLiveLoginFailed(int code, String message) {
        ToastUtil.showError(message);
    }

    @Override
    public void roomLiveLeaveComplete(String cid) {
    }

    @Override
    public void roomLiveForceOutComplete(int code, String roomId) {
        // Only a roomId equal to the name of RoomBoxCloseReason.Kickout starts the logout path;
        // TextUtils.equals accepts null.
        if (TextUtils.equals(roomId, RoomBoxCloseReason.Kickout.name())) {
            Intent intent = new Intent();
            intent.setClass(XDFRoomUtils.getApp(), LoginActivity.class);
            // NEW_TASK is needed because the start comes from the application context, not from an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("TOKEN_EXPIRATION",0);
            AccountUtil.deleteLoginInfo(XDFRoomUtils.getApp());
            XDFRoomUtils.getApp().startActivity(intent);
            MonitorForeAndBackTracker.finishAllActivity();
        }
    }

    @Override
    public boolean openChatUrl(String s) {
        return false;
    }

    @Override
    public void handleChatUrl(String url) {

    }

    @Override
    public void onDestroy() {
        // The first XDFRoomTabActivity in the tracked stack is used; if none is found,
        // Constants.XDF_CID keeps its value.
        Activity currentActivity = null;
        for (Activity activity : MonitorForeAndBackTracker.get().getActivityStack()) {
            if (activity instanceof XDFRoomTabActivity) {
                currentActivity = activity;
                break;
            }
        }
        if (currentActivity != null) {
            RoomboxClassAppraise.Companion.getCommentStatus((XDFRoomTabActivity) currentActivity, Constants.XDF_CID);
            // Cleared after use so that a later destroy won't send the same id again.
            Constants.XDF_CID = null;
        }
    }

    /**
     * The Parcel is ignored, since the listener holds no state to restore.
     */
    protected XDFRoomListener(Parcel in) {
    }

    public XDFRoomListener() {
    }
}
