/*
 * Downloads a file with OkHttp on its background threads and sends every outcome to the listener
 * through a Handler on the main Looper. getInstance lazily builds a single instance, and all
 * downloads share its one OkHttpClient. download first checks the address. It then enqueues the
 * call, and onResponse streams the body into the target file, posting progress along the way and
 * finishing with a success or failure post.
 */
package cn.drasato.roombox.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：下载到指定目录（文件名取地址的最后一段），进度与结果在主线程回调
 */
public final class DownloadUtil {

    /**
     * Each callback is posted through mMainHandler, so all three run on the main thread even
     * though the work happens on OkHttp threads.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        /**
         * @param progress 0-100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * The field is volatile so that, under double-checked locking, another thread never sees a
     * reference to a partly built instance.
     */
    private static volatile DownloadUtil sInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private DownloadUtil() {
    }

    public static DownloadUtil getInstance() {
        // The unlocked check skips synchronisation once the instance exists.
        if (sInstance == null) {
            synchronized (DownloadUtil.class) {
                // The second check, inside the lock, stops two threads that both saw null from
                // each creating an instance.
                if (sInstance == null) {
                    sInstance = new DownloadUtil();
                }
            }
        }
        return sInstance;
    }

    public void download(String url, String dirPath, OnDownloadListener listener) {
        Request request;
        try {
            // OkHttp's builder throws IllegalArgumentException for a malformed or non-HTTP(S)
            // address. The failure is still posted, so download never calls the listener
            // synchronously.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mMainHandler.post(listener::onDownloadFailed);
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMainHandler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure. The response is closed
                // here because nothing else will read it.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    mMainHandler.post(listener::onDownloadFailed);
                    return;
                }
                File dir = new File(dirPath);
                // OkHttp always reports at least one path segment. For an address ending in
                // "/files/" the last segment is "", so the file is saved as "download".
                String name = request.url().pathSegments().get(request.url().pathSize() - 1);
                File file = new File(dir, name.isEmpty() ? "download" : name);
                // This is -1 when the server sends no length, which the progress calculation below
                // treats as unknown.
                long total = body.contentLength();
                try (InputStream in = body.byteStream()) {
                    // The directory is created inside the try, so a failure to create it is
                    // reported through onDownloadFailed like any other IOException.
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    // FileOutputStream truncates any existing file with the same name, so an
                    // earlier download is overwritten.
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int last = -1;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Example: with total 4,000,000 and done 1,000,000, progress is 25.
                            // With an unknown length, progress stays 0 for the whole download.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // A new progress value is posted only when the whole percentage
                            // changes, so a download of known length posts at most 101 updates
                            // instead of one per 8 KB read.
                            if (progress != last) {
                                last = progress;
                                mMainHandler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    // Success is posted only after the output stream is closed, so the file is
                    // complete when the listener gets its path.
                    mMainHandler.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    mMainHandler.post(listener::onDownloadFailed);
                }
            }
        });
    }
}
