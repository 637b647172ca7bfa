package cn.drasato.module.business.utils;

/**
 * A thread that runs beforeLoop once, then runInLoopThread over and over until shutdown, then
 * loopFinish with the exception that ended the loop (null when shut down normally).
 */
public abstract class AbsLoopThread implements Runnable {

    private Thread mThread;

    private volatile boolean mShutdown = true;

    public AbsLoopThread() {
    }

    public synchronized void start() {
        if (!mShutdown) {
            return;
        }
        mShutdown = false;
        mThread = new Thread(this, getClass().getSimpleName());
        mThread.start();
    }

    public synchronized void shutdown() {
        mShutdown = true;
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
    }

    public boolean isShutdown() {
        return mShutdown;
    }

    @Override
    public final void run() {
        Exception error = null;
        try {
            beforeLoop();
            while (!mShutdown) {
                runInLoopThread();
            }
        } catch (Exception e) {
            error = mShutdown ? null : e;
        } finally {
            loopFinish(error);
        }
    }

    protected void beforeLoop() throws Exception {
    }

    protected abstract void runInLoopThread() throws Exception;

    protected abstract void loopFinish(Exception e);
}
