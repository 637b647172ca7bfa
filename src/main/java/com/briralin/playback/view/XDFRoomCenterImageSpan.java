/*
 * Image span that centers its drawable on the vertical middle of the surrounding text instead of
 * resting it on the baseline. getSize widens the line's font metrics around the text's center so
 * the drawable fits. draw shifts the canvas so the drawable lands on that same center.
 */
package com.briralin.playback.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class XDFRoomCenterImageSpan extends ImageSpan {
    public XDFRoomCenterImageSpan(@NonNull Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public XDFRoomCenterImageSpan(@NonNull Drawable b) {
        super(b);
    }
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // 获得文字的高度
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            // 获得drawable的高度
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;
            // 调整drawable的顶部和底部
            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        // Width is taken as the right edge of the bounds, which equals the width when the bounds
        // start at 0.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getCachedDrawable();
        // save and restore keep the translate from carrying over to later drawing on this canvas.
        canvas.save();

        // With the numbers from getSize and y as the baseline, the translate moves to y + 10 - 25
        // - 15 = y - 30, the same top that getSize reserved.
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

        // 获得文字的高度
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        // 获得drawable的高度
        int drHeight = drawable.getBounds().bottom - drawable.getBounds().top;
        // canvas调整
        canvas.translate(x, y + fmPaint.descent - fontHeight / 2 - drHeight / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    private @Nullable
    Drawable getCachedDrawable() {
        // The drawable is held weakly. Once it is collected, it is fetched again from getDrawable
        // and a new weak reference is stored.
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;
        if (wr != null)
            d = wr.get();
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }
        return d;
    }
    private WeakReference<Drawable> mDrawableRef;
}
