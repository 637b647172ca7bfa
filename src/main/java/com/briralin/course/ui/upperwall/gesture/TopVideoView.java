/*
 * A draggable frame around one RoomBoxVideoView. Its touch layer reports every press to
 * actionDownListener and, while movement is enabled, shifts the frame by translation so it follows
 * the finger. setMainVideoView and attachVideo move the video into videoContainer, taking it from
 * any other parent, and bringVideoToTop registers it with the shared VideoLayerManager. The zoom
 * button keeps its own zoomed flag, which a tap flips and setZoomBtnSelected sets.
 * animateVisibility plays a 300 ms slide and fade between two screen rectangles.
 */
package com.briralin.course.ui.upperwall.gesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.media.VideoLayerManager;
import app.quarivo.anim.touch.TopVideoCallback;
import com.briralin.course.ui.video.RoomBoxVideoView;
import com.briralin.xdf.databinding.RbViewTopVideoViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 上课区的置顶视频窗：装着一个视频，可拖动，可缩放按钮切换大小
 */
public class TopVideoView extends FrameLayout {

    @NonNull
    public final RbViewTopVideoViewBinding binding;

    @Nullable
    private RoomBoxVideoView videoView;

    private long uid;

    private boolean gestureMovementEnable;

    @Nullable
    private TopVideoCallback actionDownListener;

    private boolean zoomed;

    private float downRawX;
    private float downRawY;
    private float downTranslationX;
    private float downTranslationY;

    public TopVideoView(@NonNull Context context) {
        this(context, null);
    }

    public TopVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = RbViewTopVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Touches are handled on the inner touchMoveLayout, not on this frame itself.
        binding.touchMoveLayout.setOnTouchListener(this::onMoveTouch);
    }

    /**
     * Down tells the listener that this view was picked; while movement is enabled the view
     * follows the finger.
     */
    private boolean onMoveTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (actionDownListener != null) {
                    actionDownListener.onTopVideoSelected(this);
                }
                // Drag is measured from raw screen coordinates and the translation at the press,
                // so moving the frame does not shift the reference; e.g. a press at raw x 100 with
                // translation 20, then a move to raw x 160, gives translation 80.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTranslationX = getTranslationX();
                downTranslationY = getTranslationY();
                // Returning false when movement is off means the rest of the gesture is not
                // delivered here; the listener has already been told about the press.
                return gestureMovementEnable;
            case MotionEvent.ACTION_MOVE:
                if (!gestureMovementEnable) return false;
                setTranslationX(downTranslationX + event.getRawX() - downRawX);
                setTranslationY(downTranslationY + event.getRawY() - downRawY);
                return true;
            default:
                return gestureMovementEnable;
        }
    }

    @Nullable
    public RoomBoxVideoView getVideoView() {
        return videoView;
    }

    public void setVideoView(@Nullable RoomBoxVideoView videoView) {
        // Only stores the reference; unlike setMainVideoView, it does not move the video into the
        // container.
        this.videoView = videoView;
    }

    /**
     * The main video, placed in {@link #getVideoParentView()}.
     */
    public void setMainVideoView(@Nullable RoomBoxVideoView videoView) {
        this.videoView = videoView;
        attachVideo();
    }

    @NonNull
    public ViewGroup getVideoParentView() {
        return binding.videoContainer;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean getGestureMovementEnable() {
        return gestureMovementEnable;
    }

    public void setGestureMovementEnable(boolean enable) {
        this.gestureMovementEnable = enable;
    }

    @Nullable
    public TopVideoCallback getActionDownListener() {
        return actionDownListener;
    }

    public void setActionDownListener(@Nullable TopVideoCallback listener) {
        this.actionDownListener = listener;
    }

    /**
     * Shows or hides the zoom button; each tap flips the zoom state and hands the new state over.
     */
    public void setZoomButtonVisible(boolean visible, @Nullable Function1<Boolean, Unit> onZoom) {
        binding.rbIvZoom.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Hiding the button also drops its click listener, so a hidden button keeps no reference
        // to onZoom.
        binding.rbIvZoom.setOnClickListener(visible ? v -> {
            zoomed = !zoomed;
            binding.rbIvZoom.setSelected(zoomed);
            if (onZoom != null) onZoom.invoke(zoomed);
        } : null);
    }

    public void setZoomBtnSelected(boolean selected) {
        // Sets the state without calling onZoom; the next tap flips from this value.
        zoomed = selected;
        binding.rbIvZoom.setSelected(selected);
    }

    /**
     * The video now lies above others: it is registered as the top layer and its renderer is
     * refreshed.
     */
    public void bringVideoToTop() {
        if (videoView == null) return;
        VideoLayerManager.Companion.getInstance().attachVideo(videoView);
        VideoLayerManager.Companion.getInstance().getLayerHelper().refreshVideoView(videoView);
    }

    /**
     * The video goes back into this view's container when something else took it.
     */
    public void attachVideo() {
        if (videoView == null) return;
        ViewGroup container = binding.videoContainer;
        // Nothing happens when the video already sits in this container, so repeated calls leave
        // it in place.
        if (videoView.getParent() != container) {
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            // The container is emptied first so that it holds only this video.
            container.removeAllViews();
            container.addView(videoView);
        }
    }

    /**
     * Moves between the teacher's place and a wall slot. Showing starts at from and ends at to;
     * hiding runs back to from. onEnd gets true when the animation ran to its end.
     */
    public void animateVisibility(boolean show, boolean menuHidden, @NonNull Rect from, @NonNull Rect to,
            @Nullable Function1<Boolean, Unit> onEnd) {
        // Showing ends at the current translation; hiding ends at the translation that puts the
        // view's left-top corner on from.
        float endX = show ? getTranslationX() : from.left - getLeft();
        float endY = show ? getTranslationY() : from.top - getTop();
        if (show) {
            // Shifts back by the distance from to to from so the view starts over from; e.g.
            // from.left 100, to.left 400 and translation 0 start at -300 and slide to 0.
            setTranslationX(getTranslationX() + from.left - to.left);
            setTranslationY(getTranslationY() + from.top - to.top);
            setAlpha(0f);
        }
        animate().translationX(endX).translationY(endY).alpha(show ? 1f : 0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    // Set by onAnimationCancel; onAnimationEnd still runs after a cancel, and this
                    // flag tells the two cases apart.
                    private boolean cancelled;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The listener is cleared because the view's animator object is reused,
                        // and later animate() calls would otherwise run this end callback again.
                        animate().setListener(null);
                        // Alpha returns to 1 even after hiding, so a later show starts from a
                        // visible view.
                        setAlpha(1f);
                        if (onEnd != null) onEnd.invoke(!cancelled);
                    }
                })
                .start();
    }
}
