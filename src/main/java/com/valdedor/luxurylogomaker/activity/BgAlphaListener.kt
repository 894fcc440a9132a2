/*
 * Sets the alpha of CreateActivity's shared background drawable to the seek-bar progress (0 is
 * transparent, 255 opaque), then redraws the background and the sticker view.
 */
package com.valdedor.luxurylogomaker.activity

import android.widget.SeekBar

class BgAlphaListener: SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        CreateActivity.canvasbg.drawable.alpha=progress
        CreateActivity.canvasbg.invalidate()
        CreateActivity.stickerView.invalidate()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
