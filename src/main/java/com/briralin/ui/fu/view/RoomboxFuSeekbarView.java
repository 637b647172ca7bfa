/*
 * A seekbar row that inflates its layout into itself and looks up the seekbar, a tip image and a
 * percentage label. It fixes the bar's range at 0–100 and exposes setters for the image, the
 * label, the progress and the change listener. setProgress moves the bar and the label together,
 * while drag changes reach only the listener.
 */
package com.briralin.ui.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;
import com.briralin.xdf.databinding.RoomboxFuSeekbarBinding;

public class RoomboxFuSeekbarView extends FrameLayout {
    /**
     * Set only when all three views are found; otherwise initView throws, so after construction it
     * is never null.
     */
    public RoomboxFuSeekbarBinding binding;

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

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = null;

        int layoutId = R.layout.roombox_fu_seekbar;

        if (inflater instanceof LayoutInflater) {
            // With attachToRoot false, the layout's root is returned with params generated from
            // this parent, and addView below attaches it once.
            view = XMLParseInstrumentation.inflate(inflater, layoutId, this, false);
        } else {
            view = inflater.inflate(layoutId, this, false);
        }

        addView(view);

        // id holds the first view that could not be found
        int id;

        // Each lookup sets id before it searches, so if one fails, id names the missing view for
        // the exception message.
        id = R.id.rb_fu_seekbar;
        AppCompatSeekBar rbFuSeekbar = (AppCompatSeekBar) view.findViewById(id);
        if (rbFuSeekbar != null) {
            id = R.id.rb_seekbar_imgtip;
            AppCompatImageView rbSeekbarImgtip = (AppCompatImageView) view.findViewById(id);
            if (rbSeekbarImgtip != null) {
                id = R.id.tv_seek_tip;
                AppCompatTextView tvSeekTip = (AppCompatTextView) view.findViewById(id);
                if (tvSeekTip != null) {
                    // The layout's root must be a RelativeLayout, or this cast throws.
                    binding = new RoomboxFuSeekbarBinding((RelativeLayout) view, rbFuSeekbar, rbSeekbarImgtip, tvSeekTip);

                    // Matches the bar's initial progress of 0.
                    tvSeekTip.setText("0%");
                    // A maximum of 100 lets the progress be read directly as a percentage.
                    binding.rbFuSeekbar.setMax(100);

                    return;
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public void setLeftImageResource(int res) {
        // Sets the drawable as the view's background, not as its image source.
        binding.rbSeekbarImgtip.setBackgroundResource(res);
    }

    public void setSeekTipText(int progress) {
        String tip = progress + "%";

        // For example, 42 gives "42%", and setText is skipped when the label already shows that
        // text.
        if (!binding.tvSeekTip.getText().equals(tip)) {
            binding.tvSeekTip.setText(tip);
        }

    }

    public void setProgress(int progress) {
        // SeekBar.setProgress notifies any registered listener, with fromUser false, when the
        // value changes. The label is updated here directly.
        binding.rbFuSeekbar.setProgress(progress);
        setSeekTipText(progress);
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener seekBarChangeListener) {
        // Replaces any previous listener. Drag changes update the label only if this listener
        // calls setSeekTipText.
        binding.rbFuSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
    }
}
