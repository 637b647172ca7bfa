/*
 * Plays a one-shot Lottie star animation from the "star_load" asset folder together with a sound
 * clip. It plays when the fragment's business step runs and again each time the fragment is
 * un-hidden. initView must run before playStarAnimation, since starAnimation is only assigned
 * there, and errors while playing are logged rather than thrown. One MediaPlayer is kept in a
 * field, reused or rebuilt by playMusic, and released in onDestroy. onAttach casts the host
 * context to RoomBoxClassActivity, so any other host throws ClassCastException.
 */
package com.briralin.course.ui.activity;

import app.course.listeners.StarAnimatorListener;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.orhanobut.logger.Logger;
import com.briralin.ui.base.XDFRoomBaseFragment;
import com.briralin.xdf.R;

public class RoomBoxStarAnimatorFragment extends XDFRoomBaseFragment {
    public Handler handler = new Handler();
    public RoomBoxClassActivity activity;
    public MediaPlayer mediaPlayer;
    public LottieAnimationView starAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.xdfroom_fragment_animator;
    }

    public final void playMusic() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.shining_music);
        }
        // After the completion listener has released the player, the field still refers to it and
        // isPlaying throws IllegalStateException. The catch swaps in a fresh player.
        boolean flag = false;
        try {
            flag = mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            mediaPlayer = null;
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.shining_music);
        }
        // A clip that is already playing is stopped and replaced, so the sound restarts from the
        // beginning.
        if (flag) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.shining_music);
        }
        try {
            mediaPlayer.start();
            mediaPlayer.setOnPreparedListener(mp -> mp.start());
        } catch (Exception e) {
        }
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View view) {
        starAnimation = (LottieAnimationView) view.findViewById(R.id.xdfroom_lottie_star);
        starAnimation.setImageAssetsFolder("star_load");
        starAnimation.setAnimation("star_load/data.json");
        // A repeat count of 0 plays the animation once per playAnimation call.
        starAnimation.setRepeatCount(0);
    }

    public final void playStarAnimation() {
        try {
            // Clearing listeners first keeps repeated plays from stacking StarAnimatorListener
            // instances.
            starAnimation.removeAllAnimatorListeners();
            starAnimation.playAnimation();
            starAnimation.addAnimatorListener(new StarAnimatorListener(this));
            playMusic();
        } catch (Exception e) {
            Logger.w("播放星星动画异常" + e.getMessage());
        }
    }

    @Override
    public void doBusiness() {
        playStarAnimation();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (RoomBoxClassActivity) context;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            playStarAnimation();
        }
    }
}
