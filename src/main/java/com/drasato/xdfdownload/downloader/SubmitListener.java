package com.drasato.xdfdownload.downloader;

import com.drasato.xdfdownload.downloader.db.DownloadInfo;

/**
 * Answer to YCDownloader.submit, on the main thread.
 */
public interface SubmitListener {
    void submitSuccess(DownloadInfo info);

    void submitFail(Exception e);
}
