/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.config;

public final class SelectMimeType {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    /** The MIME pattern the system picker is asked for. */
    public static String mimeOf(int type) {
        return type == TYPE_VIDEO ? "video/*" : "image/*";
    }

    private SelectMimeType() {
    }
}
