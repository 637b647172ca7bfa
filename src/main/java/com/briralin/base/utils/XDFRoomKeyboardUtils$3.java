package com.briralin.base.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import com.briralin.tools.RoomBoxUtils;

public class XDFRoomKeyboardUtils$3 extends ResultReceiver {
    /**
     * Results are delivered through the given handler.
     */
    public XDFRoomKeyboardUtils$3(Handler handler) {
        super(handler);
    }

    @Override // android.os.ResultReceiver
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Acts on result codes 0 and 2, the opposite pair from XDFRoomKeyboardUtils$2. Other codes
        // change nothing.
        if (resultCode == 0 || resultCode == 2) {
            InputMethodManager imm = (InputMethodManager) RoomBoxUtils.getApp().getSystemService("input_method");
            imm.toggleSoftInput(2, 0);
        }
    }
}
