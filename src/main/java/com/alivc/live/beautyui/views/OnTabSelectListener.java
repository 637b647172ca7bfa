/*
 * Callback that receives a tab's position when it is selected or selected again.
 */
package com.alivc.live.beautyui.views;

public interface OnTabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}
