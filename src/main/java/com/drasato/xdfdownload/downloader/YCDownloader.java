/*
 * Static front for one in-process DownloadService. install creates the service once and registers
 * a callback that posts every task copy to the main thread. There, dispatch turns the task's state
 * into calls on each registered SimpleDownloadListener. getService works only after install, and
 * submit answers also arrive through the main-thread Handler.
 */
package com.drasato.xdfdownload.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.drasato.xdfdownload.downloader.db.DownloadInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's entry to the downloader: install it once, submit downloads, listen to them. Answers
 * and listeners run on the main thread.
 */
public final class YCDownloader {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so listeners may be added or removed from any thread, even while dispatch is
     * iterating.
     */
    private static final List<SimpleDownloadListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static IDownloadService sService;

    private YCDownloader() {
    }

    /**
     * Later calls are ignored, including the configuration they pass.
     */
    public static synchronized void install(Context context, Configuration configuration) {
        if (sService != null) {
            return;
        }
        DownloadService service = new DownloadService(configuration);
        service.registerDownloadCallback(new IDownloadCallback.Stub() {
            @Override
            public void onDownloadInfoChanged(DownloadInfo info) {
                MAIN.post(() -> dispatch(info));
            }
        });
        sService = service;
    }

    /**
     * Throws IllegalStateException until install has run.
     */
    public static synchronized IDownloadService getService() {
        if (sService == null) {
            throw new IllegalStateException("YCDownloader.install was not called");
        }
        return sService;
    }

    private static void dispatch(DownloadInfo info) {
        for (SimpleDownloadListener listener : LISTENERS) {
            // A DOWNLOADING notice with zero bytes counts as the start: a fresh task reports
            // onDownloadStart, while a resumed task that already holds bytes reports
            // onDownloadProgress. WAITING and DELETED reach no listener.
            switch (info.getDownloadItemState()) {
                case DownloadInfo.STATE_DOWNLOADING:
                    if (info.getDownloadedSize() == 0) {
                        listener.onDownloadStart(info);
                    } else {
                        listener.onDownloadProgress(info);
                    }
                    break;
                case DownloadInfo.STATE_PAUSED:
                    listener.onDownloadPaused(info);
                    break;
                case DownloadInfo.STATE_FINISHED:
                    listener.onDownloadFinished(info);
                    break;
                case DownloadInfo.STATE_FAILED:
                    listener.onDownloadFailed(info);
                    break;
                default:
                    break;
            }
        }
    }

    public static void registerDownloadListener(SimpleDownloadListener listener) {
        // Null and already registered listeners are skipped, so each listener hears every notice
        // exactly once.
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unregisterDownloadListener(SimpleDownloadListener listener) {
        LISTENERS.remove(listener);
    }

    /** Downloads url into targetPath/targetFilename; listener hears whether the task was taken. */
    public static void submit(String url, String targetPath, String targetFilename, SubmitListener listener) {
        try {
            getService().submit(url, targetPath, targetFilename, new ISubmitCallback.Stub() {
                @Override
                public void submitSuccess(DownloadInfo info) {
                    MAIN.post(() -> listener.submitSuccess(info));
                }

                @Override
                public void submitFail(String message) {
                    // Refusals from the service become an IllegalArgumentException carrying the
                    // service's message.
                    MAIN.post(() -> listener.submitFail(new IllegalArgumentException(message)));
                }
            });
        } catch (RemoteException | RuntimeException e) {
            // A missing install arrives as its own IllegalStateException, and a RemoteException is
            // wrapped in one. Both reach the listener on the main thread instead of being thrown
            // to the caller.
            MAIN.post(() -> listener.submitFail(e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e)));
        }
    }
}
