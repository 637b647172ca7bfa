/*
 * Single-method callback that signals an action has finished, carrying no result or error.
 */
package app.beauty.listener2;

/**
 * 回调动作
 */
public interface ActionCallback {

    void onComplete();
}
