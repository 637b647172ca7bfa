/*
 * Checks the outcome reported after a request to display the soft keyboard, and forces the
 * keyboard open with toggleSoftInput when the system reports that it stayed or became hidden.
 */
package com.briralin.base.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import com.briralin.tools.RoomBoxUtils;

/**
 * Receives the result of a request to show the soft keyboard.
 */
public class KeyboardShowResultReceiver extends ResultReceiver {
    protected KeyboardShowResultReceiver() {
        // A null Handler makes onReceiveResult run on whichever thread sends the result.
        super((android.os.Handler) null);
    }

    @Override // android.os.ResultReceiver
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            InputMethodManager imm = (InputMethodManager) RoomBoxUtils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
