/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.basic;

import androidx.fragment.app.FragmentActivity;

/** Entry point: picks pictures or videos through the system picker or camera app. */
public final class PictureSelector {
    private final FragmentActivity activity;

    private PictureSelector(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(FragmentActivity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(activity, selectMimeType, false);
    }

    public PictureSelectionModel openCamera(int selectMimeType) {
        return new PictureSelectionModel(activity, selectMimeType, true);
    }
}
