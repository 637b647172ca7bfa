/*
 * A boolean guarded by the object's monitor: set stores a value and wakes waiters only when it is
 * true, and the timed get blocks until the value becomes true or the deadline passes.
 */
package co.belrador.rtc.utils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 布尔条件：get 一直等到值为 true（或超时）
 */
public class BooleanMutex {
    private boolean value;

    public BooleanMutex(boolean value) {
        this.value = value;
    }

    public synchronized void set(boolean value) {
        this.value = value;
        if (value) {
            notifyAll();
        }
    }

    public synchronized boolean get() {
        return value;
    }

    public synchronized void get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        // A fixed deadline means early or spurious wake-ups only shorten the next wait instead of
        // restarting the full timeout.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!value) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            // timedWait releases the monitor while waiting, so set can run and notify.
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
    }
}
