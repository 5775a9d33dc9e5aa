/*
 * Implements Android's SeekBar.OnSeekBarChangeListener with empty methods, so a subclass overrides
 * only the events it needs.
 */
package com.calriria.ddqs.customer.listener;

import android.widget.SeekBar;

/**
 * 进度条监听封装简化
 */
public class OnISeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * fromUser is false when the progress was changed through code rather than by touch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
