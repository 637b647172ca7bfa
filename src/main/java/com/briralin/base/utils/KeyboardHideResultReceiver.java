package com.briralin.base.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import com.briralin.tools.RoomBoxUtils;

/**
 * Receives the result of a request to hide the soft keyboard (KeyboardHideRunnable).
 */
public class KeyboardHideResultReceiver extends ResultReceiver {
    /**
     * Results are delivered through the given handler.
     */
    public KeyboardHideResultReceiver(Handler handler) {
        super(handler);
    }

    @Override // android.os.ResultReceiver
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Acts on result codes 0 and 2, the opposite pair from KeyboardShowResultReceiver. Other codes
        // change nothing.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN || resultCode == InputMethodManager.RESULT_SHOWN) {
            InputMethodManager imm = (InputMethodManager) RoomBoxUtils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
