/*
 * Sends the filter-strength slider to the render engine as a level from 0 to 1 while the user
 * drags it, and mirrors the raw progress in the fragment's tip text.
 */
package app.beauty.listener;

import android.widget.SeekBar;

import com.briralin.compose.fu.QueenType;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.ui.fu.fragment.RoomboxBeautifulFilterFragment;

import app.beauty.listener2.SeekBarTouchListener;

public class BeautyFilterSeekListener extends SeekBarTouchListener {

    public final RoomboxBeautifulFilterFragment filterFragment;

    public BeautyFilterSeekListener(RoomboxBeautifulFilterFragment filter) {
        this.filterFragment = filter;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes made by code are skipped, so setting the bar's position does not resend
        // the value.
        if (!fromUser) {
            return;
        }

        filterFragment.binding.c.setSeekTipText(progress);
        // Maps progress 0–100 onto 0.0–1.0; for example, 75 becomes 0.75.
        float value = progress * 1.0f / 100;
        RoomBoxFuEngine.INSTANCE.setFuRendererSetting(QueenType.FilterLevel.name(), value);
    }
}
