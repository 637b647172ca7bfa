/* Stand-in for Luban as carried inside PictureSelector v3 (renamed fork, not served): called members only. */
package com.luck.picture.roombox.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picture compression: a picture larger than ignoreBy KB is decoded with a sample size that brings
 * its long side near MAX_SIDE and written as JPEG into the cache; smaller ones are handed on as they are.
 */
public final class Luban {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;
    static final String CACHE_DIR = "luban_disk_cache";

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private Luban() {
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Pictures of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreKb = size;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses on a worker thread; the listener hears on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final File dir = new File(context.getApplicationContext().getCacheDir(), CACHE_DIR);
            final List<String> sources = new ArrayList<>(paths);
            final OnCompressListener callback = listener;
            final int ignoreBytes = ignoreKb * 1024;
            main.post(callback::onStart);
            new Thread(() -> {
                for (int i = 0; i < sources.size(); i++) {
                    final int index = i;
                    try {
                        final File file = compress(sources.get(i), dir, ignoreBytes);
                        main.post(() -> callback.onSuccess(index, file));
                    } catch (Exception e) {
                        main.post(() -> callback.onError(index, e));
                    }
                }
            }, "Luban").start();
        }
    }

    static File compress(String path, File dir, int ignoreBytes) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("no such file: " + path);
        }
        if (source.length() <= ignoreBytes) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= 0) {
            throw new IOException("not a picture: " + path);
        }
        int sample = 1;
        // The sample is the largest power of two that keeps the long side at least MAX_SIDE. A
        // 5000-pixel side gives 2 (2500 pixels), because 5000/4 = 1250 falls below 1280. Luban's
        // own size rule also weighs the aspect ratio.
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // No EXIF rotation is applied to the decoded bitmap, unlike Luban, which turns a JPEG
        // upright before writing it.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
