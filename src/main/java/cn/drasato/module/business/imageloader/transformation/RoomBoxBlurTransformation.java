/*
 * Glide bitmap transformation that blurs cheaply. The source is drawn into a pooled bitmap shrunk
 * by the sampling factor, then blurred with a horizontal box pass followed by a vertical one,
 * which approximates a two-dimensional box blur. The result keeps the reduced size. equals,
 * hashCode and the disk cache key all use radius and sampling, so each setting is cached
 * separately.
 */
package cn.drasato.module.business.imageloader.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.roombox.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.roombox.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs an image: scaled down by sampling, then a box blur of the given radius.
 */
public class RoomBoxBlurTransformation extends BitmapTransformation {

    private static final String ID = "cn.drasato.module.business.imageloader.transformation.RoomBoxBlurTransformation";

    private final int mRadius;
    private final int mSampling;

    public RoomBoxBlurTransformation(int radius, int sampling) {
        mRadius = radius;
        // A sampling below 1 is treated as 1, which keeps the divisions in transform valid.
        mSampling = Math.max(sampling, 1);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, 1080x720 with sampling 4 gives 270x180, and even a tiny source still gets
        // at least 1x1.
        int width = Math.max(toTransform.getWidth() / mSampling, 1);
        int height = Math.max(toTransform.getHeight() / mSampling, 1);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / mSampling, 1f / mSampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius is clamped between 1 and the larger side: radius 25 on 270x180 stays 25, and
        // 0 becomes 1.
        int r = Math.max(1, Math.min(mRadius, Math.max(width, height)));
        pixels = boxBlur(pixels, width, height, r, true);
        pixels = boxBlur(pixels, width, height, r, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
        int[] out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, rr = 0, g = 0, b = 0, n = 0;
                // Only in-bounds neighbours are summed and n counts them, so edge pixels average
                // fewer samples instead of mixing in black. n is at least 1 because k = 0 is
                // always inside.
                for (int k = -r; k <= r; k++) {
                    int xx = horizontal ? x + k : x;
                    int yy = horizontal ? y : y + k;
                    if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                    int c = in[yy * w + xx];
                    // Alpha uses an unsigned shift so that opaque pixels are not read as negative.
                    a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
                out[y * w + x] = (a / n) << 24 | (rr / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoomBoxBlurTransformation && ((RoomBoxBlurTransformation) o).mRadius == mRadius
                && ((RoomBoxBlurTransformation) o).mSampling == mSampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius * 1000 + mSampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius + mSampling).getBytes(Charset.forName("UTF-8")));
    }
}
