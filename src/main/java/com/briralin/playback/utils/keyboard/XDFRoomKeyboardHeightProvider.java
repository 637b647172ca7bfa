package com.briralin.playback.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.briralin.playback.R;

/**
 * The keyboard height provider, this class uses a PopupWindow
 * to calculate the window height when the floating keyboard is opened and closed.
 *
 */
public class XDFRoomKeyboardHeightProvider extends PopupWindow {


    private static final String TAG = "sample_KeyboardHeightProvider";

    /** The view that is used to calculate the keyboard height */
    private View popupView;

    /** The parent view */
    private View parentView;

    /** The keyboard height observer */
    private XDFRoomKeyboardHeightObserver observer;

    /** The cached landscape height of the keyboard */
    private int keyboardLandscapeHeight;

    /** The cached portrait height of the keyboard */
    private int keyboardPortraitHeight;

    private Activity activity;

    /**
     * Construct a new KeyboardHeightProvider
     *
     * @param activity The parent activity
     */
    public XDFRoomKeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.popupView = XMLParseInstrumentation.inflate(inflater,R.layout.xdfroom_playback_popupwindow, null, false);
        setContentView(popupView);

        // ADJUST_RESIZE makes the input method shrink this popup's window instead of panning it.
        // That shrink is what handleOnGlobalLayout measures as the keyboard height.
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        parentView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup from covering the activity's content. Full height lets its
        // visible frame reach the keyboard's top edge.
        setWidth(0);
        setHeight(LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (popupView != null) {
                    handleOnGlobalLayout();
                }
            }
        });
    }

    /**
     * Start the KeyboardHeightProvider, this must be called after the onResume of the Activity.
     * PopupWindows are not allowed to be registered before the onResume has finished
     * of the Activity.
     */
    public void start() {

        // Before the activity window is attached, the token is null and showing the popup would
        // fail. In that case nothing happens, so start can be called again later.
        if (!isShowing() && parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
            VdsAgent.showAtLocation((PopupWindow) this, parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Close the keyboard height provider,
     * this provider will not be used anymore.
     */
    public void close() {
        // The observer is cleared before dismissing, so no callback reaches it after close.
        this.observer = null;
        dismiss();
    }

    /**
     * Set the keyboard height observer to this provider. The
     * observer will be notified when the keyboard height has changed.
     *
     * @param observer The observer to be added to this provider.
     */
    public void setKeyboardHeightObserver(XDFRoomKeyboardHeightObserver observer) {
        this.observer = observer;
    }

    /**
     * Popup window itself is as big as the window of the Activity.
     * The keyboard can then be calculated by extracting the popup view bottom
     * from the activity window height.
     */
    private void handleOnGlobalLayout() {

        if (activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            return;
        }

        Rect screenSize = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(screenSize);

        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        int orientation = getScreenOrientation();
        // Decor bottom minus popup bottom: 1920 - 1100 = 820 px while the keyboard is open, and 0
        // when it is closed.
        int keyboardHeight = screenSize.bottom - rect.bottom;
        // A height is cached per orientation and the observer is notified only when it changes.
        // Both caches start at 0, so a closed keyboard at start reports nothing.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (keyboardPortraitHeight == keyboardHeight) {
                return;
            }
            keyboardPortraitHeight = keyboardHeight;
            notifyKeyboardHeightChanged(keyboardHeight, orientation);

        } else {
            if (keyboardLandscapeHeight == keyboardHeight) {
                return;
            }
            keyboardLandscapeHeight = keyboardHeight;
            notifyKeyboardHeightChanged(keyboardHeight, orientation);
        }
    }

    private int getScreenOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    private void notifyKeyboardHeightChanged(int height, int orientation) {
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, orientation);
        }

        if (height == 0) {
            Logger.w("[Chat] keyboard did hide");
        } else {
            Logger.w("[Chat] keyboard did shown");
        }

    }

}
