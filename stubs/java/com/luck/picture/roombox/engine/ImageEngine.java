/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picked picture into a view. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
