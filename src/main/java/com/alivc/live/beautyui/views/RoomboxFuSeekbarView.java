/*
 * Wraps a 0–100 SeekBar, inflated from its binding into this frame, with a text tip that shows the
 * value as a percentage. setProgress updates the bar and the tip together. User drags reach only
 * the listener given to setOnSeekBarChangeListener, which must call setSeekTipText itself to keep
 * the tip in step.
 */
package com.alivc.live.beautyui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.alivc.live.beautyui.databinding.RbcFuSeekbarBinding;

public class RoomboxFuSeekbarView extends FrameLayout {
    private RbcFuSeekbarBinding mBinding;
    public RoomboxFuSeekbarView(Context context) {
        this(context, null);
    }

    public RoomboxFuSeekbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomboxFuSeekbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        mBinding = RbcFuSeekbarBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvSeekTip.setText("0%");
        mBinding.rbFuSeekbar.setMax(100);
        setProgress(0);
    }

    /**
     * Sets the icon as the background of the left image view, not as its image source.
     */
    public void setLeftImageResource(int resId) {
        mBinding.rbSeekbarImgtip.setBackgroundResource(resId);
    }

    public void setProgress(int progress) {
        mBinding.rbFuSeekbar.setProgress(progress);
        setSeekTipText(progress);
    }

    public void setSeekTipText(int progress) {
        String tip = progress + "%";
        // Skips setText when the tip already shows the same text, as when "40%" is set twice.
        if (!mBinding.tvSeekTip.getText().equals(tip)) {
            mBinding.tvSeekTip.setText(tip);
        }
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mBinding.rbFuSeekbar.setOnSeekBarChangeListener(listener);
    }
}
