/*
 * Locates the downloaded file of a classroom under the app's playback directory and converts it
 * between its stored and playable form off the main thread. getPlaybackUrl checks the user's
 * database row before it decrypts; encrypt scrambles a file in place. Both do the work on the io
 * scheduler and report through IConvertListener on the main thread.
 */
package cn.drasato.roombox.playback;

import android.content.Context;

import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.playback.beans.PlaybackClassBean;
import cn.drasato.roombox.playback.beans.PlaybackDownloadStatus;
import cn.drasato.roombox.playback.interfaces.IConvertListener;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.XDFRoomUtils;

import com.briralin.Observable;
import com.briralin.android.schedulers.AndroidSchedulers;
import com.briralin.schedulers.Schedulers;

import java.io.File;

/**
 * Finds the downloaded replay of a classroom and makes it playable: a finished download is stored
 * scrambled (FileEncryptUtil, name "<classroomId>.tem"); it is restored to "<classroomId>.mp4"
 * before offline play. Without a finished download the caller is told to play online.
 */
public class PlaybackDisplayHelper {

    private static final String DOWNLOAD_DIR = "playback";
    private static final String FILE_NAME = "%d.mp4";

    public static String getDownloadDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // directory is used in that case.
        File dir = context.getExternalFilesDir(DOWNLOAD_DIR);
        if (dir == null) {
            dir = new File(context.getFilesDir(), DOWNLOAD_DIR);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getFilePath(Context context, long classroomId) {
        // Example: classroom 1205 gives <dir>/1205.mp4.
        return getDownloadDir(context) + File.separator + String.format(FILE_NAME, classroomId);
    }

    public void getPlaybackUrl(long classroomId, IConvertListener listener) {
        Context context = XDFRoomUtils.getApp();
        // The user is read through the application context, not taken from the caller.
        XDFRoomUser user = context == null ? null : AccountUtil.getUserInfo(context);
        PlaybackClassBean bean = user == null ? null
                : PlaybackDBHelper.getDownloadInfo(context, user.getUserId(), classroomId);
        // Here onFailed runs synchronously on the caller's thread, before any background work
        // starts.
        if (bean == null || bean.getDownloadStatus() != PlaybackDownloadStatus.DOWNLOADED) {
            listener.onFailed(classroomId);
            return;
        }
        String path = getFilePath(context, classroomId);
        // A cast URL is passed only when the row has playback data with a download URL; otherwise
        // it is null.
        String castUrl = bean.getPlayback() != null && bean.hasDownloadUrl() ? bean.getPlayback().getFirstUrl() : null;
        // A false result and an exception both end in onFailed.
        Observable.fromCallable(() -> FileEncryptUtil.decrypt(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    if (ok) {
                        listener.onDecryptSuccess(classroomId, bean.getDownloadTaskId(), path, castUrl);
                    } else {
                        listener.onFailed(classroomId);
                    }
                }, e -> listener.onFailed(classroomId));
    }

    /**
     * Scrambles a finished download in place.
     */
    public void encrypt(long classroomId, long taskId, String path, IConvertListener listener) {
        // Runs on io and answers on main like getPlaybackUrl; taskId is passed through unchanged.
        Observable.fromCallable(() -> FileEncryptUtil.encrypt(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    if (ok) {
                        listener.onEncryptSuccess(classroomId, taskId);
                    } else {
                        listener.onFailed(classroomId);
                    }
                }, e -> listener.onFailed(classroomId));
    }
}
