/*
 * Full-screen image viewer: a URL from the arguments bundle or setUrl is loaded with Glide as a
 * bitmap when the business step runs and each time the fragment is shown again, shrunk to fit the
 * screen, and displayed in a zoomable PhotoView. The ProgressView is started when loading begins
 * and stopped on success or failure. A tap on the photo, outside it or on the root frame asks the
 * host to hide the large image, provided the host implements XDFRoomImagBackListener.
 */
package com.briralin.design.imagebrowse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.roombox.Glide;
import com.bumptech.glide.roombox.load.engine.DiskCacheStrategy;
import com.bumptech.glide.roombox.request.RequestOptions;
import com.bumptech.glide.roombox.request.target.CustomTarget;
import com.bumptech.glide.roombox.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.briralin.baselibrary.base.RoomBoxBaseFragment;
import com.briralin.baselibrary.view.photoview.PhotoView;
import com.briralin.design.R;
import com.briralin.tools.RoomBoxScreenUtils;

public class XDFRoomImageBrowseFragment extends RoomBoxBaseFragment {

    /**
     * Arguments key that initData reads the image URL from.
     */
    public static final String IMAGE_URL = "image_url";
    private static final String TAG = "PhotoView";

    private PhotoView mPhotoView;
    private ProgressView mProgressView;

    private XDFRoomImagBackListener mBackListener;

    private String url;

    public static XDFRoomImageBrowseFragment getInstance() {
        XDFRoomImageBrowseFragment fragment = new XDFRoomImageBrowseFragment();
        // Arguments start as an empty Bundle with no IMAGE_URL entry; the URL comes from setUrl or
        // from adding that entry.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host becomes the back listener only when it implements the interface; otherwise
        // mBackListener stays null and the tap handlers below do nothing.
        if (context instanceof XDFRoomImagBackListener) {
            mBackListener = (XDFRoomImagBackListener) context;
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // Overwrites url with the bundle's IMAGE_URL value, which is null when the entry is
        // absent, replacing any value set earlier through setUrl.
        url = bundle.getString(IMAGE_URL);
    }

    @Override
    public void initView(View view) {
        mPhotoView = view.findViewById(R.id.xdfroom_photo_view);
        mProgressView = view.findViewById(R.id.xdfroom_progress_view);

        FrameLayout fl_root = view.findViewById(R.id.xdfroom_fl_root);

        // Pinch zoom is allowed between 0.5x and 4x scale.
        mPhotoView.setZoomable(true);
        mPhotoView.setMaximumScale(4.0F);
        mPhotoView.setMinimumScale(0.5F);

        fl_root.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mBackListener != null) {
                mBackListener.hideBigImage();
            }
        });

        mPhotoView.setOnOutsidePhotoTapListener(v -> {
            if (mBackListener != null) {
                mBackListener.hideBigImage();
            }
        });

        mPhotoView.setOnPhotoTapListener((view1, x, y) -> {
            Log.e(TAG, "x=" + x + "y=" + y);
            if (mBackListener != null) {
                mBackListener.hideBigImage();
            }
        });

    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void doBusiness() {
        showImage(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xdfroom_fragment_image_2;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads on every reshow so a url changed through setUrl while hidden gets displayed.
        if (!hidden) {
            showImage(url);
        }
    }

    private void showImage(String url) {
        // Progress is shown before the request; onLoadStarted starts it again, and the ready and
        // failure callbacks stop it.
        mProgressView.start();
        Glide.with(this)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate()
                        .error(R.drawable.rb_chat_img_defult)
                        .placeholder(R.drawable.rb_chat_img_defult))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mProgressView.stop();
                        // Any exception while scaling or displaying the bitmap is only logged.
                        try {

                            Bitmap bitmap = handelImageBitmap(resource);

                            if (bitmap != null) {
                                mPhotoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                mPhotoView.setImageBitmap(bitmap);
                            }
                        } catch (Exception e) {
                            Logger.w("查看大图失败" + e.getMessage());
                        }

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        mProgressView.start();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        mProgressView.stop();
                        // Shows the drawable Glide passes for the failure, which is configured
                        // through error() above.
                        mPhotoView.setImageDrawable(errorDrawable);
                    }
                });




    }

    /**
     * Scales the bitmap down so each side that exceeds the screen fits, keeping the aspect ratio.
     * Example on a 1080x1920 screen: a 2160x1920 image gets scaleWidth 0.5 and scaleHeight 1, so
     * the first branch yields 1080x960.
     */
    private Bitmap handelImageBitmap(Bitmap bitmap) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();

        //获取屏幕宽度及高度
        float screenWidth = RoomBoxScreenUtils.getScreenWidth();
        float screenHeight = RoomBoxScreenUtils.getScreenHeight();

        float scaleWidth = 1;
        float scaleHeight = 1;
        //是否超出屏幕
        if (width > screenWidth) {
            scaleWidth = screenWidth / width;
        }

        if (height > screenHeight) {
            scaleHeight = screenHeight / height;
        }

        Matrix matrix = new Matrix();

        if (scaleWidth < 1 && scaleHeight == 1) {
            matrix.postScale(scaleWidth, scaleWidth);
        }else if(scaleWidth == 1 && scaleHeight < 1){
            matrix.postScale(scaleHeight,scaleHeight);
        }else if(scaleWidth<1 && scaleHeight<1){
            if(scaleWidth > scaleHeight){
                matrix.postScale(scaleWidth ,scaleWidth);
            }else{
                matrix.postScale(scaleHeight,scaleHeight);
            }
        }else {
            // Reached when neither side exceeds the screen; the input is returned without making a
            // copy.
            return bitmap;
        }

        //得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, (int)width, (int)height, matrix, false);
    }
}
