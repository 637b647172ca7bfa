/*
 * Shows a one-shot star animation with a sound each time the shared member view model reports an
 * add-star event. The root view starts hidden in initView, and doBusiness subscribes
 * playStarAnimation to that event. Each accepted event makes the root visible, attaches a fresh
 * StarAnimatorListener, plays the Lottie animation and then calls playStarSound. Events that
 * arrive within 1500 ms of the last accepted one are dropped using lastPlayTime. The single sound
 * player is kept in mediaPlayer and released in onDestroy, where pending messages on handler are
 * also cleared.
 */
package com.briralin.teacher.ui.fragment;

import app.input.ui.StarAnimatorListener;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel;
import com.briralin.teacher.ui.activity.TeacherActivity;
import com.briralin.ui.base.XDFRoomBaseFragment;
import com.briralin.xdf.R;

public class RoomBoxStarAnimatorFragment extends XDFRoomBaseFragment {

    public View rootView2;
    public LottieAnimationView lottieStarView;
    /**
     * Wall-clock milliseconds of the last accepted event. It starts at zero, so the first event
     * always passes the 1500 ms check.
     */
    public long lastPlayTime;
    /**
     * Bound to the looper of the thread that creates the fragment; onDestroy removes every
     * callback and message queued on it.
     */
    public final Handler handler = new Handler();
    public MediaPlayer mediaPlayer;

    /**
     * Keeps one player for the star sound. The player is rebuilt when it is still playing, or when
     * asking its state throws, and it starts at once, as MediaPlayer.create returns it prepared.
     */
    public final void playStarSound() {

        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.shining_music);
        }

        boolean isPlaying = false;
        try {
            // 检查是否正在播放，如果正在播放则停止并释放后重新创建；状态异常时也重新创建
            isPlaying = mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            mediaPlayer = null;
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.shining_music);
        }

        if (isPlaying) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.shining_music);
        }

        try {
            mediaPlayer.start();
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        } catch (Exception ignore) {
        }

        // Release frees the player but leaves the field set, so on the next call isPlaying throws
        // IllegalStateException and the catch above builds a new player.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xdfroom_fragment_animator;
    }

    @Override
    public void doBusiness() {
        // The provider is scoped to the activity, so this fragment shares the view model instance
        // with other users in the same activity. The Boolean delivered by the event is passed on
        // but never read.
        RoomBoxMemberViewModel stateViewModel = new ViewModelProvider(requireActivity()).get(RoomBoxMemberViewModel.class);
        // 监听加星事件
        stateViewModel.getAddStar().observe(getViewLifecycleOwner(), this::playStarAnimation);
    }

    @Override
    public void initView(View root) {
        rootView2 = root;
        // The view stays hidden until the first add-star event. Every visibility change is also
        // passed to VdsAgent with the same value.
        root.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(root, View.GONE);
        // 初始化Lottie视图
        lottieStarView = root.findViewById(R.id.xdfroom_lottie_star);
        lottieStarView.setImageAssetsFolder("star_load");
        lottieStarView.setAnimation("star_load/data.json");
        // A repeat count of zero plays the animation once for each playAnimation call.
        lottieStarView.setRepeatCount(0);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any host other than
        // TeacherActivity.
        TeacherActivity activity = (TeacherActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void playStarAnimation(Boolean isVisible) {
        // 防重处理：1.5秒内不重复触发
        long currentTime = System.currentTimeMillis();
        // For example, with a last play at 10000 and an event at 11200, the difference is 1200,
        // which is under 1500, so the event is dropped.
        if (currentTime - lastPlayTime < 1500) {
            return;
        }

        try {
            rootView2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rootView2, View.VISIBLE);

            // 重置之前的监听器（如有），防止多次回调
            lottieStarView.removeAllAnimatorListeners();

            lottieStarView.addAnimatorListener(new StarAnimatorListener(this));

            // 播放动画
            lottieStarView.playAnimation();
            playStarSound();

        } catch (Exception e) {
            // Failures are only logged. The timestamp below is still updated, so a failed attempt
            // also blocks new events for 1500 ms.
            Logger.w("播放星星动画异常" + e.getMessage());
        }

        // 更新上次播放时间
        lastPlayTime = currentTime;
    }

}
