/*
 * Glide bitmap transformation that rotates each loaded bitmap by a fixed angle. usePostRotate
 * chooses how the matrix is built, and the rotated copy is drawn with filtering on, so for angles
 * such as 90 its width and height swap.
 */
package app.camera.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.roombox.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.roombox.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {
    public float rotation;
    public boolean usePostRotate;

    public RotateTransformation(Context context, float r, boolean use) {
        rotation = r;
        usePostRotate = use;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        // On a fresh identity matrix, pre- and post-rotation give the same result. So with
        // usePostRotate set, a rotation of -90 turns into preRotate(90), whereas setRotate(-90)
        // turns the other way; a rotation of 0 leaves the bitmap unturned.
        if(usePostRotate){
            if(rotation>0){
                matrix.postRotate(rotation);
            }else{
                matrix.preRotate(rotation * -1);
            }
        }else{
            matrix.setRotate(rotation);
        }
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
