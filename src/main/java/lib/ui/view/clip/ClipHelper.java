package lib.ui.view.clip;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

/**
 * Clips a view's drawing to a path (the round-corner layouts hand it their rounded-rect path).
 */
public class ClipHelper {

    public interface DrawCallback {
        void drawContent(Canvas canvas);
    }

    private final Path clipPath = new Path();

    public void setClipPath(Path path) {
        clipPath.reset();
        if (path != null) {
            clipPath.set(path);
        }
    }

    /** Clipping is worth doing only once the view has a size. */
    public static boolean shouldClip(View view, boolean clip) {
        return clip && view.getWidth() > 0 && view.getHeight() > 0;
    }

    public void draw(Canvas canvas, DrawCallback callback, boolean clip) {
        if (!clip || clipPath.isEmpty()) {
            callback.drawContent(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        callback.drawContent(canvas);
        canvas.restoreToCount(save);
    }
}
