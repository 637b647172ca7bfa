/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.engine;

import android.content.Context;

/** Shrinks a picked picture: returns the path of the smaller copy, or null to keep the original. */
public interface CompressFileEngine {
    String onStartCompress(Context context, String path);
}
