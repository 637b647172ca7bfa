/*
 * Builds a title bar entirely in code: a back icon on the left, a close icon beside it, a title
 * block centred on the bar and a right-aligned area for menu views. The icon, close view and
 * subtitle start GONE, so a fresh bar shows only the title. Callers show parts through the setters
 * or through the public final views. Only the back click and setStatusBarColor depend on the
 * context being an Activity; with any other context both do nothing.
 */
package com.briralin.ui.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briralin.tools.RoomBoxSizeUtils;

/**
 * 页面标题栏：左侧返回图标，居中标题（可带副标题），右侧菜单区
 */
public class XDFRoomBaseToolbar extends RelativeLayout {

    public final Context context;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subTitleView;
    public final ImageView closeView;
    public final LinearLayout rightLayout;
    public final LinearLayout menuLayout;

    public XDFRoomBaseToolbar(Context context) {
        super(context);
        this.context = context;
        // The bar spans the parent's width; its height is RoomBoxSizeUtils.dp2px(44f), the same
        // unit used for the icon and menu widths.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RoomBoxSizeUtils.dp2px(44f)));

        iconView = new ImageView(context);
        // The icon needs a generated id because closeView's RIGHT_OF rule refers to it; without an
        // id that rule has no anchor.
        iconView.setId(View.generateViewId());
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        iconView.setVisibility(View.GONE);
        // The context is checked at click time, not at construction, so a non-Activity context
        // gives a back icon that ignores taps.
        iconView.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
        // The back icon is 44 units wide and fills the bar's height, and it sits at the parent's
        // left edge.
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(RoomBoxSizeUtils.dp2px(44f), ViewGroup.LayoutParams.MATCH_PARENT);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        addView(iconView, iconParams);

        closeView = new ImageView(context);
        closeView.setScaleType(ImageView.ScaleType.CENTER);
        closeView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(RoomBoxSizeUtils.dp2px(44f), ViewGroup.LayoutParams.MATCH_PARENT);
        // The close icon has no setter here; callers must set its image and visibility through the
        // public closeView field.
        closeParams.addRule(RelativeLayout.RIGHT_OF, iconView.getId());
        addView(closeView, closeParams);

        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        titleLayout.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleLayout.addView(titleView);
        subTitleView = new TextView(context);
        subTitleView.setGravity(Gravity.CENTER);
        subTitleView.setVisibility(View.GONE);
        titleLayout.addView(subTitleView);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The title block is centred on the whole bar, not on the space between the icons, so its
        // position does not shift when icons are shown or hidden.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(titleLayout, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        menuLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Menu items belong in the inner menuLayout; the outer rightLayout is the one aligned to
        // the parent's right and returned by getRightLayout.
        rightLayout.addView(menuLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightParams);
    }

    /**
     * Returns a detached view that the caller must add itself. Its LinearLayout params, 44 wide
     * and full height, suit menuLayout or rightLayout.
     */
    public static View createMenuIcon(Context context, int icon, ImageView.ScaleType scaleType, View.OnClickListener listener) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(icon);
        imageView.setScaleType(scaleType);
        imageView.setOnClickListener(listener);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(RoomBoxSizeUtils.dp2px(44f), ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    /**
     * Showing is one-way here; no method hides the icon again.
     */
    public void setBackButton(int icon) {
        iconView.setImageResource(icon);
        iconView.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * The size is read as sp, so a value of 17 follows the user's font scale.
     */
    public void setTitleTextSize(float sizeSp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setSubTextColor(int color) {
        subTitleView.setTextColor(color);
    }

    public void setSubTextSize(float sizeSp) {
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /**
     * Sets the window's status bar colour; for a non-Activity context the call has no effect.
     */
    public void setStatusBarColor(int color) {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setStatusBarColor(color);
        }
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }
}
