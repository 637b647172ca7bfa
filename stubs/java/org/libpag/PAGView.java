// Stand-in for libpag (org.libpag, native renderer): a plain View that "plays" a composition by
// telling its listeners that the animation started and, once the composition's duration (PAGFile's
// "duration:" line) times the repeat count has run on the main looper's clock, that it ended (a
// repeat count of 0 plays until stopped). While it plays it draws the composition's text layers,
// one a line, centred.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    private int repeatCount = 1;
    private boolean playing;
    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        playing = false;
        invalidate();
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationEnd(this);
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PAGView(Context context) {
        super(context);
    }

    public void setComposition(PAGFile file) {
        composition = file;
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        clock.removeCallbacks(end);
        playing = true;
        invalidate();
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationStart(this);
        }
        if (repeatCount > 0) {
            clock.postDelayed(end, (composition == null ? 0 : composition.durationMillis()) * repeatCount);
        }
    }

    public void stop() {
        if (playing) {
            clock.removeCallbacks(end);
            playing = false;
            invalidate();
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationCancel(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!playing || composition == null) {
            return;
        }
        int n = composition.numTexts();
        for (int i = 0; i < n; i++) {
            PAGText text = composition.getTextData(i);
            if (text == null || text.text == null) {
                continue;
            }
            paint.setTextSize(text.fontSize > 0 ? text.fontSize : getHeight() / 4f);
            paint.setColor(text.fillColor != 0 ? text.fillColor : 0xFFFFB300);
            paint.setTextAlign(Paint.Align.CENTER);
            float line = paint.getTextSize() * 1.2f;
            canvas.drawText(text.text, getWidth() / 2f, (getHeight() - line * n) / 2f + line * (i + 0.8f), paint);
        }
    }
}
