/*
 * Drives the top bar. startCountdown schedules a once-per-second timer task that compares the
 * current epoch second with the course window and sends a status message to TopBarHandler, which
 * formats the times and calls the static progressCallback. Timer and callback are static, so every
 * instance shares them, and the handler cancels the timer once the callback is null. Fragment
 * clicks are routed to the host, cast to XDFRoomPPTActivity, to reload the whiteboard or show the
 * logout dialog.
 */
package com.briralin.ui.topbar;

import room.core.ui.activity.view.RoomHostView;
import room.core.ui.progress.ProgressView;

import android.os.Handler;
import android.os.Message;

import com.briralin.tools.RoomBoxUtils;
import com.briralin.ui.activity.XDFRoomPPTActivity;
import com.briralin.ui.base.XDFRoomBaseDialogFragment;
import com.briralin.xdf.R;

import java.util.Timer;
import java.util.TimerTask;

public class XDFRoomTopBarPresenter implements XDFRoomTopBarContract.ITopBarPresenter {

    public static Timer timer;
    public TopBarHandler handler = new TopBarHandler();
    public static ProgressView progressCallback;
    public RoomHostView host;

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void startCountdown(long startTime, long endTime) {
        // An existing timer is reused, so each call adds another repeating task to it.
        if (timer == null) {
            timer = new Timer("RoomBoxTopBarTimer");
        }

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                long duration = System.currentTimeMillis() / 1000;
                Message message = Message.obtain();
                // what: 0 = not started, 1 = running, 2 = finished
                if (duration >= startTime && duration <= endTime) {
                    message.what = 1;
                    // arg1 is the course length and arg2 the elapsed time, in seconds; e.g. start
                    // 1000, end 4600, now 1600 give 3600 and 600, shown as "10:00 / 01:00:00".
                    message.arg1 = (int) (endTime - startTime);
                    message.arg2 = (int) (duration - startTime);
                } else if (duration < startTime) {
                    message.what = 0;
                } else {
                    // Past the end both args carry the full length, so the bar reads full.
                    final int time = (int) (endTime - startTime);
                    message.what = 2;
                    message.arg1 = time;
                    message.arg2 = time;
                }
                handler.sendMessage(message);
            }
        };
        // First run is immediate, then every 1000 ms on the timer thread; the handler carries each
        // result over to its own thread.
        timer.schedule(task, 0, 1000);
    }

    @Override
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            // A null token removes every pending message and callback.
            handler.removeCallbacksAndMessages(null);
        }
        host = null;
        progressCallback = null;
    }

    /**
     * Splits seconds into hours, minutes and seconds, each padded to two digits, e.g. 3725 gives
     * "01:02:05"; under an hour the hours are dropped, so 125 gives "02:05".
     */
    public static String formatTime(long time) {
        int total = (int) time;
        int hours = total / 3600;
        int minutes = (total - (hours * 3600)) / 60;
        int second = total - (hours * 3600) - (minutes * 60);
        String mh = hours > 9 ? hours + "" : "0" + hours;
        String mm = minutes > 9 ? minutes + "" : "0" + minutes;
        String ms = second > 9 ? second + "" : "0" + second;
        return hours > 0 ? mh + ":" + mm + ":" + ms : mm + ":" + ms;
    }

    public static class TopBarHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no callback the timer is stopped; messages already queued still arrive here and
            // hit this branch.
            if (progressCallback == null) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                return;
            }
            if (msg.what == 1) {
                progressCallback.updateProgress(msg.arg2, formatTime(msg.arg2) + " / " + formatTime(msg.arg1));
            } else if (msg.what == 0) {
                progressCallback.updateProgress(-1, RoomBoxUtils.getApp().getString(R.string.course_not_start));
            } else if (msg.what == 2) {
                progressCallback.updateProgress(msg.arg2, "\u8bfe\u7a0b\u5df2\u5b8c\u6210");
            }
        }
    }

    @Override
    public void onFixClicked() {
        XDFRoomPPTActivity activity = (XDFRoomPPTActivity) host;
        // ignore repeated clicks within 5 seconds
        if (System.currentTimeMillis() - activity.timestamp >= 5000L) {
            activity.timestamp = System.currentTimeMillis();
            activity.whiteFragment.loadWhiteBoard();
        }
    }

    @Override
    public void showExitDialog() {
        // Requires setHost with an XDFRoomPPTActivity; any other host fails the cast.
        XDFRoomPPTActivity activity = (XDFRoomPPTActivity) host;
        XDFRoomBaseDialogFragment exitDialog = activity.logoutDialog;
        // With no logout dialog on the activity the click does nothing.
        if (exitDialog != null) {
            exitDialog.show(activity.getSupportFragmentManager(), activity.logoutDialog.getClass().getSimpleName());
        }
    }

    public void setHost(RoomHostView host){
        this.host = host;
    }

}
