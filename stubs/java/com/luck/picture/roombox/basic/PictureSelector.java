/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.basic;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.roombox.entity.LocalMedia;

import java.util.ArrayList;

/** Entry point: picks pictures or videos through the system picker or camera app. */
public final class PictureSelector {
    static final String EXTRA_RESULT_SELECTION = "extra_result_media";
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

    /** The media a SelectorResult's Intent carries; empty for a cancelled pick. */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> list = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return list == null ? new ArrayList<>() : list;
    }

    static Intent putSelectorList(ArrayList<LocalMedia> list) {
        return new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, list);
    }
}
