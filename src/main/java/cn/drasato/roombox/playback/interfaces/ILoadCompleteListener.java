/*
 * Two callbacks: one reports whether a load succeeded, the other passes a task count.
 */
package cn.drasato.roombox.playback.interfaces;

public interface ILoadCompleteListener {
    void onLoadComplete(boolean success);

    void onTaskNumberLoadComplete(int number);
}
