/*
 * Drives the input method service of one activity. Showing focuses the edit text first and asks
 * for the keyboard implicitly; hiding clears focus and hides the keyboard for the edit text's
 * window.
 */
package cn.drasato.module.business.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard for an edit text of the given activity.
 */
public class KeyboardHelper {

    private final Activity mActivity;

    public KeyboardHelper(Activity activity) {
        mActivity = activity;
    }

    public void showByEditText(EditText editText) {
        // Focus comes first because showSoftInput acts on a view that has input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void shrinkByEditText(EditText editText) {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hides the keyboard whether it was shown implicitly or explicitly.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
