/*
 * Applies drags of the shape slider to the shape item most recently chosen on the list. The value,
 * from 0 to 1, is stored in that item, the list is redrawn and the value is sent to the render
 * engine.
 */
package app.beauty.listener;

import android.widget.SeekBar;

import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.ui.fu.fragment.RoomboxBeautifulTypeFragment;

import app.beauty.listener2.SeekBarTouchListener;

public class BeautyTypeSeekListener extends SeekBarTouchListener {
    public final RoomboxBeautifulTypeFragment typeFragment;

    public BeautyTypeSeekListener(RoomboxBeautifulTypeFragment fragment) {
        this.typeFragment = fragment;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        typeFragment.binding.c.setSeekTipText(progress);
        // The tip text updates even when nothing is selected; only the value update is skipped
        // until a slider row has been clicked.
        if (typeFragment.selectedType == null) {
            return;
        }
        // For example, progress 40 becomes 0.4.
        float value = progress * 1.0f / 100;
        typeFragment.selectedType.setValue(value);
        typeFragment.typeAdapter.notifyDataSetChanged();

        RoomBoxFuEngine.INSTANCE.setFuRendererSetting(typeFragment.selectedType.queenType.name(), value);
    }
}
