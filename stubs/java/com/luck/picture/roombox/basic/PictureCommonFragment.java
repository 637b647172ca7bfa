/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.basic;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** The picker's fragment; a host added fragment reports to its IBridgePictureBehavior activity. */
public class PictureCommonFragment extends Fragment {

    /** The outcome of a pick: the result code and the picked media (PictureSelector.obtainSelectorList). */
    public static class SelectorResult {
        public int mResultCode;
        public Intent mResultData;

        public SelectorResult(int resultCode, Intent resultData) {
            mResultCode = resultCode;
            mResultData = resultData;
        }
    }

    /** Hands the result to the hosting activity when it takes results. */
    protected void onSelectFinish(SelectorResult result) {
        if (getActivity() instanceof IBridgePictureBehavior) {
            ((IBridgePictureBehavior) getActivity()).onSelectFinish(result);
        }
    }
}
