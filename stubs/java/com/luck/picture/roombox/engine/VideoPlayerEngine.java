/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.engine;

/** Plays a picked video in the preview (the stand-in has no preview). */
public interface VideoPlayerEngine {
}
