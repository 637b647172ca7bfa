/* Stand-in for Luban as carried inside PictureSelector v3 (renamed fork, not served): called members only. */
package com.luck.picture.roombox.luban;

import java.io.File;

/** Hears how each loaded picture's compression went; called on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(int index, File compressFile);

    void onError(int index, Throwable e);
}
