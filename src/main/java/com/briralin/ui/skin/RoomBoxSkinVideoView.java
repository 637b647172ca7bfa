/*
 * Draws the skin around a video tile by switching the inflated layout among three modes.
 * setOriginBg shows a plain background, setVideoWidget shows a skin made of a border image plus
 * four corner images, and setAvatarWidget shows a single avatar image. Each image URL is the
 * profile's rootUrl followed by a detail entry's fileName. setVideoWidget stores rootUrl in
 * videoImageUrl, which setSmallVideoWidget and setVideoBorderWidget read, so those two public
 * methods depend on a prior setVideoWidget call; setAvatarWidget uses a local copy instead. All
 * images load asynchronously through Glide.
 */
package com.briralin.ui.skin;

import app.image.glide.NinePatchFileTarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.roombox.Glide;
import com.bumptech.glide.roombox.load.engine.DiskCacheStrategy;
import com.bumptech.glide.roombox.request.target.CustomTarget;
import com.bumptech.glide.roombox.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.tools.RoomBoxSizeUtils;
import com.briralin.ui.view.RoomBoxVideoWidgetView;
import com.briralin.ui.view.RoomBoxWidgetImageView;
import com.briralin.xdf.R;

import java.util.List;

public class RoomBoxSkinVideoView extends FrameLayout {

    private RoomBoxVideoWidgetView mSkinRoot;
    /**
     * mIvLT, mIvLB, mIvRT and mIvRB receive the detail entries whose position is LT, LB, RT and
     * RB.
     */
    private RoomBoxWidgetImageView mIvLT;
    private RoomBoxWidgetImageView mIvLB;
    private RoomBoxWidgetImageView mIvRT;
    private RoomBoxWidgetImageView mIvRB;
    private AppCompatImageView mIvBorder;
    private View mVideoBg;

    /**
     * Set only by setVideoWidget; the corner and border loaders read it.
     */
    private String videoImageUrl;

    private AppCompatImageView mIvAvatar;

    public RoomBoxSkinVideoView(@NonNull Context context) {
        this(context, null);
    }

    public RoomBoxSkinVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBoxSkinVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children here, so initView can
        // find them.
        XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.roombox_video_skin, this);
        initView();
    }

    private void initView(){
        mIvLT = findViewById(R.id.rb_iv_video_lt_img);
        mIvLB = findViewById(R.id.rb_iv_video_lb_img);
        mIvRT = findViewById(R.id.rb_iv_video_rt_img);
        mIvRB = findViewById(R.id.rb_iv_video_rb_img);
        mIvBorder = findViewById(R.id.rb_iv_video_border);
        mVideoBg = findViewById(R.id.rb_video_origin_bg);
        mSkinRoot = findViewById(R.id.rb_cl_skin_root);
        mIvAvatar = findViewById(R.id.rb_iv_video_rb_avatar);
    }


    /**
     * 设置视频样式参数
     */
    public void setVideoWidget(RoomBoxSkinBean.DataBean.ProfileAndroidBean profileAndroidBean) {
        if (profileAndroidBean == null) return;
        videoImageUrl = profileAndroidBean.getRootUrl();
        // A non-null but empty detail list still switches to skin mode with an empty skin root. A
        // null config leaves the current mode unchanged.
        if (profileAndroidBean.getConfig() != null) {
            List<RoomBoxSkinBean.DataBean.ProfileAndroidBean.ConfigBean.DetailBean> detail = profileAndroidBean.getConfig().getDetail();
            if (detail != null) {
                displayVideoWidget(detail);
            }
        }
    }

    /**
     * 设置头像样式参数
     */
    public void setAvatarWidget(RoomBoxSkinBean.DataBean.ProfileAndroidBean profileAndroidBean,boolean resetSize) {
        if (profileAndroidBean == null) return;
        String videoImageUrl = profileAndroidBean.getRootUrl();
        if (profileAndroidBean.getConfig() != null) {
            List<RoomBoxSkinBean.DataBean.ProfileAndroidBean.ConfigBean.DetailBean> detail = profileAndroidBean.getConfig().getDetail();
            // Unlike setVideoWidget, an empty list changes nothing here, and only the first entry
            // is used.
            if (detail != null && detail.size() > 0) {
                mVideoBg.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mVideoBg, GONE);
                mSkinRoot.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mSkinRoot, GONE);
                mIvAvatar.setVisibility(VISIBLE);
                if(resetSize){
                    int width = detail.get(0).getWidth();
                    int height = detail.get(0).getHeight();
                    // The cast requires the parent to be a RelativeLayout; otherwise it throws
                    // ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
                    if(width > 0){
                        layoutParams.width = RoomBoxSizeUtils.dp2px(width);
                    }
                    if(height > 0){
                        layoutParams.height = RoomBoxSizeUtils.dp2px(height);
                    }
                    // For width 60 and height 40, both are converted with dp2px and applied. If
                    // either is 0, setLayoutParams is not called.
                    if(width >0 && height > 0){
                        setLayoutParams(layoutParams);
                    }
                }
                displayAvatar(videoImageUrl+detail.get(0).getFileName());
            }
        }
    }

    /**
     * 设置原始背景
     * @param round true显示为圆角背景，false显示为四方形的背景
     */
    public void setOriginBg(boolean round) {        
        mVideoBg.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mVideoBg, VISIBLE);
        mSkinRoot.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mSkinRoot, GONE);
        // When round is true, a drawable resource is used; otherwise a solid color replaces the
        // background.
        if(round){
            mVideoBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.xdfroom_bg_round_drawable));
        }else{
            mVideoBg.setBackgroundColor(this.getResources().getColor(R.color.rb_color_bg_cyan90));
        }
    }

    private void displayVideoWidget(List<RoomBoxSkinBean.DataBean.ProfileAndroidBean.ConfigBean.DetailBean> detailBeanList) {
        mVideoBg.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mVideoBg, GONE);
        mSkinRoot.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mSkinRoot, VISIBLE);
        mIvAvatar.setVisibility(GONE);
        // BG goes to the border, the four corner codes go to their image views, and other
        // positions are skipped. A corner with no matching entry keeps whatever it showed before,
        // and repeated positions each start a load on the same view.
        for (RoomBoxSkinBean.DataBean.ProfileAndroidBean.ConfigBean.DetailBean detailBean : detailBeanList) {
            if ("BG".equals(detailBean.getPosition())) {
                setVideoBorderWidget(mIvBorder, detailBean);
            }

            if ("LT".equals(detailBean.getPosition())) {
                setSmallVideoWidget(mIvLT, detailBean);
            }
            if ("RT".equals(detailBean.getPosition())) {
                setSmallVideoWidget(mIvRT, detailBean);
            }
            if ("LB".equals(detailBean.getPosition())) {
                setSmallVideoWidget(mIvLB, detailBean);
            }
            if ("RB".equals(detailBean.getPosition())) {
                setSmallVideoWidget(mIvRB, detailBean);
            }
        }
    }

    private void displayAvatar(String url){
         Glide.with(mIvAvatar.getContext()).load(url).into(mIvAvatar);
    }


    /***
     * 视频四角挂件展示
     */
    public void setSmallVideoWidget(RoomBoxWidgetImageView roomBoxWidgetImageView, RoomBoxSkinBean.DataBean.ProfileAndroidBean.ConfigBean.DetailBean detailBean) {
        String imgUrl = videoImageUrl + detailBean.getFileName();
        // 加载图片
        Glide.with(roomBoxWidgetImageView.getContext())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .dontTransform()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .load(imgUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The same bitmap becomes both the image and the background of the corner
                        // view.
                        roomBoxWidgetImageView.setImageBitmap(resource);
                        roomBoxWidgetImageView.setBackground(new BitmapDrawable(resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /***
     * 视频边框皮肤展示
     */
    public void setVideoBorderWidget(AppCompatImageView borderImageView, RoomBoxSkinBean.DataBean.ProfileAndroidBean.ConfigBean.DetailBean detailBean) {
        String imgUrl = videoImageUrl + detailBean.getFileName();
        // Downloaded as a file rather than a bitmap and handed to a NinePatchFileTarget built on
        // the border view. Unlike the corners, this load keeps the default disk cache strategy.
        Glide.with(borderImageView.getContext()).asFile().load(imgUrl).into(new NinePatchFileTarget(borderImageView));
    }
}
