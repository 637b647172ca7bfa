package com.briralin.design.view.tablayout;

/**
 * Told which tab of a RoomboxTabLayout was selected, or selected again.
 */
public interface RoomboxOnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
