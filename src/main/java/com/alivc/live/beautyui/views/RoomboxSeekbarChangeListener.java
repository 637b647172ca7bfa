/*
 * Seek bar listener that does nothing except pass the end of a touch drag to VdsAgent; subclasses
 * that override onStopTrackingTouch should call super to keep that report.
 */
package com.alivc.live.beautyui.views;

import android.widget.SeekBar;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class RoomboxSeekbarChangeListener implements SeekBar.OnSeekBarChangeListener
{
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar){
        VdsAgent.onStopTrackingTouch(this, seekBar);
    }
}
