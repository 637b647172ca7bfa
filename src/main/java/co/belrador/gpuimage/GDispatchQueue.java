/*
 * Runs work on one background HandlerThread, started on first use, either waiting for the work or
 * not. Callers already on that thread run the work inline.
 */
package co.belrador.gpuimage;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * 视频处理线程：所有 GL 操作排到同一个线程执行
 */
public class GDispatchQueue {
    private static HandlerThread sThread;
    private static Handler sHandler;

    /**
     * Synchronized so that concurrent first calls start only one thread.
     */
    private static synchronized Handler handler() {
        if (sHandler == null) {
            sThread = new HandlerThread("GPUImageVideoProcessing");
            sThread.start();
            sHandler = new Handler(sThread.getLooper());
        }
        return sHandler;
    }

    public static boolean isOnVideoProcessingQueue() {
        return Looper.myLooper() == handler().getLooper();
    }

    public static void runSynchronouslyOnVideoProcessingQueue(Runnable runnable) {
        if (isOnVideoProcessingQueue()) {
            runnable.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        handler().post(() -> {
            try {
                runnable.run();
            } finally {
                // Counting down in finally releases the waiting caller even if the runnable
                // throws.
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // On interrupt the caller returns without waiting for the runnable and keeps the
            // interrupt flag set.
            Thread.currentThread().interrupt();
        }
    }

    public static void runAsynchronouslyOnVideoProcessingQueue(Runnable runnable) {
        if (isOnVideoProcessingQueue()) {
            // Running inline here puts this work ahead of tasks already posted to the queue.
            runnable.run();
        } else {
            handler().post(runnable);
        }
    }
}
