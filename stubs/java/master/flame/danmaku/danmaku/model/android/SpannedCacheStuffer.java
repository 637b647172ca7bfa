// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): measures and draws one danmaku's text.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer {
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        TextPaint p = paint != null ? paint : new TextPaint();
        if (danmaku.textSize > 0) {
            p.setTextSize(danmaku.textSize);
        }
        String text = danmaku.text == null ? "" : danmaku.text.toString();
        // Measures the text as a single plain line, while the library's stuffer lays out spanned
        // and multi-line text.
        danmaku.paintWidth = p.measureText(text) + 2 * danmaku.padding;
        danmaku.paintHeight = p.getFontSpacing() + 2 * danmaku.padding;
    }

    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }

    /**
     * Draws nothing in this stub, unlike the library, which draws the stroke text.
     */
    public void drawStroke(BaseDanmaku danmaku, String text, Canvas canvas, float left, float top, Paint paint) {
    }

    public void drawText(BaseDanmaku danmaku, String text, Canvas canvas, float left, float top, TextPaint paint,
            boolean fromWorkerThread) {
        if (canvas != null && text != null) {
            canvas.drawText(text, left + (danmaku == null ? 0 : danmaku.padding), top - paint.ascent(), paint);
        }
    }
}
