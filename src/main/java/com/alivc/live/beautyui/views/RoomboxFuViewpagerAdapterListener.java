/*
 * Callback interface with one no-argument notifyChanged method.
 */
package com.alivc.live.beautyui.views;

public interface RoomboxFuViewpagerAdapterListener {
    void notifyChanged();
}
