package com.briralin.base.utils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import com.briralin.tools.RoomBoxUtils;

public class XDFRoomKeyboardUtils$2 extends ResultReceiver {
    protected XDFRoomKeyboardUtils$2() {
        super((android.os.Handler) null);
    }

    @Override // android.os.ResultReceiver
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Only result codes 1 and 3 trigger a toggle. Any other code leaves the keyboard as it is.
        if (resultCode == 1 || resultCode == 3) {
            // The cast assumes the app context returns an InputMethodManager for "input_method".
            InputMethodManager imm = (InputMethodManager) RoomBoxUtils.getApp().getSystemService("input_method");
            imm.toggleSoftInput(2, 0);
        }
    }
}
