package com.drasato.xdfdownload.downloader;

import com.drasato.xdfdownload.downloader.db.DownloadInfo;

/**
 * Listener of all download tasks, on the main thread; override what is needed.
 */
public abstract class SimpleDownloadListener {

    public void onDownloadStart(DownloadInfo info) {
    }

    public void onDownloadProgress(DownloadInfo info) {
    }

    public void onDownloadPaused(DownloadInfo info) {
    }

    public void onDownloadFinished(DownloadInfo info) {
    }

    public void onDownloadFailed(DownloadInfo info) {
    }
}
