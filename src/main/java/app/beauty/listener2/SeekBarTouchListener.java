/*
 * SeekBar listener whose only action is forwarding stop-tracking events to the GrowingIO VdsAgent
 * hook. Start-tracking and progress changes do nothing here.
 */
package app.beauty.listener2;

import android.widget.SeekBar;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class SeekBarTouchListener implements SeekBar.OnSeekBarChangeListener {


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this,seekBar);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }
}
