/*
 * Glide target that receives a downloaded image file and sets it as an ImageView's background,
 * keeping nine-patch stretching when the decoded bitmap carries a chunk. Decoding and drawable
 * creation run on the RxJava io scheduler, and the result is applied on the Android main thread.
 * Decode failures are only logged, and load failure and clearing leave the existing background
 * untouched.
 */
package app.image.glide;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bonree.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.bumptech.glide.roombox.request.target.CustomTarget;
import com.bumptech.glide.roombox.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.briralin.Observable;
import com.briralin.android.schedulers.AndroidSchedulers;
import com.briralin.schedulers.Schedulers;
import com.briralin.tools.RoomBoxSizeUtils;

import java.io.File;
import java.io.FileInputStream;

public class NinePatchFileTarget extends CustomTarget<File> {

    public final ImageView imageView;

    public NinePatchFileTarget(ImageView imageView) {
        this.imageView = imageView;
    }


    @Override
    public void onResourceReady(File file, Transition<? super File> transition) {

        Observable.fromCallable(() -> {
            Bitmap bitmap;
            try (FileInputStream fs = new FileInputStream(file)) {
                TypedValue value = new TypedValue();
                // The stream is closed when the try block ends, and the bitmap is decoded with the
                // view's resources and an empty padding Rect.
                bitmap = BitmapFactoryInstrumentation.decodeResourceStream(imageView.getResources(), value,fs, new Rect(), null);
            }
            byte[] chunk = bitmap.getNinePatchChunk();
            // A bitmap without a valid chunk takes the plain BitmapDrawable branch.
            if (NinePatch.isNinePatchChunk(chunk)) {
                NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(imageView.getResources(), bitmap, chunk, new Rect(), null);
                //左、上、右各向外扩展4dp
                int extra = -RoomBoxSizeUtils.dp2px(4);
                // Negative insets draw the drawable outside the view's bounds. For example, if 4dp
                // is 12 px, the insets are −12, −12, −12, 0, and the bottom edge stays aligned.
                return new InsetDrawable(ninePatchDrawable,extra,extra,extra,0);
            } else {
                return new BitmapDrawable(imageView.getResources(), bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageView::setBackground, e -> {
                            Logger.e("点9图转换错误" + e.getMessage());
                        }
                );
    }


    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    /**
     * Clearing does not reset the background, so a reused view keeps the image set earlier unless
     * the caller replaces it.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
