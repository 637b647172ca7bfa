/*
 * Glide transformation that repaints an image in one colour. The source is drawn unscaled onto a
 * same-size pooled bitmap through a SRC_ATOP colour filter, so the colour lands only where the
 * source has alpha and the source alpha is kept. An opaque colour gives a silhouette and a
 * half-transparent one tints; for example, 0x80000000 roughly halves each pixel's brightness.
 */
package cn.drasato.module.business.imageloader.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import com.bumptech.glide.roombox.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.roombox.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Lays the given colour over an image (SRC_ATOP).
 */
public class RoomBoxColorFilterTransformation extends BitmapTransformation {

    private static final String ID = "cn.drasato.module.business.imageloader.transformation.RoomBoxColorFilterTransformation";

    private final int mColor;

    public RoomBoxColorFilterTransformation(int color) {
        mColor = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output matches the source size, so the requested outWidth and outHeight do not
        // change the result.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColorFilter(new PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoomBoxColorFilterTransformation && ((RoomBoxColorFilterTransformation) o).mColor == mColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mColor * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The colour is written as a signed decimal; for example, 0x80000000 becomes -2147483648.
        messageDigest.update((ID + mColor).getBytes(Charset.forName("UTF-8")));
    }
}
