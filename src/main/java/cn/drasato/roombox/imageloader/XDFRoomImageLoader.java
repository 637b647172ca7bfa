package cn.drasato.roombox.imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into an ImageView, with a placeholder shown while loading and on error.
 */
public class XDFRoomImageLoader {

    private static final XDFRoomImageLoader INSTANCE = new XDFRoomImageLoader();

    public static XDFRoomImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, @DrawableRes int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
