/*
 * Owns one HandlerThread and its Handler: run starts them, post queues work on that thread, and
 * quit stops it. All three are synchronized on the instance, so thread and handler always change
 * together.
 */
package co.belrador.rtc.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 事件线程：run 启动线程，post 把任务排到该线程执行，quit 结束线程
 */
public class MetaMessageLoop {
    private final String name;
    private HandlerThread thread;
    private Handler handler;

    public MetaMessageLoop(String name) {
        this.name = name;
    }

    public synchronized void run() {
        // A second run while the loop is live does nothing.
        if (thread != null) {
            return;
        }
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public synchronized boolean post(Runnable runnable) {
        // Returns false before run or after quit, since the handler is null then.
        return handler != null && handler.post(runnable);
    }

    public synchronized void quit() {
        if (thread != null) {
            // quitSafely lets messages already due finish before the looper stops; a later run
            // creates a fresh thread.
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }
}
