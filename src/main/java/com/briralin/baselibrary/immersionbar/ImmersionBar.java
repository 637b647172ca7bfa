/*
 * Collects bar settings in fields through chained calls and writes them to the activity window
 * only in init. Each with call makes a new instance, so settings are not shared between calls.
 * init clears the translucent flags, lets the window draw bar backgrounds, sets colours and
 * composes one set of system UI flags from the transparency, dark icon and hide choices. The
 * static helpers act on a window or read the status bar height directly, without a builder.
 */
package com.briralin.baselibrary.immersionbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

/**
 * Status and navigation bar settings for an activity's window, collected by the builder calls
 * and applied by init().
 */
public final class ImmersionBar {

    private final Activity mActivity;
    private final Window mWindow;
    private boolean mTransparentStatusBar;
    private boolean mTransparentNavigationBar;
    /**
     * Integer rather than int so that null means no colour was chosen; init then leaves that bar's
     * colour as it is.
     */
    private Integer mStatusBarColor;
    private Integer mNavigationBarColor;
    private boolean mStatusBarDarkFont;
    private boolean mNavigationBarDarkIcon;
    /**
     * FLAG_SHOW_BAR adds no hide flags in init.
     */
    private BarHide mBarHide = BarHide.FLAG_SHOW_BAR;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * requireActivity throws when the fragment is not attached.
     */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public ImmersionBar transparentStatusBar() {
        mTransparentStatusBar = true;
        return this;
    }

    public ImmersionBar transparentNavigationBar() {
        mTransparentNavigationBar = true;
        return this;
    }

    public ImmersionBar transparentBar() {
        mTransparentStatusBar = true;
        mTransparentNavigationBar = true;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        // The colour resource is resolved at once through the activity.
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor, @FloatRange(from = 0f, to = 1f) float alpha) {
        mStatusBarColor = withAlpha(ContextCompat.getColor(mActivity, statusBarColor), alpha);
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor) {
        mNavigationBarColor = ContextCompat.getColor(mActivity, navigationBarColor);
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor, @FloatRange(from = 0f, to = 1f) float alpha) {
        mNavigationBarColor = withAlpha(ContextCompat.getColor(mActivity, navigationBarColor), alpha);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mStatusBarDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean isDarkIcon) {
        mNavigationBarDarkIcon = isDarkIcon;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    /**
     * alpha is the part of the colour that shows: 0 is fully transparent.
     */
    private static int withAlpha(int color, float alpha) {
        // Scales the colour's own alpha rather than replacing it: a colour at alpha 255 with 0.5
        // gives round(127.5) = 128, and a colour already at 128 gives 64.
        return ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alpha));
    }

    public void init() {
        // getWindow may return null, in which case nothing is applied.
        if (mWindow == null) {
            return;
        }
        // LAYOUT_STABLE is always included so content insets stay the same when bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Bar colours take effect only with the translucent flags cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Transparency wins over a chosen colour: with both set, the colour is ignored and content
        // is laid out behind the status bar.
        if (mTransparentStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            mWindow.setStatusBarColor(Color.TRANSPARENT);
        } else if (mStatusBarColor != null) {
            mWindow.setStatusBarColor(mStatusBarColor);
        }
        if (mTransparentNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            mWindow.setNavigationBarColor(Color.TRANSPARENT);
        } else if (mNavigationBarColor != null) {
            mWindow.setNavigationBarColor(mNavigationBarColor);
        }
        // LIGHT_STATUS_BAR asks the system for dark status bar icons.
        if (mStatusBarDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // The light navigation bar flag exists only from API 26, so the dark icon choice is
        // dropped on older versions.
        if (mNavigationBarDarkIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        // Each hide choice adds IMMERSIVE_STICKY, so a swipe shows the bars briefly and they hide
        // again.
        switch (mBarHide) {
            case FLAG_HIDE_STATUS_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case FLAG_HIDE_NAVIGATION_BAR:
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case FLAG_HIDE_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            default:
                break;
        }
        // All flags are set in one call, replacing any visibility flags set on the decor view
        // before.
        mWindow.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * These helpers use the window-level FLAG_FULLSCREEN rather than system UI flags and leave any
     * builder settings untouched.
     */
    public static void hideStatusBar(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the system status_bar_height dimension and returns 0 when the resource is not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getStatusBarHeight(Fragment fragment) {
        // Returns 0 when the fragment has no context.
        return fragment.getContext() == null ? 0 : getStatusBarHeight(fragment.getContext());
    }
}
