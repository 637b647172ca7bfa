/*
 * Declares what the top-bar fragment and room code call on the top-bar presenter, on top of the
 * base presenter lifecycle.
 */
package com.briralin.ui.topbar;

import com.briralin.ui.base.XDFRoomIBasePresenter;

/**
 * The top bar's presenter contract.
 */
public interface XDFRoomTopBarContract {
    interface ITopBarPresenter extends XDFRoomIBasePresenter {

        /**
         * Both times are epoch seconds, since the implementation compares them with the current
         * second.
         */
        void startCountdown(long startTime, long endTime);

        void onFixClicked();

        void showExitDialog();
    }
}
