/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.basic;

/** An activity that hosts the picker fragment (PictureSelectionModel.build()) and takes its result. */
public interface IBridgePictureBehavior {
    void onSelectFinish(PictureCommonFragment.SelectorResult result);
}
