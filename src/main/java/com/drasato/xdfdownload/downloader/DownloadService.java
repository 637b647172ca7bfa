/*
 * Runs downloads in the same process behind the IDownloadService interface. submit records a task
 * in tasks and hands it to start, which puts a download job on the fixed thread pool and keeps its
 * Future in running. download streams the HTTP body to disk, while pause and delete change the
 * task's state under this object's lock; the worker checks that state after every chunk and stops
 * when it changes. Every change goes out through notifyChanged as a copy of the task, and
 * tasksChanged reports the active count, both after leaving the lock.
 */
package com.drasato.xdfdownload.downloader;

import android.os.RemoteException;

import com.drasato.xdfdownload.downloader.db.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The downloader (in the app's process): each submitted task is fetched over HTTP into its target
 * file, at most maxRunningTask at once, resuming with a Range request after a pause. Progress is
 * told at most every sendMessageIntervalNanos, state changes always.
 */
public class DownloadService extends IDownloadService.Stub {

    /**
     * One client shared by every download job.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * All tasks by id, in submission order; entries stay after they finish and leave only on a
     * permanent delete.
     */
    private final Map<Long, DownloadInfo> tasks = new LinkedHashMap<>();
    /**
     * Latest Future per task id; start checks it under the lock so a task never has two jobs
     * queued or running at once.
     */
    private final Map<Long, Future<?>> running = new LinkedHashMap<>();
    /**
     * Ids start at 1 and grow with every accepted submit, even after tasks are deleted.
     */
    private final AtomicLong nextId = new AtomicLong(1);
    private ExecutorService executor;
    private IDownloadCallback downloadCallback;
    private IDownloadTasksChangeCallback tasksChangeCallback;
    private int maxRunningTask;
    private long speedLimitKB;
    private boolean allowDownload;
    private boolean avoidFrameDrop;
    private long sendMessageIntervalNanos;

    public DownloadService(Configuration configuration) {
        // At least one thread, since a fixed pool cannot be created with zero threads.
        this.maxRunningTask = Math.max(1, configuration.maxRunningTask);
        this.speedLimitKB = configuration.speedLimit;
        this.allowDownload = configuration.allowDownload;
        this.avoidFrameDrop = configuration.avoidFrameDrop;
        this.sendMessageIntervalNanos = configuration.sendMessageIntervalNanos;
        this.executor = Executors.newFixedThreadPool(maxRunningTask);
    }

    @Override
    public synchronized void registerDownloadCallback(IDownloadCallback callback) {
        downloadCallback = callback;
    }

    @Override
    public synchronized void unregisterDownloadCallback() {
        downloadCallback = null;
    }

    @Override
    public synchronized void registerDownloadTasksChangeCallback(IDownloadTasksChangeCallback callback) {
        tasksChangeCallback = callback;
    }

    @Override
    public synchronized void unregisterDownloadTasksChangeCallback() {
        tasksChangeCallback = null;
    }

    @Override
    public void submit(String url, String targetPath, String targetFilename, ISubmitCallback callback) throws RemoteException {
        // The URL check is a plain prefix test; a refusal answers the callback on the caller's
        // thread and adds no task.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            callback.submitFail("not an http(s) address: " + url);
            return;
        }
        if (targetPath == null || targetFilename == null || targetFilename.isEmpty()) {
            callback.submitFail("no target file");
            return;
        }
        DownloadInfo info;
        synchronized (this) {
            // Two live tasks may not write the same file; deleted tasks still kept in the map do
            // not block a new submit.
            for (DownloadInfo existing : tasks.values()) {
                if (existing.getDownloadItemState() != DownloadInfo.STATE_DELETED
                        && existing.getPath().equals(targetPath) && existing.getFilename().equals(targetFilename)) {
                    callback.submitFail("a task already writes " + targetFilename);
                    return;
                }
            }
            info = new DownloadInfo(nextId.getAndIncrement(), url, targetPath, targetFilename);
            info.setDownloadItemState(DownloadInfo.STATE_WAITING);
            tasks.put(info.getId(), info);
        }
        // Callbacks run outside the lock, and the submitter gets a copy, so later progress does
        // not change what it holds.
        callback.submitSuccess(info.copy());
        tasksChanged();
        // With downloading disallowed, the task stays WAITING until startAll or startOrResume
        // starts it.
        if (allowDownload) {
            start(info);
        }
    }

    /**
     * Does nothing while an earlier job for this task is still queued or running. Otherwise it
     * resets the state to WAITING and queues a fresh job, so a paused or failed task restarts from
     * the bytes already on disk.
     */
    private synchronized void start(final DownloadInfo info) {
        Future<?> previous = running.get(info.getId());
        if (previous != null && !previous.isDone()) {
            return;
        }
        info.setDownloadItemState(DownloadInfo.STATE_WAITING);
        running.put(info.getId(), executor.submit(() -> download(info)));
    }

    private void download(DownloadInfo info) {
        File dir = new File(info.getPath());
        File target = new File(dir, info.getFilename());
        // The bytes already on disk decide the resume point; for example, a 1000-byte partial file
        // sends Range: bytes=1000-.
        long done = target.exists() ? target.length() : 0;
        Request.Builder request = new Request.Builder().url(info.getUrl());
        if (done > 0) {
            request.header("Range", "bytes=" + done + "-");
        }
        synchronized (this) {
            // A job that was paused or deleted while queued finds a state other than WAITING and
            // quits before making any network call.
            if (info.getDownloadItemState() != DownloadInfo.STATE_WAITING) {
                return;
            }
            info.setDownloadItemState(DownloadInfo.STATE_DOWNLOADING);
            info.setErrorCode(DownloadInfo.ERROR_NONE);
        }
        notifyChanged(info);
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                fail(info, DownloadInfo.ERROR_HTTP);
                return;
            }
            // Only a 206 reply appends to the file. Any other successful reply carries the whole
            // body, so the count restarts from zero and the file is overwritten.
            boolean resumed = response.code() == HttpURLConnection.HTTP_PARTIAL;
            if (!resumed) {
                done = 0;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            synchronized (this) {
                // Total is the bytes kept plus this body's length, e.g. 1000 + 4000 = 5000; an
                // unknown (negative) length is stored as -1.
                info.setTotalSize(length < 0 ? -1 : done + length);
                info.setDownloadedSize(done);
            }
            dir.mkdirs();
            long lastNotify = 0;
            long started = System.nanoTime();
            long read = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target, resumed)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                // Each chunk is written and then counted under the lock; the loop stops as soon as
                // pause or delete has moved the task out of DOWNLOADING.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    read += n;
                    synchronized (this) {
                        info.setDownloadedSize(done + read);
                        if (info.getDownloadItemState() != DownloadInfo.STATE_DOWNLOADING) {
                            break;
                        }
                    }
                    // Progress notices are spaced at least sendMessageIntervalNanos apart; state
                    // changes are sent separately.
                    if (System.nanoTime() - lastNotify >= sendMessageIntervalNanos) {
                        lastNotify = System.nanoTime();
                        notifyChanged(info);
                    }
                    throttle(read, started);
                }
            }
            // A stopped task gets one last notice. For a delete, the file is removed here, because
            // delete leaves the file alone while a job is writing it.
            synchronized (this) {
                if (info.getDownloadItemState() != DownloadInfo.STATE_DOWNLOADING) {
                    if (info.getDownloadItemState() == DownloadInfo.STATE_DELETED) {
                        target.delete();
                    }
                    notifyChanged(info);
                    return;
                }
                // On a clean end of stream, the total becomes what was actually received, which
                // replaces -1 when the length was unknown.
                info.setTotalSize(info.getDownloadedSize());
                info.setDownloadItemState(DownloadInfo.STATE_FINISHED);
            }
            notifyChanged(info);
            tasksChanged();
        } catch (IOException e) {
            fail(info, DownloadInfo.ERROR_IO);
        }
    }

    /** Sleeps so that the average speed stays under the limit. */
    private void throttle(long bytes, long startedNanos) {
        long limit;
        synchronized (this) {
            limit = speedLimitKB;
        }
        if (limit <= 0) {
            return;
        }
        // The limit is compared with the average speed since the body started. At 100 KB/s,
        // 512,000 bytes should take 512000*1000/102400 = 5000 ms, so at 3000 ms elapsed the job
        // sleeps 2000 ms. The limit is read again on each chunk, so setSpeedLimit reaches jobs
        // that are already running.
        long expectedMillis = bytes * 1000 / (limit * 1024);
        long elapsedMillis = (System.nanoTime() - startedNanos) / 1_000_000;
        if (expectedMillis > elapsedMillis) {
            try {
                Thread.sleep(expectedMillis - elapsedMillis);
            } catch (InterruptedException ignored) {
                // Restores the interrupt flag rather than dropping it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Marks the task FAILED with the given code and sends both notices; a later startOrResume or
     * startAll can retry it.
     */
    private void fail(DownloadInfo info, int errorCode) {
        synchronized (this) {
            info.setDownloadItemState(DownloadInfo.STATE_FAILED);
            info.setErrorCode(errorCode);
        }
        notifyChanged(info);
        tasksChanged();
    }

    /**
     * Copies the task and reads the callback under the lock, then calls out without holding it, so
     * the listener never runs inside this object's monitor. A RemoteException from the listener is
     * dropped.
     */
    private void notifyChanged(DownloadInfo info) {
        IDownloadCallback callback;
        DownloadInfo copy;
        synchronized (this) {
            callback = downloadCallback;
            copy = info.copy();
        }
        if (callback != null) {
            try {
                callback.onDownloadInfoChanged(copy);
            } catch (RemoteException ignored) {
            }
        }
    }

    private void tasksChanged() {
        IDownloadTasksChangeCallback callback;
        int active;
        synchronized (this) {
            callback = tasksChangeCallback;
            // Active means waiting, downloading, paused or failed; finished and deleted tasks do
            // not count. The nested synchronized query is allowed because Java monitors are
            // reentrant.
            active = queryActiveDownloadInfoList().size();
        }
        if (callback != null) {
            try {
                callback.onTasksChanged(active);
            } catch (RemoteException ignored) {
            }
        }
    }

    /**
     * Returns copies of the tasks whose state is one of states, in submission order; each task is
     * added at most once.
     */
    private synchronized List<DownloadInfo> query(int... states) {
        List<DownloadInfo> out = new ArrayList<>();
        for (DownloadInfo info : tasks.values()) {
            for (int state : states) {
                if (info.getDownloadItemState() == state) {
                    out.add(info.copy());
                    break;
                }
            }
        }
        return out;
    }

    @Override
    public synchronized DownloadInfo queryDownloadInfo(long id) {
        DownloadInfo info = tasks.get(id);
        return info == null ? null : info.copy();
    }

    @Override
    public List<DownloadInfo> queryActiveDownloadInfoList() {
        return query(DownloadInfo.STATE_WAITING, DownloadInfo.STATE_DOWNLOADING, DownloadInfo.STATE_PAUSED, DownloadInfo.STATE_FAILED);
    }

    @Override
    public List<DownloadInfo> queryDeletedDownloadInfoList() {
        return query(DownloadInfo.STATE_DELETED);
    }

    @Override
    public List<DownloadInfo> queryFinishedDownloadInfoList() {
        return query(DownloadInfo.STATE_FINISHED);
    }

    @Override
    public synchronized void startAll() {
        for (DownloadInfo info : tasks.values()) {
            int state = info.getDownloadItemState();
            // Restarts paused, failed and waiting tasks; start skips any task whose job is still
            // live.
            if (state == DownloadInfo.STATE_PAUSED || state == DownloadInfo.STATE_FAILED || state == DownloadInfo.STATE_WAITING) {
                start(info);
            }
        }
    }

    @Override
    public synchronized void pauseAll() {
        // pause ignores tasks that are neither waiting nor downloading, so finished, failed and
        // deleted tasks keep their state.
        for (DownloadInfo info : tasks.values()) {
            pause(info.getId());
        }
    }

    @Override
    public synchronized void startOrResume(long id, boolean isResume) {
        DownloadInfo info = tasks.get(id);
        // Finished and deleted tasks are left alone; every other state goes through start.
        if (info != null && info.getDownloadItemState() != DownloadInfo.STATE_FINISHED
                && info.getDownloadItemState() != DownloadInfo.STATE_DELETED) {
            start(info);
        }
    }

    @Override
    public synchronized void pause(long id) {
        DownloadInfo info = tasks.get(id);
        if (info != null && (info.getDownloadItemState() == DownloadInfo.STATE_DOWNLOADING
                || info.getDownloadItemState() == DownloadInfo.STATE_WAITING)) {
            // A queued job is cancelled without an interrupt. A running job sees PAUSED after its
            // next chunk and stops, keeping the partial file for a later resume.
            Future<?> queued = running.get(id);
            if (queued != null && info.getDownloadItemState() == DownloadInfo.STATE_WAITING) {
                queued.cancel(false);
            }
            info.setDownloadItemState(DownloadInfo.STATE_PAUSED);
        }
    }

    @Override
    public synchronized void cancel(long id) {
        delete(id, true);
    }

    @Override
    public synchronized void delete(long id, boolean isDeletePermanent) {
        DownloadInfo info = tasks.get(id);
        if (info == null) {
            return;
        }
        // The file is deleted now only when no job is writing it; a running job deletes the file
        // itself once it sees DELETED.
        boolean busy = info.getDownloadItemState() == DownloadInfo.STATE_DOWNLOADING;
        Future<?> queued = running.get(id);
        if (queued != null) {
            queued.cancel(false);
        }
        info.setDownloadItemState(DownloadInfo.STATE_DELETED);
        if (!busy) {
            new File(info.getPath(), info.getFilename()).delete();
        }
        // Without a permanent delete, the task stays in the map as DELETED and appears in
        // queryDeletedDownloadInfoList.
        if (isDeletePermanent) {
            tasks.remove(id);
        }
    }

    @Override
    public synchronized void setMaxRunningTask(int maxRunningTask) {
        this.maxRunningTask = Math.max(1, maxRunningTask);
        ExecutorService old = executor;
        executor = Executors.newFixedThreadPool(this.maxRunningTask);
        old.shutdown();
    }

    @Override
    public synchronized int getMaxRunningTask() {
        return maxRunningTask;
    }

    @Override
    public synchronized long getSpeedLimit() {
        return speedLimitKB;
    }

    @Override
    public synchronized void setSpeedLimit(long speedLimitKB) {
        this.speedLimitKB = speedLimitKB;
    }

    @Override
    public synchronized boolean isAllowDownload() {
        return allowDownload;
    }

    @Override
    public synchronized void setAllowDownload(boolean allowDownload) {
        // Turning downloading off pauses every task. Turning it on restarts paused, failed and
        // waiting tasks, including ones that were paused by hand.
        this.allowDownload = allowDownload;
        if (allowDownload) {
            startAll();
        } else {
            pauseAll();
        }
    }

    @Override
    public synchronized boolean isAvoidFrameDrop() {
        return avoidFrameDrop;
    }

    @Override
    public synchronized void setAvoidFrameDrop(boolean avoidFrameDrop) {
        this.avoidFrameDrop = avoidFrameDrop;
    }

    @Override
    public synchronized void setSendMessageIntervalNanos(long nanos) {
        this.sendMessageIntervalNanos = nanos;
    }

    @Override
    public synchronized long getSendMessageIntervalNanos() {
        return sendMessageIntervalNanos;
    }
}
